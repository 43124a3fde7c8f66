/*
 * Declares the splash screen binding, which exposes an image, a state layout and a text view as
 * final fields and holds the bindable SplashActivity variable. A subclass stores that variable
 * through setSplashActivity. The constructor hands the component, the root and the count of
 * observable slots to ViewDataBinding and keeps the three views it is given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.SplashActivity;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashActivity mSplashActivity;
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView textView;

  protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView image, LinearLayout layoutState, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.layoutState = layoutState;
    this.textView = textView;
  }

  /**
   * Null is allowed.
   */
  public abstract void setSplashActivity(@Nullable SplashActivity splashActivity);
}
