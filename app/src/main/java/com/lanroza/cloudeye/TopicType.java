/*
 * Topic kinds with a display label and numeric code; one entry, with code 100.
 */
package com.lanroza.cloudeye;

public enum TopicType {
    TOPIC_HLB("黄龙病识别", 100);

    public String label;
    public int code;

    TopicType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
