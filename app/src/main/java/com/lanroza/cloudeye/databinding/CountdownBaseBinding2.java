/*
 * Base type for a binding that holds a countdown view and a title text view and exposes one
 * bindable SpikeFragment model. Concrete subclasses keep the model in the protected field and
 * schedule a rebind through setModel.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.shop.activity.SpikeFragment;

public abstract class CountdownBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected SpikeFragment model;

    protected CountdownBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CountdownView countdownView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the fragment in model and mark it dirty, so the next executeBindings
     * pass rewires the views; null is an allowed value.
     */
    public abstract void setModel(@Nullable SpikeFragment model);

}
