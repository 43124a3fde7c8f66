/*
 * Declares the order-list screen's views that callers reach directly: a time-range radio group
 * with all, 30-day and custom choices, start and end time texts, a magic indicator and a view
 * pager. It also holds the bindable activity variable. FlyDemandOrderListBindingImpl passes these
 * views in by slot and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.fly.FlyDemandOrderListActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FlyDemandOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutEditTime;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadioButton rbTime30Days;

  @NonNull
  public final RadioButton rbTimeAll;

  @NonNull
  public final RadioButton rbTimeCustomize;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final ViewPager viewPager;


  /**
   * Set through setActivity; the subclass reads it to attach the start and end time picker
   * listeners.
   */
  @Bindable
  protected FlyDemandOrderListActivity activity;

  /**
   * Each argument is stored unchanged, and their order must match the subclass's super call.
   * endTimeText and startTimeText are the only two views the subclass updates.
   */
  protected FlyDemandOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layoutEditTime, MagicIndicator magicIndicator,
      RadioButton rbTime30Days, RadioButton rbTimeAll, RadioButton rbTimeCustomize,
      RadioGroup rgTime, TextView titleText, Toolbar toolbar, TextView endTimeText,
      TextView startTimeText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutEditTime = layoutEditTime;
    this.magicIndicator = magicIndicator;
    this.rbTime30Days = rbTime30Days;
    this.rbTimeAll = rbTimeAll;
    this.rbTimeCustomize = rbTimeCustomize;
    this.rgTime = rgTime;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the activity, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable FlyDemandOrderListActivity activity);
}
