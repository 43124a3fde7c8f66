/*
 * Hot-search keyword with its ID, an IsHot flag and the EnumHotSearch scope it belongs to.
 */
package com.lanroza.cloudeye.models;

import android.text.TextUtils;

public class HotSearchData {

    private EnumHotSearch enumHotSearch;
    private int SearchID;
    private String Keyword;
    private int IsHot;

    public int getSearchID() {
        return SearchID;
    }

    public void setSearchID(int searchID) {
        SearchID = searchID;
    }

    public EnumHotSearch getEnumHotSearch() {
        return enumHotSearch;
    }

    public void setEnumHotSearch(EnumHotSearch enumHotSearch) {
        this.enumHotSearch = enumHotSearch;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so callers always get a string and
     * never null.
     */
    public String getKeyword() {
        return TextUtils.isEmpty(Keyword) ? "" : Keyword;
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
}
