/*
 * Exposes the weather screen's views as public final fields, together with one bindable
 * WeatherActivity reference. The views include the temperature LineChart, three RecyclerViews for
 * notices and hourly and daily forecasts, and text views for address, temperature, temperature
 * range, weather, humidity, wind direction and wind power. The rest are the rainstorm text, a
 * background view, the toolbar and a LinearLayout. A generated subclass passes all fifteen views
 * to the constructor and implements setActivity.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lanroza.cloudeye.weather.WeatherActivity;

/**
 * Binding for the weather screen (activity_weather): location, current weather, rainstorm warning,
 * notices, hourly and daily forecasts and the temperature chart.
 */
public abstract class WeatherBindingBase extends ViewDataBinding {
    @NonNull
    public final LineChart chart;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerNotice;
    @NonNull
    public final RecyclerView recyclerHourly;
    @NonNull
    public final RecyclerView recyclerDaily;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvAddress;
    /**
     * Declared as a TextView despite its layout-style name, so callers handle it as text, not as a
     * container.
     */
    @NonNull
    public final TextView layoutRainstorm;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTempRange;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWindDirection;
    @NonNull
    public final TextView tvWindPower;
    /**
     * Typed only as View, so without a cast just generic View operations such as visibility or
     * background apply.
     */
    @NonNull
    public final View layoutBackground;
    @Bindable
    protected WeatherActivity activity;

    protected WeatherBindingBase(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LineChart chart,
            LinearLayout linearLayout,
            RecyclerView recyclerNotice,
            RecyclerView recyclerHourly,
            RecyclerView recyclerDaily,
            Toolbar toolbar,
            TextView tvHumidity,
            TextView tvAddress,
            TextView layoutRainstorm,
            TextView tvTemperature,
            TextView tvTempRange,
            TextView tvWeather,
            TextView tvWindDirection,
            TextView tvWindPower,
            View layoutBackground) {
        // After ViewDataBinding gets the component, root and local-field count, the fifteen views
        // are stored in parameter order, and a subclass must pass them in that same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.linearLayout = linearLayout;
        this.recyclerNotice = recyclerNotice;
        this.recyclerHourly = recyclerHourly;
        this.recyclerDaily = recyclerDaily;
        this.toolbar = toolbar;
        this.tvHumidity = tvHumidity;
        this.tvAddress = tvAddress;
        this.layoutRainstorm = layoutRainstorm;
        this.tvTemperature = tvTemperature;
        this.tvTempRange = tvTempRange;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindPower = tvWindPower;
        this.layoutBackground = layoutBackground;
    }

    public abstract void setActivity(@Nullable WeatherActivity activity);
}
