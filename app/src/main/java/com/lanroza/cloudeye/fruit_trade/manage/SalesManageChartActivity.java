/*
 * Sales management chart screen that draws two grouped bar charts from fixed sample values built
 * in code. The overview chart has three bars per category label, and the detail chart has two bars
 * per day. Date and variety handling come from BaseSalesMangeActivity, but a date range change
 * does nothing here, so the charts keep the sample data.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import com.github.mikephil.charting.data.BarEntry;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.chart.BarChartHelper;
import com.lanroza.cloudeye.chart.BaseChart;
import com.lanroza.cloudeye.databinding.SalesManageChartBinding;
import com.lanroza.cloudeye.fruit_trade.models.DateTimeStatistic;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.ArrayList;
import java.util.List;

public class SalesManageChartActivity extends BaseSalesMangeActivity<SalesManageChartBinding> {

    private BarChartHelper overviewChart;
    private BarChartHelper detailChart;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_chart;
    }

    @Override
    protected void initViews() {
        // Runs the base setup of RecordGuid, edit mode and default dates before the charts are
        // built.
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        overviewChart = new BarChartHelper(this, binding.barChartCategory);
        detailChart = new BarChartHelper(this, binding.barChartTime);
        showSampleCharts();
    }

    private void showSampleCharts() {
        ArrayList<String> xAxisValues = new ArrayList<String>() {
            {
                add("砂糖橘");
                add("沃柑");
                add("金秋砂糖橘");
            }
        };
        List<String> labels = new ArrayList<>();
        List<BarEntry> totalAmountEntries = new ArrayList<>();
        List<BarEntry> totalCostEntries = new ArrayList<>();
        List<BarEntry> averageEntries = new ArrayList<>();
        // index runs 0 to 2 alongside i running 1 to 3, giving the x positions and the label
        // order. Values scale with i, so the middle group (i = 2) gets 4001, 1801 and 25.
        int index = 0;
        for (int i = 1; i <= 3; i++) {
            labels.add(xAxisValues.get(index));
            BarEntry amountEntry = new BarEntry(index, 2000.5f * i);
            BarEntry userCountEntry = new BarEntry(index, 900.5f * i);
            BarEntry twoYearEntry = new BarEntry(index, 12.5f * i);
            totalAmountEntries.add(amountEntry);
            totalCostEntries.add(userCountEntry);
            averageEntries.add(twoYearEntry);
            index++;
        }
        List<BaseChart.EntryList<BarEntry>> entryLists = new ArrayList<>();
        entryLists.add(new BaseChart.EntryList("总售卖金额", totalAmountEntries));
        entryLists.add(new BaseChart.EntryList("总市场成本支出", totalCostEntries));
        entryLists.add(new BaseChart.EntryList("每斤销售均价", averageEntries));
        // Three entry lists of three entries each produce three groups of three bars, labelled by
        // the category names.
        overviewChart.showGroupedBars(entryLists, labels, false);
        overviewChart.setLegendDrawInside();
        overviewChart.setLabelCount(4, true);
        // Three sample days with cost i and pay amount 5i; for example, the second day has cost 2
        // and amount 10.
        List<DateTimeStatistic> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            DateTimeStatistic item = new DateTimeStatistic();
            item.setDayTime("");
            item.setTotalCost(i);
            item.setTotalPayAmount(i * 5);
            items.add(item);
        }
        setupDetailChart(items);
    }

    private void setupDetailChart(List<DateTimeStatistic> items) {
        // Null or empty input leaves the detail chart untouched. Each item gets one x position,
        // with the pay amount bar before the cost bar, and the item itself is attached as the
        // entry data.
        if (items != null && items.size() > 0) {
            List<String> labels = new ArrayList<>();
            List<BarEntry> entries1 = new ArrayList<>();
            List<BarEntry> entries2 = new ArrayList<>();
            int index = 0;
            for (DateTimeStatistic item : items) {
                labels.add(MsDateFormat.parseAndFormat(item.getDayTime(), "yyyy-MM-dd"));
                entries1.add(new BarEntry(index, (float) item.getTotalPayAmount(), item));
                entries2.add(new BarEntry(index, (float) item.getTotalCost(), item));
                index++;
            }
            List<BaseChart.EntryList<BarEntry>> entryLists = new ArrayList<>();
            entryLists.add(new BaseChart.EntryList("总售卖金额", entries1));
            entryLists.add(new BaseChart.EntryList("总市场成本支出", entries2));
            detailChart.showGroupedBars(entryLists, labels, false);
        }
    }

    /**
     * Left empty, so picking dates does not reload either chart.
     */
    @Override
    protected void onDateRangeChanged(String startDate, String endDate) {
    }
}
