/*
 * Holds final, non-null references to a TabLayout, a Toolbar and a ViewPager that
 * TabLayoutBindingImpl passes in after mapping them from its root view. The constructor gives the
 * binding component, root and observable-slot count to ViewDataBinding first, and the class has no
 * bindable variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected TabLayoutBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
