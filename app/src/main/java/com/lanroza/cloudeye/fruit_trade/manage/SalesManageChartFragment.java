/*
 * Shows sales statistics in two modes picked by a radio group. One mode shows per-variety totals
 * of sales income and market cost as two bars; the other shows a day-by-day grouped bar chart over
 * the date range. loadData fetches the varieties without a popup, and onVarietiesLoaded selects
 * the first one and loads the totals. After that, each change of mode, variety or date range
 * reloads the statistic of the checked mode. Each request sends the device ID, varietyId and the
 * base class's startDate and endDate. The daily mode starts at variety ID 0, labelled "全部", and
 * its picker lists that entry first.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioGroup;

import com.github.mikephil.charting.data.BarEntry;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.chart.BarChartHelper;
import com.lanroza.cloudeye.chart.BaseChart;
import com.lanroza.cloudeye.chart.MarkerView;
import com.lanroza.cloudeye.databinding.CropStatisticsBinding;
import com.lanroza.cloudeye.fruit_trade.models.CropVarietyStatistic;
import com.lanroza.cloudeye.fruit_trade.models.DateTimeStatistic;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesManageChartFragment extends BaseStatisticFragment<CropStatisticsBinding> {
    /**
     * Grouped bars for the daily mode, drawn in chartSecondary.
     */
    private BarChartHelper dateChart;
    /**
     * Two bars for the per-variety totals, drawn in chartPrimary.
     */
    private BarChartHelper totalChart;
    /**
     * Varieties from loadData, kept apart from the base class cache. It stays null until that
     * fetch returns a non-empty list.
     */
    private List<Variety> varieties3;
    /**
     * Variety sent with every statistic request; 0 is the ID shown as "全部".
     */
    private int varietyId;

    public static SalesManageChartFragment newInstance() {
        return new SalesManageChartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_manage_chart;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        super.initViews();
        binding.setManageModel(this);
        // tvSecond holds the start date, tvThird the end date and tvFirst the variety, as the
        // binding's pickers open from them. The base pickers rewrite whichever view opened them.
        binding.tvSecond.setText(startDate);
        binding.tvThird.setText(endDate);
        totalChart = new BarChartHelper(getContext(), binding.chartPrimary);
        dateChart = new BarChartHelper(getContext(), binding.chartSecondary);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching to rb_1 resets the variety to the first cached one and reloads the
                // totals. Before the varieties arrive, only the visibility changes.
                if (i == R.id.rb_1) {
                    binding.llFilter.setVisibility(View.VISIBLE);
                    binding.shadowLayout.setVisibility(View.GONE);
                    if (varieties3 != null && varieties3.size() > 0) {
                        Variety variety = varieties3.get(0);
                        binding.tvFirst.setText(variety.getVarietyName());
                        varietyId = variety.getVarietyID();
                        loadCropStatistic();
                    }
                } else {
                    // The daily mode shows the chart panel, hides the filter row and resets the
                    // variety to 0 before loading.
                    binding.llFilter.setVisibility(View.GONE);
                    binding.shadowLayout.setVisibility(View.VISIBLE);
                    binding.tvFirst.setText("全部");
                    varietyId = 0;
                    loadDateTimeStatistic();
                }

            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // view is null because showList is false, so the list goes to onVarietiesLoaded instead of
        // a popup.
        fetchVarieties(null, false, false);
    }

    @Override
    protected void onVarietiesLoaded(List<Variety> varieties) {
        // An empty or null list leaves varieties3, the label and the charts untouched.
        if (varieties != null && varieties.size() > 0) {
            varieties3 = varieties;
            Variety variety = varieties.get(0);
            binding.tvFirst.setText(variety.getVarietyName());
            varietyId = variety.getVarietyID();
            loadCropStatistic();
        }
    }

    @Override
    protected void onVarietySelected(int varietyID) {
        this.varietyId = varietyID;
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_1)
            loadCropStatistic();
        else
            loadDateTimeStatistic();
    }

    @Override
    protected void onDateRangeChanged(String startDate, String endDate) {
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_1)
            loadCropStatistic();
        else
            loadDateTimeStatistic();
    }

    /**
     * Replaces the base picker so the list comes from varieties3 and the view's tag has no effect.
     * In the daily mode a new list with "全部", ID 0, first is built, leaving varieties3 itself
     * without that entry. For example, with three cached varieties the popup shows four names, and
     * position 0 yields ID 0. Nothing opens until varieties3 holds at least one variety.
     */
    @Override
    public void showVarietyPicker(View view) {
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_1) {
            if (varieties3 != null && varieties3.size() > 0) {
                showVarietyList(view, varieties3);
            }
        } else {
            if (varieties3 != null && varieties3.size() > 0) {
                List<Variety> varieties = new ArrayList<>();
                Variety variety = new Variety();
                variety.setVarietyName("全部");
                variety.setVarietyID(0);
                varieties.add(variety);
                varieties.addAll(varieties3);
                showVarietyList(view, varieties);
            }
        }
    }

    /**
     * Requests the totals for one variety over the date range. A failure or a null response only
     * hides the loading indicator.
     */
    private void loadCropStatistic() {
        showDefaultLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("CropVarietyID", varietyId);
        map.put("StartTime", startDate);
        map.put("EndTime", endDate);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetCropVarietyStatistic", map, new GsonResponseHandler<MainListObj<CropVarietyStatistic>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropVarietyStatistic> response) {
                handleCropStatistic(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            public void handleCropStatistic(int statusCode, MainListObj<CropVarietyStatistic> response) {
                hideLoading();
                if (response != null) {
                    showCropStatistic(response.getItems());
                }
            }
        });
    }

    /**
     * The chart is cleared first so an empty result leaves no stale bars. Only the first item is
     * used. Its two bars sit at x 0 and 1, in the same order as columnTitles, and their markers
     * show the amount formatted by formatDecimalFloor2 with the 元 suffix.
     */
    private void showCropStatistic(List<CropVarietyStatistic> items) {
        totalChart.clearAll();
        if (items != null && items.size() > 0) {
            CropVarietyStatistic cropVarietyStatistic = items.get(0);
            binding.setCropStatistic(cropVarietyStatistic);
            // 统计图数据
            List<String> columnTitles = new ArrayList<String>() {{
                add("总售卖金额");
                add("总市场成本支出");
            }};
            List<BarEntry> entries = new ArrayList<>();
            MarkerView.MarkerContent content1 = new MarkerView.MarkerContent();
            content1.title = "总售卖金额";
            content1.subtitle = CommonUtils.formatDecimalFloor2(cropVarietyStatistic.getTotalPayAmount()) + "元";
            BarEntry entry1 = new BarEntry(0, (float) cropVarietyStatistic.getTotalPayAmount(), content1);
            MarkerView.MarkerContent content2 = new MarkerView.MarkerContent();
            content2.title = "总市场成本支出";
            content2.subtitle = CommonUtils.formatDecimalFloor2(cropVarietyStatistic.getTotalCost()) + "元";
            BarEntry entry2 = new BarEntry(1, (float) cropVarietyStatistic.getTotalCost(), content2);
            entries.add(entry1);
            entries.add(entry2);
            totalChart.showBars(entries, columnTitles, true, false);
        } else {
            // An empty result binds a new empty object in place of the previous statistic, while
            // the chart stays cleared.
            CropVarietyStatistic cropVarietyStatistic = new CropVarietyStatistic();
            binding.setCropStatistic(cropVarietyStatistic);
        }
    }

    /**
     * Requests per-day sales and cost for the selected variety, or for ID 0, over the date range.
     * A failure or a null response only hides the loading indicator.
     */
    private void loadDateTimeStatistic() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("CropVarietyID", varietyId);
        map.put("StartTime", startDate);
        map.put("EndTime", endDate);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetDateTimeStatistic", map, new GsonResponseHandler<MainListObj<DateTimeStatistic>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<DateTimeStatistic> response) {
                handleDateTimeStatistic(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            public void handleDateTimeStatistic(int statusCode, MainListObj<DateTimeStatistic> response) {
                hideLoading();
                if (response != null) {
                    showDateTimeStatistic(response.getItems());
                }
            }
        });
    }

    /**
     * Each item becomes one x slot. The shared index puts its sales and cost bars at the same x so
     * showGroupedBars can pair them, and xAxisLabels gets the item's day as "MM/dd" at the same
     * position. For example, three items give x 0, 1 and 2, three labels and two series of three
     * bars. An empty result leaves the chart cleared.
     */
    private void showDateTimeStatistic(List<DateTimeStatistic> items) {
        dateChart.clearAll();
        if (items != null && items.size() > 0) {
            // 统计图数据
            List<String> xAxisLabels = new ArrayList<>();
            List<BarEntry> entries1 = new ArrayList<>();
            List<BarEntry> entries2 = new ArrayList<>();
            int index = 0;
            for (DateTimeStatistic item : items) {
                xAxisLabels.add(MsDateFormat.parseAndFormat(item.getDayTime(), "MM/dd"));
                MarkerView.MarkerContent content1 = new MarkerView.MarkerContent();
                content1.title = "总售卖金额";
                content1.subtitle = CommonUtils.formatDecimalFloor2(item.getTotalPayAmount()) + "元";
                BarEntry entry1 = new BarEntry(index, (float) item.getTotalPayAmount(), content1);
                entries1.add(entry1);
                MarkerView.MarkerContent content2 = new MarkerView.MarkerContent();
                content2.title = "总市场成本支出";
                content2.subtitle = CommonUtils.formatDecimalFloor2(item.getTotalCost()) + "元";
                BarEntry entry2 = new BarEntry(index, (float) item.getTotalCost(), content2);
                entries2.add(entry2);
                index++;
            }
            List<BaseChart.EntryList<BarEntry>> dataList = new ArrayList<>();
            dataList.add(new BaseChart.EntryList("总售卖金额", entries1));
            dataList.add(new BaseChart.EntryList("总市场成本支出", entries2));
            dateChart.showGroupedBars(dataList, xAxisLabels, false);
        }
    }
}
