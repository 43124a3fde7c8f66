/*
 * Abstract binding that exposes eight coupon-countdown views as public final fields, plus the two
 * bindable variables. The setters in CouponCountdownItemBinding fill those variables, and its
 * executeBindings reads them. The subclass passes the views in from its mapBindings array.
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

import com.lanroza.cloudeye.shop.models.GoodsCoupon;

public abstract class CouponCountdownItemBindingBase extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor from the argument in the matching position.
     */
    @NonNull
    public final ImageView couponIcon;

    @NonNull
    public final LinearLayout backgroundContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * The subclass setters write these two fields, and each executeBindings pass reads them at its
     * start. They are null until they are set.
     */
    @Bindable
    protected GoodsCoupon coupon;

    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * localFieldCount is the number of observable slots the ViewDataBinding base keeps.
     * CouponCountdownItemBinding passes 1, for the coupon.
     */
    protected CouponCountdownItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView couponIcon
            , LinearLayout backgroundContainer
            , LinearLayout contentContainer
            , TextView ruleText
            , TextView actionButton
            , View dividerTop
            , View dividerMiddle
            , View dividerBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponIcon = couponIcon;
        this.backgroundContainer = backgroundContainer;
        this.contentContainer = contentContainer;
        this.ruleText = ruleText;
        this.actionButton = actionButton;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }
}
