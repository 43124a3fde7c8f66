/*
 * Abstract base declaring the two bindable inputs of a VIP privilege item: a
 * VipDetailPrivilegeList entry and a click listener. It adds no views and passes its constructor
 * arguments to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.lanroza.cloudeye.vip.models.VipDetailPrivilegeList;

public abstract class VipPrivilegeBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected VipDetailPrivilegeList privilege;

    @Bindable
    protected View.OnClickListener clickListener;

    protected VipPrivilegeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
