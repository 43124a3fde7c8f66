/*
 * Base type for a cart goods row layout with coupon labels: it keeps the goods image, the
 * LabelsView and two LinearLayout containers reachable as public fields, and holds a
 * ShoppingCartListData item and a click listener as bindable state for a concrete binding to
 * render. The constructor only stores the views it is given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class ShoppingCartGoodsLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final LabelsView labels;
    @NonNull
    public final LinearLayout layoutPrimary;
    @NonNull
    public final LinearLayout layoutSecondary;
    @Bindable
    protected ShoppingCartListData goods;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ShoppingCartGoodsLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView goodsImage, LabelsView labels, LinearLayout layoutPrimary, LinearLayout layoutSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.labels = labels;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
    }

}
