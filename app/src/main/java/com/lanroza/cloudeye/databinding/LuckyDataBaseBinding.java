/*
 * Declares two @Bindable properties, a LuckyData item and a click listener, for a subclass to set
 * and bind. The constructor passes its arguments straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.LuckyData;

public abstract class LuckyDataBaseBinding extends ViewDataBinding {
    @Bindable
    protected LuckyData luckyData;
    @Bindable
    protected View.OnClickListener clickListener;

    protected LuckyDataBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
