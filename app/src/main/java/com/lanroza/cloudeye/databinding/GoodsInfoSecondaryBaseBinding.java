package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.GoodsInfo;

/**
 * Same shape as GoodsInfoBaseBinding: imageView plus the bindable goodsInfo and onClickListener,
 * with the local field count chosen by the concrete binding.
 */
public abstract class GoodsInfoSecondaryBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    // variables
    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener onClickListener;

    protected GoodsInfoSecondaryBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
