/*
 * Carries a coupon ("red bag") offer for the home screen: identifiers for the coupon group, rule
 * and coupon, the coupon's name and value, a task type, and a popup image. Implementing
 * Serializable lets an instance be put into a Bundle or Intent extra, which serializes every
 * field, so any field added later must itself be serializable.
 */
package com.lanroza.cloudeye.shop.models;

import java.io.Serializable;

public class HomeRedBagData implements Serializable {

    /**
     * couponGroupGuid : 优惠券组标识
     * ruleGuid : 任务设置 规则标识
     * redBagName : 优惠券名称
     * redBagValue : 优惠劵价值
     * RadioCouponActive : 任务类型
     */
    private String couponGroupGuid;
    private String ruleGuid;
    private String redBagName;
    /**
     * The coupon value is kept as a string, so any numeric formatting or arithmetic has to happen
     * in callers.
     */
    private String redBagValue;
    /**
     * Task type held as a bare int code; this class attaches no meaning or checks to its values.
     */
    private int RadioCouponActive;
    /**
     * couponPopupImage and couponGuid are plain strings with no validation here, and both stay
     * null when not supplied.
     */
    private String couponPopupImage;
    private String couponGuid;

    public String getCouponGroupGuid() {
        return couponGroupGuid;
    }

    public void setCouponGroupGuid(String couponGroupGuid) {
        this.couponGroupGuid = couponGroupGuid;
    }

    public String getRuleGuid() {
        return ruleGuid;
    }

    public void setRuleGuid(String ruleGuid) {
        this.ruleGuid = ruleGuid;
    }

    public String getRedBagName() {
        return redBagName;
    }

    public void setRedBagName(String redBagName) {
        this.redBagName = redBagName;
    }

    public String getRedBagValue() {
        return redBagValue;
    }

    public void setRedBagValue(String redBagValue) {
        this.redBagValue = redBagValue;
    }

    public int getRadioCouponActive() {
        return RadioCouponActive;
    }

    public void setRadioCouponActive(int radioCouponActive) {
        RadioCouponActive = radioCouponActive;
    }

    public String getCouponPopupImage() {
        return couponPopupImage;
    }

    public void setCouponPopupImage(String couponPopupImage) {
        this.couponPopupImage = couponPopupImage;
    }

    public String getCouponGuid() {
        return couponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        this.couponGuid = couponGuid;
    }
}
