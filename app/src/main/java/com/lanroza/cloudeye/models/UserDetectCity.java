/*
 * Plain data holder for a detected location: province, city and county names plus an integer city
 * code, exposed through getters and setters.
 */
package com.lanroza.cloudeye.models;

public class UserDetectCity {

    private String Province;
    private String City;
    private String County;
    private int CityCode;

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int cityCode) {
        CityCode = cityCode;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }
}
