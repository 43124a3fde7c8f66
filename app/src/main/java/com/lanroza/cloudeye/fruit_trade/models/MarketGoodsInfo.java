/*
 * A shorter summary of a fruit source for listing: id, variety, supply period, address, this
 * year's yield and three grades of minimum diameter and price. Six text builders each format one
 * grade's diameter or price through CommonUtils.formatDecimalFloor2 and add a label or a unit. The
 * string getters for id, image, supply times and address turn null into "". PhoneDeviceID and
 * VarietyName are returned as stored, null included.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import com.lanroza.cloudeye.utils.CommonUtils;

public class MarketGoodsInfo {

    private String RecordGuid;          //货源id
    private String PhoneDeviceID;       //设备号
    private int CropVarietyID;          //作物品种id
    private String VarietyName;         //作物品种
    private String ProductImg;          //商品图片
    private String SupplyStartTime; //货源开始供应时间(开始采摘时间)
    private String SupplyEndTime; //货源结束供应时间(结束采摘时间)
    private double MinFruitDiameterLevelOne; //一级最小果径（mm）
    private double MinFruitDiameterLevelTwo; //二级最小果径（mm）
    private double MinFruitDiameterLevelThree; //三级最小果径（mm）
    private double YieldThisYear; //今年度产量
    private double PriceLevelOne; //一级价格（元）
    private double PriceLevelTwo; //二级价格（元）
    private double PriceLevelThree; //三级价格（元）
    private String Address; //详细地址

    /**
     * Each diameter text puts a label first and appends " mm" with a leading space. For level one
     * at 75, the result is the label, then the formatted 75, then " mm".
     */
    public String getMinFruitDiameterLevelOneText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(MinFruitDiameterLevelOne) + " mm";
    }

    /**
     * Each price text appends a per-jin yuan unit with no space. For level one at 4.5, the result
     * is the formatted 4.5 followed by that unit.
     */
    public String getMinFruitPriceLevelOneText() {
        return CommonUtils.formatDecimalFloor2(PriceLevelOne) + "元/斤";
    }

    public String getMinFruitDiameterLevelTwoText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(MinFruitDiameterLevelTwo) + " mm";
    }

    public String getMinFruitPriceLevelTwoText() {
        return CommonUtils.formatDecimalFloor2(PriceLevelTwo) + "元/斤";
    }

    public String getMinFruitDiameterLevelThreeText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(MinFruitDiameterLevelThree) + " mm";
    }

    public String getMinFruitPriceLevelThreeText() {
        return CommonUtils.formatDecimalFloor2(PriceLevelThree) + "元/斤";
    }

    /**
     * Falls back to "", so list code can use the id without a null check. An unset id and an empty
     * one therefore look the same to callers.
     */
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

    /**
     * Returns null when unset, unlike the empty-string fallback used by the other list-facing
     * string getters.
     */
    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public String getProductImg() {
        return ProductImg == null ? "" : ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getSupplyStartTime() {
        return SupplyStartTime == null ? "" : SupplyStartTime;
    }

    public void setSupplyStartTime(String supplyStartTime) {
        SupplyStartTime = supplyStartTime;
    }

    public String getSupplyEndTime() {
        return SupplyEndTime == null ? "" : SupplyEndTime;
    }

    public void setSupplyEndTime(String supplyEndTime) {
        SupplyEndTime = supplyEndTime;
    }

    public String getAddress() {
        return Address == null ? "" : Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Numeric getters return 0.0 when unset, and the text builders above format that 0.0 like any
     * other value.
     */
    public double getYieldThisYear() {
        return YieldThisYear;
    }

    public void setYieldThisYear(double yieldThisYear) {
        YieldThisYear = yieldThisYear;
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

}
