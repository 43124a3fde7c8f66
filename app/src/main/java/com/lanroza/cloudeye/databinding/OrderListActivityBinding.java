/*
 * Declares the order list screen's binding: public references to the toolbar, tab strip and pager,
 * and a bindable activity that a subclass supplies through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.shop.OrderListActivity;

/**
 * Binding for the order list screen (activity_order_list): status tabs over a pager of order lists
 * and the search entry.
 */
public abstract class OrderListActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stays null until setActivity runs; the implementing class reads it on each rebind to route
     * the search text's clicks to the activity.
     */
    @Bindable
    protected OrderListActivity activity;

    protected OrderListActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the implementing class can mark the value dirty and schedule a rebind; null is
     * accepted and removes the search click handling.
     */
    public abstract void setActivity(@Nullable OrderListActivity activity);
}
