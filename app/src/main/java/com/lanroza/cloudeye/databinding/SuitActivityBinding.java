/*
 * Abstract binding for the include_goods_detail_activity_suit layout. It exposes the activity and
 * original price text views as final fields, holds the goods spec, goods record and activity info
 * in @Bindable fields written by subclass setters, and inflates the layout into the typed binding.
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

public abstract class SuitActivityBinding extends ViewDataBinding {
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
   * Stores the two price views the subclass looked up; being final, they stay fixed for the
   * binding's life.
   */
  protected SuitActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityPriceView, TextView originalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPriceView = activityPriceView;
    this.originalPriceView = originalPriceView;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

  /**
   * Delegates with DataBindingUtil's default component, which is null when none is configured.
   */
  @NonNull
  public static SuitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on DataBindingUtil returning a SuitActivityBinding for this layout; otherwise the cast
   * throws ClassCastException.
   */
  @NonNull
  public static SuitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SuitActivityBinding) DataBindingUtil.inflate(inflater, R.layout.include_goods_detail_activity_suit, root, attachToRoot, component);
  }
}
