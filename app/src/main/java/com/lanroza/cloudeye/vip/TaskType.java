/*
 * Task kinds, each pairing a display label with the integer type code compared against task data.
 */
package com.lanroza.cloudeye.vip;

public enum TaskType {
    DRUG_TYPE("打药", 1),
    FERTILIZER_TYPE("水肥", 2),
    FARMING_TYPE("农事", 3);

    public String label;
    public int type;

    TaskType(String label, int type) {
        this.label = label;
        this.type = type;
    }
}
