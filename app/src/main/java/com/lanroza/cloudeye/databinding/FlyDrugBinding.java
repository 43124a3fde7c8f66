/*
 * Abstract ViewDataBinding base holding three bindable variables, a FlyRecordInfo.FlyDrugListBean,
 * a boxed Integer bgColor that may be null, and a click listener, for a subclass to set and
 * render.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.models.FlyRecordInfo;

public abstract class FlyDrugBinding extends ViewDataBinding {
    @Bindable
    protected FlyRecordInfo.FlyDrugListBean flyDrugBean;
    @Bindable
    protected Integer bgColor;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Passes localFieldCount straight to ViewDataBinding, which sizes its observable-registration
     * slots from it.
     */
    protected FlyDrugBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
