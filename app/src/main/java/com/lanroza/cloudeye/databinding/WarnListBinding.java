/*
 * Base binding for a warning list screen. It exposes the empty view, the RecyclerView, the
 * SmartRefreshLayout and the toolbar as public final fields, and holds a VipWarnListActivity set
 * through setWarnList.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WarnListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected com.lanroza.cloudeye.vip.VipWarnListActivity activity;
    protected WarnListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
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

    /**
     * Accepts null; the shown implementation only stores the reference.
     */
    public abstract void setWarnList(@Nullable com.lanroza.cloudeye.vip.VipWarnListActivity warnList);
}
