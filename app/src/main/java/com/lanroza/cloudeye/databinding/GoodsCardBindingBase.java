/*
 * Declares the seven public views of the goods card, assigned once in the constructor, plus
 * @Bindable GoodsInfo and click listener fields that GoodsCardBinding's setters fill and its
 * executeBindings reads. The views are final and non-null, so a subclass must locate every one
 * before calling this constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class GoodsCardBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final android.widget.LinearLayout priceContainer;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView originalPriceText;

    /**
     * The parameters come in a different order from the field declarations, and callers must
     * follow this parameter list; GoodsCardBinding, for example, passes priceContainer fourth and
     * nameText fifth.
     */
    protected GoodsCardBindingBase(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , ImageView image
        , android.widget.LinearLayout priceContainer
        , android.widget.TextView nameText
        , android.widget.TextView originalPriceText
        , android.widget.TextView priceText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.image = image;
        this.constraintLayout = constraintLayout;
        this.priceContainer = priceContainer;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
    }
        @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsInfo mGoodsInfo;
        @Bindable
    protected android.view.View.OnClickListener mClickListener;
}
