/*
 * Declares the view references and the bindable coupon that CouponDetailBinding fills and reads.
 * The view fields are final and assigned once in the constructor, while the coupon is written by
 * the subclass's setCoupon.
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

public abstract class CouponDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @Bindable
    protected GoodsCoupon coupon;

    /**
     * Fields are assigned by position, not by parameter name: the seventh argument becomes
     * valueText and the ninth becomes divider2.
     */
    protected CouponDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout leftLayout, LinearLayout rightLayout, TextView timeText, View view1, View typeText, View view3) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.valueText = timeText;
        this.divider1 = view1;
        this.divider2 = typeText;
        this.divider3 = view3;
    }
}
