/*
 * Holds the twelve view references and two bindable variables shared by the cart item binding. A
 * subclass finds the views in the inflated layout and passes them in. The view fields are final,
 * so the set of views is fixed for the life of the binding. The click listener and cart entry
 * fields are replaced by the subclass's setters and read when it rebinds.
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

import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.swipemenulib.SwipeMenuLayout;

public abstract class ShoppingCartItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AddMinusView addMinusView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final ImageView goodsImageView;
    @NonNull
    public final LabelsView couponLabelsView;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout activityLayout;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final TextView saleLimitText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView vipPriceText;
    /**
     * Written by the subclass's setClickListener and attached to the check view, the card layout
     * and the click layout on the next pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The cart entry currently bound, which may be null; the subclass reads it in executeBindings
     * and observes it in slot 0.
     */
    @Bindable
    protected ShoppingCartListData mShoppingCartListData;

    /**
     * The views arrive in the order the fields are declared; localFieldCount tells ViewDataBinding
     * how many observable slots to reserve.
     */
    protected ShoppingCartItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AddMinusView addMinusView
        , ImageView checkView
        , ImageView goodsImageView
        , LabelsView couponLabelsView
        , LinearLayout cardLayout
        , LinearLayout activityLayout
        , LinearLayout quantityLayout
        , LinearLayout clickLayout
        , SwipeMenuLayout swipeMenuLayout
        , TextView saleLimitText
        , TextView unitText
        , TextView vipPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMinusView = addMinusView;
        this.checkView = checkView;
        this.goodsImageView = goodsImageView;
        this.couponLabelsView = couponLabelsView;
        this.cardLayout = cardLayout;
        this.activityLayout = activityLayout;
        this.quantityLayout = quantityLayout;
        this.clickLayout = clickLayout;
        this.swipeMenuLayout = swipeMenuLayout;
        this.saleLimitText = saleLimitText;
        this.unitText = unitText;
        this.vipPriceText = vipPriceText;
    }

}
