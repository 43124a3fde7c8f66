/*
 * Abstract base for a target-name row with no public views. It declares the target bean and the
 * click listener, which the implementation binds to its name text and root layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugRecommend;

public abstract class TargetItemBinding2 extends ViewDataBinding {

    @Bindable
    protected DrugRecommend.TargetsBean target;
    @Bindable
    protected View.OnClickListener clickHandler;

    protected TargetItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
