/*
 * Abstract binding base for a list page. It holds the toolbar, a pull-to-refresh layout around a
 * RecyclerView, and count and status text views as public fields. It has no bindable variables, so
 * callers drive these views directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
abstract public class ListPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameters run count, recycler, refresh layout, status, toolbar, and subclasses must pass
     * their views in that order.
     */
    protected ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView countText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , TextView statusText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
}
