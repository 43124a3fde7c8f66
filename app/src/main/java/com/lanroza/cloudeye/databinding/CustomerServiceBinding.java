/*
 * Abstract binding that holds a click listener and a CustomerServiceList as bindable fields; a
 * subclass must supply the view wiring, and the constructor only forwards the root view and local
 * field count.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.CustomerServiceList;

public abstract class CustomerServiceBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected CustomerServiceList mCustomerService;

    protected CustomerServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
