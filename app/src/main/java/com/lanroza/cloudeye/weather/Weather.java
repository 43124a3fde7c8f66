/*
 * Holds one weather observation or forecast entry and derives display text and icon paths from it.
 * The three time fields are kept as raw strings; getDateMMdd and getTimeHHmm slice HappenTime by
 * fixed character positions and fall back to "" when it is empty or too short. WeatherActivity
 * shows these entries as the current reading, the hourly list and the daily list.
 */
package com.lanroza.cloudeye.weather;

import android.text.TextUtils;

public class Weather {

    private int CityCode;
    private String CityName;
    private String UpdateTime;
    private String HappenTime;
    private int HighTemp;
    private int LowTemp;
    private int Temperature;
    private String WindDirection;
    private String WindSpeed;
    /**
     * Kept as a String; WeatherActivity appends "级" to it unchanged when showing wind force.
     */
    private String WPower;
    private int Humidity;
    private String Weather;//描述
    private int WeatherCode;
    private float RainFall;
    private int WindDeg;
    private String EditTime;
    private int PM25;
    private String Source;
    private int Pres;

    /**
     * Assumes HappenTime is laid out as "yyyy-MM-dd HH:mm...", so characters 5–6 are the month and
     * 8–9 the day. The result is the month, then 月, then the day, then 日. A string shorter than 10
     * characters throws inside the try and falls through to "".
     */
    public String getDateMMdd() {
        if (!TextUtils.isEmpty(HappenTime)) {
            try {
                return HappenTime.substring(5, 7) + "月" + HappenTime.substring(8, 10) + "日";
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * For the same layout, characters 11–15 are the "HH:mm" part. A string shorter than 16
     * characters makes substring throw, and the method returns "".
     */
    public String getTimeHHmm() {
        if (!TextUtils.isEmpty(HappenTime)) {
            try {
                return HappenTime.substring(11, 16);
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Builds a relative image path from WeatherCode; for example, code 101 gives
     * "/Images/icon_weather/category/101.png". It differs from getWeatherIcon only in the
     * "category" folder.
     */
    public String getHomeWeatherIcon() {
        return "/Images/icon_weather/category/" + WeatherCode + ".png";
    }

    /**
     * Same code-based path as getHomeWeatherIcon, but taken from the "black" icon folder.
     */
    public String getWeatherIcon() {
        return "/Images/icon_weather/black/" + WeatherCode + ".png";
    }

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

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getHappenTime() {
        return HappenTime;
    }

    public void setHappenTime(String happenTime) {
        HappenTime = happenTime;
    }

    public int getHighTemp() {
        return HighTemp;
    }

    public void setHighTemp(int highTemp) {
        HighTemp = highTemp;
    }

    public int getLowTemp() {
        return LowTemp;
    }

    public void setLowTemp(int lowTemp) {
        LowTemp = lowTemp;
    }

    public int getTemperature() {
        return Temperature;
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
        return Humidity;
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

    public int getWeatherCode() {
        return WeatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        WeatherCode = weatherCode;
    }

    public float getRainFall() {
        return RainFall;
    }

    public void setRainFall(float rainFall) {
        RainFall = rainFall;
    }

    public int getWindDeg() {
        return WindDeg;
    }

    public void setWindDeg(int windDeg) {
        WindDeg = windDeg;
    }

    public String getEditTime() {
        return EditTime;
    }

    public void setEditTime(String editTime) {
        EditTime = editTime;
    }

    public int getPM25() {
        return PM25;
    }

    public void setPM25(int PM25) {
        this.PM25 = PM25;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getPres() {
        return Pres;
    }

    public void setPres(int pres) {
        Pres = pres;
    }
}
