/*
 * Enum pairing a Chinese display label with an integer code for page open and close actions.
 */
package com.lanroza.cloudeye.constants;

public enum ActionType {
    Action_Open("打开页面", 1),
    Action_Close("离开页面",2);

    ActionType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public String label;
    public int code;
}
