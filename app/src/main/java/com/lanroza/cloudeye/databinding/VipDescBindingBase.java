/*
 * Abstract base that holds the bindable VipDetailActivity for a description binding. Subclasses
 * supply the views and implement setVipDetail, as VipDescBinding does by storing the activity and
 * requesting a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.VipDetailActivity;

public abstract class VipDescBindingBase extends ViewDataBinding {

    @Bindable
    protected VipDetailActivity vipDetail;

    protected VipDescBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVipDetail(@Nullable VipDetailActivity vipDetail);
}
