/*
 * Abstract data-binding holder for a buyer's goods-details screen. It keeps typed references to a
 * package-material list, a toolbar and a set of text views, plus two bindable variables: a
 * MarketPurchaseDetails and the BuyerGoodsDetailsActivity. Any instance is a subclass that passes
 * the already-located views into the protected constructor and implements the two setters. The
 * ViewDataBinding base class then drives rebinding from those variables.
 */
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

public abstract class BuyerGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPackageMaterial;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvColorFlawAccepted;

  @NonNull
  public final TextView tvFewDamageAccepted;

  @NonNull
  public final TextView tvNeedAgreement;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPayInAdvance;

  @NonNull
  public final TextView tvPaymentArrivalType;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tvPurchaseCycle;

  @NonNull
  public final TextView tvStorageType;

  @NonNull
  public final TextView tvTaxReceiptType;

  /**
   * Marked Bindable so it can serve as a layout variable; it is written only through
   * setPurchaseDetails, which the concrete subclass implements.
   */
  @Bindable
  protected MarketPurchaseDetails purchaseDetails;

  @Bindable
  protected BuyerGoodsDetailsActivity activity;

  /**
   * Each view argument is stored as given in its final field. The base constructor receives the
   * binding component, the root view and the number of observed local fields.
   */
  protected BuyerGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPackageMaterial, TextView titleText, Toolbar toolbar, TextView tvColorFlawAccepted,
      TextView tvFewDamageAccepted, TextView tvNeedAgreement, TextView tvPackageType, TextView tvPayInAdvance,
      TextView tvPaymentArrivalType, TextView totalText, TextView remarkText, TextView tvPurchaseCycle,
      TextView tvStorageType, TextView tvTaxReceiptType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPackageMaterial = listPackageMaterial;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvColorFlawAccepted = tvColorFlawAccepted;
    this.tvFewDamageAccepted = tvFewDamageAccepted;
    this.tvNeedAgreement = tvNeedAgreement;
    this.tvPackageType = tvPackageType;
    this.tvPayInAdvance = tvPayInAdvance;
    this.tvPaymentArrivalType = tvPaymentArrivalType;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.tvPurchaseCycle = tvPurchaseCycle;
    this.tvStorageType = tvStorageType;
    this.tvTaxReceiptType = tvTaxReceiptType;
  }

  /**
   * Accepts null. What a null or changed value does to the views is decided by the implementing
   * subclass.
   */
  public abstract void setPurchaseDetails(@Nullable MarketPurchaseDetails purchaseDetails);

  /**
   * Also nullable. This binding keeps the activity so that layout expressions can reach it, for
   * example for click handlers.
   */
  public abstract void setActivity(@Nullable BuyerGoodsDetailsActivity activity);
}
