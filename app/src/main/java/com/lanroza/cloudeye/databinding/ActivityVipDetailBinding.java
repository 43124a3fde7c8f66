/*
 * Declares the VIP detail layout's five exposed views and three bindable variables: the VIP's
 * plant-list data, park facilities and the hosting activity. ActivityVipDetailBindingImpl supplies
 * the views through the constructor and implements the two abstract setters; it also declares
 * setParkFacilities itself.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.management.ManagementVipDetailActivity;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList;
import com.lanroza.cloudeye.management.models.ParkFacilities;

public abstract class ActivityVipDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ButlerVipsPlantsList vipsPlantsList;
    /**
     * ActivityVipDetailBindingImpl stores this but reads it in no binding expression.
     */
    @Bindable
    protected ParkFacilities parkFacilities;
    @Bindable
    protected ManagementVipDetailActivity activity;

    @NonNull
    public final LinearLayout linearLayout;
    /**
     * ActivityVipDetailBindingImpl fills this from the view whose ID is list_plants.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views in the order the subclass passes them. localFieldCount goes to
     * ViewDataBinding, and the subclass shown passes 0.
     */
    protected ActivityVipDetailBinding(DataBindingComponent bindingComponent, View root,
                                       int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * In ActivityVipDetailBindingImpl this marks the plant data dirty and requests a rebind, which
     * refreshes the header avatar, name and phone.
     */
    public abstract void setVipsPlantsList(@Nullable ButlerVipsPlantsList vipsPlantsList);

    public abstract void setActivity(@Nullable ManagementVipDetailActivity activity);

}
