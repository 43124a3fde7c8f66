/*
 * Exposes the row's photo ImageView and its ShadowLayout container as final fields, and keeps the
 * GoodsInfo and the click listener as protected bindable variables.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a goods row with a photo and an add button, bound to a GoodsInfo and a click listener.
 */
public abstract class AbstractGoodsInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPhoto;

    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout sllItem;

    /**
     * No setter is declared here, so these two fields are reached only from subclasses or from
     * this package.
     */
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected AbstractGoodsInfoBinding2(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.ImageView ivPhoto,
            com.lanroza.cloudeye.view.shadow_layout.ShadowLayout sllItem) {
        // The view fields are assigned after the base constructor, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.sllItem = sllItem;
    }
}
