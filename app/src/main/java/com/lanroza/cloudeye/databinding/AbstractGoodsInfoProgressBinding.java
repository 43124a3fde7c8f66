/*
 * Holds the shared state for goods-info bindings that also show a progress bar: the @Bindable
 * GoodsInfo and click listener, which subclass setters assign, and the goods image and
 * CBProgressBar views that the subclass constructor hands up from its mapped view array.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsInfoProgressBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final com.lanroza.cloudeye.view.CBProgressBar progressBar;

    protected AbstractGoodsInfoProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView goodsImage, com.lanroza.cloudeye.view.CBProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.progressBar = progressBar;
    }
}
