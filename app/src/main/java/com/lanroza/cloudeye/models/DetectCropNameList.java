/*
 * Crop entry with ID, type ID, name, sort order and remark: the same crop fields as CropData, but
 * with no defaults, no theme and no Serializable interface. Strings are null and ints 0 until set.
 * Because there is no toString override, an instance prints in the default Object form.
 */
package com.lanroza.cloudeye.models;

public class DetectCropNameList {
    /**
     * 作物ID
     */
    private int CropID;

    /**
     * 作物类型
     */
    private int CropTypeID;
    /**
     * 作物名称
     */
    private String CropName;
    private int SortID;
    /**
     * 备注
     */
    private String Remark;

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

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
