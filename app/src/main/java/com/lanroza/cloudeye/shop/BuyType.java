/*
 * Lists the two purchase types, each pairing a display label with the numeric code that getCode
 * returns.
 */
package com.lanroza.cloudeye.shop;

public enum BuyType {
    IntegralBuy("积分购买类别", 1),
    IntegralCashBuy("积分+现金购买", 2);
    private String label;
    public int code;

    BuyType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
