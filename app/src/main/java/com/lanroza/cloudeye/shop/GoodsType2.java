/*
 * Goods types for the goods list, each with a display name and the numeric value compared against
 * goods types in the adapter and order page, where value 2 selects integral handling.
 */
package com.lanroza.cloudeye.shop;

/**
 * Method: 商品列表：商品类型(1.团购，2.积分商城，3单买)
 */
public enum GoodsType2 {
    /**
     * 团购
     */
    Group("团购",1),
    /**
     * 积分
     */
    Integral("积分",2),
    /**
     * 单买
     */
    Single("单买",3);


    public String displayName;
    public int value;

    GoodsType2(String displayName, int value) {
        this.displayName = displayName;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
