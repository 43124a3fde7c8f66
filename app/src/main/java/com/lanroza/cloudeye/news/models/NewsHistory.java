/*
 * Holds one search-history entry, its search text and a tag ID, through plain accessors that
 * neither check nor convert values.
 */
package com.lanroza.cloudeye.news.models;

public class NewsHistory {

    private String SearchTxt;
    private int SearchTagID;

    public String getSearchTxt() {
        return SearchTxt;
    }

    public void setSearchTxt(String SearchTxt) {
        this.SearchTxt = SearchTxt;
    }

    public int getSearchTagID() {
        return SearchTagID;
    }

    public void setSearchTagID(int SearchTagID) {
        this.SearchTagID = SearchTagID;
    }
}
