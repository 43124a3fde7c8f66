/*
 * Declares the view handles and bound activity for an add-address form: input fields for the
 * receiver, the receiver's phone and the detailed address, an address text view, a toolbar, a
 * title and a submit view. A concrete subclass finds these views, passes them in and implements
 * the setter that attaches the activity. No included layout is contained, so the constructor only
 * stores the views after the base call.
 */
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
    public final EditText etDetailAddress;
    @NonNull
    public final EditText etReceiver;
    @NonNull
    public final EditText etReceiverPhone;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView submitView;
    @Bindable
    protected WLAddAddressActivity activity;

    protected WLAddAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etDetailAddress
        , EditText etReceiver
        , EditText etReceiverPhone
        , TextView tvAddress
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView titleView
        , TextView submitView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDetailAddress = etDetailAddress;
        this.etReceiver = etReceiver;
        this.etReceiverPhone = etReceiverPhone;
        this.tvAddress = tvAddress;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.submitView = submitView;
    }
    /**
     * Implemented by the subclass; the activity stored through it is what that subclass's bindings
     * read.
     */
    public abstract void setAddActivity(@Nullable WLAddAddressActivity activity);

}
