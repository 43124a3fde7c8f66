/*
 * Base for a goods-layout section binding that exposes no public views. It only keeps the bindable
 * GoodsLayout for a subclass to set and bind, and forwards the observed-field count to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class GoodsLayoutBinding3 extends ViewDataBinding {
    @Bindable
    protected GoodsLayout goodsLayout;


    protected GoodsLayoutBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
