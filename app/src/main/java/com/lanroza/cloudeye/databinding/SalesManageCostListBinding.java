/*
 * Declares the typed fields of the cost-list screen, plus the activity variable. The fields are an
 * included EmptyLayoutBinding, a RecyclerView, a SmartRefreshLayout, a toolbar and three text
 * views. A generated subclass supplies the views and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity;

public abstract class SalesManageCostListBinding extends ViewDataBinding {

    @Bindable
    protected SalesManageCostListActivity mActivity;

    protected SalesManageCostListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lanroza.cloudeye.databinding.EmptyLayoutBinding headerInclude
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView summaryView
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // to this binding and run together with it.
        setContainedBinding(this.headerInclude);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.summaryView = summaryView;
        this.footerView = footerView;
    }
    /**
     * Abstract; the subclass decides whether storing the activity also raises a dirty bit and
     * triggers a rebind.
     */
    public abstract void setActivity(@Nullable SalesManageCostListActivity Activity);

    /**
     * Holds the binding of the included layout rather than a View; its own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final com.lanroza.cloudeye.databinding.EmptyLayoutBinding headerInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView summaryView;
    @NonNull
    public final android.widget.TextView footerView;
}
