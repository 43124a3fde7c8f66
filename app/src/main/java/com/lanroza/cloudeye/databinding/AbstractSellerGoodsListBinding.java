/*
 * Exposes the seller goods list's toolbar, content LinearLayout, certification text,
 * SmartRefreshLayout and RecyclerView as final fields, and keeps the SellerGoodsListActivity as
 * its bindable variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the seller's goods list (activity_seller_goods_list): the certification row, and the
 * goods list in its refresh layout.
 */
public abstract class AbstractSellerGoodsListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvCertification;
    /**
     * The refresh layout is held apart from the RecyclerView it wraps, so each can be configured
     * directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected SellerGoodsListActivity activity;

    protected AbstractSellerGoodsListBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            LinearLayout contentLayout,
            TextView tvCertification,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        // Base constructor first, then each view stored once, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.tvCertification = tvCertification;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Named after the variable, not the field: the field is activity, but callers must use
     * setSellerGoodsListActivity; null is allowed.
     */
    public abstract void setSellerGoodsListActivity(@Nullable SellerGoodsListActivity activity);
}
