/*
 * Exposes only the settings screen's toolbar as a field, and keeps the SettingActivity as its
 * bindable variable, set through setSettingActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.SettingActivity;

/**
 * Binding for the settings screen (activity_setting).
 */
public abstract class AbstractSettingBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SettingActivity settingActivity;

    protected AbstractSettingBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar) {
        // Base constructor first, passing the component, the root and the observed-field count
        // unchanged; the toolbar is then stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);
}
