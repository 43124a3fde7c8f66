/*
 * Declares the views of one cart goods row and its two bindable inputs, an order detail and a
 * click listener, for a subclass to fill in. The subclass resolves the views from the inflated
 * tree and passes them to the protected constructor, which only stores them in the public final
 * fields. Each @Bindable field gets an id in BR that change notifications use. Both fields stay
 * null until a subclass assigns them.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one ordered goods row with its refund, money-trail and drug-tutorial buttons, bound to
 * an OrderDetailList and a click listener.
 */
public abstract class CartGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView goodsImage;

    @NonNull
    public final android.widget.TextView couponLabel;

    @NonNull
    public final android.widget.TextView goodsName;

    @NonNull
    public final android.widget.TextView goodsPrice;

    @NonNull
    public final android.widget.TextView goodsSpec;

    @NonNull
    public final android.widget.TextView originalPrice;

    @NonNull
    public final android.widget.TextView quantityText;

    @NonNull
    public final android.widget.TextView subtotalText;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.OrderDetailList mOrderDetail;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected CartGoodsItemBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView goodsImage,
            android.widget.TextView couponLabel,
            android.widget.TextView goodsName,
            android.widget.TextView goodsPrice,
            android.widget.TextView goodsSpec,
            android.widget.TextView originalPrice,
            android.widget.TextView quantityText,
            android.widget.TextView subtotalText) {
        // localFieldCount is the number of observable fields the subclass watches; the base class
        // sizes its table of field listeners from it.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.goodsImage = goodsImage;
        this.couponLabel = couponLabel;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.goodsSpec = goodsSpec;
        this.originalPrice = originalPrice;
        this.quantityText = quantityText;
        this.subtotalText = subtotalText;
    }
}
