/*
 * Holds one news module entry: its ModuleName, SortID, NewsCodeID and CodeType, together with its
 * CropID, WebID and WebPageID values. Each field has a plain getter and setter. No method checks
 * or converts a value, so unset ints read as 0 and ModuleName reads as null.
 */
package com.lanroza.cloudeye.news.models;

public class NewsModuleList {
    private int CodeType;
    private int CropID;
    private int WebPageID;
    private int WebID;
    private String ModuleName;
    private int NewsCodeID;
    /**
     * Stored only; no ordering by this value is applied in this class.
     */
    private int SortID;

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public int getWebPageID() {
        return WebPageID;
    }

    public void setWebPageID(int webPageID) {
        WebPageID = webPageID;
    }

    public int getWebID() {
        return WebID;
    }

    public void setWebID(int webID) {
        WebID = webID;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public int getNewsCodeID() {
        return NewsCodeID;
    }

    public void setNewsCodeID(int newsCodeID) {
        NewsCodeID = newsCodeID;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }
}
