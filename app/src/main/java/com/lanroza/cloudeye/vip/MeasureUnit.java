/*
 * Units of measure, each pairing a display label with the string code that identifies it.
 */
package com.lanroza.cloudeye.vip;

public enum MeasureUnit {
    gram("克", "1"),
    milliliter("毫升", "2"),
    kg("千克", "3"),
    ton("吨", "4"),
    litre("升", "5"),
    mg("毫克", "6");

    public String label;
    public String code;

    MeasureUnit(String label, String code) {
        this.label = label;
        this.code = code;
    }
}
