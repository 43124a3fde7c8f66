/*
 * Declares a smaller base binding that exposes just an image and a shadow layout as public views,
 * plus the bindable goods item and click listener that a subclass's setters fill. The constructor
 * hands the local field count to ViewDataBinding and stores the two views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsSimpleBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  protected GoodsInfo goodsInfo;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected GoodsSimpleBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shadowLayout = shadowLayout;
  }
}
