/*
 * Declares a shop list screen's list and refresh layout plus a bindable handler fragment of the
 * free-activity type; the constructor only stores the two views it receives.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShopListBinding2 extends ViewDataBinding
{
    /**
     * Set by setHandler, whose implementation in ShopListBindingImpl only stores it.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.activity.FreeActivityFragment handler;

    protected ShopListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView goodsList
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * ShopListBindingImpl implements this by assigning the field, with no notification or rebind.
     */
    public abstract void setHandler(@Nullable com.lanroza.cloudeye.shop.activity.FreeActivityFragment handler);

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
}
