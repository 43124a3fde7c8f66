/*
 * Abstract binding base for a simple goods item: it exposes the soldOutImage and shadowContainer
 * views and holds the bindable GoodsInfo and click listener, which a subclass's setters fill and
 * its binding pass reads.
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

public abstract class GoodsSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView soldOutImage;

  @NonNull
  public final ShadowLayout shadowContainer;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Both views are found by the subclass in the inflated tree and passed in here.
   */
  protected GoodsSimpleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView soldOutImage, ShadowLayout shadowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soldOutImage = soldOutImage;
    this.shadowContainer = shadowContainer;
  }
}
