/*
 * Builds bar charts on the chart held by BaseChart. showBars draws a single set in one colour or
 * three rotating colours. showGroupedBars draws one set per EntryList side by side at each x
 * label. Both clear the chart first, install an AxisLabelFormatter from the label list, set the
 * data, redraw and pin the left axis at 0. X-axis bounds and label centring are reset on every
 * call because a grouped chart leaves them set.
 */
package com.lanroza.cloudeye.chart;

import android.content.Context;
import android.content.res.Resources;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.lanroza.cloudeye.R;

import java.util.ArrayList;
import java.util.List;

public class BarChartHelper extends BaseChart {

    /**
     * Kept here because the context in BaseChart is private.
     */
    private Context context;

    public BarChartHelper(Context context,BarChart barChart){
        super(context, barChart);
      this.context=context;
    }

    /**
     * Uses DATE_TYPE_HOUR as the date type for the label formatter.
     */
    public BarChartHelper showBars(List<BarEntry> list, List<String> xAxis, boolean isMultiColor, boolean isDate) {
        return showBars(list, xAxis, isMultiColor, isDate, DATE_TYPE_HOUR);
    }

    public BarChartHelper showBars(List<BarEntry> list, List<String> xAxis, boolean isMultiColor, boolean isDate, int dateType) {
        clearAll();
        BarDataSet set = new BarDataSet(list, "");
        Resources resources=context.getResources();
        if (isMultiColor) {
            // With several colours the library cycles them over the bars in order: bar 0, 1, 2,
            // then repeats from the first colour.
            set.setColors(resources.getColor(R.color.yellow_f74), resources.getColor(R.color.yellow_fA4), resources.getColor(R.color.themeColor));
        } else {
            set.setColor(resources.getColor(R.color.themeColor));
        }
        set.setDrawValues(false);
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        BarData data = new BarData(sets);
        // Half of one x unit per bar, leaving a gap between neighbouring bars.
        data.setBarWidth(0.5f);
        chart.getXAxis().setValueFormatter(new AxisLabelFormatter(xAxis, isDate, dateType));
        XAxis xAxis1 = chart.getXAxis();
        // Clears bounds and centring that an earlier grouped chart set, so a single set scales to
        // its own entries.
        xAxis1.resetAxisMinimum();
        xAxis1.resetAxisMaximum();
        xAxis1.setCenterAxisLabels(false);
        chart.setData(data);
        chart.invalidate();
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0);
        return this;
    }


    public BarChartHelper showGroupedBars(List<BaseChart.EntryList<BarEntry>> entryLists, List<String> xAxis, boolean isDate ){
        return showGroupedBars(entryLists, xAxis, isDate,DATE_TYPE_HOUR);
    }


    public BarChartHelper showGroupedBars(List<BaseChart.EntryList<BarEntry>> entryLists, List<String> xAxis, boolean isDate,int dateType ) {
        clearAll();
        // The group count comes from the number of labels, not entries, and sizes the x-axis
        // maximum below.
        int groupCount=xAxis.size();
        BarDataSet[] dataSets =new BarDataSet[entryLists.size()];
        int j=0;

        for(BaseChart.EntryList<BarEntry> entryList:entryLists){
            BarDataSet dataSet = new BarDataSet(entryList.getEntries() , entryList.getLabel());
            // Colour depends only on set position; the fifth and later sets all get the same
            // colour from getChartColorID.
            dataSet.setColor(getChartColorID(j));
            dataSet.setDrawValues(false);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets[j]= dataSet;
            j++;
        }
        // Group width is (barWidth + barSpace) × sets + groupSpace. Three sets give 0.30 × 3 + 0.1
        // = 1.0 and two sets give 0.30 × 2 + 0.4 = 1.0, so each group fills one x unit and matches
        // granularity 1. With four or more sets the bar width is narrowed so the group still fills 1.
        float groupSpace=0.1f;
        float barSpace=0.02f;
        float barWidth=0.28f;
        BarData data= new BarData(dataSets);
        YAxis leftAxis=chart.getAxisLeft();
        leftAxis.setAxisMinimum(0);

        XAxis xAxis1=chart.getXAxis();
        xAxis1.setGranularity(1);
        // Axis bounds and label centring are reset; the grouped branch below sets them again.
        xAxis1.resetAxisMinimum();
        xAxis1.resetAxisMaximum();
        xAxis1.setCenterAxisLabels(false);
        if(dataSets.length>1) {
            groupSpace = (dataSets.length==2)?0.4f:groupSpace;
            // Example for four sets: (1 − 0.1) / 4 − 0.02 = 0.205, and (0.205 + 0.02) × 4 + 0.1 =
            // 1.0.
            if(dataSets.length>3) barWidth = (1f-groupSpace)/dataSets.length-barSpace;
            data.setBarWidth(barWidth);
            // The library's groupBars needs at least two sets, hence the length check. A single
            // set is drawn ungrouped at its own x values.
            data.groupBars(0, groupSpace, barSpace);
            xAxis1.setAxisMinimum(0);
            // With groups one unit wide, five labels give an axis from 0 to 5, one group per
            // label.
            xAxis1.setAxisMaximum(data.getGroupWidth(groupSpace,barSpace)*groupCount);
            // Moves each label to the middle of its group rather than the group's left edge.
            xAxis1.setCenterAxisLabels(true);
        }
        chart.getXAxis().setValueFormatter(new AxisLabelFormatter(xAxis, isDate, dateType));
        chart.setData(data);
        chart.invalidate();
        // Kept on so the differently coloured sets can be told apart by their labels.
        chart.getLegend().setEnabled(true);
        chart.getAxisLeft().setAxisMinimum(0);
        return this;

    }


}
