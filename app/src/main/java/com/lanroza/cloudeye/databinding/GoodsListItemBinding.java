/*
 * Abstract binding base for a goods list row: it exposes three views as public fields and holds
 * the bindable GoodsInfo and click listener, which a subclass's setters fill and its binding pass
 * reads.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView soldOutImage;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView goodsNameText;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes in views it has already located in the inflated tree, and _localFieldCount
   * sizes the set of observed objects, which is 1 for the GoodsInfo.
   */
  protected GoodsListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView soldOutImage, ShadowLayout shadowContainer, TextView goodsNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soldOutImage = soldOutImage;
    this.shadowContainer = shadowContainer;
    this.goodsNameText = goodsNameText;
  }
}
