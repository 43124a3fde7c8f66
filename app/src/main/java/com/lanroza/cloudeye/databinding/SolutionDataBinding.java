/*
 * Abstract base for the solution row binding. It declares only the bindable SolutionData field and
 * passes its constructor arguments unchanged to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.category.florescence.SolutionData;

public abstract class SolutionDataBinding extends ViewDataBinding {

    @Bindable
    protected SolutionData solution;

    protected SolutionDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
