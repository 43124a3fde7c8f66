/*
 * Holds one confirmation answer: name is the label, type is the code that is sent, and selected is
 * a bindable flag that is flipped when the answer is picked.
 */
package com.lanroza.cloudeye.hlb.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

/**
 * One answer the expert can pick when confirming an inspection; type is sent as ConfirmStatus.
 */
public class HlbExpertConfirm extends BaseObservable {
    private String name;
    private int type;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // This setter does not clear other answers, so a single-choice list must unset the
        // previous answer itself.
        notifyPropertyChanged(BR.selected);
    }
}
