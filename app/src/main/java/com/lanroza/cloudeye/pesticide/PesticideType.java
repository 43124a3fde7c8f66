/*
 * Three pesticide uses, each with a public label and an integer code.
 */
package com.lanroza.cloudeye.pesticide;

public enum PesticideType {
    Remedy("治疗", 1),
    Prevent("预防", 2),
    RemedyPrevent("预防+治疗", 3);

    public String label;
    public int code;

    PesticideType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
