/*
 * Abstract binding base that keeps the banner view and the shadow layout around it as public
 * views, plus a bindable goods-layout slot for subclasses. The constructor only stores the two
 * views after the ViewDataBinding setup.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
abstract public class BannerBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @androidx.databinding.Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout mGoodsLayout;

    protected BannerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner banner
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.shadowLayout = shadowLayout;
    }
}
