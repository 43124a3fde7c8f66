/*
 * Abstract base that holds a bindable VipDetailActivity but declares no setter, so each subclass
 * defines its own.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.VipDetailActivity;

public abstract class VipDetailBindingBase extends ViewDataBinding {

    @Bindable
    protected VipDetailActivity vipDetail;

    protected VipDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
