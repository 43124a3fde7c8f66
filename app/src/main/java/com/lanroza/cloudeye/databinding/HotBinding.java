/*
 * Defines the binding contract for the include_goods_detail_activity_hot layout. It exposes only
 * the price and original-price text views. The goods spec, trade goods and activity info are kept
 * in protected fields for a concrete subclass, which also implements the three setters. inflate
 * uses DataBindingUtil with that layout resource and casts the result to this type.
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

public abstract class HotBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @Bindable
  protected GoodsSpec mGoodsSpec;

  @Bindable
  protected TradeGoods mTradeGoods;

  @Bindable
  protected TradeActivityInfo mActivityInfo;

  /**
   * The subclass locates both text views in the inflated hierarchy and passes them here, along
   * with its count of observable slots for the base class.
   */
  protected HotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView originalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, so the short overload behaves like the four-argument
    // one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast expects DataBindingUtil to return the binding generated for
    // include_goods_detail_activity_hot, which extends this type.
    return (HotBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_hot, root, attachToRoot, component);
  }
}
