/*
 * Abstract data binding base that holds only a bindable GoodsBigSleGroup for subclasses; the
 * constructor forwards the observed-field count to ViewDataBinding and declares no views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsBigSleGroup;

public abstract class GoodsBigSleGroupBaseBinding extends ViewDataBinding {
    @Bindable
    protected GoodsBigSleGroup goodsBigSleGroup;

    protected GoodsBigSleGroupBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
