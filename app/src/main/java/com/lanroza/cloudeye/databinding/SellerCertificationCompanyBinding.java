/*
 * Declares the views of the company certification form as public final fields, plus a bindable
 * company variable that a subclass fills through setCompany. The subclass constructor resolves
 * each view and passes it here once; the fields never change afterwards.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity;

public abstract class SellerCertificationCompanyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etCompanyName;
    @NonNull
    public final android.widget.EditText etDirectorName;
    @NonNull
    public final android.widget.EditText etDirectorPhone;
    @NonNull
    public final android.widget.ImageView imgCompanyLicense;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutCompanyLicense;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected SellerCertificationCompanyActivity company;

    /**
     * localFieldCount is how many observable fields the subclass watches; the shown subclass
     * passes 0. Each view argument is stored unchanged.
     */
    protected SellerCertificationCompanyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText etCompanyName
            , android.widget.EditText etDirectorName
            , android.widget.EditText etDirectorPhone
            , android.widget.ImageView imgCompanyLicense
            , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutCompanyLicense
            , android.widget.TextView titleView
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);

        // 初始化
        this.etCompanyName = etCompanyName;
        this.etDirectorName = etDirectorName;
        this.etDirectorPhone = etDirectorPhone;
        this.imgCompanyLicense = imgCompanyLicense;
        this.layoutCompanyLicense = layoutCompanyLicense;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the activity in company and schedules a binding pass that attaches
     * the click listeners.
     */
    public abstract void setCompany(@Nullable SellerCertificationCompanyActivity Company);
}
