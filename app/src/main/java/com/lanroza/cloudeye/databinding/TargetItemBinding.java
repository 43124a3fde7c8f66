/*
 * Holds the two bindable variables for a target row, a CommonTargetGroup.TargetsBean entry and a
 * click listener. It exposes no view fields, and its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.CommonTargetGroup;

public abstract class TargetItemBinding extends ViewDataBinding {
    @Bindable
    protected CommonTargetGroup.TargetsBean item;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TargetItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
