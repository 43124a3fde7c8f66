/*
 * Abstract base for the expired-coupon list binding. It keeps the empty frame, login prompt, list
 * and refresh layout as public fields, supplied by a subclass after view mapping, plus a bindable
 * InvalidCouponFragment reference. Subclasses implement setFragment to supply that reference.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.InvalidCouponFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_coupon_invalid, the expired coupons: the empty frame, the login prompt, and
 * the refresh layout with its list.
 */
public abstract class CouponListBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutLogin;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected InvalidCouponFragment coupon;

    protected CouponListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutEmpty,
            LinearLayout layoutLogin,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutLogin = layoutLogin;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The setter is named setFragment, while the bindable field it accompanies is named coupon.
     */
    public abstract void setFragment(@Nullable InvalidCouponFragment coupon);
}
