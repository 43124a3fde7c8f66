/*
 * Base type for one shopping cart group: it exposes the coupon value text view and holds the
 * ShoppingCartList and a click listener as bindable state, which ShoppingCartListBindingImpl turns
 * into the group's goods list, coupon row and total price.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartList;

public abstract class ShoppingCartListBinding extends ViewDataBinding {
    @NonNull
    public final TextView couponValueView;
    @Bindable
    protected ShoppingCartList shoppingCart;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ShoppingCartListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView couponValueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponValueView = couponValueView;
    }

}
