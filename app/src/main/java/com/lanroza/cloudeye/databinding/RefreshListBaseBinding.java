/*
 * Holds typed references to the four views of a pull-to-refresh list screen: toolbar, refresh
 * container, list and empty-state text. A subclass finds the views and passes them to the
 * constructor. The public final fields then let screen code reach each view directly, with no
 * further lookups.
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

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view as given. The subclass must pass them in exactly this parameter order,
     * because each argument is a cast array slot and nothing here checks it.
     */
    protected RefreshListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView emptyView
            , RecyclerView listView
            , SmartRefreshLayout refreshLayout
            , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
