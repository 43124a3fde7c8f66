/*
 * Abstract base that stores five plain views handed in by a subclass and a bindable GoodsCoupon
 * for the coupon tag layout. It declares no setter, so a subclass decides how the coupon is set.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the small coupon tag that shows only the coupon name, bound to a GoodsCoupon.
 */
public abstract class CouponNameBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View view1;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    @NonNull
    public final android.view.View view4;

    @NonNull
    public final android.view.View view5;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsCoupon coupon;

    protected CouponNameBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.view.View view1,
            android.view.View view2,
            android.view.View view3,
            android.view.View view4,
            android.view.View view5) {
        // localFieldCount is passed through unchanged; it sizes the observable slots a subclass
        // can register.
        super(bindingComponent, root, localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
