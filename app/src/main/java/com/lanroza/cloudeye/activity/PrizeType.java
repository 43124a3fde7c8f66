/*
 * Prize categories, each pairing a display label with a numeric code, from 10 to 50 in steps of
 * 10.
 */
package com.lanroza.cloudeye.activity;

public enum PrizeType {

    InKind("实物", 10), integral("积分", 20), Unlucky("再接再厉", 30), Coupon("优惠券", 40), CashRedEnvelope("现金红包", 50);

    public int value;
    public String label;


    PrizeType(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
