/*
 * Holds the views of the fertilizer-selection screen (toolbar, title, refresh layout, result list,
 * an empty-state text and a bottom confirm text view) plus the bindable FertilizerSelectActivity.
 * A subclass passes the views in and implements setActivity.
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
import com.lanroza.cloudeye.pesticide.FertilizerSelectActivity;

public abstract class FertilizerSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView bottomLayout;
    @Bindable
    protected FertilizerSelectActivity mActivity;

    /**
     * Parameter names differ from the fields: emptyView is stored as emptyLayout and confirmButton
     * as bottomLayout, so callers must pass views in this exact order.
     */
    protected FertilizerSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, Toolbar toolbar, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.mTitleView = titleView;
        this.toolbar = toolbar;
        this.bottomLayout = confirmButton;
    }

    public abstract void setActivity(@Nullable FertilizerSelectActivity activity);

}
