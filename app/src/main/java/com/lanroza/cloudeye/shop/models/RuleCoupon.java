/*
 * Describes a coupon rule as a Submit subclass: its identity, name, status, remark and
 * description, several int flag fields, and a list of RuleDetailsBean entries held in a
 * MainListObj. Each detail repeats a RuleGuid and RuleName alongside one coupon's group, name,
 * type, value, threshold, texts and popup image. No method computes anything; every member is a
 * getter or setter over its own field.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.models.MainListObj;

/**
 * Extends Submit, so any fields or behaviour of that base type travel with each RuleCoupon
 * instance.
 */
public class RuleCoupon extends Submit {

    private String RuleGuid;
    private String RuleName;
    /**
     * RuleStatus and the int flags below default to 0 when no value is supplied.
     */
    private int RuleStatus;
    private String Remark;
    private String Describe;
    /**
     * IsShowCouponList, AlwaysPopup and AlreadyShow are ints. Nothing in this class maps their
     * numbers to meanings, so comparisons are left to callers.
     */
    private int IsShowCouponList;
    private int AlwaysPopup;
    private int AlreadyShow;
    /**
     * Stays null until setRuleDetails is called, so callers must check it before reading its
     * items.
     */
    private MainListObj<RuleDetailsBean> RuleDetails;

    public String getRuleGuid() {
        return RuleGuid;
    }

    public void setRuleGuid(String ruleGuid) {
        RuleGuid = ruleGuid;
    }

    public String getRuleName() {
        return RuleName;
    }

    public void setRuleName(String ruleName) {
        RuleName = ruleName;
    }

    public int getRuleStatus() {
        return RuleStatus;
    }

    public void setRuleStatus(int ruleStatus) {
        RuleStatus = ruleStatus;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public int getIsShowCouponList() {
        return IsShowCouponList;
    }

    public void setIsShowCouponList(int isShowCouponList) {
        IsShowCouponList = isShowCouponList;
    }

    public int getAlwaysPopup() {
        return AlwaysPopup;
    }

    public void setAlwaysPopup(int alwaysPopup) {
        AlwaysPopup = alwaysPopup;
    }

    public int getAlreadyShow() {
        return AlreadyShow;
    }

    public void setAlreadyShow(int alreadyShow) {
        AlreadyShow = alreadyShow;
    }

    public MainListObj<RuleDetailsBean> getRuleDetails() {
        return RuleDetails;
    }

    public void setRuleDetails(MainListObj<RuleDetailsBean> ruleDetails) {
        RuleDetails = ruleDetails;
    }

    /**
     * Holds one coupon entry within a rule. It is static, so it can be created without an
     * enclosing RuleCoupon, and its RuleGuid and RuleName are stored independently of the parent's
     * fields.
     */
    public static class RuleDetailsBean {

        /**
         * Each detail entry holds its own popup image, whereas RedBagCouponList holds one image
         * for its whole group.
         */
        private String CouponPopupImage;
        private String RuleGuid;
        private String CouponGroupGuid;
        private String CouponName;
        /**
         * Value and threshold are doubles with no rounding here; display formatting is left to
         * callers.
         */
        private double CouponValue;
        private double CouponThreshold;
        private String CouponType;
        private String CouponGroupName;
        private String Instructions;
        private String RuleInstructions;
        /**
         * CouponGuid and CouponGroupGuid are separate strings, and both are null until set.
         */
        private String CouponGuid;
        private String RuleName;

        public String getCouponPopupImage() {
            return CouponPopupImage;
        }

        public void setCouponPopupImage(String couponPopupImage) {
            CouponPopupImage = couponPopupImage;
        }

        public String getRuleName() {
            return RuleName;
        }

        public void setRuleName(String ruleName) {
            RuleName = ruleName;
        }

        public String getRuleGuid() {
            return RuleGuid;
        }

        public void setRuleGuid(String ruleGuid) {
            RuleGuid = ruleGuid;
        }

        public String getCouponGroupGuid() {
            return CouponGroupGuid;
        }

        public void setCouponGroupGuid(String couponGroupGuid) {
            CouponGroupGuid = couponGroupGuid;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public double getCouponValue() {
            return CouponValue;
        }

        public void setCouponValue(double couponValue) {
            CouponValue = couponValue;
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

        public String getCouponGroupName() {
            return CouponGroupName;
        }

        public void setCouponGroupName(String couponGroupName) {
            CouponGroupName = couponGroupName;
        }

        public String getInstructions() {
            return Instructions;
        }

        public void setInstructions(String instructions) {
            Instructions = instructions;
        }

        public String getRuleInstructions() {
            return RuleInstructions;
        }

        public void setRuleInstructions(String ruleInstructions) {
            RuleInstructions = ruleInstructions;
        }

        public String getCouponGuid() {
            return CouponGuid;
        }

        public void setCouponGuid(String couponGuid) {
            CouponGuid = couponGuid;
        }

    }
}
