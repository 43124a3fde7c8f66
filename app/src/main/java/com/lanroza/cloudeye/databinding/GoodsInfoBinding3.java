/*
 * Base for the binding of a single goods item. It keeps the item's ImageView as a public non-null
 * field and holds the bound GoodsInfo and click listener as bindable state, which a subclass sets
 * and applies to the views. The constructor only forwards the view and the observed-field count.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsInfoBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected android.view.View.OnClickListener clickListener;


    protected GoodsInfoBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
