/*
 * Declares typed references to a root ConstraintLayout, a RecyclerView and two TextViews together
 * with a bindable NewsHomeFragment, the same view shape as the cultivation and fertilizer
 * bindings. Unlike those, it declares neither setNews nor inflate factories, so on its own it
 * offers no way to set the fragment or to inflate a layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.news.NewsHomeFragment;

public abstract class NewsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView moreView;

  @Bindable
  protected NewsHomeFragment news;

  /**
   * Only stores the views it is handed and passes the local field count on to the base class.
   */
  protected NewsSectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, RecyclerView list, TextView titleView,
      TextView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.list = list;
    this.titleView = titleView;
    this.moreView = moreView;
  }
}
