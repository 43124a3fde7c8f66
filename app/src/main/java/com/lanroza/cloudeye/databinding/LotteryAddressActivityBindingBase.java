/*
 * Holds the view fields and the bindable activity field for the lottery address layout's binding,
 * and leaves the activity setter to the subclass. The constructor receives views the subclass has
 * already located and passes the observable-field count on to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.lottery.LotteryAddressActivity;

public abstract class LotteryAddressActivityBindingBase extends ViewDataBinding {

    // 控件
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etConsignee;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView addressButton;
    @NonNull
    public final TextView tvRules1;

    @Bindable
    protected LotteryAddressActivity lotteryAddressActivity;

    /**
     * localizedFields goes straight to ViewDataBinding as the number of observable slots; the view
     * arguments must arrive in this order, because the subclass casts its array slots to match.
     */
    protected LotteryAddressActivityBindingBase(DataBindingComponent component, View root_, int localizedFields
            , EditText etAddress
            , EditText etConsignee
            , EditText etPhone
            , TextView textView1
            , Toolbar toolbar
            , TextView addressButton
            , TextView tvRules1) {
        super(component, root_, localizedFields);
        this.etAddress = etAddress;
        this.etConsignee = etConsignee;
        this.etPhone = etPhone;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.addressButton = addressButton;
        this.tvRules1 = tvRules1;
    }

    /**
     * The subclass stores the activity and requests a rebind; null is accepted and removes both
     * click listeners on the next pass.
     */
    public abstract void setLotteryAddressActivity(@Nullable LotteryAddressActivity lotteryAddressActivity);

}
