/*
 * Abstract binding base for a layout with one name TextView: it holds a GoodsLayout and a click
 * listener as bindable protected fields, which a subclass fills through its setters and reads when
 * it binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class GoodsLayoutBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected GoodsLayout mGoodsLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected GoodsLayoutBinding7(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
