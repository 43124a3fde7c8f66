/*
 * Abstract binding base that declares only two bindable slots, a goods item and a click listener,
 * for a concrete goods row binding to fill. It holds no view references.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
abstract public class GoodsInfoBaseBinding3 extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo;
    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;

    protected GoodsInfoBaseBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
