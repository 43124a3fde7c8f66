/*
 * Base type for a goods binding that pairs an image view with a CBProgressBar and exposes a
 * bindable GoodsInfo and a click listener. It only stores the views and variables passed to its
 * constructor; the binding itself is done by subclasses.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.CBProgressBar;

public abstract class GoodsProgressBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CBProgressBar progressBar;
    // variables
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected GoodsProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , CBProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

}
