/*
 * Declares the binding type for a coupon row: it holds the coupon bean that the binding reads and
 * exposes the root LinearLayout, which the subclass passes in from the inflated layout so callers
 * can reach it directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyCouponBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.models.LuckyDetail.LuckyCouponListBean mLuckyCouponBean;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    protected LuckyCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
