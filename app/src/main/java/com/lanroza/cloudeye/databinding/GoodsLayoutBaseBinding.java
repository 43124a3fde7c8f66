/*
 * Base for bindings of a goods section: it holds a bindable GoodsLayout that subclasses display,
 * and passes the local field count through.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class GoodsLayoutBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GoodsLayout goodsLayout;

    protected GoodsLayoutBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
