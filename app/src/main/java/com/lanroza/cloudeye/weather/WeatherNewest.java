/*
 * Holds three weather lists, each wrapped in a MainListObj of Weather: the latest reading, the
 * hourly forecast and the daily forecast. It is a plain container with getters and setters and no
 * logic of its own, so each field stays null until its setter is called.
 */
package com.lanroza.cloudeye.weather;

import com.lanroza.cloudeye.models.MainListObj;

/**
 * 天气实体类
 */
public class WeatherNewest {

    private MainListObj<Weather> Latest;

    private MainListObj<Weather> HourlyForecast;

    private MainListObj<Weather> DailyForecast;

    public MainListObj<Weather> getLatest() {
        return Latest;
    }

    public void setLatest(MainListObj<Weather> latest) {
        Latest = latest;
    }

    public MainListObj<Weather> getHourlyForecast() {
        return HourlyForecast;
    }

    public void setHourlyForecast(MainListObj<Weather> hourlyForecat) {
        HourlyForecast = hourlyForecat;
    }

    public MainListObj<Weather> getDailyForecast() {
        return DailyForecast;
    }

    public void setDailyForecast(MainListObj<Weather> dailyForecast) {
        DailyForecast = dailyForecast;
    }
}
