/*
 * Base for market-goods row bindings: it keeps three layout views, given once by the subclass
 * constructor, plus the bindable goods record and click-listener fields that a subclass sets and
 * binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsInfo;

public abstract class MarketGoodsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its table of observed
     * objects from it.
     */
    protected MarketGoodsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Bindable
    protected MarketGoodsInfo mGoodsInfo;

    @Bindable
    protected View.OnClickListener mClickListener;

}
