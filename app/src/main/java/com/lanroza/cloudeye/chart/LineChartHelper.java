/*
 * Draws one smoothed line per EntryList on the chart held by BaseChart. Each line is coloured by
 * its index through getChartColor, drawn with small solid dots and no value text, and labelled on
 * the x-axis by AxisLabelFormatter. Each call clears the chart first, so earlier lines are
 * replaced rather than added to.
 */
package com.lanroza.cloudeye.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartHelper extends BaseChart {
    /**
     * Kept here because the context in BaseChart is private.
     */
    private Context context;

    public LineChartHelper(Context context, LineChart lineChart) {
        super(context, lineChart);
        this.context = context;
    }

    public LineChartHelper showLines(List<EntryList<Entry>> entryLists, List<String> xAxis, boolean isDate) {
        // Uses DATE_TYPE_HOUR for the label formatter.
        return showLines(entryLists, xAxis, isDate, DATE_TYPE_HOUR);
    }

    public LineChartHelper showLines(List<EntryList<Entry>> entryLists, List<String> xAxis, boolean isDate, int dateType) {
        clearAll();
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        int i = 0;
        for (EntryList<Entry> entryList : entryLists) {
            LineDataSet dataSet = new LineDataSet(entryList.getEntries(), entryList.getLabel());
            dataSet.setColor(getChartColor(i));
            dataSet.setLineWidth(0.0f);
            dataSet.setDrawValues(false);
            dataSet.setValueTextSize(10f);
            dataSet.setValueTextColor(Color.GRAY);
            // The hole has the same radius and colour as the circle, so each dot is drawn as a
            // solid point.
            dataSet.setDrawCircles(true);
            dataSet.setCircleRadius(1.2f);
            dataSet.setCircleColor(getChartColor(i));
            dataSet.setCircleHoleRadius(1.2f);
            dataSet.setCircleHoleColor(getChartColor(i));
            // Takes effect only if value drawing is switched back on, since values are hidden
            // above.
            dataSet.setValueFormatter(new DecimalValueFormatter());
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Curves the line between points horizontally rather than joining them with straight
            // segments.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            sets.add(dataSet);
            i++;
        }
        chart.getXAxis().setValueFormatter(new AxisLabelFormatter(xAxis, isDate, dateType));
        chart.setData(new LineData(sets));
        chart.invalidate();

        return this;
    }
}
