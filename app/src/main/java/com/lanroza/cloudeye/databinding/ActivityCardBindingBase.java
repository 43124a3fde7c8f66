/*
 * Holds the two @Bindable values, an activity bean and a click listener, that
 * ActivityCardBinding's setters write and its executeBindings reads; it adds no views of its own.
 */
package com.lanroza.cloudeye.databinding;

import androidx.databinding.Bindable;

public abstract class ActivityCardBindingBase extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.TradeGoods.ActivityListBean mActivityListBean;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityCardBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
