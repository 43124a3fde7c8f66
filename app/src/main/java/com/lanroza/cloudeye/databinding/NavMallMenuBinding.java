/*
 * Holds a menu entry and a click listener for a mall menu item binding; a subclass's setters fill
 * them and its binding pass reads them, while the constructor only forwards to the base binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.NavMallMenuInfoList;

public abstract class NavMallMenuBinding extends ViewDataBinding {

    protected NavMallMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected NavMallMenuInfoList menuInfoList;
    @Bindable
    protected android.view.View.OnClickListener clickListener;
}
