/*
 * Abstract binding for a goods layout item: it holds only the bindable GoodsLayout, which the
 * subclass sets and binds, and it exposes no views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class GoodsLayoutBinding extends ViewDataBinding {
  @Bindable
  protected GoodsLayout goodsLayout;

  protected GoodsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
