/*
 * Model for one installment-payment option: the number of periods, the principal and fee per
 * period, and the amount due, plus display strings built from them. setSelected is the only setter
 * that calls notifyPropertyChanged, so bound views refresh on selection changes but not when the
 * amounts change.
 */
package com.lanroza.cloudeye.pay.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * 分期付款信息  <br/>
 */
public class Installment extends BaseObservable {
    /**
     *  声明分期付款时间数
     */
    private int Number;
    /**
     * 声明每期所偿还本金
     */
    private double Principal;
    /**
     * 声明每期需支付手续费
     */
    private double Charge;
    /**
     * 声明应还金额
     */
    private double Total;
    private boolean selected;

    public String getTitle() {
        // Total goes through CommonUtils.formatDecimalFloor2, and Number is appended unchanged, so
        // with Number 6 the title ends in "×6期".
        return "¥" + CommonUtils.formatDecimalFloor2(Total) + "×" + Number + "期";
    }

    public String getSubTitle() {
        // An exact double comparison, so a charge of exactly 0 shows the merchant-pays text
        // instead of a per-period fee.
        if (Charge == 0) return "商家承担手续费";
        return "手续费¥" + CommonUtils.formatDecimalFloor2(Charge) + "/期";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public double getPrincipal() {
        return Principal;
    }

    public void setPrincipal(double principal) {
        Principal = principal;
    }

    public double getCharge() {
        return Charge;
    }

    public void setCharge(double charge) {
        Charge = charge;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }
}
