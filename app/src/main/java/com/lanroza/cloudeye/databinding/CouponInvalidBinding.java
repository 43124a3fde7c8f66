/*
 * Declares the views of a coupon list screen, a RecyclerView, a SmartRefreshLayout and a Toolbar,
 * as public fields so the screen's code can reach them directly, and holds a CouponInvalidActivity
 * as a bindable variable for the layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.CouponInvalidActivity;

public abstract class CouponInvalidBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CouponInvalidActivity activity;

    protected CouponInvalidBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here; each concrete subclass supplies the body that stores the activity for the
     * layout's expressions and schedules a rebind as needed.
     */
    public abstract void setActivity(@Nullable CouponInvalidActivity activity);

}
