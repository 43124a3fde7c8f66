/*
 * Holds the view handles of the order search screen (search field, clear icon, content container,
 * toolbar) and the activity variable. A subclass fills the handles from the inflated layout and
 * implements the setter, which attaches the click handlers.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.OrderSearchActivity;

/**
 * 商品订单搜索
 */
public abstract class OrderSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected OrderSearchActivity orderSearchActivity;

    /**
     * Views arrive already resolved by the subclass, and this constructor only stores them. The
     * base constructor records the binding component, the root view and the number of observed
     * fields.
     */
    protected OrderSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etSearch, FrameLayout fragment
            , ImageView ivClear
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.fragment = fragment;
        this.ivClear = ivClear;
        this.toolbar = toolbar;
    }

    /**
     * A null activity leaves the clear icon and hint text with no click listeners after the next
     * bind.
     */
    public abstract void setOrderSearchActivity(@Nullable OrderSearchActivity orderSearchActivity);
}
