/*
 * Abstract binding base declaring bindable slots for a goods layout, a number and a click
 * listener. setClickListener is abstract, so code that holds only this base type can still set the
 * listener; GoodsLayoutIncludeBinding implements it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
abstract public class GoodsLayoutBaseBinding2 extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout;
    @androidx.databinding.Bindable
    protected Integer number;
    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;

    protected GoodsLayoutBaseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
