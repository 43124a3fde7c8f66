/*
 * Holds the four views of the service-use-record layout and its activity variable, so a screen can
 * reach the toolbar, refresh layout, list and empty view without lookups. A subclass finds the
 * views, passes them through the constructor and implements setActivity.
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
import com.lanroza.cloudeye.management.ManagementServiceUseRecordActivity;

public abstract class ActivityServiceUseRecordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ManagementServiceUseRecordActivity activity;

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
     * observes no fields. The views are stored as given and are non-null by contract.
     */
    protected ActivityServiceUseRecordBinding(DataBindingComponent bindingComponent, View root,
                                              int localFieldCount, TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * ActivityServiceUseRecordBindingImpl's version only stores the value in the activity field
     * above.
     */
    public abstract void setActivity(@Nullable ManagementServiceUseRecordActivity activity);
}
