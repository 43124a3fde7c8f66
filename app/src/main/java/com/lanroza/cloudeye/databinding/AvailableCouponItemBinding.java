/*
 * Base type for a coupon row binding: it keeps the coupon image view public for callers and holds
 * the bound coupon and a click listener as bindable state that AvailableCouponItemBindingImpl
 * reads when it redraws the row.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartList;

public abstract class AvailableCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView couponImage;
    @Bindable
    protected ShoppingCartList.AvailableCouponBean availableCoupon;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Receives the image view already located by the subclass; _localFieldCount tells the base
     * class how many observable objects may be registered.
     */
    protected AvailableCouponItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView couponImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImage = couponImage;
    }

}
