/*
 * Abstract base declaring five view handles and a bindable OrderListFragment variable for a shop
 * list screen. Its subclass ShopListBinding fills containerLayout, imageView and titleView from
 * the empty-state container, image and text, and fills recyclerView and refreshLayout from the
 * list and refresh views. setShopInfo is left abstract, so the subclass stores the fragment and
 * marks it dirty.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ShopInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // variables
    @Bindable
    protected com.lanroza.cloudeye.shop.OrderListFragment shopInfo;

    protected ShopInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              LinearLayout containerLayout,
                              ImageView imageView,
                              TextView titleView,
                              RecyclerView recyclerView,
                              SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setShopInfo(
            @Nullable com.lanroza.cloudeye.shop.OrderListFragment shopInfo);
}
