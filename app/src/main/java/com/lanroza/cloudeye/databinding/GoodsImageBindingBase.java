package com.lanroza.cloudeye.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

/**
 * Base for a layout with one image view, with the bindable goods and click listener.
 */
public abstract class GoodsImageBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected GoodsImageBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
        @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoods;
        @Bindable
    protected android.view.View.OnClickListener mClickListener;
}
