/*
 * Holds one sale for a crop variety: its time, the amount paid and the detail lines as a
 * MainListObj of SaleDetail. Getters return fields as stored, so SaleTime and DetailList can be
 * null.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import com.lanroza.cloudeye.models.MainListObj;

public class DailySaleInfo {
    private int CropVarietyID;
    private String SaleTime;
    private double PayAmount;
    /**
     * Declared with package access, so other classes in this package can read or replace it
     * without going through the setter.
     */
    MainListObj<SaleDetail> DetailList;

    public int getCropVarietyID() {
        return CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        CropVarietyID = cropVarietyID;
    }

    public String getSaleTime() {
        return SaleTime;
    }

    public void setSaleTime(String saleTime) {
        SaleTime = saleTime;
    }

    public double getPayAmount() {
        return PayAmount;
    }

    public void setPayAmount(double payAmount) {
        PayAmount = payAmount;
    }

    public MainListObj<SaleDetail> getDetailList() {
        return DetailList;
    }

    public void setDetailList(MainListObj<SaleDetail> detailList) {
        DetailList = detailList;
    }
}
