/*
 * Exposes the goods editor's toolbar, title, four tab TextViews and FrameLayout container as final
 * fields, and keeps the SellerGoodsEditActivity as its bindable variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity;

/**
 * Binding for the seller's goods editor (activity_seller_goods_edit): four step tabs over the
 * container that takes each step's fragment.
 */
public abstract class AbstractSellerGoodsEditBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    /**
     * The four tabs are separate fields numbered 1 to 4, so code that walks them must name each
     * one; they share the TextView type and keep the constructor's order.
     */
    @NonNull
    public final TextView tab1Button;
    @NonNull
    public final TextView tab2Button;
    @NonNull
    public final TextView tab3Button;
    @NonNull
    public final TextView tab4Button;
    /**
     * Holds no fragment itself; it is only the container view.
     */
    @NonNull
    public final FrameLayout fragment;
    @Bindable
    protected SellerGoodsEditActivity activity;

    protected AbstractSellerGoodsEditBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView titleText,
            TextView tab1Button,
            TextView tab2Button,
            TextView tab3Button,
            TextView tab4Button,
            FrameLayout fragment) {
        // Base constructor first, then the seven views in parameter order; tabs 1 to 4 must arrive
        // in that order, since all of them are TextViews.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tab1Button = tab1Button;
        this.tab2Button = tab2Button;
        this.tab3Button = tab3Button;
        this.tab4Button = tab4Button;
        this.fragment = fragment;
    }

    public abstract void setActivity(@Nullable SellerGoodsEditActivity activity);
}
