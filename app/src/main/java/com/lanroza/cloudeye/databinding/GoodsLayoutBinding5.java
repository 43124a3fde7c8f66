/*
 * Declares a layout's CountdownView, inner LinearLayout and plain View as public fields, plus a
 * single bindable GoodsLayout model. There is no click listener variable: the implementing class
 * routes clicks to the model itself.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

public abstract class GoodsLayoutBinding5 extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final View view1;
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout;

    protected GoodsLayoutBinding5(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CountdownView countdownView
            , LinearLayout layout1
            , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.layout1 = layout1;
        this.view1 = view1;
    }
}
