/*
 * Text and Value have no setters. Value is a double where OptionsBean keeps an int, so a
 * fractional choice survives parsing.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

/**
 * Like OptionsBean, but with a decimal value (the truck length limit in metres).
 */
public class OptionsBean2 extends BaseObservable {
    private String Text;
    private double Value;
    private boolean selected;

    public String getText() {
        return Text;
    }

    public double getValue() {
        return Value;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires BR.selected so any view bound to selected updates at once.
        notifyPropertyChanged(BR.selected);
    }
}
