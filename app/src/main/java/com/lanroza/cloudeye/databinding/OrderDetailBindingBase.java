/*
 * Exposes the views of one parcel goods row and two bindable variables, the goods model and a
 * click listener, for a subclass to bind. This base class holds state only and does no binding
 * itself.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one goods line of a parcel, bound to an OrderDetailList and a click listener.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.ImageView goodsImage;

    @NonNull
    public final android.widget.TextView amountView;

    @NonNull
    public final android.widget.TextView goodsNameView;

    @NonNull
    public final android.widget.TextView specNameView;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.OrderDetailList orderDetail;

    /**
     * Null until set. Like `orderDetail`, a new value reaches the views only through the
     * subclass's rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * The views arrive already found by the subclass and are stored as given; localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected OrderDetailBindingBase(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            android.widget.ImageView goodsImage,
            android.widget.TextView amountView,
            android.widget.TextView goodsNameView,
            android.widget.TextView specNameView) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.goodsImage = goodsImage;
        this.amountView = amountView;
        this.goodsNameView = goodsNameView;
        this.specNameView = specNameView;
    }
}
