/*
 * Declares the view fields and the bindable SpikeFragment variable for the flash-sale layout's
 * binding. Subclasses pass the mapped views in through the constructor and implement setViewModel.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.activity.SpikeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shop_activity_spike, the flash-sale activity tab: the refresh layout with
 * its goods list.
 */
public abstract class ShopDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final SmartRefreshLayout refresh;
    @Bindable
    protected SpikeFragment mViewModel;

    protected ShopDetailBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView goodsList,
            SmartRefreshLayout refresh) {
        // The views are final and assigned once here, so a subclass must pass non-null views to
        // keep the @NonNull contracts.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.refresh = refresh;
    }

    public abstract void setViewModel(@Nullable SpikeFragment mViewModel);
}
