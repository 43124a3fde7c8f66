/*
 * Abstract parent of GroupGoodsItemBinding: it keeps the image, shadowLayout, contentLayout and
 * the TextView titleLayout that the subclass takes from its binding array. It also holds the
 * mGoods and mClickListener fields that the subclass setters write and its executeBindings reads.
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

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class GroupGoodsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleLayout;
    @Bindable
    protected GoodsInfo mGoods;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected GroupGoodsBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ShadowLayout shadowLayout
        , LinearLayout contentLayout
        , TextView titleLayout
        ) {
        // GroupGoodsItemBinding passes 1 here, the single observable slot it uses for the goods.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.shadowLayout = shadowLayout;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
    }
}
