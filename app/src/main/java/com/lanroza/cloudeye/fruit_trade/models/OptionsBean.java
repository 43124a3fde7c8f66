/*
 * Text and Value have no setters, so they keep whatever the object was built with; only selected
 * changes on the client.
 */
package com.lanroza.cloudeye.fruit_trade.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

/**
 * One choice of a goods or purchase option group: its label and its int value. selected is
 * client-side and notifies bound rows.
 */
public class OptionsBean extends BaseObservable {
    private String Text;
    private int Value;
    private boolean selected;

    public String getText() {
        return Text;
    }

    public int getValue() {
        return Value;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected lets a bound row redraw its marker without the whole list being
        // rebound.
        notifyPropertyChanged(BR.selected);
    }
}
