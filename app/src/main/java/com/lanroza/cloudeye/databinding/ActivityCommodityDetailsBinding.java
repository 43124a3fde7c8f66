/*
 * Declares the typed view handles and bindable variables for the commodity details screen layout,
 * and leaves the binding logic to a subclass. The protected constructor receives every view
 * already resolved from the inflated layout and stores each in a public final field, so callers
 * reach views directly instead of looking them up. Three @Bindable variables hold the activity,
 * the selected GoodsSpec and the TradeGoods being shown. The abstract setters are the public way
 * to change them, and a subclass decides how each change reaches the views. Only the TradeGoods
 * variable has a getter here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.MarqueeTextView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that the setters below, and the bind steps ViewDataBinding leaves open, are supplied
 * by a subclass; instances come from that subclass, never from this class directly.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {

    @Bindable
    protected CommodityDetailsActivity mCommodityDetailsActivity;
    @Bindable
    protected GoodsSpec mGoodsSpec;
    @Bindable
    protected TradeGoods mTradeGoods;


    /**
     * Each setter accepts null, and its body lives in the subclass, which knows which layout
     * expressions depend on that variable.
     */
    public abstract void setTradeGoods(@Nullable TradeGoods TradeGoods);
    public abstract void setCommodityDetailsActivity(@Nullable CommodityDetailsActivity mCommodityDetailsActivity);
    public abstract void setGoodsSpec(@Nullable GoodsSpec GoodsSpec);


    /**
     * Returns mTradeGoods as it is, with no copy or default, so it is null until a value has been
     * stored.
     */
    @Nullable
    public TradeGoods getTradeGoods() {
        return mTradeGoods;
    }
    /**
     * @param bindingComponent       The binding component responsible for
     *                               the generated classes.
     * @param root                   The root View whose children are data bound by this
     *                               ViewDataBinding.
     * @param localFieldCount        The number of observable fields within this ViewDataBinding.
     */
    protected ActivityCommodityDetailsBinding(DataBindingComponent bindingComponent, View root,
                                              int localFieldCount, Banner topBanner, Banner bottomBanner, TextView titleText, ShadowLayout priceShadowLayout, ShadowLayout stockShadowLayout, CardView cardView, CountdownView countdownView, View dividerView, RecyclerView imagesRecyclerView, LabelsView labelsView, LinearLayout specLayout, ShadowLayout buyButtonLayout, ShadowLayout cartButtonLayout, LinearLayout serviceLayout, ShadowLayout everyoneBuyLayout, LinearLayout promotionLayout, ShadowLayout recommendLayout, RecyclerView labelRecyclerView, RecyclerView specRecyclerView, RecyclerView commentRecyclerView, RecyclerView recommendRecyclerView, LinearLayout bottomLayout, LinearLayout detailLayout, LinearLayout tabLayout, LinearLayout infoLayout, MagicIndicator magicIndicator, NestedScrollView scrollView, RecyclerView listRecyclerView, SmartRefreshLayout refreshLayout, TextView priceText, TextView originalPriceText, Toolbar toolbar, TextView nameText, MarqueeTextView marqueeText, TextView salesText, TextView stockText, TextView brandText, TextView shopNameText, TextView shippingText, TextView ratingText, TextView couponText, WebView detailWebView) {
        // localFieldCount goes up to ViewDataBinding, which sizes its table of observed fields
        // from it; because every view field is final, each one has to be assigned here and cannot
        // change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.titleText = titleText;
        this.priceShadowLayout = priceShadowLayout;
        this.stockShadowLayout = stockShadowLayout;
        this.cardView = cardView;
        this.countdownView = countdownView;
        this.dividerView = dividerView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.labelsView = labelsView;
        this.specLayout = specLayout;
        this.buyButtonLayout = buyButtonLayout;
        this.cartButtonLayout = cartButtonLayout;
        this.serviceLayout = serviceLayout;
        this.everyoneBuyLayout = everyoneBuyLayout;
        this.promotionLayout = promotionLayout;
        this.recommendLayout = recommendLayout;
        this.labelRecyclerView = labelRecyclerView;
        this.specRecyclerView = specRecyclerView;
        this.commentRecyclerView = commentRecyclerView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.bottomLayout = bottomLayout;
        this.detailLayout = detailLayout;
        this.tabLayout = tabLayout;
        this.infoLayout = infoLayout;
        this.magicIndicator = magicIndicator;
        this.scrollView = scrollView;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.marqueeText = marqueeText;
        this.salesText = salesText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.shopNameText = shopNameText;
        this.shippingText = shippingText;
        this.ratingText = ratingText;
        this.couponText = couponText;
        this.detailWebView = detailWebView;
    }
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final Banner bottomBanner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShadowLayout priceShadowLayout;
    @NonNull
    public final ShadowLayout stockShadowLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final ShadowLayout buyButtonLayout;
    @NonNull
    public final ShadowLayout cartButtonLayout;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final ShadowLayout everyoneBuyLayout;
    @NonNull
    public final LinearLayout promotionLayout;
    @NonNull
    public final ShadowLayout recommendLayout;
    @NonNull
    public final RecyclerView labelRecyclerView;
    @NonNull
    public final RecyclerView specRecyclerView;
    @NonNull
    public final RecyclerView commentRecyclerView;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView couponText;
    /**
     * The WebView is held like the other views; nothing in this class loads content into it.
     */
    @NonNull
    public final WebView detailWebView;
}
