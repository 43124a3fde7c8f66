/*
 * Declares the views of the goods card binding as public final fields, together with the two
 * bindable variables that a concrete subclass stores in its setters and reads while binding: the
 * goods item and the click listener. The constructor passes the local field count to
 * ViewDataBinding and assigns the views it is given, which the subclass takes from its mapBindings
 * array.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView sealImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final LinearLayout originalPriceRow;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView priceText;

  /**
   * Written by the subclass's setter and read at the start of executeBindings; when it is null the
   * views fall back to the subclass's defaults.
   */
  @Bindable
  protected GoodsInfo goodsInfo;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected GoodsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, ImageView goodsImage,
      ImageView sealImage, View divider, LinearLayout priceRow, LinearLayout originalPriceRow,
      TextView goodsNameText, TextView priceText) {
    // The count tells ViewDataBinding how many observable fields the subclass registers; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.goodsImage = goodsImage;
    this.sealImage = sealImage;
    this.divider = divider;
    this.priceRow = priceRow;
    this.originalPriceRow = originalPriceRow;
    this.goodsNameText = goodsNameText;
    this.priceText = priceText;
  }
}
