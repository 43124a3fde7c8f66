/*
 * Declares the view handles and bound activity for a buyer goods list screen: a pull-to-refresh
 * list, an included empty-state layout, a title view and a toolbar. A concrete subclass finds
 * these views in the inflated layout, passes them to the constructor and implements the activity
 * setter that its bindings read.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity;

public abstract class BuyerGoodsListBinding2 extends ViewDataBinding {
    @NonNull
    public final com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only through the subclass's setter; the annotation lets property change
     * notifications refer to it.
     */
    @Bindable
    protected BuyerGoodsListActivity activity;

    protected BuyerGoodsListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Registers the included empty layout as a child of this binding so its rebind requests
        // are routed through this one; it has to follow the field assignment because it reads the
        // field.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores the activity here; its binding pass reads it.
     */
    public abstract void setBuyerGoodsListActivity(@Nullable BuyerGoodsListActivity activity);

}
