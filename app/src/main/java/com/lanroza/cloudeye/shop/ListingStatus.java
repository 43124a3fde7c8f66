/*
 * Listing states coded 0 to 3: pending, on sale, off sale and expired. Only the code is readable,
 * through getCode.
 */
package com.lanroza.cloudeye.shop;

/**
 * 上架状态
 */
public enum ListingStatus {
    OnHold("待发布", 0),
    OnSale("已上架", 1),
    OffSale("已下架", 2),
    OutOfTime("已过期", 3);
    private String label;
    private int code;

    ListingStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
