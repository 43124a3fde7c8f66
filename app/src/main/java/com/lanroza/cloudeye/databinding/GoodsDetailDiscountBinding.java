/*
 * Declares the binding for a goods detail discount section: three bindable data fields (spec,
 * trade goods, activity info) and four views, a countdown and three price texts. A concrete
 * binding supplies the three setters. The static inflate methods build an instance from the
 * include_goods_detail_activity_discount layout, and the shorter overload uses the default binding
 * component.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;

public abstract class GoodsDetailDiscountBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The three data fields are protected, so only the concrete binding reads them, after they
     * arrive through their setters.
     */
    @Bindable
    protected GoodsSpec goodsSpec;
    @Bindable
    protected TradeGoods tradeGoods;
    @Bindable
    protected TradeActivityInfo activityInfo;
    // views
    @androidx.annotation.NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    @androidx.annotation.NonNull
    public final android.widget.TextView originalPriceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView discountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;

    /**
     * Each view is stored once as given; the constructor does no null checks despite the non-null
     * annotations.
     */
    protected GoodsDetailDiscountBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, cn.iwgang.countdownview.CountdownView countdownView, android.widget.TextView originalPriceText,
                                         android.widget.TextView discountText, android.widget.TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.priceText = priceText;
    }

    /**
     * Each setter accepts null; what is shown in that case depends on the concrete binding.
     */
    public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

    public abstract void setActivityInfo(@Nullable TradeActivityInfo activityInfo);

    public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

    @androidx.annotation.NonNull
    public static GoodsDetailDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GoodsDetailDiscountBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for this layout. With attachToRoot
        // true, the inflated view is added to root, following LayoutInflater rules.
        return androidx.databinding.DataBindingUtil.<GoodsDetailDiscountBinding>inflate(inflater, com.lanroza.cloudeye.R.layout.include_goods_detail_activity_discount, root, attachToRoot, bindingComponent);
    }
}
