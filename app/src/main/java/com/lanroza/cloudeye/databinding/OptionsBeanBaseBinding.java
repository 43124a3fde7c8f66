package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;

/**
 * Shared fields for option rows. Subclass setters assign these and set dirty bits; writing a field
 * directly schedules no rebind.
 */
public abstract class OptionsBeanBaseBinding extends ViewDataBinding {
    @Bindable
    protected OptionsBean options;
    @Bindable
    protected View.OnClickListener onClickListener;

    protected OptionsBeanBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
