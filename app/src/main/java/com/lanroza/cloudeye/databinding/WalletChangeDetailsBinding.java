/*
 * Declares the view handles and bound activity for a wallet change-details screen: a
 * pull-to-refresh list, an included empty-state layout and a toolbar.
 * WalletChangeDetailsBindingImpl passes the resolved views in and implements the setter; its
 * bindings read the activity's empty flag to choose between showing the list and showing the empty
 * layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.wallet.WalletChangeDetailsActivity;

public abstract class WalletChangeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected WalletChangeDetailsActivity activity;

    protected WalletChangeDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Makes the included empty layout a child of this binding, so its rebind requests are
        // routed here.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setChangeDetailsActivity(@Nullable WalletChangeDetailsActivity activity);

}
