/*
 * Abstract ViewDataBinding base with the same three bindable variables as FlyDrugBinding: a
 * FlyRecordInfo.FlyDrugListBean, a nullable Integer bgColor and a click listener, which a subclass
 * sets and applies to its views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.models.FlyRecordInfo;

public abstract class FlyDrugDetailBinding extends ViewDataBinding {
    @Bindable
    protected FlyRecordInfo.FlyDrugListBean flyDrugBean;
    @Bindable
    protected Integer bgColor;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding for its table of observed objects.
     */
    protected FlyDrugDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
