/*
 * Base type for a cart goods row: it exposes the views that callers need to reach directly, such
 * as the quantity stepper, the image, the coupon labels and the first-off and sale-limit texts,
 * and keeps the goods item and a click listener as bindable state. ShoppingCartGoodsBindingImpl
 * locates every view and passes it through the constructor, which only stores them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class ShoppingCartGoodsBinding extends ViewDataBinding {
    @NonNull
    public final AddMinusView addMinus;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final LabelsView labels;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final LinearLayout layoutQuantity;
    @NonNull
    public final TextView firstOffText;
    @NonNull
    public final TextView saleLimitText;
    @Bindable
    protected ShoppingCartListData goods;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views arrive positionally, so the parameter order must match the casts in
     * ShoppingCartGoodsBindingImpl's private constructor.
     */
    protected ShoppingCartGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AddMinusView addMinus, ImageView goodsImage, LabelsView labels, LinearLayout layoutMain, LinearLayout layoutQuantity, TextView firstOffText, TextView saleLimitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMinus = addMinus;
        this.goodsImage = goodsImage;
        this.labels = labels;
        this.layoutMain = layoutMain;
        this.layoutQuantity = layoutQuantity;
        this.firstOffText = firstOffText;
        this.saleLimitText = saleLimitText;
    }

}
