/*
 * Abstract base that holds a bindable text string for subclasses such as TextLayoutBinding; its
 * constructor passes its arguments straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class TextBaseBinding2 extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected String text;

    protected TextBaseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
