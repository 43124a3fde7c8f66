/*
 * Exposes the coupon list and confirm text of the order confirmation coupon dialog as final fields
 * and inflates that layout with the default binding component. The binding declares no variables,
 * so the caller supplies the list adapter and the confirm listener through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_order_confirm_coupon_layout, the coupon picker of the order confirmation: the
 * coupon list and confirm.
 */
public abstract class DialogOrderConfirmCouponBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listCoupon;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Each view is stored once by the subclass constructor and never replaced.
     */
    protected DialogOrderConfirmCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listCoupon,
            TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listCoupon = listCoupon;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogOrderConfirmCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Yields the registered subclass for this layout; attachToRoot false leaves the view
        // outside root, which only lends layout parameters.
        return DataBindingUtil.<DialogOrderConfirmCouponBinding>inflate(inflater, R.layout.dialog_order_confirm_coupon_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
