/*
 * Abstract base that holds a bindable image URL string for subclasses such as IconImageBinding;
 * its constructor passes its arguments straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class IconBaseBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected String imageUrl;

    protected IconBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
