/*
 * Groups the choice lists for a goods-source listing, with one option set per attribute such as
 * cold storage, packaging services and truck length. Each field holds an OptionsMainObj whose
 * element type is OptionsBean. The truck length limit is the exception and uses OptionsBean2, so
 * code that reads that set must expect a different element class. The class has no logic: getters
 * return the stored reference, setters replace it, and any set never assigned stays null.
 */
package com.lanroza.cloudeye.fruit_trade.models;

/**
 * 水果聚销货源选项
 */
public class MarketGoodsOption {
    private OptionsMainObj<OptionsBean> ColdStorageType; //冷藏类型
    private OptionsMainObj<OptionsBean> IsHasBasicPackage;//是否有基础包装
    private OptionsMainObj<OptionsBean> IsHasColdStorage;//是否带冷库
    private OptionsMainObj<OptionsBean> IsHasPackageMaterial;//是否提供包材
    private OptionsMainObj<OptionsBean> IsHasPackagingService;//是否提供包装服务
    private OptionsMainObj<OptionsBean> IsHasPackagingSite;//是否提供包装场地
    private OptionsMainObj<OptionsBean> IsHasTransferLaborCost;//是否需要转运人工费
    private OptionsMainObj<OptionsBean> PackageMaterialType;//包材类型
    private OptionsMainObj<OptionsBean> PackageType;//包装类型
    private OptionsMainObj<OptionsBean> PackagingSiteType;//包装场地类型
    /**
     * This is the only field typed with OptionsBean2, so its entries cannot be handled as
     * OptionsBean values the way the other ten sets above are.
     */
    private OptionsMainObj<OptionsBean2> TruckLengthLimit;//卡车车长规定

    public OptionsMainObj<OptionsBean2> getTruckLengthLimit() {
        return TruckLengthLimit;
    }

    /**
     * Stores the given reference itself, so later changes to that OptionsMainObj are visible
     * through getTruckLengthLimit, and passing null clears the set.
     */
    public void setTruckLengthLimit(OptionsMainObj<OptionsBean2> truckLengthLimit) {
        TruckLengthLimit = truckLengthLimit;
    }

    /**
     * These accessors return the field directly with no null substitution, unlike several getters
     * in MarketPurchaseInfo, so a caller reading before the matching setter has run receives null.
     */
    public OptionsMainObj<OptionsBean> getColdStorageType() {
        return ColdStorageType;
    }

    public void setColdStorageType(OptionsMainObj<OptionsBean> coldStorageType) {
        ColdStorageType = coldStorageType;
    }

    public OptionsMainObj<OptionsBean> getIsHasBasicPackage() {
        return IsHasBasicPackage;
    }

    public void setIsHasBasicPackage(OptionsMainObj<OptionsBean> isHasBasicPackage) {
        IsHasBasicPackage = isHasBasicPackage;
    }

    public OptionsMainObj<OptionsBean> getIsHasColdStorage() {
        return IsHasColdStorage;
    }

    public void setIsHasColdStorage(OptionsMainObj<OptionsBean> isHasColdStorage) {
        IsHasColdStorage = isHasColdStorage;
    }

    public OptionsMainObj<OptionsBean> getIsHasPackageMaterial() {
        return IsHasPackageMaterial;
    }

    public void setIsHasPackageMaterial(OptionsMainObj<OptionsBean> isHasPackageMaterial) {
        IsHasPackageMaterial = isHasPackageMaterial;
    }

    public OptionsMainObj<OptionsBean> getIsHasPackagingService() {
        return IsHasPackagingService;
    }

    public void setIsHasPackagingService(OptionsMainObj<OptionsBean> isHasPackagingService) {
        IsHasPackagingService = isHasPackagingService;
    }

    public OptionsMainObj<OptionsBean> getIsHasPackagingSite() {
        return IsHasPackagingSite;
    }

    public void setIsHasPackagingSite(OptionsMainObj<OptionsBean> isHasPackagingSite) {
        IsHasPackagingSite = isHasPackagingSite;
    }

    public OptionsMainObj<OptionsBean> getIsHasTransferLaborCost() {
        return IsHasTransferLaborCost;
    }

    public void setIsHasTransferLaborCost(OptionsMainObj<OptionsBean> isHasTransferLaborCost) {
        IsHasTransferLaborCost = isHasTransferLaborCost;
    }

    public OptionsMainObj<OptionsBean> getPackageMaterialType() {
        return PackageMaterialType;
    }

    public void setPackageMaterialType(OptionsMainObj<OptionsBean> packageMaterialType) {
        PackageMaterialType = packageMaterialType;
    }

    public OptionsMainObj<OptionsBean> getPackageType() {
        return PackageType;
    }

    public void setPackageType(OptionsMainObj<OptionsBean> packageType) {
        PackageType = packageType;
    }

    public OptionsMainObj<OptionsBean> getPackagingSiteType() {
        return PackagingSiteType;
    }

    /**
     * Like every setter in this class it checks nothing, so a null argument silently replaces any
     * earlier option set.
     */
    public void setPackagingSiteType(OptionsMainObj<OptionsBean> packagingSiteType) {
        PackagingSiteType = packagingSiteType;
    }
}
