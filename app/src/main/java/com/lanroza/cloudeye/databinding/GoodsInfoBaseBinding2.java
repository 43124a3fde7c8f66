/*
 * Abstract data binding base holding a bindable GoodsInfo and click listener, which
 * GoodsInfoItemBinding2 reads in executeBindings; the constructor only forwards the observed-field
 * count to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsInfoBaseBinding2 extends ViewDataBinding {
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsInfoBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
