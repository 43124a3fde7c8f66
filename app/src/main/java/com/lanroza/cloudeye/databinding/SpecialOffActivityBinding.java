/*
 * Abstract binding for the include_goods_detail_activity_special_off layout. It exposes a
 * CountdownView and two price text views as final fields, keeps the current goods spec, goods
 * record and activity info in @Bindable fields that subclass setters fill, and offers inflate
 * helpers that return the typed binding.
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

public abstract class SpecialOffActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView activityPriceView;

  @NonNull
  public final TextView originalPriceView;

  @Bindable
  protected GoodsSpec mGoodsSpec;

  @Bindable
  protected TradeGoods mTradeGoods;

  @Bindable
  protected TradeActivityInfo mActivityInfo;

  /**
   * The three view references are assigned once here from the views the subclass located; being
   * final, they never change afterwards.
   */
  protected SpecialOffActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, TextView activityPriceView, TextView originalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.activityPriceView = activityPriceView;
    this.originalPriceView = originalPriceView;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

  /**
   * Passes the app's default DataBindingComponent, which is null unless one was set.
   */
  @NonNull
  public static SpecialOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes DataBindingUtil produces a binding of this type for that layout; with
   * attachToRoot true the new views are added to root.
   */
  @NonNull
  public static SpecialOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SpecialOffActivityBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_special_off, root, attachToRoot, component);
  }
}
