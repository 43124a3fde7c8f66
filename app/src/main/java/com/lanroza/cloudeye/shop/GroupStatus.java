/*
 * Lists three group states, not started, in progress and over, with codes 0, 1 and 2.
 */
package com.lanroza.cloudeye.shop;

public enum GroupStatus {

    /**
     * 未开始
     */
    NotStarted("未开始", 0),
    /**
     * 进行中
     */
    Processing("进行中", 1),
    /**
     * 已结束
     */
    Over("已结束", 2);
    ;

    public String label;
    public int code;

    GroupStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }

}
