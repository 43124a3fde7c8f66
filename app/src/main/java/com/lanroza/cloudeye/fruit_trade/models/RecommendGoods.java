/*
 * Holds one recommended goods record: variety, product image, supply start and end, address, this
 * year's yield, and three grades that each pair a minimum fruit diameter with a price. Six text
 * getters turn a grade's diameter or price into a display string through
 * CommonUtils.formatDecimalFloor2. Plain getters and setters expose the raw values. Most string
 * getters return "" in place of null, so callers can bind them without a null check.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import com.lanroza.cloudeye.utils.CommonUtils;

public class RecommendGoods {
    /**
     * Exposed through getRecordGuid, which turns null into "", so an unset record reads as an
     * empty id rather than null.
     */
    private String RecordGuid;
    private int CropVarietyID;
    private String VarietyName;
    private String ProductImg;
    private String SupplyStartTime;
    private String SupplyEndTime;
    private String Address;
    private double YieldThisYear;
    /**
     * The Level One, Two and Three fields are read in matching pairs, MinFruitDiameterLevelX with
     * PriceLevelX, by the text getters below. A grade that was never set stays at the double
     * default 0 and is shown as a formatted zero, never as blank.
     */
    private double MinFruitDiameterLevelOne;
    private double MinFruitDiameterLevelTwo;
    private double MinFruitDiameterLevelThree;
    private double PriceLevelOne;
    private double PriceLevelTwo;
    private double PriceLevelThree;
    private String StarLevel;

    /**
     * Builds "最小果径：", then the formatted diameter, then a fixed " mm" suffix. The stored number is
     * therefore shown as millimetres whatever unit it holds. The Two and Three variants differ
     * only in the field they read.
     */
    public String getMinFruitDiameterLevelOneText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(this.MinFruitDiameterLevelOne) + " mm";
    }

    /**
     * Reads PriceLevelOne, not a diameter. It is formatted the same way as the diameters and
     * suffixed "元/斤". The Two and Three variants repeat this for their own price fields.
     */
    public String getMinFruitPriceLevelOneText() {
        return CommonUtils.formatDecimalFloor2(this.PriceLevelOne) + "元/斤";
    }

    public String getMinFruitDiameterLevelTwoText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(this.MinFruitDiameterLevelTwo) + " mm";
    }

    public String getMinFruitPriceLevelTwoText() {
        return CommonUtils.formatDecimalFloor2(this.PriceLevelTwo) + "元/斤";
    }

    public String getMinFruitDiameterLevelThreeText() {
        return "最小果径：" + CommonUtils.formatDecimalFloor2(this.MinFruitDiameterLevelThree) + " mm";
    }

    public String getMinFruitPriceLevelThreeText() {
        return CommonUtils.formatDecimalFloor2(this.PriceLevelThree) + "元/斤";
    }

    /**
     * Returns "" when the field is null. The ProductImg, SupplyStartTime, SupplyEndTime, Address
     * and StarLevel getters apply the same rule.
     */
    public String getRecordGuid() {
        return null == this.RecordGuid ? "" : this.RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        this.RecordGuid = recordGuid;
    }

    public int getCropVarietyID() {
        return this.CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        this.CropVarietyID = cropVarietyID;
    }

    /**
     * Unlike the other string getters, this one passes null through when VarietyName was never
     * set, so a caller that binds it must handle null.
     */
    public String getVarietyName() {
        return this.VarietyName;
    }

    public void setVarietyName(String varietyName) {
        this.VarietyName = varietyName;
    }

    public String getProductImg() {
        return null == this.ProductImg ? "" : this.ProductImg;
    }

    public void setProductImg(String productImg) {
        this.ProductImg = productImg;
    }

    public String getSupplyStartTime() {
        return null == this.SupplyStartTime ? "" : this.SupplyStartTime;
    }

    public void setSupplyStartTime(String supplyStartTime) {
        this.SupplyStartTime = supplyStartTime;
    }

    public String getSupplyEndTime() {
        return null == this.SupplyEndTime ? "" : this.SupplyEndTime;
    }

    public void setSupplyEndTime(String supplyEndTime) {
        this.SupplyEndTime = supplyEndTime;
    }

    public String getAddress() {
        return null == this.Address ? "" : this.Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    /**
     * Returned raw with no formatting, unlike the diameter and price values, which have text
     * getters.
     */
    public double getYieldThisYear() {
        return this.YieldThisYear;
    }

    public void setYieldThisYear(double yieldThisYear) {
        this.YieldThisYear = yieldThisYear;
    }

    public double getMinFruitDiameterLevelOne() {
        return this.MinFruitDiameterLevelOne;
    }

    public void setMinFruitDiameterLevelOne(double minFruitDiameterLevelOne) {
        this.MinFruitDiameterLevelOne = minFruitDiameterLevelOne;
    }

    public double getMinFruitDiameterLevelTwo() {
        return this.MinFruitDiameterLevelTwo;
    }

    public void setMinFruitDiameterLevelTwo(double minFruitDiameterLevelTwo) {
        this.MinFruitDiameterLevelTwo = minFruitDiameterLevelTwo;
    }

    public double getMinFruitDiameterLevelThree() {
        return this.MinFruitDiameterLevelThree;
    }

    public void setMinFruitDiameterLevelThree(double minFruitDiameterLevelThree) {
        this.MinFruitDiameterLevelThree = minFruitDiameterLevelThree;
    }

    public double getPriceLevelOne() {
        return this.PriceLevelOne;
    }

    public void setPriceLevelOne(double priceLevelOne) {
        this.PriceLevelOne = priceLevelOne;
    }

    public double getPriceLevelTwo() {
        return this.PriceLevelTwo;
    }

    public void setPriceLevelTwo(double priceLevelTwo) {
        this.PriceLevelTwo = priceLevelTwo;
    }

    public double getPriceLevelThree() {
        return this.PriceLevelThree;
    }

    public void setPriceLevelThree(double priceLevelThree) {
        this.PriceLevelThree = priceLevelThree;
    }

    /**
     * The star level is kept as a String, not a number, and reads as "" when unset.
     */
    public String getStarLevel() {
        return null == this.StarLevel ? "" : this.StarLevel;
    }

    public void setStarLevel(String starLevel) {
        this.StarLevel = starLevel;
    }
}
