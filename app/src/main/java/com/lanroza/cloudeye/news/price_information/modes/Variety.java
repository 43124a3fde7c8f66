/*
 * Describes one crop variety together with the crop it belongs to. Its fields are plain data, and
 * toString returns only the variety name.
 */
package com.lanroza.cloudeye.news.price_information.modes;

public class Variety {

    private int RecordIndex;
    private int VarietyID;
    private String VarietyName;
    private int CropID;
    private String CropName;
    private int SortID;
    /**
     * Declared as Object, so a JSON mapper can store any value shape here.
     */
    private Object Remark;

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int RecordIndex) {
        this.RecordIndex = RecordIndex;
    }

    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int VarietyID) {
        this.VarietyID = VarietyID;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String VarietyName) {
        this.VarietyName = VarietyName;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    /**
     * Anything that draws items through toString, such as an ArrayAdapter, shows the variety name.
     */
    @Override
    public String toString() {
        return VarietyName;
    }
}
