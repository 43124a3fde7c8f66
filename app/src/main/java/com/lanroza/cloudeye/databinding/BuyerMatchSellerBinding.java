/*
 * Holds typed references to the views of a screen with a toolbar, a count label and a
 * pull-to-refresh list with an included empty-state layout, plus the bindable activity that
 * concrete subclasses push into them through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.fruit_trade.buyer.BuyerMatchSellerActivity;

public abstract class BuyerMatchSellerBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayoutBinding emptyLayoutBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected BuyerMatchSellerActivity activity;

    protected BuyerMatchSellerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EmptyLayoutBinding emptyLayoutBinding, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TextView countText, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayoutBinding = emptyLayoutBinding;
        // Must come after the assignment, because it passes the field: the included empty-layout
        // binding is registered as a contained child of this binding, so the base class can treat
        // it as part of this screen.
        setContainedBinding(this.emptyLayoutBinding);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable BuyerMatchSellerActivity activity);
}
