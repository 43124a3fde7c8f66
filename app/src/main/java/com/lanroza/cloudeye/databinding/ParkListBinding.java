/*
 * Base type for a park row binding: it exposes five text views and holds the ParkListData entry
 * and click listener that a subclass binds; the view fields are final, so they are fixed once
 * constructed.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ParkListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.widget.TextView capacityView;
    @NonNull
    public final android.widget.TextView statusView;
    // variables
    @Bindable
    protected com.lanroza.cloudeye.vip.models.ParkListData mPark;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes its located views in the order name, address, distance, capacity,
     * status, each stored in the field of the same name; the local field count sizes the
     * superclass's observed-object tracking.
     */
    protected ParkListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , android.widget.TextView addressView
        , android.widget.TextView distanceView
        , android.widget.TextView capacityView
        , android.widget.TextView statusView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.capacityView = capacityView;
        this.statusView = statusView;
    }
}
