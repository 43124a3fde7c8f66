/*
 * Declares the view references and the activity variable of the self-employed certification form
 * binding. The concrete subclass locates the views in its inflated layout, passes them to this
 * constructor and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class SellerCertificationSelfEmployedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrivatePhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivImgBack;

  @NonNull
  public final ImageView ivImgFront;

  @NonNull
  public final ShadowLayout layoutIdCardBack;

  @NonNull
  public final ShadowLayout layoutIdCardFront;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so the subclass setter's notifyPropertyChanged(BR.activity) reaches property
   * observers.
   */
  @Bindable
  protected SellerCertificationSelfEmployedActivity activity;

  /**
   * Stores views already located by the subclass. The subclass must pass its bindings-array slots
   * in the same order as these parameters.
   */
  protected SellerCertificationSelfEmployedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPrivatePhone, EditText etRealName, ImageView ivImgBack,
      ImageView ivImgFront, ShadowLayout layoutIdCardBack, ShadowLayout layoutIdCardFront,
      TextView tvTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrivatePhone = etPrivatePhone;
    this.etRealName = etRealName;
    this.ivImgBack = ivImgBack;
    this.ivImgFront = ivImgFront;
    this.layoutIdCardBack = layoutIdCardBack;
    this.layoutIdCardFront = layoutIdCardFront;
    this.tvTitle = tvTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and schedules a rebind.
   */
  public abstract void setActivity(@Nullable SellerCertificationSelfEmployedActivity activity);
}
