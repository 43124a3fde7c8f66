/*
 * Abstract parent for a goods card binding: it keeps the product image view the subclass picks
 * from its layout, and the goods and click listener that the subclass setters store and its
 * executeBindings reads.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsCardBindingBase2 extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @Bindable
    protected GoodsInfo mGoods;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected GoodsCardBindingBase2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
