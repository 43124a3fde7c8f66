/*
 * Declares the typed views for a reply-record layout: a toolbar, and a SmartRefreshLayout wrapping
 * a NestedScrollView. Inside are two sections, each pairing a LinearLayout with a RecyclerView,
 * and a TextView named layoutEmpty. It has no binding variables; a subclass locates the views and
 * passes them in.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReplyRecordBaseBinding extends ViewDataBinding {

  @NonNull public final TextView layoutEmpty;
  @NonNull public final LinearLayout layoutManual;
  @NonNull public final LinearLayout layoutAuto;
  @NonNull public final RecyclerView recyclerManual;
  @NonNull public final RecyclerView recyclerAuto;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final Toolbar toolbar;

  /**
   * The arguments are stored in order. Several share a type, so passing two of them in swapped
   * positions would still compile, and the subclass must match each view to its position.
   */
  protected ReplyRecordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView layoutEmpty, LinearLayout layoutManual, LinearLayout layoutAuto,
      RecyclerView recyclerManual, RecyclerView recyclerAuto, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.layoutManual = layoutManual;
    this.layoutAuto = layoutAuto;
    this.recyclerManual = recyclerManual;
    this.recyclerAuto = recyclerAuto;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
