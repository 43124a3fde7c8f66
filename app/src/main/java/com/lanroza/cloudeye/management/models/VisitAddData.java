package com.lanroza.cloudeye.management.models;

import android.text.Editable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class VisitAddData extends BaseObservable {
    private String label;
    private String Title;
    private String Details;

    /**
     * Text-change callbacks copy the edited text into the property through its setter, so bound
     * views are notified.
     */
    public void afterTextChangedTitle(Editable s) {
        setTitle(s.toString());
    }

    public void afterTextChangedDetails(Editable s) {
        setDetails(s.toString());
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    /**
     * The literal ids must equal the generated BR values; adding or renaming bindable properties
     * can shift them.
     */
    public void setTitle(String Title) {
        this.Title = Title;
        // generated binding id of the "title" property
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
        // generated binding id of the "details" property
        notifyPropertyChanged(16);
    }


}
