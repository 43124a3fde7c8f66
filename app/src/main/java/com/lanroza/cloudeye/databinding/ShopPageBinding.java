/*
 * Holds typed references to a page's container, content frame, login layout, list, pull-to-refresh
 * container and usable-amount label, plus the bindable MyCouponFragment that a concrete subclass
 * binds through setShop.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.MyCouponFragment;

public abstract class ShopPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView usableAmountText;

  /**
   * ShopCouponBinding.setShop writes this field, and each of its passes reads it to bind the two
   * click listeners; a null value leaves both views without a click listener.
   */
  @Bindable
  protected MyCouponFragment shop;

  /**
   * Only stores the given views; ShopCouponBinding passes them from its slots 5, 2, 9, 8, 7 and 6,
   * in parameter order.
   */
  protected ShopPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, FrameLayout contentFrame, LinearLayout layoutLogin,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView usableAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.contentFrame = contentFrame;
    this.layoutLogin = layoutLogin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.usableAmountText = usableAmountText;
  }

  public abstract void setShop(@Nullable MyCouponFragment shop);
}
