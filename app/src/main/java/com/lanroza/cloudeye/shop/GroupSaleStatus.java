/*
 * Group sale states coded 0 to 2: on hold, on sale and expired. Only the code is exposed, through
 * getCode.
 */
package com.lanroza.cloudeye.shop;

/**
 * 团购状态
 */
public enum  GroupSaleStatus {
    OnHold("待开始", 0),
    OnSale("团购中", 1),
    OutOfTime("已过期", 2);
    private String label;
    private int code;

    GroupSaleStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
