/*
 * Declares the two @Bindable properties, a LuckyData item and a click listener, that a subclass
 * sets and reads when binding. The constructor only forwards its arguments to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.LuckyData;

public abstract class LuckyActivityBaseBinding extends ViewDataBinding {
    @Bindable
    protected LuckyData luckyData;
    @Bindable
    protected View.OnClickListener clickListener;

    protected LuckyActivityBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
