/*
 * Gives typed, final handles to the toolbar, tab bar and page pager of a tabbed list screen, so
 * screen code can use them without looking views up. A subclass finds the views in the inflated
 * layout and passes them to the constructor, after which they never change.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the expert audit list (activity_hlb_expert_audit_list): tabs over a pager.
 */
public abstract class ViewPagerTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses find the three views in the inflated root and pass them here, together with the
     * count of observed fields.
     */
    protected ViewPagerTabLayoutBinding(DataBindingComponent _bindingComponent,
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
}
