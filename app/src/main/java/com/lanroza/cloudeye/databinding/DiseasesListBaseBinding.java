/*
 * Abstract base holding a bindable DiseasesList and a click listener for a tab-like list item
 * binding. The concrete subclass's setters write these fields before executeBindings reads them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DiseasesList;

public abstract class DiseasesListBaseBinding extends ViewDataBinding {
    @Bindable
    protected DiseasesList diseasesList;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes the observed model slots that
     * the subclass registers through updateRegistration.
     */
    protected DiseasesListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
