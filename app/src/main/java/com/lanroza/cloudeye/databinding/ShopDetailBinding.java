/*
 * Declares a shop detail screen's goods list and refresh layout plus a bindable handler fragment;
 * the constructor only stores the two views it receives.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopDetailBinding extends ViewDataBinding
{
    /**
     * Assigned through ShopDetailBindingImpl.setHandler, a setter this abstract class does not
     * declare.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.activity.GeneralActivityFragment handler;

    protected ShopDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView goodsList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
