/*
 * Base type for a goods-card binding that exposes one image view and two bindable variables, a
 * GoodsInfo item and a click listener. Concrete subclasses set these variables and bind them to
 * views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

public abstract class GoodsItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
