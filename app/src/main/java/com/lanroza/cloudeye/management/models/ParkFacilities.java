/*
 * Holds one park's facility settings, keyed by ParkID, as six ID-and-name pairs: irrigation, water
 * source, drug application, fertilizer, drainage and soil condition. Every getter returns its
 * field unchanged, so unset names come back null and unset IDs come back 0. The class implements
 * Serializable, so an instance can pass through Java serialization.
 */
package com.lanroza.cloudeye.management.models;

import java.io.Serializable;

/**
 * 园区设施
 */
public class ParkFacilities implements Serializable {

    /**
     * ParkID : abd58d4ecc0c4dd1497dd4ef21a90067
     * IrrigationID : 1
     * IrrigationName : 节水无线滴灌
     * WaterSourceID : 1
     * WaterSourceName : 水库
     * DrugWaysID : 1
     * DrugWaysName : 自动施药
     * FertilizerWaysID : 1
     * FertilizerWaysName : 放心菜
     * DrainWaterID : 1
     * DrainWaterName : 轿车车路
     * SoilConditionID : 1
     * SoilConditionName : 平坦地
     */

    private String ParkID;
    /**
     * Each facility aspect keeps an int ID next to its name. Setting one does not update the
     * other, so code that changes an ID must also set the matching name.
     */
    private int IrrigationID;
    private String IrrigationName;
    /**
     * An ID of 0 cannot be told apart from an ID that was never set, since 0 is the int default.
     */
    private int WaterSourceID;
    private String WaterSourceName;
    private int DrugWaysID;
    private String DrugWaysName;
    private int FertilizerWaysID;
    private String FertilizerWaysName;
    private int DrainWaterID;
    private String DrainWaterName;
    private int SoilConditionID;
    private String SoilConditionName;

    /**
     * ParkID holds the same kind of text key as PlantListBean.ParkID in ButlerVipsPlantsList, and
     * both sample records show the same value.
     */
    public String getParkID() {
        return ParkID;
    }

    public void setParkID(String ParkID) {
        this.ParkID = ParkID;
    }

    public int getIrrigationID() {
        return IrrigationID;
    }

    public void setIrrigationID(int IrrigationID) {
        this.IrrigationID = IrrigationID;
    }

    public String getIrrigationName() {
        return IrrigationName;
    }

    public void setIrrigationName(String IrrigationName) {
        this.IrrigationName = IrrigationName;
    }

    public int getWaterSourceID() {
        return WaterSourceID;
    }

    public void setWaterSourceID(int WaterSourceID) {
        this.WaterSourceID = WaterSourceID;
    }

    public String getWaterSourceName() {
        return WaterSourceName;
    }

    public void setWaterSourceName(String WaterSourceName) {
        this.WaterSourceName = WaterSourceName;
    }

    public int getDrugWaysID() {
        return DrugWaysID;
    }

    public void setDrugWaysID(int DrugWaysID) {
        this.DrugWaysID = DrugWaysID;
    }

    public String getDrugWaysName() {
        return DrugWaysName;
    }

    public void setDrugWaysName(String DrugWaysName) {
        this.DrugWaysName = DrugWaysName;
    }

    public int getFertilizerWaysID() {
        return FertilizerWaysID;
    }

    public void setFertilizerWaysID(int FertilizerWaysID) {
        this.FertilizerWaysID = FertilizerWaysID;
    }

    public String getFertilizerWaysName() {
        return FertilizerWaysName;
    }

    public void setFertilizerWaysName(String FertilizerWaysName) {
        this.FertilizerWaysName = FertilizerWaysName;
    }

    public int getDrainWaterID() {
        return DrainWaterID;
    }

    public void setDrainWaterID(int DrainWaterID) {
        this.DrainWaterID = DrainWaterID;
    }

    public String getDrainWaterName() {
        return DrainWaterName;
    }

    public void setDrainWaterName(String DrainWaterName) {
        this.DrainWaterName = DrainWaterName;
    }

    public int getSoilConditionID() {
        return SoilConditionID;
    }

    /**
     * The setters do no validation, so any int, negative values included, is stored as given.
     */
    public void setSoilConditionID(int SoilConditionID) {
        this.SoilConditionID = SoilConditionID;
    }

    public String getSoilConditionName() {
        return SoilConditionName;
    }

    public void setSoilConditionName(String SoilConditionName) {
        this.SoilConditionName = SoilConditionName;
    }
}
