/*
 * Holds the views of the flying-weather screen and one bindable FlyWeatherActivity. A subclass for
 * the layout passes in every view through the constructor and implements setActivity. This class
 * binds nothing itself and only keeps final references, assigned once, to the toolbar, the
 * rainstorm warning, the current-weather texts and the hourly and daily lists.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fly.FlyWeatherActivity;

/**
 * Binding for the flying weather screen (activity_fly_weather): current weather, rainstorm warning,
 * hourly and daily lists.
 */
public abstract class FlyWeatherBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRainstorm;
    @NonNull
    public final RecyclerView rvHourly;
    @NonNull
    public final RecyclerView rvDaily;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvRainstormWarn;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureRange;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWindDirection;
    @NonNull
    public final TextView tvWindPower;
    @Bindable
    protected FlyWeatherActivity mFlyWeatherActivity;

    protected FlyWeatherBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout layoutRainstorm,
            RecyclerView rvHourly,
            RecyclerView rvDaily,
            Toolbar toolbar,
            TextView tvHumidity,
            TextView tvRainstormWarn,
            TextView tvTemperature,
            TextView tvTemperatureRange,
            TextView tvWeather,
            TextView tvWindDirection,
            TextView tvWindPower) {
        // _localFieldCount is the number of observable slots the subclass will register; its
        // updateRegistration indexes must stay below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRainstorm = layoutRainstorm;
        this.rvHourly = rvHourly;
        this.rvDaily = rvDaily;
        this.toolbar = toolbar;
        this.tvHumidity = tvHumidity;
        this.tvRainstormWarn = tvRainstormWarn;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureRange = tvTemperatureRange;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindPower = tvWindPower;
    }

    /**
     * Declared here so that callers can set the activity without knowing the concrete binding
     * class; the annotation allows null.
     */
    public abstract void setActivity(@Nullable FlyWeatherActivity flyWeatherActivity);
}
