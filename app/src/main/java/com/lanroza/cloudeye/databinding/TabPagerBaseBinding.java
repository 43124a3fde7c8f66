/*
 * Declares the views of a tab-and-pager screen: a TabLayout, a Toolbar and a ViewPager. A concrete
 * subclass resolves these once from the inflated layout and passes them to the constructor, which
 * stores them as final public fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views arrive already resolved. localFieldCount tells ViewDataBinding how many observable
     * slots the subclass will use.
     */
    protected TabPagerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout TabLayout, Toolbar Toolbar, ViewPager ViewPager) {
        super(bindingComponent, root, localFieldCount);

        this.tabLayout = TabLayout;

        this.toolbar = Toolbar;

        this.viewPager = ViewPager;
    }
}
