/*
 * Abstract binding for the cost list screen, driven by a SalesManageCostListFragment. It stores
 * the nested empty-state binding, the RecyclerView, the SmartRefreshLayout and three TextViews
 * that ManageRefreshBinding looks up and passes in, and declares setModel, which that subclass
 * implements.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListFragment;

public abstract class ManageRefreshBindingBase extends ViewDataBinding {

    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /**
     * ManageRefreshBinding writes this in setModel and reads it once per pass in executeBindings.
     */
    @Bindable
    protected SalesManageCostListFragment model;

    protected ManageRefreshBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       EmptyLayoutBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
            , TextView titleText, TextView subTitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Makes this binding the container of emptyLayout, so the nested binding's rebind requests
        // are routed through this one.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        // The subTitleText argument fills the subtitleText field; ManageRefreshBinding passes the
        // view from its slot 1 here.
        this.subtitleText = subTitleText;
        this.footerText = footerText;
    }

    public abstract void setModel(@Nullable SalesManageCostListFragment model);
}
