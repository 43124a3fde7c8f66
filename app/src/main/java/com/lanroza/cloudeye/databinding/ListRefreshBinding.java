/*
 * Exposes the four views of a list screen: toolbar, pull-to-refresh layout, recycler view and
 * empty-state text. It declares no bindable variables. ListRefreshBindingImpl locates the views
 * and passes them to the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views for direct use by screens. localFieldCount goes to ViewDataBinding and is 0
     * from the subclass shown.
     */
    protected ListRefreshBinding(DataBindingComponent bindingComponent, View root,
                                 int localFieldCount, TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
