/*
 * Exposes four non-null views of an inflated layout (a selection ImageView, the root LinearLayout
 * and two TextViews) as public final fields that callers read directly. A subclass locates the
 * views and passes them to the protected constructor, which forwards the binding component, root
 * view and observed-field count to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;

    protected AbstractAddressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, LinearLayout rootLayout, TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.rootLayout = rootLayout;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }
}
