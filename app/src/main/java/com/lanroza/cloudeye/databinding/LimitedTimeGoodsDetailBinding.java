/*
 * Declares the views and bound objects of the limited-time goods detail layout and inflates that
 * layout. A concrete subclass supplies the three setters and writes the values into the views.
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

public abstract class LimitedTimeGoodsDetailBinding extends ViewDataBinding {
  /**
   * The countdown view, taken by the subclass from a view found by id; no binding expression in
   * the subclass writes to it.
   */
  @NonNull
  public final CountdownView countdownView;

  /**
   * The title view, also found by id, with no binding expression writing to it.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView activityPriceView;

  @NonNull
  public final TextView originalPriceView;

  @Bindable
  protected TradeActivityInfo tradeActivityInfo;

  @Bindable
  protected GoodsSpec goodsSpec;

  @Bindable
  protected TradeGoods tradeGoods;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered; the
   * subclass passes 1.
   */
  protected LimitedTimeGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CountdownView countdownView, TextView titleView, TextView activityPriceView,
      TextView originalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.titleView = titleView;
    this.activityPriceView = activityPriceView;
    this.originalPriceView = originalPriceView;
  }

  /**
   * The setters are reached directly or through setVariable with the BR ids activityInfo,
   * goodsSpec and goods. Each setter stores its object and schedules a rebind.
   */
  public abstract void setTradeActivityInfo(@Nullable TradeActivityInfo tradeActivityInfo);

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static LimitedTimeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitedTimeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates include_goods_detail_activity_limited_time and builds the binding
    // class registered for that layout. The cast fails if the layout maps to a different binding
    // class.
    return (LimitedTimeGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_limited_time, root, attachToRoot, bindingComponent);
  }
}
