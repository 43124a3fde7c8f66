/*
 * Abstract binding for a VIP plants list screen: a toolbar, a SmartRefreshLayout wrapping a
 * RecyclerView, and an empty-state text view. The activity is its only layout variable, and the
 * subclass implements setActivity.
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
import com.lanroza.cloudeye.management.ManagementVipPlantsListActivity;

public abstract class ManagementVipPlantsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefresh library that hosts the list.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ManagementVipPlantsListActivity activity;

  /**
   * The views arrive already located and cast by the subclass, and are stored unchanged.
   */
  protected ManagementVipPlantsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView empty, RecyclerView recyclerView,
      SmartRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Nullable. Whether setting it triggers a rebind depends on the implementation.
   */
  public abstract void setActivity(@Nullable ManagementVipPlantsListActivity activity);
}
