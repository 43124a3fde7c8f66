/*
 * Declares a @Bindable PrizeUserList property for a subclass to set and bind; the constructor
 * passes its arguments straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.PrizeUserList;

public abstract class PrizeUserBaseBinding extends ViewDataBinding {
    @Bindable
    protected PrizeUserList prizeUser;

    protected PrizeUserBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
