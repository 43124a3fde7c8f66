/*
 * Declares the views of the cooperative certification form as public final fields, plus a bindable
 * cooperative variable that a subclass fills through setCooperative. The subclass constructor
 * resolves the views and hands them here once; they stay fixed afterwards.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCooperativeActivity;

public abstract class SellerCertificationCooperativeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etCooperativeName;
    @NonNull
    public final android.widget.EditText etCooperativePhone;
    @NonNull
    public final android.widget.ImageView imgLicense;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutLicense;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected SellerCertificationCooperativeActivity cooperative;

    /**
     * localFieldCount counts the observable fields the subclass watches, 0 in the shown subclass;
     * each view is stored as passed.
     */
    protected SellerCertificationCooperativeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText etCooperativeName
            , android.widget.EditText etCooperativePhone
            , android.widget.ImageView imgLicense
            , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutLicense
            , android.widget.TextView titleView
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        // 初始化
        this.etCooperativeName = etCooperativeName;
        this.etCooperativePhone = etCooperativePhone;
        this.imgLicense = imgLicense;
        this.layoutLicense = layoutLicense;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the activity in cooperative and schedules a pass that attaches the
     * three click listeners.
     */
    public abstract void setCooperative(@Nullable SellerCertificationCooperativeActivity Cooperative);
}
