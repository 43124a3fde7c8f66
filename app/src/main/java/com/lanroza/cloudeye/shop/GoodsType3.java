/*
 * Three goods kinds, each holding a display label and a numeric code that both getters return
 * unchanged.
 */
package com.lanroza.cloudeye.shop;

public enum GoodsType3 {
    /**
     * Codes step by 10, so none equals its ordinal.
     */
    IsGroup("团购", 10),
    OriginalPrice("原价购", 20),
    GeneralGoods("常规商品", 30);
    private String label;
    private int code;

    GoodsType3(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the same code as getCode, so either getter gives one result.
     */
    public int getValue() {
        return code;
    }
}
