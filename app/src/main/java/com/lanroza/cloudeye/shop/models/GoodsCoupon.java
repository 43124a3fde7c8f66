/*
 * Models a coupon with its claim counters, limits, status codes and time strings, and derives the
 * display text that coupon views bind to. That text covers countdowns, units, threshold titles,
 * claim and use button labels, and date ranges. Time fields are kept as raw strings and parsed and
 * reformatted through MsDateFormat on every call. Only the rule-instruction expansion flag is
 * observable; its setter notifies data binding, while all other fields are plain.
 */
package com.lanroza.cloudeye.shop.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;

public class GoodsCoupon extends BaseObservable {
    private int AllLimitNum;
    private int CanUseNum;
    private String CouponEndTime;
    private String CouponName;
    private double CouponThreshold;
    private String CouponType;
    private double CouponValue;
    private int HadCouponNum;
    private int IsAllGoods;
    private String Remark;
    private int SingelLimitNum;
    private String CouponStartTime;
    private int SurplusLimitNum;
    private String CouponGroupGuid;
    private String RuleGuid;
    private String CouponRecordGuid;
    private int RecordStatus;
    private String Instructions;
    private String RuleInstructions;
    private int PublicStatus;
    private String UseStartTime;
    private String UseEndTime;
    private String OrderTime;
    private String CouponGuid;
    private int TimeInterval;
    private int RadioCouponActive;
    private int AutoGet;
    private String GrantTime;
    private int RecordIndex;
    private boolean isMyCoupon;
    private boolean isExpandRuleInstructions;


    /**
     * Splits the time left before CouponEndTime into whole days plus remaining hours. For
     * 192,600,000 ms left (2 days 5.5 hours), day is 2 and the total hours are 53, and 53 - 48
     * gives "距离失效仅剩 2天5小时". Integer division truncates, so a past end time gives zero or negative
     * numbers.
     */
    public String getCountdownTime() {
        Date orderDate = MsDateFormat.parseMsDate(CouponEndTime, new Date());
        /** * 计算两个日期之间的天数差 */
        long nd = 1000 * 24 * 60 * 60;
        long diff = orderDate.getTime() - new Date(System.currentTimeMillis()).getTime();
        long day = diff / nd;
        return "距离失效仅剩 " + day + "天" + (diff / (60 * 60 * 1000) - day * 24) + "小时";
    }

    public String getUnit() {
        // A null or empty type and any unmatched type give "元"; only the FirstOrder and Discount
        // type guids give "折".
        if (TextUtils.isEmpty(CouponType))
            return "元";
        else if (CouponType.equals(com.lanroza.cloudeye.shop.CouponType.FirstOrder.guid) || CouponType.equals(com.lanroza.cloudeye.shop.CouponType.Discount.guid))
            return "折";
        return "元";
    }

    public String getTitle() {
        // The threshold's text depends on CommonUtils.formatPrice.
        return "满" + CommonUtils.formatPrice(CouponThreshold) + "元可用";
    }

    public int getTextViewEms() {
        // Uses the same condition as the first branch of getStatusStr: fully claimed or
        // auto-granted returns 1, otherwise 2.
        if ((HadCouponNum == SingelLimitNum || AutoGet == 1))
            return 1;
        else
            return 2;
    }

    public String getStatusStr() {
        // Order matters because the first match wins, e.g. limit 0 with 0 claimed hits this
        // branch, not "立即领取". With limit 3, 1 claimed and AutoGet 0, the result is "继续领取". A claim
        // count above the limit falls through to "".
        if (SingelLimitNum == HadCouponNum || AutoGet == 1)
            return "已领取";
        if (HadCouponNum == 0)
            return "立即领取";
        if (SingelLimitNum > HadCouponNum)
            return "继续领取";
        return "";
    }

    public String getBtnUseText() {
        // Auto-granted coupons or any claimed count show the use label; only unclaimed ones show
        // the claim label.
        if (AutoGet == 1 || HadCouponNum > 0)
            return "去使用";
        return "立刻领取";
    }

    public String getUstAndInvalidTimeLabel() {
        // Must share the RecordStatus == 1 test with getUstAndInvalidTime so the label and value
        // match: 1 pairs with OrderTime, and anything else pairs with UseEndTime.
        if (RecordStatus == 1)
            return "使用时间";
        else
            return "失效时间";
    }

    public String getUstAndInvalidTime() {
        if (RecordStatus == 1)
            return getOrderTime();
        else
            return getDeadTime();
    }

    public boolean isMyCoupon() {
        return isMyCoupon;
    }

    public void setMyCoupon(boolean myCoupon) {
        isMyCoupon = myCoupon;
    }

