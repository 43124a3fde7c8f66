/*
 * Abstract base for a binding that exposes one bindable DrugInfo.ComponentsBean. A subclass passes
 * its observable slot count to ViewDataBinding and does all of the view work.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugInfo;

public abstract class DrugComponentBindingBase extends ViewDataBinding {

    @Bindable
    protected DrugInfo.ComponentsBean component;

    protected DrugComponentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }



}
