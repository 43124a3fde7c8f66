/*
 * Holds an order price calculation as plain fields: postage, coupon and score reductions, a score
 * rule string, total price, total pay and total score. Each field has a getter and setter with no
 * validation or derived values. Amounts are doubles and the score total is an int. The fields
 * carry no @SerializedName, so Gson's default naming would look for these exact capitalized keys.
 */
package com.lanroza.cloudeye.shop.models;

public class OrderCalculation {
    private double Postage;
    private double CouponReduce;
    private String ScoreRule;
    private double ScoreReduce;
    private double TotalPrice;
    private double TotalPay;
    private int TotalScore;

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public double getCouponReduce() {
        return CouponReduce;
    }

    public void setCouponReduce(double couponReduce) {
        CouponReduce = couponReduce;
    }

    public String getScoreRule() {
        return ScoreRule;
    }

    public void setScoreRule(String scoreRule) {
        ScoreRule = scoreRule;
    }

    public double getScoreReduce() {
        return ScoreReduce;
    }

    public void setScoreReduce(double scoreReduce) {
        ScoreReduce = scoreReduce;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public double getTotalPay() {
        return TotalPay;
    }

    public void setTotalPay(double totalPay) {
        TotalPay = totalPay;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }
}
