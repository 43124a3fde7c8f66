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

/**
 * Base for the fertilizer selection screen. It exposes the list, refresh, empty and confirm views
 * plus the bindable activity that handles confirm clicks.
 */
public abstract class FertilizerSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView mEmptyView;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final TextView mConfirmButton;
    @Bindable
    protected FertilizerSelectActivity mActivity;

    /**
     * Views arrive already cast by the subclass. None is an include, so no child binding is
     * registered.
     */
    protected FertilizerSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, Toolbar toolbar, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyView = emptyView;
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
        this.mTitleView = titleView;
        this.mToolbar = toolbar;
        this.mConfirmButton = confirmButton;
    }

    public abstract void setActivity(@Nullable FertilizerSelectActivity activity);

}
