package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails;

/**
 * Holds fourteen id-carrying views and two variables: the purchase details to show and the
 * activity. Both variables may be null.
 */
public abstract class BuyerGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected MarketPurchaseDetails purchaseDetails;

  @Bindable
  protected BuyerGoodsDetailsActivity activity;

  /**
   * The fourteen view arguments map to fields strictly by position. The subclass must pass them in
   * this exact order.
   */
  protected BuyerGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, Toolbar toolbar, TextView priceText,
      TextView nameText, TextView dateText, TextView statusText, TextView quantityText,
      TextView unitText, TextView totalText, TextView remarkText, TextView sellerText,
      TextView addressText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.sellerText = sellerText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  /**
   * Accepts null, so anything reading fields of the details has to cope with its absence.
   */
  public abstract void setPurchaseDetails(@Nullable MarketPurchaseDetails purchaseDetails);

  /**
   * Accepts null, so the binding must not assume an activity is present.
   */
  public abstract void setActivity(@Nullable BuyerGoodsDetailsActivity activity);
}
