/*
 * Two-state flag, with Yes coded 1 and No coded 0, read through getCode.
 */
package com.lanroza.cloudeye.shop;

/**
 * 想要购买标志
 */
public enum WantToBuyFlag {
    Yes("点过想买", 1)
    ,No("没有点过想买", 0)
    ;
    String label;
    int code;

    WantToBuyFlag(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
