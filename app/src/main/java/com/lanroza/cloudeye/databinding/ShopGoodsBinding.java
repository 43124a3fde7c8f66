/*
 * Declares a shop goods screen's list and refresh layout plus a bindable handler fragment;
 * subclasses supply setHandler, and the constructor only stores the two views it is given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopGoodsBinding extends ViewDataBinding
{
    /**
     * Full-reduction activity fragment attached as this layout's handler; null until setHandler
     * runs.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment handler;

    protected ShopGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView goodsList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * ShopGoodsBindingImpl implements this by storing the handler, with no notification or rebind.
     */
    public abstract void setHandler(@Nullable com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment handler);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
