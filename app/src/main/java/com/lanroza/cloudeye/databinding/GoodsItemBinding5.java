/*
 * Abstract base for a goods row binding: it holds the bindable GoodsInfo and click listener that a
 * subclass sets and binds, and it exposes the product image and sold-progress views that the
 * subclass passes in.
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

public abstract class GoodsItemBinding5 extends ViewDataBinding {

    @Bindable
    protected GoodsInfo goodsInfo;
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final CBProgressBar soldProgress;

    /**
     * Hands the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then stores the two views.
     */
    protected GoodsItemBinding5(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                              , ImageView productImage
                              , CBProgressBar soldProgress
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.soldProgress = soldProgress;
    }
}
