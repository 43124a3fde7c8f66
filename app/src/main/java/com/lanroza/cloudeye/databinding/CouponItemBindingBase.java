/*
 * Abstract binding base that exposes six views of a coupon row as public final fields: two
 * containers, a title, a rule text and two dividers. It also declares a coupon slot and a
 * click-listener slot. The constructor only forwards the first three arguments to ViewDataBinding
 * and stores the six views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsCoupon;

public abstract class CouponItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Nothing in this class reads or writes these fields after construction, so they stay null until
   * code outside it assigns them.
   */
  @Bindable
  protected GoodsCoupon coupon;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects a subclass will register.
   */
  protected CouponItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftContainer, LinearLayout rightContainer, TextView titleText,
      TextView ruleText, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.ruleText = ruleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
