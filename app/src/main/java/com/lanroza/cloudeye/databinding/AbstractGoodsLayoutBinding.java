/*
 * Base for bindings that show one GoodsLayout: it holds only the @Bindable layout field, which a
 * subclass setter assigns and its bind pass reads.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsLayoutBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout mGoodsLayout;

    protected AbstractGoodsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
