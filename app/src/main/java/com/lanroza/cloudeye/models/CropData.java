/*
 * Serializable crop record with ID, name, type ID, sort order, remark and a theme resource ID.
 * Unlike DetectCropNameList, which carries the same crop fields, a new instance starts pre-filled:
 * ID and name come from CropType.ORANGES, Remark is empty and themeId is R.style.AppTheme. A
 * caller that never sets these still gets those defaults.
 */
package com.lanroza.cloudeye.models;

import com.lanroza.cloudeye.R;
import com.lanroza.crop.CropType;

import java.io.Serializable;

public class CropData implements Serializable {

    /**
     * 作物ID
     */
    private int CropID = CropType.ORANGES.getId();
    /**
     * 作物名称
     */
    private String CropName = CropType.ORANGES.getName();
    /**
     * 作物类型
     */
    private int CropTypeID;
    /**
     * SortID
     */
    private int SortID;
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * Style resource ID carried with the crop; it defaults to the app's base theme.
     */
    private int themeId = R.style.AppTheme;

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

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    /**
     * Returns the crop name alone, so any UI that renders items through toString shows just the
     * name.
     */
    @Override
    public String toString() {
        return CropName;
    }
}
