/*
 * Declares two @Bindable properties, a TradeAdvPublicList and a click listener, for a subclass to
 * set and bind. The constructor only forwards its arguments to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;

public abstract class TradeAdvBaseBinding extends ViewDataBinding {
    @Bindable
    protected TradeAdvPublicList publicList;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TradeAdvBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
