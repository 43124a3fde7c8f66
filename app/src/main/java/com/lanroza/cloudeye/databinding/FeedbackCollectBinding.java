/*
 * Declares the view fields and a bindable FeedbackCollectActivity variable for a layout with a
 * toolbar, logo, header, tab indicator and view pager. A subclass locates the views and passes
 * them to the protected constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.feedback.FeedbackCollectActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FeedbackCollectBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackCollectActivity feedbackCollect;

  // views
  @NonNull
  public final ImageView logoIcon;
  @NonNull
  public final ShadowLayout layoutTopBg;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is kept in a final public field, and localFieldCount is handed to the base
   * class unchanged.
   */
  protected FeedbackCollectBinding(DataBindingComponent bindingComponent
      ,View root
      ,int localFieldCount
      ,ImageView logoIcon
      ,ShadowLayout layoutTopBg
      ,MagicIndicator magicIndicator
      ,Toolbar toolbar
      ,ViewPager viewPager
      ) {
    super(bindingComponent, root, localFieldCount);
    this.logoIcon = logoIcon;
    this.layoutTopBg = layoutTopBg;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
  /**
   * The abstract setter lets callers bind the activity without knowing the concrete subclass.
   */
  public abstract void setFeedbackCollect(@Nullable FeedbackCollectActivity FeedbackCollect);
}
