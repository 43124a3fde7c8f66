/*
 * Abstract binding for a goods-info layout: it exposes the image view passed in by the subclass
 * and holds a bindable GoodsInfo and click listener for the subclass to bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected GoodsInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
