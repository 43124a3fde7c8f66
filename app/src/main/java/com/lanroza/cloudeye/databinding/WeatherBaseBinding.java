/*
 * Declares a @Bindable Weather property that a subclass such as DailyWeatherItemBinding sets and
 * binds; the constructor forwards its arguments to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.weather.Weather;

public abstract class WeatherBaseBinding extends ViewDataBinding {
    @Bindable
    protected Weather weather;

    protected WeatherBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
