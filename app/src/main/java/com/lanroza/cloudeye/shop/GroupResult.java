/*
 * Group purchase outcomes coded 0 to 3, from NotPayed through Grouping to success or failure. The
 * code is readable directly or through getCode.
 */
package com.lanroza.cloudeye.shop;

/**
 * 团购结果
 */
public enum GroupResult {
    NotPayed("待付款", 0),
    Grouping("拼团中", 1),
    GroupSuccess("拼团成功", 2),
    GroupFailure("拼团失败", 3);
    private String label;
    public int code;

    GroupResult(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
