/*
 * Declares a shop order list screen's goods list and refresh layout plus a bindable handler
 * fragment of the group-amount type; the constructor only stores the two views it receives.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopOrderListBinding extends ViewDataBinding
{
    /**
     * Group-amount fragment attached as this layout's handler; null until a subclass's setHandler
     * assigns it.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.activity.GroupAmountFragment handler;

    protected ShopOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView goodsList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclasses assign the handler here, as each variable set through setVariable with
     * BR.fragment reaches its layout's setter.
     */
    public abstract void setHandler(@Nullable com.lanroza.cloudeye.shop.activity.GroupAmountFragment handler);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
