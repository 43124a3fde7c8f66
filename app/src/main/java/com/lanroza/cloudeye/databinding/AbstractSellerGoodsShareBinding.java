/*
 * Exposes only the share screen's toolbar as a field, so any other view is reached through the
 * binding's root; the SellerGoodsShareActivity is kept as its bindable variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsShareActivity;

/**
 * Binding for the seller's goods share screen (activity_seller_goods_share).
 */
public abstract class AbstractSellerGoodsShareBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SellerGoodsShareActivity activity;

    protected AbstractSellerGoodsShareBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The setter is named setSellerGoodsShareActivity while the field is activity; the parameter
     * may be null.
     */
    public abstract void setSellerGoodsShareActivity(@Nullable SellerGoodsShareActivity activity);
}
