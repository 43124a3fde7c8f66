/*
 * Shows a line chart of one variety's average price at one market over about the past year.
 * initViews sets up the toolbar, reads the VarietyPrice from the launching intent and styles the
 * chart once. onStart then fills the header labels and requests prices each time the screen
 * becomes visible. Each returned Price becomes one chart point whose x is its list position and
 * which carries the Price itself, so DateAxisFormatter and MyMarkerView can turn a position back
 * into a date label or a tooltip.
 */
package com.lanroza.cloudeye.news.price_information;

import android.annotation.SuppressLint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityChartBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Price;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * As a CustomAdapt, this screen tells AutoSize to scale its layout against a 700dp design height
 * instead of the app-wide default.
 */
public class ChartActivity extends BaseActivity<ActivityChartBinding> implements CustomAdapt {

    /**
     * Stays null when the intent carries no VarietyPrice, and onStart then skips both the labels
     * and the request.
     */
    private VarietyPrice variety;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Must run before onStart, which reads this field.
        variety = intent.getParcelableExtra("");
        setupChart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (variety != null) {
            binding.tvMarketName.setText(variety.getMarketName());
            binding.tvProductName.setText(variety.getProductName());
            binding.tvUnit.setText(variety.getUnit());
            // Runs on every onStart, so coming back to this screen fetches the prices again and
            // redraws the chart.
            loadPrices();
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadPrices() {
        Map<String, Object> params = new HashMap<>();
        params.put("VarietyID", variety.getVarietyID());
        params.put("MarketID", variety.getMarketID());
        // Only the first page of at most 12 records is asked for, so the chart never gets more
        // than 12 points whatever the date range holds.
        params.put("PageNumber", 1);
        params.put("PageSize", 12);
        // Start is 365 days before now, formatted with the slash pattern and then with every '/'
        // turned into '-' to match the dash style of the end time.
        String startTime = DateUtils.getSlashDateFormat().format(DateUtils.subtractDays(new Date(), 365)).replace("/", "-");
        String endTime = DateUtils.getCurrentDateTime();
        // Takes the first four characters of the end time as the year, so if they read Y the year
        // label shows "(Y-1)/Y", matching the one-year window.
        String year = endTime.substring(0, 4);
        int years = Integer.valueOf(year) - 1;
        binding.tvYear.setText(years + "/" + year);
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        WebService.get().post(this, "CropVarietyService.svc/GetMarketVarietyPrice", params, new GsonResponseHandler<MainListObj<Price>>() {
            @Override
            public void onFailure(int i, String s) {
                logMessage(s);
            }

            @Override
            public void onSuccess(int i, MainListObj<Price> price) {
                // A null body is ignored; a body with no items still reaches showChart.
                if (price != null) {
                    List<Price> list = price.getItems();
                    showChart(list);
                }
            }
        });
    }

    /**
     * Runs once, before any data exists: it allows zoom along x only, hides the description and
     * legend, sets up the tap marker and keeps only the left y axis.
     */
    private void setupChart() {
        binding.lineChart.setScaleXEnabled(true);
        binding.lineChart.setScaleYEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.animateXY(2000, 2000);
        binding.lineChart.setDrawBorders(false);
        binding.lineChart.setDrawGridBackground(false);
        Legend l = binding.lineChart.getLegend();
        l.setEnabled(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(binding.lineChart); // For bounds control
        binding.lineChart.setMarker(mv); // Set the marker to the chart
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A step of 1 puts x labels only on whole numbers, which match the entry positions that
        // DateAxisFormatter turns into list indexes.
        xAxis.setGranularity(1.0f);
        binding.lineChart.getAxisLeft().setDrawAxisLine(false);
        binding.lineChart.getAxisRight().setEnabled(false);
    }

    private void showChart(List<Price> list) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Price iPrice = list.get(i);
            // x is the position i, so the third Price sits at x = 2. Passing the Price as entry
            // data lets the marker show its unit and date later.
            entries.add(new Entry(i, (float) iPrice.getAvgprice(), iPrice));
        }
        // The formatter gets this same list, so the label at x = i is list.get(i).getRecordDate().
        binding.lineChart.getXAxis().setValueFormatter(new DateAxisFormatter(list));
        LineDataSet dataSet = new LineDataSet(entries, "Label");
        int themeColor = CommonUtils.getThemeColor(this);
        dataSet.setColor(themeColor);
        dataSet.setLineWidth(2.5f);
        dataSet.setCircleColor(themeColor);
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircles(true);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(0xFF888888);
        // Point labels show two fixed decimals instead of the chart's default number format.
        dataSet.setValueFormatter(new DecimalValueFormatter());
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        LineData lineData = new LineData(dataSet);
        binding.lineChart.setData(lineData);
        // Forces a redraw with the new data set.
        binding.lineChart.invalidate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    public float getSizeInDp() {
        return 700f;
    }

    @Override
    public boolean isBaseOnWidth() {
        // False makes AutoSize scale by screen height, using the 700dp from getSizeInDp.
        return false;
    }
}
