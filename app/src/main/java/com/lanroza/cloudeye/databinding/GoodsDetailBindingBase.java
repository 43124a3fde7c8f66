/*
 * Exposes an image view, a ShadowLayout and a title text view that a subclass passes into the
 * constructor, and holds two bindable variables, a GoodsInfo item and a click listener, for that
 * subclass to store and bind.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsDetailBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final ShadowLayout layout;
  @NonNull
  public final android.widget.TextView titleText;
  @Bindable
  protected GoodsInfo goodsInfo;
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * localFieldCount goes straight to ViewDataBinding and sets how many observable slots this
   * binding can register.
   */
  protected GoodsDetailBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.ImageView image
    , ShadowLayout layout
    , android.widget.TextView titleText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.layout = layout;
    this.titleText = titleText;
  }

}
