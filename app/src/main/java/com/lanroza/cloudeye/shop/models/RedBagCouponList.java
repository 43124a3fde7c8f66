/*
 * Groups a list of RedBagCoupon entries with a shared popup image, copywriting and group fields.
 * It derives one display total from all coupon values.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.List;

public class RedBagCouponList {

    private String CouponGroupGuid;
    private String Copywriting;
    private String CouponPopupImage;
    private int RadioCouponActive;
    /**
     * Has no default; getUserCouponClassList returns null until set.
     */
    private List<RedBagCoupon> UserCouponClassList;

    public String getCouponPopupImage() {
        return CouponPopupImage;
    }

    public void setCouponPopupImage(String couponPopupImage) {
        CouponPopupImage = couponPopupImage;
    }

    public int getRadioCouponActive() {
        return RadioCouponActive;
    }

    public void setRadioCouponActive(int radioCouponActive) {
        RadioCouponActive = radioCouponActive;
    }

    public String getCouponTotal() {
        // A null or empty list yields "" rather than "0", so a bound view shows nothing. Otherwise
        // every coupon's value is summed (for example 5.0 and 10.0 give 15.0) and the sum passes
        // through CommonUtils.formatDecimalFloor2 once, not per coupon.
        if (UserCouponClassList != null && UserCouponClassList.size() > 0) {
            double total = 0;
            for (RedBagCoupon couponBean : UserCouponClassList) {
                total += couponBean.getCouponValue();
            }
            return CommonUtils.formatDecimalFloor2(total);
        }
        return "";
    }

    public String getCouponGroupGuid() {
        return CouponGroupGuid;
    }

    public void setCouponGroupGuid(String couponGroupGuid) {
        CouponGroupGuid = couponGroupGuid;
    }

    public String getCopywriting() {
        return Copywriting;
    }

    public void setCopywriting(String copywriting) {
        Copywriting = copywriting;
    }

    public List<RedBagCoupon> getUserCouponClassList() {
        return UserCouponClassList;
    }

    public void setUserCouponClassList(List<RedBagCoupon> userCouponClassList) {
        UserCouponClassList = userCouponClassList;
    }

}
