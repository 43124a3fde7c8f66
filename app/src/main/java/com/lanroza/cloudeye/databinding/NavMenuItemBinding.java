/*
 * Abstract base for a navigation menu item binding: it holds the bindable NavMallMenuInfoList
 * entry and click listener that a subclass sets and applies, and exposes no views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.models.NavMallMenuInfoList;

public abstract class NavMenuItemBinding extends ViewDataBinding {
    @Bindable
    protected NavMallMenuInfoList menuInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NavMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
