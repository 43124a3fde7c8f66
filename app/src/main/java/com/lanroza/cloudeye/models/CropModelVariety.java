/*
 * Links a crop variety to a crop and to a pest or disease model through three int IDs, and carries
 * the variety's display name. It has plain getters and setters only; the IDs read 0 and the name
 * null until set.
 */
package com.lanroza.cloudeye.models;

public class CropModelVariety {

    /**
     * 作物ID
     */
    private int CropID;
    /**
     * 作物病虫害ModelID
     */
    private int ModelID;
    /**
     * 作物品种ID
     */
    private int VarietyID;
    /**
     * 作物品种Name
     */
    private String VarietyName;

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int varietyID) {
        VarietyID = varietyID;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }
}
