/*
 * Holds a visit form's label, title and details for data binding. Title and details edits arrive
 * through the text-change callbacks and reach bound views through their setters' change
 * notifications.
 */
package com.lanroza.cloudeye.management.models;

import android.text.Editable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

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

    /**
     * Sends no change notification, so bound views do not refresh when only the label changes.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
        // BR.title is the id generated for the @Bindable getTitle, so observers of that property
        // re-read it here.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getDetails() {
        return Details;
    }

    public void setDetails(String Details) {
        this.Details = Details;
        notifyPropertyChanged(BR.details);
    }


}
