/*
 * Abstract binding base holding one bindable string, which ShadowTextBinding.setText writes and
 * its executeBindings reads. It holds no view references of its own.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

@SuppressWarnings("unchecked")
abstract public class TitleBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected String text;

    protected TitleBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
