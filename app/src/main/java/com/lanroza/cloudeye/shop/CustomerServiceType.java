/*
 * Two customer service categories, each with a public display label and a numeric code.
 */
package com.lanroza.cloudeye.shop;

/**
 * 客服类别
 */
public enum  CustomerServiceType {
    General("普通客服", 1), AMP("农资客服", 2);
    public String label;
    public int code;

    CustomerServiceType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
