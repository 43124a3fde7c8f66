package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity;

public abstract class WLAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final TextView regionView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView submitView;
    @Bindable
    protected WLAddAddressActivity activity;

    protected WLAddAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText nameEdit
        , EditText phoneEdit
        , EditText addressEdit
        , TextView regionView
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView titleView
        , TextView submitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.regionView = regionView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.submitView = submitView;
    }
    public abstract void setAddActivity(@Nullable WLAddAddressActivity activity);

}
