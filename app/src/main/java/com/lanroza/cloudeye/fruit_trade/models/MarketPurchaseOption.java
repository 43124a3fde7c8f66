/*
 * Holds the choice lists offered for a purchase, one OptionsMainObj of OptionsBean per coded
 * attribute. Each of the ten lists has a same-named field in MarketPurchaseDetails. There, nine
 * are int codes and PackageMaterialType is a String. Like MarketGoodsOption, it has no logic:
 * getters return the stored reference, setters replace it, and unset lists are null.
 */
package com.lanroza.cloudeye.fruit_trade.models;

/**
 * 水果聚销采购选项
 */
public class MarketPurchaseOption {

    /**
     * Every list here uses the OptionsBean element type, unlike MarketGoodsOption, where the truck
     * length list uses OptionsBean2.
     */
    private OptionsMainObj<OptionsBean> IsFewDamageAccepted;//是否接受少量果面损伤
    private OptionsMainObj<OptionsBean> IsColorFlawAccepted;//是否接受少量褐变果
    private OptionsMainObj<OptionsBean> PackageType;//包装类型
    private OptionsMainObj<OptionsBean> PackageMaterialType;//包材类型
    private OptionsMainObj<OptionsBean> StorageType;//收购存放方式
    private OptionsMainObj<OptionsBean> IsPayInAdvance;//是否提前付款
    private OptionsMainObj<OptionsBean> IsNeedAgreement;//是否需要入驻协议
    private OptionsMainObj<OptionsBean> PaymentArrivalType;//货款到账方式
    private OptionsMainObj<OptionsBean> TaxReceiptType;//税票及发票提供时间
    /**
     * This list has a matching int in MarketPurchaseDetails but no Text companion there, and
     * MarketPurchaseInfo has no PurchaserType field at all.
     */
    private OptionsMainObj<OptionsBean> PurchaserType;//人员类型

    /**
     * Returns null until setIsFewDamageAccepted has been called, as does every getter in this
     * class for its own field.
     */
    public OptionsMainObj<OptionsBean> getIsFewDamageAccepted() {
        return IsFewDamageAccepted;
    }

    public void setIsFewDamageAccepted(OptionsMainObj<OptionsBean> isFewDamageAccepted) {
        IsFewDamageAccepted = isFewDamageAccepted;
    }

    public OptionsMainObj<OptionsBean> getIsColorFlawAccepted() {
        return IsColorFlawAccepted;
    }

    public void setIsColorFlawAccepted(OptionsMainObj<OptionsBean> isColorFlawAccepted) {
        IsColorFlawAccepted = isColorFlawAccepted;
    }

    public OptionsMainObj<OptionsBean> getPackageType() {
        return PackageType;
    }

    public void setPackageType(OptionsMainObj<OptionsBean> packageType) {
        PackageType = packageType;
    }

    public OptionsMainObj<OptionsBean> getPackageMaterialType() {
        return PackageMaterialType;
    }

    public void setPackageMaterialType(OptionsMainObj<OptionsBean> packageMaterialType) {
        PackageMaterialType = packageMaterialType;
    }

    public OptionsMainObj<OptionsBean> getStorageType() {
        return StorageType;
    }

    public void setStorageType(OptionsMainObj<OptionsBean> storageType) {
        StorageType = storageType;
    }

    public OptionsMainObj<OptionsBean> getIsPayInAdvance() {
        return IsPayInAdvance;
    }

    public void setIsPayInAdvance(OptionsMainObj<OptionsBean> isPayInAdvance) {
        IsPayInAdvance = isPayInAdvance;
    }

    public OptionsMainObj<OptionsBean> getIsNeedAgreement() {
        return IsNeedAgreement;
    }

    public void setIsNeedAgreement(OptionsMainObj<OptionsBean> isNeedAgreement) {
        IsNeedAgreement = isNeedAgreement;
    }

    public OptionsMainObj<OptionsBean> getPaymentArrivalType() {
        return PaymentArrivalType;
    }

    public void setPaymentArrivalType(OptionsMainObj<OptionsBean> paymentArrivalType) {
        PaymentArrivalType = paymentArrivalType;
    }

    public OptionsMainObj<OptionsBean> getTaxReceiptType() {
        return TaxReceiptType;
    }

    public void setTaxReceiptType(OptionsMainObj<OptionsBean> taxReceiptType) {
        TaxReceiptType = taxReceiptType;
    }

    public OptionsMainObj<OptionsBean> getPurchaserType() {
        return PurchaserType;
    }

    /**
     * Replaces the stored reference; the previously held list object itself is left unmodified.
     */
    public void setPurchaserType(OptionsMainObj<OptionsBean> purchaserType) {
        PurchaserType = purchaserType;
    }
}
