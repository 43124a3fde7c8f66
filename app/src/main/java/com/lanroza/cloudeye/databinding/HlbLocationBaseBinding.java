/*
 * Declares the typed views for a location screen: a Baidu MapView, a RecyclerView, and an
 * ImageView. It also holds the bindable HlbLocationActivity, which a concrete subclass stores
 * through the abstract setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lanroza.cloudeye.hlb.HlbLocationActivity;

public abstract class HlbLocationBaseBinding extends ViewDataBinding {

  @NonNull public final ImageView ivLocation;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final MapView mapView;

  @Bindable protected HlbLocationActivity activity;

  /**
   * The views arrive already located by the subclass. localFieldCount sizes the observable slots
   * in ViewDataBinding.
   */
  protected HlbLocationBaseBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivLocation, RecyclerView recyclerView, MapView mapView) {
    super(bindingComponent, root, localFieldCount);
    this.ivLocation = ivLocation;
    this.recyclerView = recyclerView;
    this.mapView = mapView;
  }

  public abstract void setActivity(@Nullable HlbLocationActivity locationActivity);
}
