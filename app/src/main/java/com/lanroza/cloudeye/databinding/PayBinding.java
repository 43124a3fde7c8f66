/*
 * Declares the payment screen's view handles and two bindable variables: the activity that
 * receives clicks and the order whose total and status are shown. A subclass resolves the views,
 * passes them to this constructor in a fixed order and implements both setters. Each setter marks
 * only its own part of the layout for rebinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * 商品支付
 */
public abstract class PayBinding extends ViewDataBinding {
    /**
     * Source of the submit and retry click handlers.
     */
    @Bindable
    protected PayActivity payActivity;
    /**
     * Supplies the total price and the status that decides whether the unpaid section is shown.
     */
    @Bindable
    protected OrderInfo orderInfo;
    @NonNull
    public final ShadowLayout shadowSubmit;
    @NonNull
    public final CountdownView countdown;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final RecyclerView listInstallment;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbAli;
    @NonNull
    public final RadioButton rbAliHb;
    @NonNull
    public final RadioButton rbAliHbFq;
    @NonNull
    public final RadioButton rbWx;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTradeOff;
    @NonNull
    public final View viewAliHbFq;

    /**
     * The parameters must line up with the casts the subclass makes from its binding array.
     * Swapping two views of the same type, such as two radio buttons, would still compile but bind
     * the wrong views.
     */
    protected PayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ShadowLayout shadowSubmit, CountdownView countdown, LinearLayout layoutInfo
            , RecyclerView listInstallment, NestedScrollView scrollView, RadioGroup radioGroup
            , RadioButton rbAli, RadioButton rbAliHb, RadioButton rbAliHbFq
            , RadioButton rbWx
            , Toolbar toolbar
            , TextView tvTradeOff, View viewAliHbFq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowSubmit = shadowSubmit;
        this.countdown = countdown;
        this.layoutInfo = layoutInfo;
        this.listInstallment = listInstallment;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.rbAli = rbAli;
        this.rbAliHb = rbAliHb;
        this.rbAliHbFq = rbAliHbFq;
        this.rbWx = rbWx;
        this.toolbar = toolbar;
        this.tvTradeOff = tvTradeOff;
        this.viewAliHbFq = viewAliHbFq;
    }

    public abstract void setPayActivity(@Nullable PayActivity payActivity);

    /**
     * Refreshes only the order-driven views, not the click listeners.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
}
