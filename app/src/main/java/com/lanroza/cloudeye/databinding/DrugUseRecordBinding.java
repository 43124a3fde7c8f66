/*
 * Declares the view references and the activity variable for the usage-record layout; a subclass
 * finds the five views, passes them in and implements setActivity.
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
import com.lanroza.cloudeye.pesticide.DrugUseRecordActivity;

public abstract class DrugUseRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected DrugUseRecordActivity mActivity;

    /**
     * The views arrive already found in the layout and are stored once in final fields.
     */
    protected DrugUseRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView titleView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides whether storing the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable DrugUseRecordActivity activity);
}
