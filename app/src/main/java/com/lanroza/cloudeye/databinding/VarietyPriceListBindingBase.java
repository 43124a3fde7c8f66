/*
 * Holds the RecyclerView from the price list layout together with the bindable list wrapper.
 * VarietyPriceListBinding passes the view in through the constructor and sets the wrapper in its
 * setter.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.news.price_information.modes.VarietyPriceList;

public abstract class VarietyPriceListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected VarietyPriceList mVarietyPriceList;

    protected VarietyPriceListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
