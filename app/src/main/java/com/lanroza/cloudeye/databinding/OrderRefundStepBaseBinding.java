/*
 * Abstract binding base with no view fields of its own; it only carries a bindable
 * OrderRefundInfo.StepListBean for a subclass to store and render.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.OrderRefundInfo;

public abstract class OrderRefundStepBaseBinding extends ViewDataBinding {
    protected OrderRefundStepBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected OrderRefundInfo.StepListBean stepListBean;
}
