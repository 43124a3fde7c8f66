/*
 * Defines the shared form of a data binding for the goods spec dialog layout: typed references to
 * the dialog's views plus the variables the layout binds. The constructor stores each view once,
 * so callers reach views through the public final fields instead of looking them up. Variable
 * values live in protected fields that the abstract setters, implemented by a concrete subclass,
 * are meant to fill. The getters only read those fields back. The static inflate methods build the
 * concrete binding from the layout resource.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.MaxHeightScrollView;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * All view fields are final and assigned only in the constructor, so each one refers to the same
 * view for the life of the binding.
 */
public abstract class GoodsSpecDialogBinding3 extends ViewDataBinding {
  @NonNull
  public final AddMinusView addMinusView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LabelsView labelsSpec;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvTextView2;

  @NonNull
  public final TextView tvTextView3;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvTextView5;

  @NonNull
  public final TextView tvSaleLimit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMixCash;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Stays null until a subclass setter assigns it. getMixed returns this boxed value, so callers
   * must handle null.
   */
  @Bindable
  protected Boolean mixed;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected GoodsSpec goodsSpec;

  /**
   * This class declares no getter or setter for this field, so only subclass code can change it.
   */
  @Bindable
  protected Boolean scorePay;

  @Bindable
  protected TradeGoods tradeGoods;

  /**
   * Has an abstract setter below but no getter, so the stored activity can only be read from
   * subclass code.
   */
  @Bindable
  protected CommodityDetailsActivity activity;

  /**
   * _localFieldCount is the number of observable variables the subclass tracks. View arguments are
   * stored exactly as given.
   */
  protected GoodsSpecDialogBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AddMinusView addMinusView, FrameLayout frameLayout, ImageView ivPicture, ImageView ivClose,
      LabelsView labelsSpec, LinearLayout layoutQuantity, LinearLayout layoutScore,
      MaxHeightScrollView scrollView, TextView tvTextView2, TextView tvTextView3,
      TextView tvSpecName, TextView tvTextView5, TextView tvSaleLimit, TextView tvConfirm,
      TextView tvScorePrice, TextView tvPrice, TextView tvMixCash, TextView tvGroupPrice, TextView tvCoupon) {
    // The superclass uses _localFieldCount to reserve one observer slot per tracked observable
    // variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMinusView = addMinusView;
    this.frameLayout = frameLayout;
    this.ivPicture = ivPicture;
    this.ivClose = ivClose;
    this.labelsSpec = labelsSpec;
    this.layoutQuantity = layoutQuantity;
    this.layoutScore = layoutScore;
    this.scrollView = scrollView;
    this.tvTextView2 = tvTextView2;
    this.tvTextView3 = tvTextView3;
    this.tvSpecName = tvSpecName;
    this.tvTextView5 = tvTextView5;
    this.tvSaleLimit = tvSaleLimit;
    this.tvConfirm = tvConfirm;
    this.tvScorePrice = tvScorePrice;
    this.tvPrice = tvPrice;
    this.tvMixCash = tvMixCash;
    this.tvGroupPrice = tvGroupPrice;
    this.tvCoupon = tvCoupon;
  }

  /**
   * Abstract so the subclass decides whether a new value marks views dirty and schedules a rebind.
   */
  public abstract void setMixed(@Nullable Boolean mixed);

  @Nullable
  public Boolean getMixed() {
    return mixed;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    // Returns the stored value directly. It is null if the value was never set or was set to null.
    return selected;
  }

  public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

  @Nullable
  public GoodsSpec getGoodsSpec() {
    return goodsSpec;
  }

  public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

  @Nullable
  public TradeGoods getTradeGoods() {
    return tradeGoods;
  }

  public abstract void setActivity(@Nullable CommodityDetailsActivity activity);

  /**
   * Uses DataBindingUtil's default DataBindingComponent.
   */
  @NonNull
  public static GoodsSpecDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both entry points inflate the same layout
    // through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsSpecDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the concrete class from the layout id. With attachToRoot true and a
    // non-null root, the view is added to root.
    return DataBindingUtil.<GoodsSpecDialogBinding3>inflate(inflater, R.layout.dialog_goods_spec_layout, root, attachToRoot, bindingComponent);
  }
}
