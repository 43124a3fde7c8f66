/*
 * Hot-search scopes, each with a display label and a numeric type; the name field is separate from
 * Enum.name().
 */
package com.lanroza.cloudeye.models;

public enum EnumHotSearch {
    NEWS_HOME("技术课堂首页", 1),
    SHOP_HOME("商城首页", 2);

    public String name;
    public int type;

    EnumHotSearch(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
