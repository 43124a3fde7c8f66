/*
 * A sale row for a list: record id, time, variety name and paid amount. Each string getter turns
 * null into "", so a row can be shown without null checks. PayAmount reads 0.0 when never set.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class DailySaleInfoList {
    private String RecordGuid;
    private String SaleTime;
    private String VarietyName;
    private double PayAmount;

    public String getRecordGuid() {
        return RecordGuid == null ? "" : RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        RecordGuid = recordGuid;
    }

    public String getSaleTime() {
        return SaleTime == null ? "" : SaleTime;
    }

    public void setSaleTime(String saleTime) {
        SaleTime = saleTime;
    }

    public String getVarietyName() {
        return VarietyName == null ? "" : VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double payAmount) {
        PayAmount = payAmount;
    }
}
