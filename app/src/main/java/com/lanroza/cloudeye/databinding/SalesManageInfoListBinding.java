/*
 * Abstract binding for the sales info list screen. It holds an included empty-state layout, the
 * list with its refresh container, the toolbar and title, two text views and the bindable
 * activity. The generated subclass resolves the views and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity;

public abstract class SalesManageInfoListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @Bindable
    protected SalesManageInfoListActivity mActivity;

    /**
     * The views come in already resolved; emptyLayout is itself the binding of an included layout,
     * not a plain view.
     */
    protected SalesManageInfoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, Toolbar toolbar, TextView firstTextView, TextView secondTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Registers the included binding as contained in this one, so it is linked to this binding
        // as its parent.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setActivity(@Nullable SalesManageInfoListActivity Activity);

}
