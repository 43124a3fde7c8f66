/*
 * Declares the binding for the cart's price breakdown dialog: a close icon reference, a bindable
 * OrderConfirm whose setter a subclass supplies, and an inflate helper that builds the layout
 * through DataBindingUtil with the default component.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.OrderConfirm;

/**
 * Binding for dialog_goods_shopping_car_total_detail, the price breakdown of the shopping cart:
 * the close icon and the amounts of orderConfirm.
 */
public abstract class OrderTotalDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    /**
     * Stays null until setOrderConfirm runs in a subclass.
     */
    @Bindable
    protected OrderConfirm orderConfirm;

    protected OrderTotalDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
    }

    public abstract void setOrderConfirm(@Nullable OrderConfirm orderConfirm);

    @NonNull
    public static OrderTotalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding for this fixed layout; attachToRoot decides, as with LayoutInflater,
        // whether the inflated view is added to root.
        return DataBindingUtil.<OrderTotalDetailBinding>inflate(inflater, R.layout.dialog_goods_shopping_car_total_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
