/*
 * Abstract base holding the two bindable variables, a Diseases item and a click listener, that
 * concrete item bindings fill through their setters before executeBindings reads them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.Diseases;

public abstract class DiseasesItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected Diseases diseases;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * localFieldCount is passed through to ViewDataBinding and sizes the observable model slots
     * the subclass registers.
     */
    protected DiseasesItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
