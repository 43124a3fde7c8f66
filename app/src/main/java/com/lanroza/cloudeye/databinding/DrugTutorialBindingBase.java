/*
 * Abstract base holding the two bindable inputs of a drug tutorial item, its data bean and its
 * click listener. DrugTutorialItemBinding sets these and applies them to its views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;

public abstract class DrugTutorialBindingBase extends ViewDataBinding {

    @Bindable
    protected DrugTutorialFeedback.DataListBean dataListBean;

    @Bindable
    protected View.OnClickListener clickListener;

    protected DrugTutorialBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }



}
