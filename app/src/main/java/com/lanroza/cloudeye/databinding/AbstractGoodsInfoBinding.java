/*
 * Declares the state shared by goods-info item bindings: the bound GoodsInfo and click listener,
 * both marked @Bindable, and the goods image view that a subclass constructor passes in and this
 * constructor stores.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.ImageView goodsImage;

    protected AbstractGoodsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView goodsImage) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
    }
}
