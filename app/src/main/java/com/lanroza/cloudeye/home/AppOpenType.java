/*
 * Lists open modes, each pairing a display label with an integer value that does not follow
 * declaration order.
 */
package com.lanroza.cloudeye.home;

public enum AppOpenType {
    Unselected("未选择", 0),
    H5("H5(需拼接)", 1),
    H5_NOT("H5(不需拼接)", 3),
    App("本地应用", 2),
    ;
    public String label;
    public int value;

    AppOpenType(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
