/*
 * Declares the coupon privilege binding of the VIP detail page: three row layouts, nine texts and
 * the bindable detail activity. The views are given once through the constructor and stay fixed.
 * The activity comes later through setVipDetail, which a subclass overrides to store it and wire
 * the page's controls.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.vip.VipDetailActivity;

/**
 * Binding for include_vip_detail_privilege_b, the coupon privilege of the VIP detail page: three
 * coupon rows of three texts each, and the claim button bound to vipDetail.
 */
public abstract class VipCouponBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * Assigned through setVipDetail; it may be null, as that setter's parameter allows.
     */
    @Bindable
    protected VipDetailActivity vipDetail;

    /**
     * Takes three layouts, then nine texts; a subclass passing its slots in another order would
     * mix up the fields.
     */
    protected VipCouponBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayout1,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8,
            TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    /**
     * A null argument is permitted by the annotation, so implementations must cope with having no
     * activity.
     */
    public abstract void setVipDetail(@Nullable VipDetailActivity vipDetail);
}
