/*
 * Declares the typed view fields and the bindable activity for the memo-list screen. These include
 * a scroll view wrapping the list, a pull-to-refresh container and a toolbar. A subclass
 * constructor supplies every view and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.management.ManagementMemoListActivity;

public abstract class ActivityManagementMemoListBinding extends ViewDataBinding {

    /**
     * This holds the activity set through setActivity, for use by the subclass's binding pass.
     */
    @Bindable
    protected ManagementMemoListActivity activity;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Each view is stored in parameter order. The caller must match this order exactly, because
     * titleText is the only TextView and the two LinearLayouts are told apart by position alone.
     */
    protected ActivityManagementMemoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout contentLayout, LinearLayout bottomLayout, NestedScrollView scrollView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable ManagementMemoListActivity Activity);

}
