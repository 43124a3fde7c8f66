/*
 * Base type for a usage record row binding, exposing its time, type and name text views and
 * holding the single VipUseRecordList entry a subclass binds; it has no click listener variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VipUseRecordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView typeView;
    @NonNull
    public final android.widget.TextView nameView;
    // variables
    @Bindable
    protected com.lanroza.cloudeye.management.models.VipUseRecordList mVipUseRecordList;

    /**
     * Stores the three views the subclass located, in the order time, type, name.
     */
    protected VipUseRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeView
        , android.widget.TextView typeView
        , android.widget.TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.typeView = typeView;
        this.nameView = nameView;
    }
}
