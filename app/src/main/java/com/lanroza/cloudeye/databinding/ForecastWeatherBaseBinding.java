/*
 * Abstract base for a forecast row binding: it holds the bindable ForecastWeather item that a
 * subclass reads when it fills its views, and passes construction on to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.ForecastWeather;

public abstract class ForecastWeatherBaseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ForecastWeather forecastWeather;

    protected ForecastWeatherBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
     ) {
        super(_bindingComponent, _root, _localFieldCount
        );

    }
}
