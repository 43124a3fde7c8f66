/*
 * Holds the Weather variable for one hourly forecast row, declaring no views and no setter, so
 * both are left to a subclass.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one hourly forecast item, bound to a Weather.
 */
public abstract class HourlyWeatherBaseBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.weather.Weather weather;

    protected HourlyWeatherBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
