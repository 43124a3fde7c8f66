/*
 * Holds the views of a list screen with a toolbar as public final fields, with no bindable
 * variable. The views are an empty-state TextView, a RecyclerView, a SmartRefreshLayout and the
 * toolbar, and ToolbarRefreshListBindingImpl fills them from its mapped slots.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;

public abstract class ToolbarRefreshListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The constructor only stores the given views; _localFieldCount is forwarded to
     * ViewDataBinding.
     */
    protected ToolbarRefreshListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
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
