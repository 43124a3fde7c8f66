/*
 * Abstract binding for a location-marking screen with a Baidu MapView and a toolbar. The activity
 * is its only layout variable, and the subclass implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.lanroza.cloudeye.location.MarkLocationActivity;

public abstract class MarkLocationBinding extends ViewDataBinding {
  /**
   * The map view from the Baidu map SDK, exposed so the activity can work with the map directly.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MarkLocationActivity activity;

  /**
   * Stores both views unchanged after the base constructor registers the root and field count.
   */
  protected MarkLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MarkLocationActivity activity);
}
