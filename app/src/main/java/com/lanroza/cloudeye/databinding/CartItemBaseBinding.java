/*
 * Abstract binding base for a cart row. It keeps the check mark image, the thumbnail and the
 * clickable container as public views, and declares bindable slots for the row's cart item and its
 * click listener, which the concrete binding writes.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
abstract public class CartItemBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView thumbView;
    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;
    @androidx.databinding.Bindable
    protected com.lanroza.cloudeye.shop.models.ShoppingCartListData item;

    /**
     * Parameters run check view, thumbnail, container, which is not the field order above, so
     * callers must pass the views in exactly this order.
     */
    protected CartItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView checkView
        , android.widget.ImageView thumbView
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkView = checkView;
        this.thumbView = thumbView;
        this.container = container;
    }
}
