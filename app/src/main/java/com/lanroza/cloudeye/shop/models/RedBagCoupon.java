/*
 * Holds one coupon record as private fields, each with a getter and setter, and no logic of its
 * own. RedBagCouponList keeps a list of these and reads getCouponValue to build its total. String
 * fields start as null and int or double fields start at 0 until set.
 */
package com.lanroza.cloudeye.shop.models;

public class RedBagCoupon {

    /**
     * These flags are stored as int, not boolean, and an unset value reads as 0.
     */
    private int AlreadyGet;
    private int AlreadyShow;
    private String Copywriting;
    private String CouponGroupGuid;
    private String CouponGuid;
    private String CouponName;
    /**
     * Threshold and value are plain doubles, so amounts such as 0.1 are not held exactly.
     * Formatting for display is done by callers such as RedBagCouponList.
     */
    private double CouponThreshold;
    private String CouponType;
    /**
     * RedBagCouponList.getCouponTotal sums this field across every coupon in its list.
     */
    private double CouponValue;
    private String Instructions;
    /**
     * An int field that defaults to 0; nothing in this class interprets its value.
     */
    private int NotNull;
    private String PhoneDeviceID;
    private int PublicStatus;
    private String RuleInstructions;

    public int getAlreadyGet() {
        return AlreadyGet;
    }

    public void setAlreadyGet(int alreadyGet) {
        AlreadyGet = alreadyGet;
    }

    public int getAlreadyShow() {
        return AlreadyShow;
    }

    public void setAlreadyShow(int alreadyShow) {
        AlreadyShow = alreadyShow;
    }

    public String getCopywriting() {
        return Copywriting;
    }

    public void setCopywriting(String copywriting) {
        Copywriting = copywriting;
    }

    public String getCouponGroupGuid() {
        return CouponGroupGuid;
    }

    public void setCouponGroupGuid(String couponGroupGuid) {
        CouponGroupGuid = couponGroupGuid;
    }

    public String getCouponGuid() {
        return CouponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        CouponGuid = couponGuid;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public double getCouponThreshold() {
        return CouponThreshold;
    }

    public void setCouponThreshold(double couponThreshold) {
        CouponThreshold = couponThreshold;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    /**
     * Returns the raw double with no rounding, so RedBagCouponList accumulates unrounded values
     * before formatting.
     */
    public double getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(double couponValue) {
        CouponValue = couponValue;
    }

    public String getInstructions() {
        return Instructions;
    }

    public void setInstructions(String instructions) {
        Instructions = instructions;
    }

    public int getNotNull() {
        return NotNull;
    }

    public void setNotNull(int notNull) {
        NotNull = notNull;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    public String getRuleInstructions() {
        return RuleInstructions;
    }

    public void setRuleInstructions(String ruleInstructions) {
        RuleInstructions = ruleInstructions;
    }
}
