/*
 * Wraps an MPAndroidChart PieChart. The constructor applies a fixed ring-style look once, and
 * showPie can then be called repeatedly to replace the data and colors. The two palettes are
 * ready-made color sets that a caller can copy into the colors list passed to showPie.
 */
package com.lanroza.cloudeye.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class PieChartManager {

    private Context context;
    private PieChart chart;

    public static final int[] REDS_PALETTE = {
            Color.parseColor("#FF7788"),
            Color.parseColor("#FF6677"),
            Color.parseColor("#EE5566"),
            Color.parseColor("#DD4455"),
            Color.parseColor("#CC3344")
    };

    public static final int[] PINK_PALETTE = {
            Color.parseColor("#c2185b"), Color.parseColor("#d81b60"),
            Color.parseColor("#e91e63"), Color.parseColor("#ec407a"),
            Color.parseColor("#f06292"), Color.parseColor("#f48fb1"),
            Color.parseColor("#f8bbd0")
    };

    public PieChartManager(PieChart chart) {
        this.context = chart.getContext();
        this.chart = chart;
        configureChart();
    }

    private void configureChart() {
        // Slices are sized as percentages of the total. The legend, description, entry labels and
        // values are all hidden, so the ring shows only colored arcs.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius, and the 3-point gap between 58 and 61 is
        // the translucent band drawn around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawEntryLabels(false);
        chart.animateXY(1400, 1400);
    }

    public PieChartManager showPie(ArrayList<PieEntry> entries,
                                   ArrayList<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        chart.setData(data);
        // Clears any slice still highlighted from earlier data before the redraw.
        chart.highlightValues(null);
        chart.invalidate();
        return this;
    }
}
