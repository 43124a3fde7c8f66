/*
 * Holds typed views for the shopping cart: a select-all CheckBox, the cart, exchange and hot goods
 * lists, a SmartRefreshLayout, an empty layout, the swap rule card, and the total, discount,
 * settle, delete and manage texts. A subclass passes them all in through the constructor. The
 * activity is the only bindable value and comes in through setActivity. Every action control is a
 * TextView, so clicks are handled as on any View.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.shop.ShoppingCartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the shopping cart (activity_shopping_cart): cart and exchange lists, hot goods,
 * totals and the settle, delete and manage actions.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * Typed as CardView, and llHotGoods below is a TextView, so neither can be treated as a
     * LinearLayout.
     */
    @NonNull
    public final CardView llSwapRule;
    @NonNull
    public final RecyclerView rvCart;
    @NonNull
    public final RecyclerView rvHotGoods;
    @NonNull
    public final RecyclerView rvExchange;
    /**
     * SmartRefreshLayout comes from the scwang smartrefresh library. No refresh listener is set
     * here, so the code holding this binding must add one for pull-to-refresh to do anything.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView llHotGoods;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDeleteSelected;
    @NonNull
    public final TextView tvSettlement;
    @NonNull
    public final TextView tvManage;
    @NonNull
    public final TextView tvSwapRule;
    @NonNull
    public final TextView tvMoreGoods;
    @NonNull
    public final TextView tvExchangeGoods;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalGoods;
    /**
     * Starts null and has no getter. The abstract setActivity is the only way it is filled.
     */
    @Bindable
    protected ShoppingCartActivity mShoppingCartActivity;

    /**
     * Eighteen views in a fixed order. The nine TextViews from tvDiscount to tvTotalGoods are the
     * likeliest to be swapped; that compiles but could, for example, put the total into the settle
     * text.
     */
    protected ActivityShoppingCartBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            CheckBox cbSelectAll,
            LinearLayout emptyLayout,
            CardView llSwapRule,
            RecyclerView rvCart,
            RecyclerView rvHotGoods,
            RecyclerView rvExchange,
            SmartRefreshLayout refreshLayout,
            TextView llHotGoods,
            Toolbar toolbar,
            TextView tvDiscount,
            TextView tvDeleteSelected,
            TextView tvSettlement,
            TextView tvManage,
            TextView tvSwapRule,
            TextView tvMoreGoods,
            TextView tvExchangeGoods,
            TextView tvTotal,
            TextView tvTotalGoods) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.emptyLayout = emptyLayout;
        this.llSwapRule = llSwapRule;
        this.rvCart = rvCart;
        this.rvHotGoods = rvHotGoods;
        this.rvExchange = rvExchange;
        this.refreshLayout = refreshLayout;
        this.llHotGoods = llHotGoods;
        this.toolbar = toolbar;
        this.tvDiscount = tvDiscount;
        this.tvDeleteSelected = tvDeleteSelected;
        this.tvSettlement = tvSettlement;
        this.tvManage = tvManage;
        this.tvSwapRule = tvSwapRule;
        this.tvMoreGoods = tvMoreGoods;
        this.tvExchangeGoods = tvExchangeGoods;
        this.tvTotal = tvTotal;
        this.tvTotalGoods = tvTotalGoods;
    }

    public abstract void setActivity(@Nullable ShoppingCartActivity shoppingCartActivity);
}
