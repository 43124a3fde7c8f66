/*
 * Declares no views, only the GoodsInfo and click listener variables, so the row's views are
 * reached through the binding's root.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a goods row bound to a GoodsInfo and a click listener.
 */
public abstract class AbstractGoodsInfoBinding3 extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding
     * unchanged.
     */
    protected AbstractGoodsInfoBinding3(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
