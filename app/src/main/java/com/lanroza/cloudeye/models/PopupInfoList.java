/*
 * Describes one popup entry with a name, image, sort key, show count and an embedded PageInfo
 * through plain accessors. Unlike PageInfo, it does not implement Serializable.
 */
package com.lanroza.cloudeye.models;

public class PopupInfoList {
    private String PopupID;
    private String Name;
    private int PopupType;
    private String ImgUrl;
    private int SortID;
    /**
     * This PageID and getPageInfo().getPageID() are set separately, and nothing here keeps them
     * equal.
     */
    private String PageID;
    private int ShowCount;
    /**
     * The field shares its type's name, and inside this class the simple name PageInfo in an
     * expression means this field. The accessors therefore spell the type fully qualified, which
     * stays unambiguous.
     */
    private PageInfo PageInfo;

    public String getPopupID() {
        return PopupID;
    }

    public void setPopupID(String popupID) {
        PopupID = popupID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPopupType() {
        return PopupType;
    }

    public void setPopupType(int popupType) {
        PopupType = popupType;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }

    public String getPageID() {
        return PageID;
    }

    public void setPageID(String pageID) {
        PageID = pageID;
    }

    public int getShowCount() {
        return ShowCount;
    }

    public void setShowCount(int showCount) {
        ShowCount = showCount;
    }

    public com.lanroza.cloudeye.models.PageInfo getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(com.lanroza.cloudeye.models.PageInfo pageInfo) {
        PageInfo = pageInfo;
    }
}
