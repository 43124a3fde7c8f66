/*
 * Lists the coupon types; each constant pairs a display name with a fixed guid string, and the
 * public displayName and guid fields give callers both values directly.
 */
package com.lanroza.cloudeye.shop;

public enum CouponType {
    //类型名、类型guid

    Discount("折扣券", "ad235b2f-9b0b-45be-9c83-4b5d7f8dd7ee"),//折扣券
    Cash("现金券", "ba715b1d-fab0-423f-855c-00c9feee7fc5"),//现金券
    EachFull("每满减券", "6242b7cd-e2fc-4c30-971e-9b780261f443"),//每满减券
    Full("满减券", "43b82510-cb52-400c-a0af-e29ca483cca3"),//满减券
    FirstOrder("首单折扣券", "67e8b919-b509-4b54-9000-dd5d1c95ff16");//首单折扣券

    public String displayName;
    public String guid;

    CouponType(String displayName, String guid) {
        this.displayName = displayName;
        this.guid = guid;
    }
}
