/*
 * Holds the bindable text and click listener that the subclass setters assign and its
 * executeBindings applies to the root layout. It owns no view references itself.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextClickBaseBinding2 extends ViewDataBinding {

    @Bindable
    protected String mText;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected TextClickBaseBinding2(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
