/*
 * Base for bindings of a goods item: it holds the bound ImageView and two bindable variables, a
 * GoodsInfo and a click listener, which concrete bindings fill and observe, and passes the
 * subclass's local field count through.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsInfoBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsInfoBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
