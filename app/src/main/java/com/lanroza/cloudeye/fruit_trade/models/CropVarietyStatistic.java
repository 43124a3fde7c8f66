/*
 * Holds one crop variety's sales summary as plain mutable fields: money totals, average prices and
 * remaining stock, each given both by weight and by piece count. No method computes anything.
 * Every getter returns exactly what its setter last stored. Derived figures such as the averages
 * must therefore be set already worked out, and they are not checked against the totals.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class CropVarietyStatistic {

    /**
     * VarietyName : 作物品种
     * TotalPayAmount : 总售出金额
     * TotalCost : 总交易成本
     * AverageSalePriceW : 平均售出价格（元/kg）
     * AverageCostPriceW : 平均成本价格（元/Kg）
     * StorageLeftW : 库存剩余
     * AverageSalePriceB : 平均卖出价格（元/件）
     * AverageCostPriceB : 平均成本价格（元/件）
     * StorageLeftB : 剩余件数
     * TotalSaleAmountW : 总售出重量
     * TotalSaleAmountB : 总卖出件数
     */

    private String VarietyName;          //作物品种
    /**
     * Money fields are doubles, so sums and averages carry binary rounding. A value never set
     * reads as 0.0, which looks the same as a real zero.
     */
    private double TotalPayAmount;       //总售出金额
    private double TotalCost;            //总交易成本
    private double AverageSalePriceW;    //平均售出价格（元/kg）
    private double AverageCostPriceW;    //平均成本价格（元/Kg）
    /**
     * Remaining stock by weight and StorageLeftB by pieces are independent numbers. Nothing here
     * keeps either one in step with the other or with the sale totals.
     */
    private double StorageLeftW;         //库存剩余
    private double AverageSalePriceB;    //平均卖出价格（元/件）
    private double AverageCostPriceB;    //平均成本价格（元/件）
    private double StorageLeftB;         //剩余件数
    private double TotalSaleAmountW;     //总售出重量
    private double TotalSaleAmountB;     //总卖出件数

    /**
     * Returns null when no name was set; there is no empty-string fallback as in the daily record
     * classes, so display code must handle null.
     */
    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public double getTotalPayAmount() {
        return TotalPayAmount;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        TotalPayAmount = totalPayAmount;
    }

    public double getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(double totalCost) {
        TotalCost = totalCost;
    }

    public double getAverageSalePriceW() {
        return AverageSalePriceW;
    }

    public void setAverageSalePriceW(double averageSalePriceW) {
        AverageSalePriceW = averageSalePriceW;
    }

    public double getAverageCostPriceW() {
        return AverageCostPriceW;
    }

    public void setAverageCostPriceW(double averageCostPriceW) {
        AverageCostPriceW = averageCostPriceW;
    }

    public double getStorageLeftW() {
        return StorageLeftW;
    }

    public void setStorageLeftW(double storageLeftW) {
        StorageLeftW = storageLeftW;
    }

    public double getAverageSalePriceB() {
        return AverageSalePriceB;
    }

    public void setAverageSalePriceB(double averageSalePriceB) {
        AverageSalePriceB = averageSalePriceB;
    }

    public double getAverageCostPriceB() {
        return AverageCostPriceB;
    }

    public void setAverageCostPriceB(double averageCostPriceB) {
        AverageCostPriceB = averageCostPriceB;
    }

    public double getStorageLeftB() {
        return StorageLeftB;
    }

    public void setStorageLeftB(double storageLeftB) {
        StorageLeftB = storageLeftB;
    }

    /**
     * With TotalPayAmount 1200 and 400 kg sold, a matching AverageSalePriceW would be 3.0. No code
     * here ties these three values together, so a caller that changes one must keep the others
     * consistent itself.
     */
    public double getTotalSaleAmountW() {
        return TotalSaleAmountW;
    }

    public void setTotalSaleAmountW(double totalSaleAmountW) {
        TotalSaleAmountW = totalSaleAmountW;
    }

    public double getTotalSaleAmountB() {
        return TotalSaleAmountB;
    }

    public void setTotalSaleAmountB(double totalSaleAmountB) {
        TotalSaleAmountB = totalSaleAmountB;
    }

}
