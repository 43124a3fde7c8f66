/*
 * Abstract binding that exposes a countdown view and a title text to subclasses and holds a
 * FreeActivityFragment as the bindable activity info. Subclasses supply setActivityInfo, which
 * decides how a new value marks views for rebinding.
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

import com.lanroza.cloudeye.shop.activity.FreeActivityFragment;

public abstract class CountdownBaseBinding extends ViewDataBinding {

    @NonNull
    public final CountdownView countdownView;
    /**
     * Assigned through setActivityInfo and read back when bindings execute.
     */
    @Bindable
    protected FreeActivityFragment mActivityInfo;
    @NonNull
    public final TextView titleText;

    public abstract void setActivityInfo(@Nullable FreeActivityFragment activityInfo);

    protected CountdownBaseBinding(DataBindingComponent component, View root, int localFieldCount,
                                   CountdownView countdownView, TextView titleText) {
        super(component, root, localFieldCount);
        this.countdownView = countdownView;
        this.titleText = titleText;
    }
}
