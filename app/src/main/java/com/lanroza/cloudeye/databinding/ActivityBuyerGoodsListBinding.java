/*
 * Declares the binding for the buyer goods list screen. It exposes a text view and a toolbar as
 * final fields and holds the bindable BuyerGoodsListActivity2 variable, which a subclass stores
 * through setBuyerGoodsListActivity. The constructor passes the component, the root and the count
 * of observable slots up to ViewDataBinding.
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

import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2;

public abstract class ActivityBuyerGoodsListBinding extends ViewDataBinding {
  @Bindable
  protected BuyerGoodsListActivity2 mBuyerGoodsListActivity;
  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityBuyerGoodsListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView textView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.toolbar = toolbar;
  }

  public abstract void setBuyerGoodsListActivity(@Nullable BuyerGoodsListActivity2 buyerGoodsListActivity);
}
