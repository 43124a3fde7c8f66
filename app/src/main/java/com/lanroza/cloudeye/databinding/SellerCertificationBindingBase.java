/*
 * Declares the seller certification binding's public text view and toolbar, which the constructor
 * sets once from views supplied by a concrete binding. A bindable SellerCertificationActivity
 * field is filled by the subclass through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationActivity;

public abstract class SellerCertificationBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so the subclass implementing setActivity can store the activity here.
     */
    @Bindable
    protected SellerCertificationActivity activity;

    protected SellerCertificationBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable SellerCertificationActivity value);
}
