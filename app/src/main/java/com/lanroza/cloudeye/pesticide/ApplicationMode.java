/*
 * Two application modes, each with a display label and an integer code returned by getCode.
 */
package com.lanroza.cloudeye.pesticide;

public enum ApplicationMode {
    convention("常规", 3),
    replace("替换", 6);

    private String label;
    private int code;

    ApplicationMode(String text, int code) {
        this.label = text;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
