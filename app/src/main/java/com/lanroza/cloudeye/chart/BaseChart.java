/*
 * Holds shared setup and helpers for bar and line charts. The constructor applies fixed styling:
 * white background, horizontal-only zoom, a one-second animation, the marker popup, a bottom
 * x-axis with granularity 1 and no right axis. Subclasses then call clearAll before setting data.
 * Two colour lookups map a data set's index to resource colours. Static helpers turn "yyyy-MM-dd
 * HH:mm"-shaped strings into x values counted from a start time, and turn x values back into
 * dates. They keep startTime and isHour in static fields, so fromLineEntryDate(start, end, …) must
 * run before fromXValue, and every chart sees the last values set.
 */
package com.lanroza.cloudeye.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.lanroza.cloudeye.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BaseChart {

    /**
     * Protected so subclasses set data and axes on the same chart this class styled.
     */
    protected BarLineChartBase chart;
    private Context context;


    /**
     * Date types that subclasses pass unchanged to AxisLabelFormatter; DATE_TYPE_HOUR is their
     * default.
     */
    public static final int DATE_TYPE_MINUTE = 1;
    public static final int DATE_TYPE_HOUR = 2;
    public static final int DATE_TYPE_DAY = 3;
    public static final int DATE_TYPE_MONTH= 4;


    public BaseChart(Context context, BarLineChartBase chart) {
        this.context = context;
        this.chart = chart;
        initChart(chart);
    }

    private void initChart(BarLineChartBase chart) {
        this.chart = chart;
        chart.setBackgroundColor(Color.WHITE);
        chart.setScaleXEnabled(true);
        // Zoom is horizontal only, so the y scale stays fixed.
        chart.setScaleYEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.animateXY(1000, 1000);
        chart.setDrawBorders(false);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(true);
        chart.setNoDataText("暂无数据");
        // Uses this package's MarkerView for the popup shown on a highlighted entry.
        MarkerView mv = new MarkerView(context, R.layout.marker_view);
        mv.setChartView(chart);
        chart.setMarker(mv);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        // Lets the left axis keep a minimum label step, which setYGranularity sets later.
        leftAxis.setGranularityEnabled(true);
        chart.getAxisRight().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);

    }

    /**
     * Used for line colours: index 0 is yellow, 1 red, 2 green and every higher index the theme
     * colour.
     */
    public int  getChartColor(int index) {
        int id;
        if (index == 0) {
            id = R.color.yellow;
        } else if (index == 1) {
            id = R.color.red;
        } else if (index == 2) {
            id = R.color.green;
        } else {
            id = R.color.themeColor;
        }
        return ContextCompat.getColor(context, id);
    }


    /**
     * Used for grouped bars: indexes 0–3 get distinct colours and index 4 or above is purple.
     */
    public int getChartColorID (int index){
        Resources resources=context.getResources();
        if (index == 0) {
            return resources.getColor(R.color.yellow_f74);
        } else if (index == 1) {
            return resources.getColor(R.color.yellow_fA4);
        } else if (index == 2) {
            return resources.getColor(R.color.yellow);
        } else if (index == 3){
            return resources.getColor(R.color.red);
        }else {
           return  resources.getColor(R.color.purple);
        }
    }

    // 阴影填充

    public void setDrawFilled(boolean enable, int color) {
        // Precondition: the chart already holds data and every set is a LineDataSet, since each
        // one is cast.
        for (Object set : chart.getData().getDataSets()) {
            ((LineDataSet) set).setDrawFilled(enable);
            ((LineDataSet) set).setFillColor(color);
        }
        chart.invalidate();
    }

    public void setLine(float lineWidth, int color) {
        for (Object set : chart.getData().getDataSets()) {
            ((LineDataSet) set).setLineWidth(lineWidth);
            ((LineDataSet) set).setDrawCircles(false);
            ((LineDataSet) set).setColor(color);

        }
        chart.invalidate();
    }

    /**
     * Example: max 50, min 0 gives an axis top of 51 with spaceMax 5, and max 8 gives a top of 9
     * with spaceMax 5.
     */
    public void setAxisMaxAndMin(float max, float min) {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMaximum(max + 1f);
        leftAxis.setAxisMinimum(min);
        leftAxis.setSpaceMax(max > 10 ? max / 10 : 5f);
        leftAxis.setSpaceMin(1f);
    }

    // 旋转角度
    public void setLabelRotationAngle(float angle) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelRotationAngle(angle);
    }

    // 设置x轴显示标签的数量
    public void setLabelCount(int count) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(count);
    }

    public void setLabelCount(int count, boolean flag) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(count, flag);
    }


    //显示线条名称
    public void setLegendEnabled(boolean enable) {
        Legend legend = chart.getLegend();
        legend.setEnabled(enable);
    }

    // 显示说明，并且在内部显示
    public void setLegendDrawInside() {
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(true);
    }


