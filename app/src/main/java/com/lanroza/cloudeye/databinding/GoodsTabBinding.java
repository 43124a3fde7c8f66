/*
 * Base type that exposes four views of its layout as public final fields. Each field is set once,
 * from the views a subclass constructor pulls out of its mapped array. It declares no variables
 * and no binding logic. ViewDataBinding receives the root and the number of observable slots, and
 * the subclass supplies the rest.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shop_activity_hot, the hot-goods activity tab: the category tabs in their
 * bar (layoutNav), and the refresh layout with the goods list.
 */
public abstract class GoodsTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNav;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView goodsList;

    protected GoodsTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNav,
            TabLayout tabLayout,
            SmartRefreshLayout refresh,
            RecyclerView goodsList) {
        // GoodsTabBindingImpl passes 0 here, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNav = layoutNav;
        this.tabLayout = tabLayout;
        this.refresh = refresh;
        this.goodsList = goodsList;
    }
}
