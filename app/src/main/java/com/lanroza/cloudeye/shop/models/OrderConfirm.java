/*
 * Carries the result of confirming an order: the coupon, voucher and swap-goods lists, the order
 * total in money and in score, postage, score availability with a reason text, and separate
 * reduction amounts leading to the total to pay. Every member is a plain field with a getter and
 * setter. Nothing here sums the reductions or checks that they match the pay amounts, so those
 * values are only as consistent as whatever fills them. Money amounts are double and scores are
 * int.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.models.MainListObj;

public class OrderConfirm {

    /**
     * The coupon and voucher lists use the ShoppingCartList element type, while swap goods use
     * ShoppingCartListData. Each list may be null if never set.
     */
    private MainListObj<ShoppingCartList> CouponList;
    private MainListObj<ShoppingCartList> VoucherList;

    private MainListObj<ShoppingCartListData> SwapGoodsList;

    private double OrderTotalPrice;
    private int OrderTotalScore;
    private double Postage;

    /**
     * Read through isIsScoreAvailable. The doubled prefix comes from the field name already
     * starting with Is, so renaming either side changes the accessor that callers use.
     */
    private boolean IsScoreAvailable;
    private String NoScoreReduceReason;

    private int UsableScore;

    private double ScoreReduce;
    private double CouponReduce;
    private double FirstOffReduce;
    private double OrderTotalPay;
    /**
     * The score amounts (OrderTotalScore, OrderTotalPayScore and UsableScore) are int while money
     * amounts are double, so scores never carry fractions.
     */
    private int OrderTotalPayScore;

    /**
     * Stored exactly as given and kept separate from the individual reduction fields; no getter
     * recomputes it from them.
     */
    private double TotalReduce;
    private double VipReduce;

    private double NewUserReduce;

    private double VoucherReduce;
    private double SwapReduce;
    private double ActDiscountReduce;

    /**
     * The goods total is kept as two fields, one for normal goods and one for swap goods.
     */
    private double NormalGoodsTotalPrice;

    private double SwapGoodsTotalPrice;

    private double ActFullReduce;
    private double OrderUseChange;

    public MainListObj<ShoppingCartList> getCouponList() {
        return CouponList;
    }

    public void setCouponList(MainListObj<ShoppingCartList> couponList) {
        CouponList = couponList;
    }

    public MainListObj<ShoppingCartList> getVoucherList() {
        return VoucherList;
    }

    public void setVoucherList(MainListObj<ShoppingCartList> voucherList) {
        VoucherList = voucherList;
    }

    public MainListObj<ShoppingCartListData> getSwapGoodsList() {
        return SwapGoodsList;
    }

    public void setSwapGoodsList(MainListObj<ShoppingCartListData> swapGoodsList) {
        SwapGoodsList = swapGoodsList;
    }

    public double getOrderTotalPrice() {
        return OrderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        OrderTotalPrice = orderTotalPrice;
    }


    public int getOrderTotalScore() {
        return OrderTotalScore;
    }

    public void setOrderTotalScore(int orderTotalScore) {
        OrderTotalScore = orderTotalScore;
    }

    public double getPostage() {
        return Postage;
    }

    public void setPostage(double postage) {
        Postage = postage;
    }

    public boolean isIsScoreAvailable() {
        return IsScoreAvailable;
    }

    public void setIsScoreAvailable(boolean isScoreAvailable) {
        IsScoreAvailable = isScoreAvailable;
    }

    public String getNoScoreReduceReason() {
        return NoScoreReduceReason;
    }

    public void setNoScoreReduceReason(String noScoreReduceReason) {
        NoScoreReduceReason = noScoreReduceReason;
    }

    public int getUsableScore() {
        return UsableScore;
    }

    public void setUsableScore(int usableScore) {
        UsableScore = usableScore;
    }

    public double getScoreReduce() {
        return ScoreReduce;
    }

    public void setScoreReduce(double scoreReduce) {
        ScoreReduce = scoreReduce;
    }

    public double getCouponReduce() {
        return CouponReduce;
    }

    public void setCouponReduce(double couponReduce) {
        CouponReduce = couponReduce;
    }

    public double getFirstOffReduce() {
        return FirstOffReduce;
    }

    public void setFirstOffReduce(double firstOffReduce) {
        FirstOffReduce = firstOffReduce;
    }

    public double getOrderTotalPay() {
        return OrderTotalPay;
    }

    public void setOrderTotalPay(double orderTotalPay) {
        OrderTotalPay = orderTotalPay;
    }

    public int getOrderTotalPayScore() {
        return OrderTotalPayScore;
    }

    public void setOrderTotalPayScore(int orderTotalPayScore) {
        OrderTotalPayScore = orderTotalPayScore;
    }

    public double getTotalReduce() {
        return TotalReduce;
    }

    public void setTotalReduce(double totalReduce) {
        TotalReduce = totalReduce;
    }

    public double getVipReduce() {
        return VipReduce;
    }

    public void setVipReduce(double vipReduce) {
        VipReduce = vipReduce;
    }

    public double getNewUserReduce() {
        return NewUserReduce;
    }

    public void setNewUserReduce(double newUserReduce) {
        NewUserReduce = newUserReduce;
    }

    public double getVoucherReduce() {
        return VoucherReduce;
    }

    public void setVoucherReduce(double voucherReduce) {
        VoucherReduce = voucherReduce;
    }

    public double getSwapReduce() {
        return SwapReduce;
    }

    public void setSwapReduce(double swapReduce) {
        SwapReduce = swapReduce;
    }

    public double getActDiscountReduce() {
        return ActDiscountReduce;
    }

    public void setActDiscountReduce(double actDiscountReduce) {
        ActDiscountReduce = actDiscountReduce;
    }

    public double getNormalGoodsTotalPrice() {
        return NormalGoodsTotalPrice;
    }

    public void setNormalGoodsTotalPrice(double normalGoodsTotalPrice) {
        NormalGoodsTotalPrice = normalGoodsTotalPrice;
    }

    public double getSwapGoodsTotalPrice() {
        return SwapGoodsTotalPrice;
    }

    public void setSwapGoodsTotalPrice(double swapGoodsTotalPrice) {
        SwapGoodsTotalPrice = swapGoodsTotalPrice;
    }

    public double getActFullReduce() {
        return ActFullReduce;
    }

    public void setActFullReduce(double actFullReduce) {
        ActFullReduce = actFullReduce;
    }

    public double getOrderUseChange() {
        return OrderUseChange;
    }

    public void setOrderUseChange(double orderUseChange) {
        OrderUseChange = orderUseChange;
    }
}
