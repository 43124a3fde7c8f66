/*
 * Serializable bean for one search keyword entry with crop fields, a hot flag, a sort number and a
 * status.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;

import java.io.Serializable;

public class GoodsHotSearch implements Serializable {
    private int SearchID;
    private String CropID;
    private String CropPeriod;
    private String Keyword;
    private int IsHot;
    private int SortNumber;
    private int Status;

    public int getSearchID() {
        return SearchID;
    }

    public void setSearchID(int searchID) {
        SearchID = searchID;
    }

    public String getCropID() {
        return CropID;
    }

    public void setCropID(String cropID) {
        CropID = cropID;
    }

    public String getCropPeriod() {
        return CropPeriod;
    }

    public void setCropPeriod(String cropPeriod) {
        CropPeriod = cropPeriod;
    }

    public String getKeyword() {
        // TextUtils.isEmpty covers both null and "", so this getter never returns null. A missing
        // keyword comes back as "", so callers can use it in text without a null check, while the
        // stored field keeps whatever was set.
        return TextUtils.isEmpty(Keyword)?"":Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public int getIsHot() {
        return IsHot;
    }

    public void setIsHot(int isHot) {
        IsHot = isHot;
    }

    public int getSortNumber() {
        return SortNumber;
    }

    public void setSortNumber(int sortNumber) {
        SortNumber = sortNumber;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
