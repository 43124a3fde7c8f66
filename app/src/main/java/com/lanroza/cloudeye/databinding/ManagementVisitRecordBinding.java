/*
 * Abstract binding for the visit-record list screen. It holds a toolbar, a SmartRefreshLayout, a
 * NestedScrollView wrapping a LinearLayout, a RecyclerView and an empty-state text view, with the
 * activity as its only layout variable. The subclass supplies the located views through the
 * constructor and implements setActivity.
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
import com.lanroza.cloudeye.management.ManagementVisitRecordActivity;

public abstract class ManagementVisitRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept so that layout expressions can reach the activity, for example to bind a click handler to
   * one of its methods.
   */
  @Bindable
  protected ManagementVisitRecordActivity activity;

  /**
   * The six views are stored in the order received. The subclass must pass them in this order,
   * because a mismatch would fail at its casts.
   */
  protected ManagementVisitRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView empty, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      SmartRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Nullable. The subclass decides how a change reaches the views.
   */
  public abstract void setActivity(@Nullable ManagementVisitRecordActivity activity);
}
