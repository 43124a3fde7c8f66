/*
 * Holds the wallet summary totals as a plain bean with a getter and setter per field. It carries
 * the cash and examine totals as doubles, the score and coupon totals as ints, and the minimum
 * cash-out amount.
 */
package com.lanroza.cloudeye.wallet.models;

public class WalletInfo {

    private double CashTotal;
    private double ExamineTotal;
    private int ScoreTotal;
    private int TotalCoupon;
    /**
     * Stored as a String, unlike the double cash totals, so any code comparing it with an amount
     * must parse it first.
     */
    private String ToCashMinAmount;

    public double getCashTotal() {
        return CashTotal;
    }

    public void setCashTotal(double cashTotal) {
        CashTotal = cashTotal;
    }

    public double getExamineTotal() {
        return ExamineTotal;
    }

    public void setExamineTotal(double examineTotal) {
        ExamineTotal = examineTotal;
    }

    public int getScoreTotal() {
        return ScoreTotal;
    }

    public void setScoreTotal(int scoreTotal) {
        ScoreTotal = scoreTotal;
    }

    public int getTotalCoupon() {
        return TotalCoupon;
    }

    public void setTotalCoupon(int totalCoupon) {
        TotalCoupon = totalCoupon;
    }

    public String getToCashMinAmount() {
        return ToCashMinAmount;
    }

    public void setToCashMinAmount(String toCashMinAmount) {
        ToCashMinAmount = toCashMinAmount;
    }
}
