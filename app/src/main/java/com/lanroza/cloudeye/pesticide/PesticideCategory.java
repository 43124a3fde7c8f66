/*
 * Three member categories, each pairing a display label with the short code that
 * CompoundRecordEntity compares against member types.
 */
package com.lanroza.cloudeye.pesticide;

/**
 * 农药类别：农药、农药商品名称、叶面肥
 */

public enum PesticideCategory {
    DRUG_TYPE("农药", "dg"), DRUG_NAME_TYPE("农药商品名称", "dg_name"),
    FERTILIZER_TYPE("叶面肥", "di");
    private String label;
    private String code;

    PesticideCategory(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
