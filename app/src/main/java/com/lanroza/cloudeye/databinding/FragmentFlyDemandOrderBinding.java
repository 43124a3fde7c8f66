/*
 * Holds the views of a spraying-order tab and the bindable FlyDemandOrderFragment.
 * FlyDemandOrderFragmentBinding extends it and passes the refresh layout, the list and the empty
 * layout from its slots 3, 4 and 2. It also implements setFragment and reads the fragment's empty
 * flag when it binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.fly.FlyDemandOrderFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_fly_demand_order, one tab of the spraying orders: the refresh layout with
 * its list, and the empty hint shown while empty is set.
 */
public abstract class FragmentFlyDemandOrderBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    /**
     * Assigned in the subclass's setFragment before the dirty bit is set; executeBindings reads it
     * once per pass.
     */
    @Bindable
    protected FlyDemandOrderFragment mFragment;

    protected FragmentFlyDemandOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            EmptyLayoutBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // Registers the included binding as a child, so its rebind requests run inside this
        // binding's pass.
        setContainedBinding(this.emptyLayout);
    }

    public abstract void setFragment(@Nullable FlyDemandOrderFragment fragment);
}
