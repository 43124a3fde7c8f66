/*
 * Declares the typed views for a tabbed screen: a toolbar, a TabLayout and a ViewPager, with no
 * binding variables. A subclass finds the views and passes them to the constructor in tabLayout,
 * toolbar, viewPager order.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

  @NonNull public final TabLayout tabLayout;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ViewPager viewPager;

  protected TabsBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
