/*
 * Abstract base for a binding with one bindable text string and two TextViews. The subclass
 * resolves both views and passes them to the constructor, and the public final fields give callers
 * direct access to them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase2 extends ViewDataBinding {

    @Bindable
    protected String text;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    protected TextPairBindingBase2(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }


}
