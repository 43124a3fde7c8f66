/*
 * Abstract binding that holds a bindable AdInfo and a click listener but declares no views;
 * subclasses such as AdPhoneBinding own the views and decide which dirty bits push each value.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.AdInfo;

public abstract class AdClickBaseBinding extends ViewDataBinding {
    @Bindable
    protected AdInfo adInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    protected AdClickBaseBinding(DataBindingComponent parent, View root, int localFieldCount) {
        super(parent, root, localFieldCount);
    }
}
