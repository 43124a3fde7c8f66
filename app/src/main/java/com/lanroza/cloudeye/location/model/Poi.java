/*
 * Plain serializable value object with a setter for every field. All fields are Strings or
 * doubles, so the whole object goes through Java serialization. Province, city and county are
 * stored separately from address and are never derived from it.
 */
package com.lanroza.cloudeye.location.model;

import java.io.Serializable;

/**
 * A picked place: name, address, its region parts and coordinates (BD09). Passed back from the
 * location picker as a Serializable extra.
 */
public class Poi implements Serializable {
    private String name;
    private String address;
    private String province;
    private String city;
    private String county;
    /**
     * latitude and longitude default to 0.0 until set, so a Poi built without them reads as the
     * point 0,0.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