//设置柱形图Y轴

    public void setYGranularity() {
        // Reads the current data maximum, so call it after data is set. Example: yMax 30 gives a
        // label step of 10.
        float yMax = chart.getYMax();
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setGranularity(yMax / 3);
    }

    public void clearAll() {
        // Removes the data so each show call starts from an empty chart.
        chart.clear();
        chart.invalidate();

    }


    /**
     * Pairs a legend label with the entries of one data set; the show methods build one set per
     * EntryList.
     */
    public static class EntryList<T> {
        private String label;
        private List<T> entries;

        public EntryList(){}

        public EntryList(String label , List<T> entries){
            this.label =label ;
            this.entries = entries;

        }


        public void setLabel(String label) {
            this.label = label;
        }

        public void setEntries(List<T> entries) {
            this.entries = entries;
        }

        public String getLabel() {
            return label;
        }

        public   List<T> getEntries() {
            return entries;
        }

    }


    @NonNull
    private static final Calendar calendar = Calendar.getInstance();

    /**
     * Static, so the start time and unit from the last fromLineEntryDate call apply to every
     * chart's fromXValue.
     */
    private static Date startTime = new Date();
    private static boolean isHour = true;
    private static int dateType =2;
    @NonNull
    public static Date fromLineEntryDate(int year, int month, int day, int house, int minute) {
        // The month argument is 1-based and is shifted to Calendar's 0-based month.
        synchronized (calendar) {
            calendar.set(year, month - 1, day, house, minute, minute);
            return calendar.getTime();
        }
    }

    public static float fromLineEntryDate(String start, String end) {

        // Defaults isHour to true.
        return fromLineEntryDate(start, end, true);
    }

    public static float fromLineEntryDate(String start,String end,boolean isHour ){

        // Missing trailing parts default: a four-character string gives month 1, day 1, hour 0,
        // minute 0. Also stores start as the shared startTime.
        startTime=fromLineEntryDate(Integer.parseInt(start.substring(0,4)),(start.length()>=7)? Integer.parseInt(start.substring(5,7)):1,
                start.length()>=10? Integer.parseInt(start.substring(8,10)):1,(start.length()>=13)?Integer.parseInt(start.substring(11,13)):0,
                start.length()>=16?Integer.parseInt(start.substring(14,16)):0);

        Date endTime=fromLineEntryDate(Integer.parseInt(end.substring(0,4)),(end.length()>=7)? Integer.parseInt(end.substring(5,7)):1,
                end.length()>=10? Integer.parseInt(end.substring(8,10)):1,(end.length()>=13)?Integer.parseInt(end.substring(11,13)):0,
                end.length()>=16?Integer.parseInt(end.substring(14,16)):0);
       BaseChart.isHour = isHour;
        return  toXValue(endTime,BaseChart.isHour);

    }
    private static float toXValue(Date endTime, boolean isHour){
       // Long division truncates before conversion to float. isHour true counts whole days and
       // false whole hours, so 36 hours with isHour true gives 1, not 1.5.
       return isHour? (endTime.getTime()-startTime.getTime())/(86400000):(endTime.getTime()-startTime.getTime())/3600000;
    }





    @NonNull
    public static final Date fromXValue(float xValue){
        // Inverse of toXValue; the fraction of xValue is dropped before scaling.
        long xTimeStamp=isHour? ((long)xValue)*(86400000):((long)xValue)*(3600000);
        long timeStamp = startTime.getTime()+xTimeStamp;
       return new Date(timeStamp) ;
    }


}
