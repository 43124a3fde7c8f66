/*
 * Declares the four public views and three bound objects of the second-one goods detail layout,
 * and inflates that layout. A concrete subclass implements the setters and writes the values into
 * the views.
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

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;

public abstract class SecondOneGoodsDetailBinding extends ViewDataBinding {
  /**
   * Price, caption and short name views exposed to callers and filled by the subclass's bindings.
   */
  @NonNull
  public final TextView activityPriceView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView activityCaptionView;

  @NonNull
  public final TextView shortNameView;

  @Bindable
  protected GoodsSpec goodsSpec;

  @Bindable
  protected TradeActivityInfo tradeActivityInfo;

  @Bindable
  protected TradeGoods tradeGoods;

  /**
   * _localFieldCount sizes the base class's table of objects that can be registered for change
   * notifications.
   */
  protected SecondOneGoodsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView activityPriceView, TextView originalPriceView,
      TextView activityCaptionView, TextView shortNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPriceView = activityPriceView;
    this.originalPriceView = originalPriceView;
    this.activityCaptionView = activityCaptionView;
    this.shortNameView = shortNameView;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  /**
   * Named setActivityInfo here, whereas the limited-time and new-customer bindings name the same
   * setter setTradeActivityInfo. Callers using setVariable are unaffected by the name.
   */
  public abstract void setActivityInfo(@Nullable TradeActivityInfo tradeActivityInfo);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  @NonNull
  public static SecondOneGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondOneGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates include_goods_detail_activity_second_one and casts the result; the cast fails if
    // that layout maps to another binding class.
    return (SecondOneGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_second_one, root, attachToRoot, bindingComponent);
  }
}
