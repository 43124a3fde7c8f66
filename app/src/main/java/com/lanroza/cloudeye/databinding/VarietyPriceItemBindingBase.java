/*
 * Holds the price row's bindable variables, the item and the click listener, which
 * VarietyPriceItemBinding fills in its setters and reads in executeBindings. The constructor only
 * forwards to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;

public abstract class VarietyPriceItemBindingBase extends ViewDataBinding {
    @Bindable
    protected VarietyPrice mVarietyPrice;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected VarietyPriceItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
