/*
 * Holds typed references to the views of a feedback screen: a constraint-layout root, two images,
 * a shadow layout, a tab row, a MagicIndicator, a title label, a divider and a ViewPager. It also
 * holds the bindable FeedbackFragment that a concrete subclass binds through setViewModel. The
 * constructor only stores the views it is given, so each field is final and set once.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.feedback.FeedbackFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FeedbackBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FeedbackFragment viewModel;

  protected FeedbackBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageLeft, ImageView imageRight,
      ShadowLayout shadowLayout, LinearLayout layoutTabs, MagicIndicator indicator,
      TextView titleText, View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.shadowLayout = shadowLayout;
    this.layoutTabs = layoutTabs;
    this.indicator = indicator;
    this.titleText = titleText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FeedbackFragment viewModel);
}
