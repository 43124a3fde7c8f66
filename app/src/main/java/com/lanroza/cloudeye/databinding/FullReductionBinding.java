/*
 * Defines the typed binding contract for the full-reduction activity panel. A concrete subclass
 * passes in the countdown view and the price, original-price and caption text views it found in
 * the inflated layout, and keeps the goods spec, trade goods and activity info in the protected
 * fields below. Callers get an instance from inflate, which delegates to DataBindingUtil and casts
 * the result. They then hand the three models to the abstract setters.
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

public abstract class FullReductionBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView activityCaptionText;

  @Bindable
  protected GoodsSpec mGoodsSpec;

  @Bindable
  protected TradeGoods mTradeGoods;

  @Bindable
  protected TradeActivityInfo mActivityInfo;

  /**
   * The base class receives the count of observable registration slots the subclass will use. The
   * views arrive already located in the inflated hierarchy, so this constructor only stores them.
   */
  protected FullReductionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, TextView priceText, TextView originalPriceText,
      TextView activityCaptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.activityCaptionText = activityCaptionText;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

  @NonNull
  public static FullReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default component, so both overloads inflate the same layout resource
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullReductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects DataBindingUtil to return the binding class generated for
    // include_goods_detail_activity_full_reduction, which extends this type.
    return (FullReductionBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_full_reduction, root, attachToRoot, component);
  }
}
