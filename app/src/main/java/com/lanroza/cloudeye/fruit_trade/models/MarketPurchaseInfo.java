/*
 * Carries a short form of a purchase record: a thumbnail URL plus a subset of
 * MarketPurchaseDetails fields covering variety, purchase window, amount and payment-term codes
 * with their texts. Unlike the detail class, several String getters return an empty string in
 * place of null. getPaymentArrivalTypeText also puts a fixed label in front of the stored text.
 * Setters store exactly what they are given, null included, and these conversions happen only at
 * read time.
 */
package com.lanroza.cloudeye.fruit_trade.models;

/**
 * 水果聚销采购信息
 */
public class MarketPurchaseInfo {
    /**
     * Its getter returns an empty string when this is null, so a missing thumbnail reads as an
     * empty string rather than null.
     */
    private String CropImgUrl; //缩略图
    private String PhoneDeviceID; //设备号
    private String RecordGuid; //记录Guid
    private int CropVarietyID;//种类id
    private String VarietyName; //种类名称
    private String PurchaseStartTime;//采购开始时间
    private String PurchaseEndTime;//采购结束时间
    private double TotalPurchaseAmount;//采购量
    private int IsPayInAdvance;//是否提前付款
    private int IsNeedAgreement;//是否需要入驻协议
    private int PaymentArrivalType;//货款到账方式
    private int TaxReceiptType;//税票及发票提供时间
    private String IsPayInAdvanceText;
    private String IsNeedAgreementText;
    private String PaymentArrivalTypeText;
    private String TaxReceiptTypeText;

    /**
     * Five getters guard against null this way: CropImgUrl, RecordGuid, VarietyName,
     * PurchaseStartTime and PurchaseEndTime. PhoneDeviceID, IsPayInAdvanceText,
     * IsNeedAgreementText and TaxReceiptTypeText can still return null.
     */
    public String getCropImgUrl() {
        return CropImgUrl == null ? "" : CropImgUrl;
    }

    /**
     * The raw value is kept, so the field itself may be null even though getCropImgUrl never
     * returns null.
     */
    public void setCropImgUrl(String cropImgUrl) {
        CropImgUrl = cropImgUrl;
    }

    public String getRecordGuid() {
        return RecordGuid == null ? "" : RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        RecordGuid = recordGuid;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public int getCropVarietyID() {
        return CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        CropVarietyID = cropVarietyID;
    }

    public String getVarietyName() {
        return VarietyName == null ? "" : VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public String getPurchaseStartTime() {
        return PurchaseStartTime == null ? "" : PurchaseStartTime;
    }

    public void setPurchaseStartTime(String purchaseStartTime) {
        PurchaseStartTime = purchaseStartTime;
    }

    public String getPurchaseEndTime() {
        return PurchaseEndTime == null ? "" : PurchaseEndTime;
    }

    public void setPurchaseEndTime(String purchaseEndTime) {
        PurchaseEndTime = purchaseEndTime;
    }

    /**
     * Reads 0 until set, like the int codes below.
     */
    public double getTotalPurchaseAmount() {
        return TotalPurchaseAmount;
    }

    public void setTotalPurchaseAmount(double totalPurchaseAmount) {
        TotalPurchaseAmount = totalPurchaseAmount;
    }

    public int getIsPayInAdvance() {
        return IsPayInAdvance;
    }

    public void setIsPayInAdvance(int isPayInAdvance) {
        IsPayInAdvance = isPayInAdvance;
    }

    public int getIsNeedAgreement() {
        return IsNeedAgreement;
    }

    public void setIsNeedAgreement(int isNeedAgreement) {
        IsNeedAgreement = isNeedAgreement;
    }

    public int getPaymentArrivalType() {
        return PaymentArrivalType;
    }

    public void setPaymentArrivalType(int paymentArrivalType) {
        PaymentArrivalType = paymentArrivalType;
    }

    public int getTaxReceiptType() {
        return TaxReceiptType;
    }

    public void setTaxReceiptType(int taxReceiptType) {
        TaxReceiptType = taxReceiptType;
    }

    public String getIsPayInAdvanceText() {
        return IsPayInAdvanceText;
    }

    public void setIsPayInAdvanceText(String isPayInAdvanceText) {
        IsPayInAdvanceText = isPayInAdvanceText;
    }

    public String getIsNeedAgreementText() {
        return IsNeedAgreementText;
    }

    public void setIsNeedAgreementText(String isNeedAgreementText) {
        IsNeedAgreementText = isNeedAgreementText;
    }

    /**
     * Builds a new string on each call by putting the fixed label in front of the stored text. If
     * the field is null, Java concatenation yields the label followed by null. The setter stores
     * bare text, so passing the getter's result back in makes the label appear twice: set X, read
     * label plus X, set that, then read label, label, X.
     */
    public String getPaymentArrivalTypeText() {
        return "货款到账时间:" + PaymentArrivalTypeText;
    }

    public void setPaymentArrivalTypeText(String paymentArrivalTypeText) {
        PaymentArrivalTypeText = paymentArrivalTypeText;
    }

    public String getTaxReceiptTypeText() {
        return TaxReceiptTypeText;
    }

    public void setTaxReceiptTypeText(String taxReceiptTypeText) {
        TaxReceiptTypeText = taxReceiptTypeText;
    }
}
