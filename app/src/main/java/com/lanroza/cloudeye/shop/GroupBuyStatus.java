/*
 * Group-buy progress states, with codes rising by ten from 0 to 40. getCode exposes the code,
 * while the label stays private.
 */
package com.lanroza.cloudeye.shop;

/**
 * 拼团状态
 */
public enum  GroupBuyStatus {
    NotStarted("未开始拼团", 0),
    Grouping("拼团中", 10),
    Holding("待发货", 20),
    Completed("已完成", 30),
    OutOfTime("已过期", 40);

    private String label;
    private int code;

    GroupBuyStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
