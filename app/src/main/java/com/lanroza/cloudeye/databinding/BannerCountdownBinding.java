/*
 * Holds the banner, countdown and goods-list views of a goods-layout section, plus the bindable
 * GoodsLayout those views display. Subclasses supply the binding logic. The constructor takes
 * views that were already looked up from the inflated root and passes the layout's observed-field
 * count on to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsLayout;

public abstract class BannerCountdownBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsList;
    @Bindable
    protected GoodsLayout goodsLayout;


    protected BannerCountdownBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , com.youth.banner.Banner banner
    , cn.iwgang.countdownview.CountdownView countdownView
    , androidx.recyclerview.widget.RecyclerView goodsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.countdownView = countdownView;
        this.goodsList = goodsList;
    }

    /**
     * Returns whatever a subclass last stored through its setter, or null before any layout has
     * been set.
     */
    @Nullable
    public GoodsLayout getGoodsLayout() {
        return (GoodsLayout)goodsLayout;
    }
}
