/*
 * Parcelable weather record for one city and time, covering temperatures, wind, humidity, weather
 * text and code, rainfall, pop, pressure, wind degree and a day name. Numeric readings are kept as
 * doubles, but their setters take ints and the temperature and humidity getters truncate to int.
 * getMMdd and getTemp both parse HappenTime with one pattern to build display text, and
 * getWeatherIcoUrl turns WeatherCode into an image URL. The Parcel constructor and writeToParcel
 * must list the fields in the same order.
 */
package com.lanroza.cloudeye.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ForecastWeather implements Parcelable {

    private int CityCode;
    private String CityName;
    private String HappenTime;
    private double HighTemp;
    private double LowTemp;
    private double Temperature;
    private String WindDirection;
    private String WindSpeed;
    private String WPower;
    private double Humidity;
    private String Weather;
    private int DataType;
    private int WeatherCode;
    private double RainFall;
    private int Pop;
    private int Pres;
    private double WindDeg;

    /**
     * Restores the fields in exactly the order writeToParcel writes them, with DayName last
     * although it is declared further down. Reordering either side without the other shifts every
     * later value into the wrong field.
     */
    protected ForecastWeather(Parcel in) {
        CityCode = in.readInt();
        CityName = in.readString();
        HappenTime = in.readString();
        HighTemp = in.readDouble();
        LowTemp = in.readDouble();
        Temperature = in.readDouble();
        WindDirection = in.readString();
        WindSpeed = in.readString();
        WPower = in.readString();
        Humidity = in.readDouble();
        Weather = in.readString();
        DataType = in.readInt();
        WeatherCode = in.readInt();
        RainFall = in.readDouble();
        Pop = in.readInt();
        Pres = in.readInt();
        WindDeg = in.readDouble();
        DayName = in.readString();
    }

    public static final Creator<ForecastWeather> CREATOR = new Creator<ForecastWeather>() {
        @Override
        public ForecastWeather createFromParcel(Parcel in) {
            return new ForecastWeather(in);
        }

        @Override
        public ForecastWeather[] newArray(int size) {
            return new ForecastWeather[size];
        }
    };

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int cityCode) {
        CityCode = cityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getHappenTime() {
        return HappenTime;
    }

    public void setHappenTime(String happenTime) {
        HappenTime = happenTime;
    }

    /**
     * The cast truncates toward zero: 27.9 gives 27 and -2.5 gives -2.
     */
    public int getHighTemp() {
        return (int) HighTemp;
    }

    /**
     * Takes an int, so a value set here never has a fractional part; the same holds for the other
     * setters backed by doubles.
     */
    public void setHighTemp(int highTemp) {
        HighTemp = highTemp;
    }

    public int getLowTemp() {
        return (int) LowTemp;
    }

    public void setLowTemp(int lowTemp) {
        LowTemp = lowTemp;
    }

    public int getTemperature() {
        return (int) Temperature;
    }

    public void setTemperature(int temperature) {
        Temperature = temperature;
    }

    public String getWindDirection() {
        return WindDirection;
    }

    public void setWindDirection(String windDirection) {
        WindDirection = windDirection;
    }

    public String getWindSpeed() {
        return WindSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        WindSpeed = windSpeed;
    }

    public String getWPower() {
        return WPower;
    }

    public void setWPower(String WPower) {
        this.WPower = WPower;
    }

    public int getHumidity() {
        return (int) Humidity;
    }

    public void setHumidity(int humidity) {
        Humidity = humidity;
    }

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        Weather = weather;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int dataType) {
        DataType = dataType;
    }

    public int getWeatherCode() {
        return WeatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        WeatherCode = weatherCode;
    }

    /**
     * Unlike the temperature and humidity getters, rainfall comes back as the full double.
     */
    public double getRainFall() {
        return RainFall;
    }

    public void setRainFall(int rainFall) {
        RainFall = rainFall;
    }

    public int getPop() {
        return Pop;
    }

    public void setPop(int pop) {
        Pop = pop;
    }

    public int getPres() {
        return Pres;
    }

    public void setPres(int pres) {
        Pres = pres;
    }

    public double getWindDeg() {
        return WindDeg;
    }

    public void setWindDeg(int windDeg) {
        WindDeg = windDeg;
    }

    /**
     * Builds a relative icon path from WeatherCode (code 7 gives
     * /UpFiles/commomImg/icon_weather/7.png), then passes it to
     * TinkerApplicationLike.FormatPhotoUrl to get the full URL.
     */
    public String getWeatherIcoUrl() {
        return TinkerApplicationLike.FormatPhotoUrl("/UpFiles/commomImg/icon_weather/" + WeatherCode + ".png");
    }

    /**
     * Day label set separately through setDayName; both the Parcel constructor and writeToParcel
     * handle it last.
     */
    private String DayName;

    public void setDayName(String dayName) {
        DayName = dayName;
    }

    public String getDayName() {
        return DayName;
    }

    /**
     * True when the Weather text contains the Chinese word for rainstorm; a null Weather throws
     * NullPointerException.
     */
    public boolean isWarn() {
        return Weather.contains("暴雨");
    }

    /**
     * Formats HappenTime as MM/dd, so a time in month 3 on day 7 gives 03/07. On a ParseException
     * it prints the stack trace and returns an empty string.
     */
    public String getMMdd() {

        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            // DateFormat.parse reads from the start of the string and ignores any text after the
            // matched pattern, so trailing fractional seconds do not cause a failure.
            date = input.parse(HappenTime);
            SimpleDateFormat target = new SimpleDateFormat("MM/dd");
            return target.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * When HappenTime falls on the day DateUtils.getCurrentDate reports, returns the current
     * temperature with a space before ℃, so 23.6 gives 23 ℃. On any other day it returns a
     * low-to-high range, so 18.2 and 27.9 give 18℃ ～ 27℃. A parse failure gives an empty string.
     */
    public String getTemp() {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = input.parse(HappenTime);
            SimpleDateFormat target = new SimpleDateFormat("yyyy-MM-dd");
            String todayDate = target.format(date);
            String currentDate = DateUtils.getCurrentDate();
            // Plain string equality, so the dates match only if getCurrentDate also yields
            // yyyy-MM-dd text.
            if (todayDate.equals(currentDate)) {
                return (int) Temperature + " ℃";
            } else {
                return ((int) LowTemp + "℃ ～ " + (int) HighTemp + "℃");
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here is the contract the Parcel constructor reads back, so a new field must go
     * at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(CityCode);
        parcel.writeString(CityName);
        parcel.writeString(HappenTime);
        parcel.writeDouble(HighTemp);
        parcel.writeDouble(LowTemp);
        parcel.writeDouble(Temperature);
        parcel.writeString(WindDirection);
        parcel.writeString(WindSpeed);
        parcel.writeString(WPower);
        parcel.writeDouble(Humidity);
        parcel.writeString(Weather);
        parcel.writeInt(DataType);
        parcel.writeInt(WeatherCode);
        parcel.writeDouble(RainFall);
        parcel.writeInt(Pop);
        parcel.writeInt(Pres);
        parcel.writeDouble(WindDeg);
        parcel.writeString(DayName);
    }
}
