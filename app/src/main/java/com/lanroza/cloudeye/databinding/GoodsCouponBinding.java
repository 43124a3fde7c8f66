/*
 * Exposes the coupon layout's image, container, text and divider views as public final fields so
 * callers can reach them directly, and declares a bindable GoodsCoupon model and click listener
 * for a subclass to bind. Only the views are set in the constructor; the model and listener start
 * null until a subclass assigns them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoodsCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsCoupon goodsCoupon;
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Views are assigned by position; several parameters share a type, so a subclass passing two
     * LinearLayouts, TextViews or dividers in swapped order would compile and bind the wrong
     * fields.
     */
    protected GoodsCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , TextView priceView
            , TextView descriptionView
            , View topDivider
            , View middleDivider
            , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
