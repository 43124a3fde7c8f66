/*
 * Base for icon layout bindings: it keeps the @Bindable GoodsLayout, named goodsLayout without the
 * m prefix that the sibling bases use, and the icon image view supplied by a subclass constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGoodsLayoutIconBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout;
    @NonNull
    public final android.widget.ImageView iconImage;

    protected AbstractGoodsLayoutIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
