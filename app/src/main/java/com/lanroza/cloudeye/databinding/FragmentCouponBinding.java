/*
 * Holds the coupon-list views and the bindable AllCouponFragment. A concrete subclass passes in
 * the refresh layout, the list and the included empty layout, and implements setFragment. The
 * constructor registers the empty layout as a contained binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.AllCouponFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_coupon, the coupon list: the refresh layout with its list, and the empty
 * hint shown while the fragment's empty flag is set.
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    /**
     * The fragment whose state the layout's expressions read; it is set only through setFragment.
     */
    @Bindable
    protected AllCouponFragment mFragment;

    protected FragmentCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView,
            EmptyLayoutBinding emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        // Registering the included binding routes its rebind requests through this binding, so the
        // parent and child are bound in the same pass.
        setContainedBinding(this.emptyLayout);
    }

    public abstract void setFragment(@Nullable AllCouponFragment fragment);
}
