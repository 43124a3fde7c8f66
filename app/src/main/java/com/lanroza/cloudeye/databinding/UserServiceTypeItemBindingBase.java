/*
 * Holds the two bindable variables, the service type and the click listener, that
 * UserServiceTypeItemBinding writes in its setters and reads in executeBindings. The constructor
 * hands the slot count straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.UserServiceType;

public abstract class UserServiceTypeItemBindingBase extends ViewDataBinding {
    @Bindable
    protected UserServiceType mServiceType;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected UserServiceTypeItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
