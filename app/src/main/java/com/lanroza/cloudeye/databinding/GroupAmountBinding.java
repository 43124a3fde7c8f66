/*
 * Defines the binding contract for the group-purchase amount panel. A subclass passes in the
 * countdown view, the CBProgressBar and the price text view it found in the inflated layout. The
 * goods spec, trade goods and activity info sit in protected fields for that subclass to bind
 * through the three abstract setters. inflate delegates to DataBindingUtil with the group-amount
 * layout resource and casts the result to this type.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.CBProgressBar;

public abstract class GroupAmountBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final CBProgressBar progressBar;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected GoodsSpec mGoodsSpec;

  @Bindable
  protected TradeGoods mTradeGoods;

  @Bindable
  protected TradeActivityInfo mActivityInfo;

  /**
   * Keeps only the three views other code needs by name. The base constructor receives the number
   * of observable slots the subclass will register.
   */
  protected GroupAmountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, CBProgressBar progressBar, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.progressBar = progressBar;
    this.priceText = priceText;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

  @NonNull
  public static GroupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so callers without a custom one get the same
    // layout and binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects the binding generated for include_goods_detail_activity_group_amount to
    // extend this type.
    return (GroupAmountBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_group_amount, root, attachToRoot, component);
  }
}
