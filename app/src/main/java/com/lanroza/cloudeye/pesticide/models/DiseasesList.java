/*
 * Groups a list of Diseases under one type label and carries a selection flag that data binding
 * observes, plus a plain index slot that callers can set freely.
 */
package com.lanroza.cloudeye.pesticide.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

import java.util.List;

public class DiseasesList extends BaseObservable {
    public DiseasesList(String type, List<Diseases> diseasesList) {
        this.type = type;
        this.diseasesList = diseasesList;
    }

    private String type;
    private List<Diseases> diseasesList;

    /**
     * Public and not bindable, so writing it notifies no observer.
     */
    public int index;

    private boolean selected;

    /**
     * Feeds BR.selected, and setSelected is the only path that fires it.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Always notifies, even when the value is unchanged, so bound views refresh.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getType() {
        return type;
    }

    public List<Diseases> getDiseasesList() {
        return diseasesList;
    }
}
