/*
 * Keeps direct references to the chart screen's views. No variables are declared, so callers must
 * fill the texts and set up the chart themselves through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the price chart screen (activity_chart): market, product, unit and year texts over a
 * line chart.
 */
public abstract class ActivityChartBinding extends ViewDataBinding {
    /**
     * An MPAndroidChart line chart; nothing here gives it data, axes or styling.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMarketName;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvYear;

    /**
     * The four TextViews share one type, so passing them in the wrong order still compiles but
     * shows market, product, unit and year in the wrong places.
     */
    protected ActivityChartBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LineChart lineChart,
            Toolbar toolbar,
            TextView tvMarketName,
            TextView tvProductName,
            TextView tvUnit,
            TextView tvYear) {
        // Hands the binding component, the root view and the number of observed local fields to
        // ViewDataBinding before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.toolbar = toolbar;
        this.tvMarketName = tvMarketName;
        this.tvProductName = tvProductName;
        this.tvUnit = tvUnit;
        this.tvYear = tvYear;
    }
}
