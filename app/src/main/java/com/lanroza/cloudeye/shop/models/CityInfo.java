/*
 * Pairs a numeric city code with a display name; toString returns only DataName, so anything that
 * renders the object through toString shows the name.
 */
package com.lanroza.cloudeye.shop.models;

public class CityInfo {
    private int CityCode;
    private String DataName;

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int cityCode) {
        CityCode = cityCode;
    }

    public String getDataName() {
        return DataName;
    }

    public void setDataName(String dataName) {
        DataName = dataName;
    }

    @Override
    public String toString() {
        return DataName;
    }
}
