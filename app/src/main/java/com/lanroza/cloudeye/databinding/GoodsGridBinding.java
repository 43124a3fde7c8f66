/*
 * Holds the two views of the special-offer activity tab, the refresh layout and its goods grid. A
 * concrete subclass passes them in, and the class declares no bindable variables.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shop_activity_special_offer, the special-offer activity tab: the refresh
 * layout with its goods grid.
 */
public abstract class GoodsGridBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView goodsList;

    protected GoodsGridBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refresh,
            RecyclerView goodsList) {
        // localFieldCount is zero for the subclass in this document, since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.goodsList = goodsList;
    }
}
