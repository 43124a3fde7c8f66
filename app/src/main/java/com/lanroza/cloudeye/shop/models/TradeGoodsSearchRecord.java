/*
 * Carries one search text string in SearchTxt, with a plain getter and setter.
 */
package com.lanroza.cloudeye.shop.models;

public class TradeGoodsSearchRecord {
    private String SearchTxt;

    public String getSearchTxt() {
        return SearchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        SearchTxt = searchTxt;
    }
}
