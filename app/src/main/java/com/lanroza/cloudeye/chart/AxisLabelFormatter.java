/*
 * Turns chart x-axis values into label text, either as dates at one of four granularities or as
 * entries of a label list indexed by the value. The choice between the two paths and the date
 * granularity are fixed at construction. The chart then calls getFormattedValue for each axis
 * position.
 */
package com.lanroza.cloudeye.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AxisLabelFormatter implements IAxisValueFormatter {
    private Map<Float, String> labelMap;
    private List<String> labels;
    private final DateFormat dayTimeFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
    private final DateFormat dayFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);
    private final DateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private final DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.CHINA);

    /**
     * Date granularity: 1 is day with time, 2 is day, 3 is year-month and 4 is year, and any other
     * number falls back to day with time. The constructor always overwrites this default.
     */
    private int mode = 2;

    boolean useDates;

    public AxisLabelFormatter(List<String> labels, boolean useDates, int mode) {
        this.labels = labels;
        this.useDates = useDates;
        this.mode = mode;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        if (useDates) {
            switch (mode) {
                case 1: {
                    return dayTimeFormat.format(BaseChart.fromXValue(value));
                }
                case 2: {
                    return dayFormat.format(BaseChart.fromXValue(value));
                }
                case 3: {
                    return monthFormat.format(BaseChart.fromXValue(value));
                }
                case 4: {
                    return yearFormat.format(BaseChart.fromXValue(value));
                }
                default: {
                    return dayTimeFormat.format(BaseChart.fromXValue(value));
                }
            }
        }

        try {
            if (labelMap != null) return labelMap.get(value);
            // Truncates and clamps the value to a valid index: with five labels, 3.7 gives index
            // 3, -2 gives 0 and 9 gives 4. An empty or null list throws here, and the catch turns
            // that into an empty label.
            return labels.get(Math.min(Math.max((int) value, 0), labels.size() - 1));
        } catch (Exception ex) {
        }

        return "";
    }
}
