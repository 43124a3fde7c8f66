/*
 * Describes one fruit source in full: the growing site and its access limits for trucks, yields,
 * grading by minimum fruit diameter and price, packaging and cold storage, labor charges, contact
 * details and public status. Photos are held in six MainListObj lists of ImgBean, apart from a
 * single ProductImg string. Besides three text builders, every method stores or returns a field
 * exactly as it is, with no null substitution and no checks between related fields. Yes/no facts
 * are ints, and the only place that tests one treats just the value 1 as yes.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;

public class MarketGoodsDetails {

    /**
     * Truck length, road width and road height limits are plain doubles whose unit the code does
     * not state. An unset limit reads as 0.0.
     */
    private double TruckLengthLimit;    //车辆限长
    /**
     * Image list getters hand back the stored reference, which is null when the list was never
     * set.
     */
    private MainListObj<ImgBean> ParkGateImgList;
    private MainListObj<ImgBean> ParkRoadImgList;
    private MainListObj<ImgBean> ParkInteriorImgList;
    private String RecordGuid;          //货源id
    private String PhoneDeviceID;       //设备号
    private int CropVarietyID;          //作物品种id
    /**
     * ProductImg is a single string kept apart from the image lists; nothing links it to any
     * ImgBean.
     */
    private String ProductImg;          //商品图片
    private MainListObj<ImgBean> TreeImgList;
    private MainListObj<ImgBean> TreeRowImgList;
    private MainListObj<ImgBean> FruitImgList;


    /**
     * Supply start and end are plain strings with no parsing or order check, so an end before the
     * start is stored without complaint.
     */
    private String SupplyStartTime; //货源开始供应时间(开始采摘时间)
    private String SupplyEndTime; //货源结束供应时间(结束采摘时间)
    /**
     * The three diameter levels are independent values. getMinFruitDiameterLevelText reads only
     * levels three and one, and takes level three as the low end.
     */
    private double MinFruitDiameterLevelOne; //一级最小果径（mm）
    private double MinFruitDiameterLevelTwo; //二级最小果径（mm）
    private double MinFruitDiameterLevelThree; //三级最小果径（mm）
    private double PlantingArea; //种植面积
    private double YieldLastYear; //上年度产量
    private double YieldThisYear; //今年度产量
    /**
     * The flag ints are described as 1 or 0, but the setters accept any int.
     */
    private int IsHasPackagingSite; //是否有包装场地（1是/0否）
    private int PackagingSiteType; //包装场地类型
    private double PackagingSiteArea; //包装场地面积（平方米）
    private double RoadWidthLimit; //道路限宽
    private double RoadHeightLimit; //道路限高
    private int IsHasColdStorage; //是否有冷库（1是/0否）
    private String ColdStorageType; //冷库类型
    private double ColdStorageArea; //冷库面积
    private int IsHasBasicPackage; //1有/0无基础包装
    /**
     * Daily harvest and packaging capacities are never compared, so a MinPackagePerDay above
     * MaxPackagePerDay is stored as it is.
     */
    private double MaxHarvestPerDay; //单日最大采摘量
    private double MinPackagePerDay; //单日最小包装量
    private double MaxPackagePerDay; //单日最大包装量
    private int IsHasTransferLaborCost; //1有/0无转运人工费
    /**
     * As with the diameters, getPriceLevelText uses only levels three and one. PriceLevelTwo is
     * reachable only through its own getter.
     */
    private double PriceLevelOne; //一级价格（元）
    private double PriceLevelTwo; //二级价格（元）
    private double PriceLevelThree; //三级价格（元）
    private double PickingLaborCost; //采摘人工费（元/㎏）
    private int IsHasPackagingService; //1是/0否提供包装服务
    private double PackagingLaborCost; //包装人工费（元/㎏）
    /**
     * Stored on its own; no getter here adds it to the level prices.
     */
    private double PriceAddon; //价格涨幅
    private int IsHasPackageMaterial; //包装耗材（1有/0无）
    private int PackageType; //包装类型
    private double PackageWeight; //包装重量（㎏）
    private String PackageMaterialType; //耗材型号
    private double PackageMaterialPrice; //耗材价格（元/个）
    private String Address; //详细地址
    private String Contacts; //联系人
    private String ContactPhone; //联系电话
    /**
     * Read and written only as an int; nothing in this class turns it into text.
     */
    private int PublicStatus; //公开状态（0私有/1公开）
    private String VarietyName;

    /**
     * Builds the diameter range label from level three up to level one, passing each value through
     * CommonUtils.formatDecimalFloor2. With level three at 60 and level one at 80, the label runs
     * from the 60 figure to the 80 figure. Nothing swaps the ends, so when level three exceeds
     * level one the range prints in that order anyway.
     */
    public String getMinFruitDiameterLevelText() {
        return "最小果径 " + CommonUtils.formatDecimalFloor2(MinFruitDiameterLevelThree) + "mm～" + CommonUtils.formatDecimalFloor2(MinFruitDiameterLevelOne) + "mm";
    }

    /**
     * Follows the same pattern for prices: level three first, level one last, each followed by the
     * yuan character. Level two never appears.
     */
    public String getPriceLevelText() {
        return CommonUtils.formatDecimalFloor2(PriceLevelThree) + "元～" + CommonUtils.formatDecimalFloor2(PriceLevelOne) + "元";
    }

    public double getTruckLengthLimit() {
        return TruckLengthLimit;
    }

    public void setTruckLengthLimit(double truckLengthLimit) {
        TruckLengthLimit = truckLengthLimit;
    }

    public MainListObj<ImgBean> getParkGateImgList() {
        return ParkGateImgList;
    }

    public void setParkGateImgList(MainListObj<ImgBean> parkGateImgList) {
        ParkGateImgList = parkGateImgList;
    }

    public MainListObj<ImgBean> getParkRoadImgList() {
        return ParkRoadImgList;
    }

    public void setParkRoadImgList(MainListObj<ImgBean> parkRoadImgList) {
        ParkRoadImgList = parkRoadImgList;
    }

    public MainListObj<ImgBean> getParkInteriorImgList() {
        return ParkInteriorImgList;
    }

    public void setParkInteriorImgList(MainListObj<ImgBean> parkInteriorImgList) {
        ParkInteriorImgList = parkInteriorImgList;
    }

    public String getRecordGuid() {
        return RecordGuid;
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

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getSupplyStartTime() {
        return SupplyStartTime;
    }

    public void setSupplyStartTime(String supplyStartTime) {
        SupplyStartTime = supplyStartTime;
    }

    public String getSupplyEndTime() {
        return SupplyEndTime;
    }

    public void setSupplyEndTime(String supplyEndTime) {
        SupplyEndTime = supplyEndTime;
    }

    public double getMinFruitDiameterLevelOne() {
        return MinFruitDiameterLevelOne;
    }

    public void setMinFruitDiameterLevelOne(double minFruitDiameterLevelOne) {
        MinFruitDiameterLevelOne = minFruitDiameterLevelOne;
    }

    public double getMinFruitDiameterLevelTwo() {
        return MinFruitDiameterLevelTwo;
    }

    public void setMinFruitDiameterLevelTwo(double minFruitDiameterLevelTwo) {
        MinFruitDiameterLevelTwo = minFruitDiameterLevelTwo;
    }

    public double getMinFruitDiameterLevelThree() {
        return MinFruitDiameterLevelThree;
    }

    public void setMinFruitDiameterLevelThree(double minFruitDiameterLevelThree) {
        MinFruitDiameterLevelThree = minFruitDiameterLevelThree;
    }

    public double getPlantingArea() {
        return PlantingArea;
    }

    public void setPlantingArea(double plantingArea) {
        PlantingArea = plantingArea;
    }

    public double getYieldLastYear() {
        return YieldLastYear;
    }

    public void setYieldLastYear(double yieldLastYear) {
        YieldLastYear = yieldLastYear;
    }

    public double getYieldThisYear() {
        return YieldThisYear;
    }

    public void setYieldThisYear(double yieldThisYear) {
        YieldThisYear = yieldThisYear;
    }

    public int getIsHasPackagingSite() {
        return IsHasPackagingSite;
    }

    public void setIsHasPackagingSite(int isHasPackagingSite) {
        IsHasPackagingSite = isHasPackagingSite;
    }

    public int getPackagingSiteType() {
        return PackagingSiteType;
    }

    public void setPackagingSiteType(int packagingSiteType) {
        PackagingSiteType = packagingSiteType;
    }

    public double getPackagingSiteArea() {
        return PackagingSiteArea;
    }

    public void setPackagingSiteArea(double packagingSiteArea) {
        PackagingSiteArea = packagingSiteArea;
    }

    public double getRoadWidthLimit() {
        return RoadWidthLimit;
    }

    public void setRoadWidthLimit(double roadWidthLimit) {
        RoadWidthLimit = roadWidthLimit;
    }

    public double getRoadHeightLimit() {
        return RoadHeightLimit;
    }

    public void setRoadHeightLimit(double roadHeightLimit) {
        RoadHeightLimit = roadHeightLimit;
    }

    public int getIsHasColdStorage() {
        return IsHasColdStorage;
    }

    public void setIsHasColdStorage(int isHasColdStorage) {
        IsHasColdStorage = isHasColdStorage;
    }

    public String getColdStorageType() {
        return ColdStorageType;
    }

    public void setColdStorageType(String coldStorageType) {
        ColdStorageType = coldStorageType;
    }

    public double getColdStorageArea() {
        return ColdStorageArea;
    }

    public void setColdStorageArea(double coldStorageArea) {
        ColdStorageArea = coldStorageArea;
    }

    public int getIsHasBasicPackage() {
        return IsHasBasicPackage;
    }

    public void setIsHasBasicPackage(int isHasBasicPackage) {
        IsHasBasicPackage = isHasBasicPackage;
    }

    public double getMaxHarvestPerDay() {
        return MaxHarvestPerDay;
    }

    public void setMaxHarvestPerDay(double maxHarvestPerDay) {
        MaxHarvestPerDay = maxHarvestPerDay;
    }

    public double getMinPackagePerDay() {
        return MinPackagePerDay;
    }

    public void setMinPackagePerDay(double minPackagePerDay) {
        MinPackagePerDay = minPackagePerDay;
    }

    public double getMaxPackagePerDay() {
        return MaxPackagePerDay;
    }

    public void setMaxPackagePerDay(double maxPackagePerDay) {
        MaxPackagePerDay = maxPackagePerDay;
    }

    public int getIsHasTransferLaborCost() {
        return IsHasTransferLaborCost;
    }

    public void setIsHasTransferLaborCost(int isHasTransferLaborCost) {
        IsHasTransferLaborCost = isHasTransferLaborCost;
    }

    public double getPriceLevelOne() {
        return PriceLevelOne;
    }

    public void setPriceLevelOne(double priceLevelOne) {
        PriceLevelOne = priceLevelOne;
    }

    public double getPriceLevelTwo() {
        return PriceLevelTwo;
    }

    public void setPriceLevelTwo(double priceLevelTwo) {
        PriceLevelTwo = priceLevelTwo;
    }

    public double getPriceLevelThree() {
        return PriceLevelThree;
    }

    public void setPriceLevelThree(double priceLevelThree) {
        PriceLevelThree = priceLevelThree;
    }

    public double getPickingLaborCost() {
        return PickingLaborCost;
    }

    public void setPickingLaborCost(double pickingLaborCost) {
        PickingLaborCost = pickingLaborCost;
    }

    public int getIsHasPackagingService() {
        return IsHasPackagingService;
    }

    public void setIsHasPackagingService(int isHasPackagingService) {
        IsHasPackagingService = isHasPackagingService;
    }

    public double getPackagingLaborCost() {
        return PackagingLaborCost;
    }

    public void setPackagingLaborCost(double packagingLaborCost) {
        PackagingLaborCost = packagingLaborCost;
    }

    public double getPriceAddon() {
        return PriceAddon;
    }

    public void setPriceAddon(double priceAddon) {
        PriceAddon = priceAddon;
    }

    public int getIsHasPackageMaterial() {
        return IsHasPackageMaterial;
    }

    /**
     * Only the value 1 gives the basic packaging material text. 0, and any other value such as 2
     * or -1, gives the no-material text.
     */
    public String getIsHasPackageMaterialText() {
        return IsHasPackageMaterial == 1 ? "基础包装耗材" : "无包装耗材";
    }

    public void setIsHasPackageMaterial(int isHasPackageMaterial) {
        IsHasPackageMaterial = isHasPackageMaterial;
    }

    public int getPackageType() {
        return PackageType;
    }

    public void setPackageType(int packageType) {
        PackageType = packageType;
    }

    public double getPackageWeight() {
        return PackageWeight;
    }

    public void setPackageWeight(double packageWeight) {
        PackageWeight = packageWeight;
    }

    public String getPackageMaterialType() {
        return PackageMaterialType;
    }

    public void setPackageMaterialType(String packageMaterialType) {
        PackageMaterialType = packageMaterialType;
    }

    public double getPackageMaterialPrice() {
        return PackageMaterialPrice;
    }

    public void setPackageMaterialPrice(double packageMaterialPrice) {
        PackageMaterialPrice = packageMaterialPrice;
    }

    /**
     * Address and contact getters return null when unset, unlike MarketGoodsInfo.getAddress, which
     * gives "".
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    /**
     * Each of these three image list getters returns the stored reference, or null when the list
     * was never set.
     */
    public MainListObj<ImgBean> getFruitImgList() {
        return FruitImgList;
    }

    public void setFruitImgList(MainListObj<ImgBean> fruitImgList) {
        FruitImgList = fruitImgList;
    }

    public MainListObj<ImgBean> getTreeImgList() {
        return TreeImgList;
    }

    public void setTreeImgList(MainListObj<ImgBean> treeImgList) {
        TreeImgList = treeImgList;
    }

    public MainListObj<ImgBean> getTreeRowImgList() {
        return TreeRowImgList;
    }

    public void setTreeRowImgList(MainListObj<ImgBean> treeRowImgList) {
        TreeRowImgList = treeRowImgList;
    }
}
