/*
 * Holds five public final views for a goods spec layout, namely an image, a ShadowLayout and three
 * LinearLayouts named discount, full-reduction and general. It also holds @Bindable GoodsInfo and
 * click listener fields for a subclass to fill and read.
 */
package com.lanroza.cloudeye.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class GoodsSpecBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;

    @NonNull
    public final android.widget.LinearLayout discountLayout;

    @NonNull
    public final android.widget.LinearLayout fullReductionLayout;

    @NonNull
    public final android.widget.LinearLayout generalLayout;

    /**
     * Stores the views exactly as passed, in parameter order, and forwards localFieldCount to
     * ViewDataBinding, which sizes its observable registrations by it.
     */
    protected GoodsSpecBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , ImageView image
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
        , android.widget.LinearLayout discountLayout
        , android.widget.LinearLayout fullReductionLayout
        , android.widget.LinearLayout generalLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.shadowLayout = shadowLayout;
        this.discountLayout = discountLayout;
        this.fullReductionLayout = fullReductionLayout;
        this.generalLayout = generalLayout;
    }
        @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;
        @Bindable
    protected android.view.View.OnClickListener mClickListener;
}
