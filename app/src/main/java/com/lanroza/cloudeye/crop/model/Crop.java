/*
 * Holds one crop record, both as parsed from the crop-variety response and as built by hand for
 * quick-pick labels. Gson matches JSON keys to field names by default, so the capitalised field
 * names are what bind the server's keys; renaming a field changes what gets parsed.
 */
package com.lanroza.cloudeye.crop.model;

public class Crop {
    private int CropID;
    private String CropName;
    private int CropTypeID;
    private int IndustryCategoryID;
    private String OrderName;

    public Crop() {
    }

    /**
     * Sets only the id and name; type ids stay 0 and OrderName stays null.
     */
    public Crop(int cropID, String cropName) {
        CropID = cropID;
        CropName = cropName;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public int getCropTypeID() {
        return CropTypeID;
    }

    public void setCropTypeID(int cropTypeID) {
        CropTypeID = cropTypeID;
    }

    public int getIndustryCategoryID() {
        return IndustryCategoryID;
    }

    public void setIndustryCategoryID(int industryCategoryID) {
        IndustryCategoryID = industryCategoryID;
    }

    public String getOrderName() {
        return OrderName;
    }

    public void setOrderName(String orderName) {
        OrderName = orderName;
    }

    @Override
    public String toString() {
        // Text built from a Crop is its name, or "null" if no name was set.
        return CropName;
    }
}
