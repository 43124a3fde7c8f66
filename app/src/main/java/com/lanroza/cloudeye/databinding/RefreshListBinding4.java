/*
 * Abstract binding that exposes a SmartRefreshLayout and the RecyclerView of goods as public final
 * fields. A concrete subclass maps the layout and passes both views to the constructor, which only
 * stores them. No variables are declared, so data reaches the list only through code holding the
 * binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_shop_activity_new_user, the new-customer activity tab: the refresh layout
 * with its goods list.
 */
public abstract class RefreshListBinding4 extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView goodsList;

    protected RefreshListBinding4(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refresh,
            RecyclerView goodsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.goodsList = goodsList;
    }
}
