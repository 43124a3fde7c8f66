/*
 * Base for goods item bindings: it keeps the image view and ShadowLayout handed in by a subclass,
 * along with bindable GoodsInfo and click-listener fields that the subclass fills in and reads
 * during its binding passes.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GoodsItemBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final ShadowLayout layout;
  @Bindable
  protected GoodsInfo goodsInfo;
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected GoodsItemBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
    , android.widget.ImageView image
    , ShadowLayout layout
    ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.layout = layout;
  }

}