    public String getTime() {
        // Same fields as getCouponTime, but joined with a full-width dash instead of an ASCII
        // hyphen.
        return MsDateFormat.parseAndFormat(CouponStartTime, "yyyy.MM.dd") + "－" + MsDateFormat.parseAndFormat(CouponEndTime, "yyyy.MM.dd");
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

    public String getCouponGuid() {
        return CouponGuid;
    }

    public void setCouponGuid(String couponGuid) {
        CouponGuid = couponGuid;
    }

    public String getCouponGroupGuid() {
        return CouponGroupGuid;
    }

    public void setCouponGroupGuid(String couponGroupGuid) {
        CouponGroupGuid = couponGroupGuid;
    }

    public String getRuleGuid() {
        return RuleGuid;
    }

    public void setRuleGuid(String ruleGuid) {
        RuleGuid = ruleGuid;
    }

    public String getCouponRecordGuid() {
        return CouponRecordGuid;
    }

    public void setCouponRecordGuid(String couponRecordGuid) {
        CouponRecordGuid = couponRecordGuid;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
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

    public int getIsAllGoods() {
        return IsAllGoods;
    }

    public void setIsAllGoods(int isAllGoods) {
        IsAllGoods = isAllGoods;
    }

    public String getCouponStartTime() {
        return CouponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        CouponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return CouponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        CouponEndTime = couponEndTime;
    }


    public int getSingelLimitNum() {
        return SingelLimitNum;
    }

    public void setSingelLimitNum(int singelLimitNum) {
        SingelLimitNum = singelLimitNum;
    }

    public int getAllLimitNum() {
        return AllLimitNum;
    }

    public void setAllLimitNum(int allLimitNum) {
        AllLimitNum = allLimitNum;
    }

    public int getSurplusLimitNum() {
        return SurplusLimitNum;
    }

    public void setSurplusLimitNum(int surplusLimitNum) {
        SurplusLimitNum = surplusLimitNum;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getHadCouponNum() {
        return HadCouponNum;
    }

    public void setHadCouponNum(int hadCouponNum) {
        HadCouponNum = hadCouponNum;
    }

    public int getCanUseNum() {
        return CanUseNum;
    }

    public void setCanUseNum(int canUseNum) {
        CanUseNum = canUseNum;
    }

    public int getRecordStatus() {
        return RecordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        RecordStatus = recordStatus;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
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

    public String getUseStartTime() {
        return UseStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        UseStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return UseEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        UseEndTime = useEndTime;
    }

    public String getUseTime() {
        // Uses the UseStartTime/UseEndTime pair, not the CouponStartTime/CouponEndTime pair that
        // getCouponTime reads.
        return MsDateFormat.parseAndFormat(UseStartTime, "yyyy.MM.dd") + "-" + MsDateFormat.parseAndFormat(UseEndTime, "yyyy.MM.dd");
    }

    public String getCouponTime() {
        return MsDateFormat.parseAndFormat(CouponStartTime, "yyyy.MM.dd") + "-" + MsDateFormat.parseAndFormat(CouponEndTime, "yyyy.MM.dd");
    }

    public String getDeadTime() {
        // Formats UseEndTime with minutes; CouponEndTime is not used here.
        return MsDateFormat.parseAndFormat(UseEndTime, "yyyy.MM.dd HH:mm");
    }

    public String getOrderTime() {
        return MsDateFormat.parseAndFormat(OrderTime, "yyyy.MM.dd HH:mm");
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getTimeIntervalText() {
        // Relative validity is shown only before any claim, e.g. TimeInterval 7 gives "领取后7天有效".
        // Once claimed, or with an interval of 0, the fixed coupon date range is used.
        if (TimeInterval > 0 && HadCouponNum == 0) {
            return "领取后" + TimeInterval + "天有效";
        }
        return getCouponTime();
    }

    public int getTimeInterval() {
        return TimeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        TimeInterval = timeInterval;
    }

    public int getRadioCouponActive() {
        return RadioCouponActive;
    }

    public void setRadioCouponActive(int radioCouponActive) {
        RadioCouponActive = radioCouponActive;
    }

    public int getAutoGet() {
        return AutoGet;
    }

    public void setAutoGet(int autoGet) {
        AutoGet = autoGet;
    }

    public String getGrantTime() {
        return GrantTime;
    }

    public void setGrantTime(String grantTime) {
        GrantTime = grantTime;
    }

    @Bindable
    public boolean isExpandRuleInstructions() {
        return isExpandRuleInstructions;
    }

    public void setExpandRuleInstructions(boolean expandRuleInstructions) {
        isExpandRuleInstructions = expandRuleInstructions;
        // The BR id generated from the @Bindable getter refreshes the views bound to this flag;
        // setting the field without notifying would leave them stale.
        notifyPropertyChanged(BR.expandRuleInstructions);
    }
}
