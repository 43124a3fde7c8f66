/*
 * Base for the purchase-limit item binding: it holds the image view and ShadowLayout given by a
 * subclass, plus bindable GoodsInfo and click-listener fields that the subclass writes and reads
 * while binding.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsItemLimitBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final ShadowLayout layout;
  @Bindable
  protected GoodsInfo goodsInfo;
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * localFieldCount goes to ViewDataBinding unchanged and fixes how many observable slots the
   * subclass may use.
   */
  protected GoodsItemLimitBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.ImageView image
    , ShadowLayout layout
    ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.layout = layout;
  }

}
