/*
 * Two item kinds, each pairing a display label with an integer code.
 */
package com.lanroza.cloudeye.management;

public enum ItemType {
    agenda("待办事项", 1), memo("备忘记录", 0);
    public String label;
    public int code;

    ItemType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
