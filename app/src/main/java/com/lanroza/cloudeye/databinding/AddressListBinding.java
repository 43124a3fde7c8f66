/*
 * Declares the typed view handles and the bindable activity for an address-list layout: a toolbar,
 * a text view, and a RecyclerView inside a SmartRefreshLayout. A concrete subclass finds the
 * views, passes them to the constructor, and implements the setter that stores the activity.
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
import com.lanroza.cloudeye.shop.AddressListActivity;

public abstract class AddressListBinding extends ViewDataBinding {

  @NonNull public final TextView textView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final Toolbar toolbar;

  @Bindable protected AddressListActivity activity;

  /**
   * localFieldCount is the number of observable slots the base ViewDataBinding reserves for
   * updateRegistration. Each view argument must already be located in the inflated root.
   */
  protected AddressListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView textView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAddressListActivity(@Nullable AddressListActivity addressListActivity);

}
