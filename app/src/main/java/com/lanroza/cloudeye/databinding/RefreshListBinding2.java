/*
 * Holds the views of a refresh list layout as public final fields, with no bound variable: an
 * empty-state TextView, a RecyclerView, a SmartRefreshLayout and a toolbar. RefreshListBindingImpl
 * supplies these views from its mapped slots.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;

public abstract class RefreshListBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Each view is stored exactly as passed; _localFieldCount goes straight to ViewDataBinding.
     */
    protected RefreshListBinding2(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.TextView emptyView
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
