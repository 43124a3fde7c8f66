/*
 * Pairs a city name with its detected counties for one group of the footprint list; both are fixed
 * at construction.
 */
package com.lanroza.cloudeye.models;

import java.util.List;

/**
 * The detected counties of one city, grouped for the footprint list.
 */
public class UserDetectCityList {
    private String city;
    private List<UserDetectCity> cityList;

    public UserDetectCityList(String city, List<UserDetectCity> cityList) {
        this.city = city;
        // Stores the caller's list itself, not a copy, so later changes to that list show here.
        this.cityList = cityList;
    }

    public String getCity() {
        return city;
    }

    public List<UserDetectCity> getCityList() {
        return cityList;
    }
}
