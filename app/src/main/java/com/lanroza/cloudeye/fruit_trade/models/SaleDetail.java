/*
 * Holds one buyer's entry in a sale form as an observable data-binding model, covering the buyer
 * name, amount sold, unit, amount paid and row index, with the unit set from a radio group's
 * checked button.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import android.widget.RadioGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Form row for one buyer. Every setter notifies data binding so that the bound views refresh.
 */
public class SaleDetail extends BaseObservable {
    public boolean isOkSaleAmount;
    public boolean isOkPayAmount;
    private String Purchaser;
    private double SaleAmount;
    private String Unit;
    private double PayAmount;
    private int index;

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(BR.index);
    }

    @Bindable
    public String getIndexText() {
        // Row label built from the index, so an index of 2 gives 买家2; the index is 0 until
        // setIndex is called.
        return "买家" + this.index;
    }

    /**
     * Any checked id other than rb_1 picks the box unit. Unit stays null until a button is
     * checked.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_1) {
            setUnit("斤");
        } else {
            setUnit("箱");
        }
    }

    @Bindable
    public String getPurchaser() {
        return this.Purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.Purchaser = purchaser;
        notifyPropertyChanged(BR.purchaser);
    }

    @Bindable
    public double getSaleAmount() {
        return this.SaleAmount;
    }

    /**
     * Amounts are plain doubles with no range check, so zero or negative values are stored as
     * given.
     */
    public void setSaleAmount(double saleAmount) {
        this.SaleAmount = saleAmount;
        notifyPropertyChanged(BR.saleAmount);
    }

    @Bindable
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        // onCheckedChanged routes through here, so checking a button also refreshes views bound to
        // unit.
        Unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public double getPayAmount() {
        return this.PayAmount;
    }

    public void setPayAmount(double payAmount) {
        this.PayAmount = payAmount;
        notifyPropertyChanged(BR.payAmount);
    }
}
