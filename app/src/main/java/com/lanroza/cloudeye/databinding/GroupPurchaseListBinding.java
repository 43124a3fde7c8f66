/*
 * Keeps the toolbar, refresh layout, list and empty text of the group purchase screen as public
 * final fields, so code holding the binding reaches them directly. It also declares setActivity,
 * which the subclass implements to store the activity variable and schedule a rebind. Views are
 * fixed at construction and never replaced.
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

import com.lanroza.cloudeye.shop.GroupPurchaseListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the group purchase list (activity_group_purchase_list): the list in its refresh
 * layout and its empty text.
 */
public abstract class GroupPurchaseListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    @Bindable
    protected GroupPurchaseListActivity activity;

    /**
     * Views must be passed in the same order as the fields. GroupPurchaseListBindingImpl casts
     * them from slots 1 to 4 of its mapped array before calling this.
     */
    protected GroupPurchaseListBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Implemented by GroupPurchaseListBindingImpl, which also marks bit 0x1 pending.
     */
    public abstract void setActivity(@Nullable GroupPurchaseListActivity activity);
}
