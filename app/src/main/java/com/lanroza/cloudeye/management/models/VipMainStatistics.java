/*
 * Holds a VIP's contact details, key dates and running totals for the statistics page. Three
 * getters format dates through MsDateFormat.parseAndFormat: VipEndTime and RegisterTime as
 * yyyy/MM/dd, and LastActiveTime as yyyy/MM/dd HH:mm:ss. Each of them returns an empty string,
 * without calling the formatter, when its source is null or empty. All other getters return fields
 * as stored, so the contact strings may be null. Unlike ButlerInfo or VisitList, this class does
 * not implement Serializable.
 */
package com.lanroza.cloudeye.management.models;

import android.text.TextUtils;

import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * 管家端 vip主页，数据统计的数据项
 */
public class VipMainStatistics {

    /**
     * VipUserID : 账号编号
     * VipName : 联系人
     * VipPhone : 联系电话
     * VipEndTime : VIP到期时间
     * RegisterTime : 注册时间
     * LastActiveTime : 最后活跃
     * TotalServeDays : 累计服务:天。3543554565
     * TotalPay : 累计充值:元 456.00
     * TotalReduce : 累计优惠:元 456.00
     * OrderComplete : 成交订单:条
     * GoodsTrade : 交易次数:次
     * TotalFeedback : 累计反馈:条
     * TotalVisit : 累计回访:次
     */

    private String VipUserID;
    private String VipName;
    private String VipPhone;
    private String VipEndTime;
    private String RegisterTime;
    /**
     * HeadUrl is not among the sample keys above; it is stored and returned as is.
     */
    private String HeadUrl;
    private String LastActiveTime;
    /**
     * TotalServeDays is a double even though it counts days, so a value may carry a fraction.
     * TotalPay and TotalReduce are doubles as well, like the sample 456.00.
     */
    private double TotalServeDays;
    private double TotalPay;
    private double TotalReduce;
    /**
     * The four count fields are ints that read 0 when never set, so a real zero count and a
     * missing one look the same.
     */
    private int OrderComplete;
    private int GoodsTrade;
    private int TotalFeedback;
    private int TotalVisit;

    public String getVipUserID() {
        return VipUserID;
    }

    public void setVipUserID(String VipUserID) {
        this.VipUserID = VipUserID;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String VipName) {
        this.VipName = VipName;
    }

    public String getVipPhone() {
        return VipPhone;
    }

    public void setVipPhone(String VipPhone) {
        this.VipPhone = VipPhone;
    }

    public String getVipEndTimeFormat1() {
        return TextUtils.isEmpty(VipEndTime) ? "" : MsDateFormat.parseAndFormat(VipEndTime, "yyyy/MM/dd");
    }

    public String getVipEndTime() {
        return VipEndTime;
    }

    public void setVipEndTime(String VipEndTime) {
        this.VipEndTime = VipEndTime;
    }

    public String getRegisterTimeFormat1() {
        return TextUtils.isEmpty(RegisterTime) ? "" : MsDateFormat.parseAndFormat(RegisterTime, "yyyy/MM/dd");
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public void setRegisterTime(String RegisterTime) {
        this.RegisterTime = RegisterTime;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String HeadUrl) {
        this.HeadUrl = HeadUrl;
    }

    public String getLastActiveTimeFormat1() {
        // This is the only getter here that keeps the time of day, down to seconds.
        return TextUtils.isEmpty(LastActiveTime) ? "" : MsDateFormat.parseAndFormat(LastActiveTime, "yyyy/MM/dd HH:mm:ss");
    }

    public String getLastActiveTime() {
        return LastActiveTime;
    }

    public void setLastActiveTime(String LastActiveTime) {
        this.LastActiveTime = LastActiveTime;
    }

    public int getOrderComplete() {
        return OrderComplete;
    }

    public void setOrderComplete(int OrderComplete) {
        this.OrderComplete = OrderComplete;
    }

    public int getGoodsTrade() {
        return GoodsTrade;
    }

    public void setGoodsTrade(int GoodsTrade) {
        this.GoodsTrade = GoodsTrade;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double TotalPay) {
        this.TotalPay = TotalPay;
    }

    public double getTotalReduce() {
        return TotalReduce;
    }

    public void setTotalReduce(double TotalReduce) {
        this.TotalReduce = TotalReduce;
    }

    public double getTotalServeDays() {
        return TotalServeDays;
    }

    public void setTotalServeDays(double TotalServeDays) {
        this.TotalServeDays = TotalServeDays;
    }

    public int getTotalFeedback() {
        return TotalFeedback;
    }

    public void setTotalFeedback(int TotalFeedback) {
        this.TotalFeedback = TotalFeedback;
    }

    public int getTotalVisit() {
        return TotalVisit;
    }

    public void setTotalVisit(int TotalVisit) {
        this.TotalVisit = TotalVisit;
    }
}
