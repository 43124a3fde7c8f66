/*
 * Base binding type for a layout whose only exposed view is a RecyclerView; it is stored as
 * integralList from the listIntegralDetails argument, which the subclass takes from its mapped
 * view array.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IntegralDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView integralList;

    protected IntegralDetailsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView listIntegralDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralList = listIntegralDetails;
    }
}
