/*
 * Carries one delivery record: the vehicle, the weight and unit of a crop variety, a total cost
 * and seven separate cost items. Every string getter turns a null field into an empty string, so
 * display code can use it directly. Numeric fields read 0 or 0.0 when never set. TotalCost and the
 * itemized costs are stored independently, and nothing here adds the items up.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class DailyDeliveryInfo {
    /**
     * Text fields may hold null internally. Only the getters substitute "", so code inside this
     * class that reads a field directly still sees null.
     */
    private String RecordGuid;
    private String DeliveryTime;
    private String LicensePlateNumber;
    private double TotalWeight;
    /**
     * Unit is kept as free text beside TotalWeight and no conversion is done. Weights from two
     * records are only comparable after checking that their units match.
     */
    private String Unit;
    private double TotalCost;
    private String VarietyName;
    /**
     * CropVarietyID and VarietyName are set separately and never checked against each other.
     */
    private int CropVarietyID;

    public String getRecordGuid() {
        return RecordGuid == null ? "" : RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        RecordGuid = recordGuid;
    }

    public String getDeliveryTime() {
        return DeliveryTime == null ? "" : DeliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        DeliveryTime = deliveryTime;
    }

    public String getLicensePlateNumber() {
        return LicensePlateNumber == null ? "" : LicensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        LicensePlateNumber = licensePlateNumber;
    }

    public double getTotalWeight() {
        return TotalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        TotalWeight = totalWeight;
    }

    public String getUnit() {
        return Unit == null ? "" : Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public double getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(double totalCost) {
        TotalCost = totalCost;
    }

    public String getVarietyName() {
        return VarietyName == null ? "" : VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public int getCropVarietyID() {
        return CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        CropVarietyID = cropVarietyID;
    }

    /**
     * Cost items for one delivery. With DeliveryCost 100, PackingCost 50 and the rest 0,
     * getTotalCost still returns whatever was set, not 150, unless a caller sets it to the sum.
     */
    private double DeliveryCost;
    private double AgencyCost;
    private double EntryCost;
    private double RubbishCost;
    private double UnloadingCost;
    private double ScrapingCost;
    private double PackingCost;

    public double getDeliveryCost() {
        return DeliveryCost;
    }

    public void setDeliveryCost(double deliveryCost) {
        DeliveryCost = deliveryCost;
    }

    public double getAgencyCost() {
        return AgencyCost;
    }

    public void setAgencyCost(double agencyCost) {
        AgencyCost = agencyCost;
    }

    public double getEntryCost() {
        return EntryCost;
    }

    public void setEntryCost(double entryCost) {
        EntryCost = entryCost;
    }

    public double getRubbishCost() {
        return RubbishCost;
    }

    public void setRubbishCost(double rubbishCost) {
        RubbishCost = rubbishCost;
    }

    public double getUnloadingCost() {
        return UnloadingCost;
    }

    public void setUnloadingCost(double unloadingCost) {
        UnloadingCost = unloadingCost;
    }

    public double getScrapingCost() {
        return ScrapingCost;
    }

    public void setScrapingCost(double scrapingCost) {
        ScrapingCost = scrapingCost;
    }

    public double getPackingCost() {
        return PackingCost;
    }

    public void setPackingCost(double packingCost) {
        PackingCost = packingCost;
    }
}
