/*
 * Declares the card layout's CardView, ImageView and TextView as public fields, plus a bindable
 * GoodsInfo model and click listener for the implementing class to fill. The constructor forwards
 * the local field count and stores the three views it is given.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected GoodsInfoCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView imageView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
