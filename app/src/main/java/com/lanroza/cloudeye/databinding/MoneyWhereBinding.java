/*
 * Holds typed references to the views of a refund-status screen (toolbar, title, amount, account
 * and status texts, dividers and a list) plus two bindable variables, a MoneyWhereActivity and an
 * OrderRefundInfo. MoneyWhereBindingImpl looks the views up, passes them to this constructor and
 * implements both setters. When bindings run, it writes the refund's total, account and status
 * into their text views.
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

import com.lanroza.cloudeye.shop.MoneyWhereActivity;
import com.lanroza.cloudeye.shop.models.OrderRefundInfo;

public abstract class MoneyWhereBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @Bindable
  protected MoneyWhereActivity mActivity;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalPayText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView statusText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected OrderRefundInfo mRefundInfo;

  /**
   * Views arrive by position, and ten of them share the TextView type. Reordering parameters here
   * or in the caller would still compile but would silently change which view each field points
   * at.
   */
  protected MoneyWhereBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView1, TextView totalPayText, TextView textView3,
      TextView textView4, TextView textView5, TextView accountText, TextView statusText, TextView titleText,
      Toolbar toolbar, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.totalPayText = totalPayText;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.accountText = accountText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public final RecyclerView recyclerView;

  public abstract void setActivity(@Nullable MoneyWhereActivity activity);

  /**
   * Implementations mark the refund data dirty and schedule a rebind. Passing null leaves the
   * account and status texts null and the amount formatted from 0.0.
   */
  public abstract void setRefundInfo(@Nullable OrderRefundInfo refundInfo);

}
