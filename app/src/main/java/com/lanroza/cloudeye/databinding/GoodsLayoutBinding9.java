/*
 * Holds the goods layout value that a subclass setter stores and its binding pass hands to the
 * list view; the constructor only forwards its arguments to the base binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class GoodsLayoutBinding9 extends ViewDataBinding {

    protected GoodsLayoutBinding9(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected GoodsLayout goodsLayout;
}
