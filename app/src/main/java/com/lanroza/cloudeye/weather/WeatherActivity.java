/*
 * Shows the weather screen for one location. initViews picks a crop-specific background,
 * configures the precipitation chart and three lists, then loads the saved weather location.
 * updateLocation fires two independent POST requests: loadNewest fills the current readings and
 * the hourly and daily lists, and loadMinutely fills the precipitation chart and the notice list.
 * Choosing another place goes through LocationActivity with request code 101; onActivityResult
 * saves the result through LocationUtil and reloads both requests. The field poi carries the last
 * chosen point between these steps.
 */
package com.lanroza.cloudeye.weather;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.WeatherBindingBase;
import com.lanroza.cloudeye.chart.BaseChart;
import com.lanroza.cloudeye.chart.LineChartHelper;
import com.lanroza.cloudeye.location.LocationActivity;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.crop.CropType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

@Route(path = "/activity/weather/WeatherActivity")
public class WeatherActivity extends BaseActivity<WeatherBindingBase> {
    /**
     * Each adapter is created once in the constructor and reused. Every reload clears or replaces
     * its items instead of building a new adapter.
     */
    private LoadMoreAdapter<WeatherMinutely.NoticeEntity> noticeAdapter;
    private LoadMoreAdapter<Weather> hourlyAdapter;
    private LoadMoreAdapter<Weather> dailyAdapter;

    private LineChartHelper lineChart;
    /**
     * The currently selected point. It is seeded from the saved weather location in initViews,
     * replaced by the picker result, and used to center the picker on the next open.
     */
    private Poi poi;

    /**
     * The adapters are created here, before initViews runs, so they already exist when initViews
     * attaches them to the RecyclerViews.
     */
    public WeatherActivity() {
        noticeAdapter = new LoadMoreAdapter<>(R.layout.item_weather_list_notice, 24);
        hourlyAdapter = new LoadMoreAdapter<>(R.layout.item_list_weather_24h, 24);
        dailyAdapter = new LoadMoreAdapter<>(R.layout.item_list_weather_3d, 24);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(CommonUtils.getThemeColor(this))
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Matches the crop ID against four crop types. Any other ID falls back to the orange
        // background.
        if (cropData.getCropID() == CropType.ORANGES.getId()) {
            ImageBindings.bindViewBackground(binding.layoutBackground, "/Images/app/img_orange_weather_bg.png");
        } else if (cropData.getCropID() == CropType.GRAPE.getId()) {
            ImageBindings.bindViewBackground(binding.layoutBackground, "/Images/app/img_grape_weather_bg.png");
        } else if (cropData.getCropID() == CropType.MANGO.getId()) {
            ImageBindings.bindViewBackground(binding.layoutBackground, "/Images/app/img_mango_weather_bg.png");
        } else if (cropData.getCropID() == CropType.VEGETABLE.getId()) {
            ImageBindings.bindViewBackground(binding.layoutBackground, "/Images/app/img_vegetable_weather_bg.png");
        } else {
            ImageBindings.bindViewBackground(binding.layoutBackground, "/Images/app/img_orange_weather_bg.png");
        }
        // The left Y axis starts at 0 and has no labels or grid. Its top is set later in
        // addLimitLines, when there are at least three standards.
        lineChart = new LineChartHelper(this, binding.chart);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setDrawMarkers(false);
        binding.chart.setScaleXEnabled(false);
        YAxis yAxis = binding.chart.getAxisLeft();
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);
        yAxis.setAxisMinimum(0f);
        //分割线
        ListDividerDecoration itemDecoration = ListDividerDecoration.createHorizontal(this, getResources().getColor(R.color.grey300), CommonUtils.dipToPx(this, 1f));
        binding.recyclerHourly.addItemDecoration(itemDecoration);

        // Nested scrolling and focus are turned off on all three lists, presumably so they scroll
        // with the page instead of capturing scroll and focus themselves.
        binding.recyclerHourly.setNestedScrollingEnabled(false);
        binding.recyclerHourly.setFocusable(false);
        binding.recyclerHourly.setAdapter(hourlyAdapter);

        binding.recyclerDaily.setNestedScrollingEnabled(false);
        binding.recyclerDaily.setFocusable(false);
        binding.recyclerDaily.setAdapter(dailyAdapter);

        binding.recyclerNotice.setNestedScrollingEnabled(false);
        binding.recyclerNotice.setFocusable(false);
        binding.recyclerNotice.setAdapter(noticeAdapter);

        Location loc = LocationUtil.getInstance().getLocWeather();

        // Seeds poi from the saved weather location, so opening the picker starts at the
        // coordinates currently shown.
        poi = new Poi();
        poi.setLatitude(loc.getLat());
        poi.setLongitude(loc.getLng());
        updateLocation(loc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 pairs with the startActivityForResult call in setOnClickByLocation; a
        // canceled pick or a missing Poi leaves the screen unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                poi = (Poi) data.getSerializableExtra("");
                if (poi != null) {
                    binding.tvAddress.setText(poi.getAddress());
                    Location loc = new Location();
                    loc.setAddress(poi.getAddress());
                    loc.setLat(poi.getLatitude());
                    loc.setLng(poi.getLongitude());
                    // Saving the point through setLocWeather lets initViews load this same place
                    // the next time the screen opens.
                    LocationUtil.getInstance().setLocWeather(loc);
                    updateLocation(loc);
                }
            }
        }
    }

    /**
     * Falls back to the device location only when no point is held and both coordinates are above
     * 0. Otherwise the picker is opened at poi, or at 0,0 when poi is null.
     */
    public void setOnClickByLocation(View view) {
        Location loc = LocationUtil.getInstance().getLoc();
        if (poi == null && loc != null
                && loc.getLat() > 0 && loc.getLng() > 0) {
            poi = new Poi();
            poi.setLatitude(loc.getLat());
            poi.setLongitude(loc.getLng());
        }
        Intent intent = new Intent(view.getContext(), LocationActivity.class)
                .putExtra("latitude", poi != null ? poi.getLatitude() : 0d)
                .putExtra("longitude", poi != null ? poi.getLongitude() : 0d);
        startActivityForResult(intent, 101);
    }

    /**
     * A null location or an empty address shows "--" placeholders, hides the rainstorm banner and
     * makes no request. Otherwise both requests start in parallel, with no ordering between their
     * callbacks.
     */
    private void updateLocation(Location loc) {
        if (loc == null || TextUtils.isEmpty(loc.getAddress())) {
            binding.tvTemperature.setText("--");
            binding.tvTempRange.setText("--");
            binding.tvWeather.setText("--");
            binding.tvHumidity.setText("--");
            binding.tvWindPower.setText("--");
            binding.tvWindDirection.setText("--");
            binding.layoutRainstorm.setVisibility(View.GONE);
            return;
        }

        binding.tvAddress.setText(loc.getAddress());
        loadNewest(loc);
        loadMinutely(loc);
    }

    /**
     * The chart and notices are cleared before the request, so nothing from the previous place
     * remains while it runs or if it fails. Unlike loadNewest, this request also sends CropID.
     */
    private void loadMinutely(Location loc) {
        lineChart.clearAll();
        noticeAdapter.clearItems();
        Map<String, Object> params = new HashMap<>();
        params.put("lng", loc.getLng());
        params.put("lat", loc.getLat());
        params.put("CropID", cropData.getCropID());
        WebService.get().post("WeatherService.svc/GetHeFengMinutely", params, new GsonResponseHandler<WeatherMinutely>() {
            @Override
            public void onSuccess(int statusCode, WeatherMinutely result) {
                handleMinutely(statusCode, result);
            }

            public void handleMinutely(int statusCode, WeatherMinutely minutely) {
                if (minutely != null) {
                    // The response field Data is itself a JSON string, so it is parsed a second
                    // time with fastjson into Data.
                    WeatherMinutely.Data data = JSON.parseObject(minutely.getData(), WeatherMinutely.Data.class);
                    if (data != null) {
                        // The limit lines always come from RainStandard; when it or its items are
                        // missing, an empty list is passed, and addLimitLines then adds no lines.
                        MainListObj<WeatherMinutely.Standard> rainStandard = minutely.getRainStandard();
                        List<WeatherMinutely.Standard> standardList = new ArrayList<>();
                        if (rainStandard != null && rainStandard.getItems() != null) {
                            standardList = rainStandard.getItems();
                        }
                        showMinutelyChart(data.getMinutely(), standardList);
                    }
                    MainListObj<WeatherMinutely.NoticeEntity> notice = minutely.getNotice();
                    if (notice != null) {
                        List<WeatherMinutely.NoticeEntity> items = notice.getItems();
                        if (items != null && items.size() > 0) {
                            for (WeatherMinutely.NoticeEntity item : items) {
                                // Notices with empty MessageText are skipped, so only entries that
                                // have text are shown.
                                if (!TextUtils.isEmpty(item.getMessageText())) {
                                    noticeAdapter.addItem(item);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Failures are only logged; the chart and notice list stay empty from the clearing
                // step above.
                logMessage(content);
            }
        });
    }

    /**
     * Resets every current-reading view to "--" and empties both lists first, so an empty or
     * failed response leaves placeholders instead of the previous place's data.
     */
    private void loadNewest(Location loc) {
        hourlyAdapter.clearItems();
        dailyAdapter.clearItems();
        binding.tvTemperature.setText("--");
        binding.tvTempRange.setText("--");
        binding.tvWeather.setText("--");
        binding.tvHumidity.setText("--");
        binding.tvWindPower.setText("--");
        binding.tvWindDirection.setText("--");
        binding.layoutRainstorm.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<>();
        params.put("lng", loc.getLng());
        params.put("lat", loc.getLat());
        WebService.get().post("WeatherService.svc/GetHeFengNewest", params, new GsonResponseHandler<WeatherNewest>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, WeatherNewest result) {
                handleNewest(statusCode, result);
            }

            @SuppressLint("SetTextI18n")
            public void handleNewest(int statusCode, WeatherNewest newest) {
                if (newest != null) {
                    MainListObj<Weather> latest = newest.getLatest();
                    if (latest != null) {
                        List<Weather> items = latest.getItems();
                        if (items != null && items.size() > 0) {
                            // Only the first entry in Latest is shown as the current reading; any
                            // further entries are ignored.
                            Weather item = items.get(0);
                            binding.tvTemperature.setText(String.valueOf(item.getTemperature())); //当前气温
                            binding.tvTempRange.setText("最低" + item.getLowTemp() + "℃，最高" + item.getHighTemp() + "℃");
                            binding.tvHumidity.setText(item.getHumidity() + "%");//湿度
                            binding.tvWindPower.setText(item.getWPower() + "级");//风力等级
                            binding.tvWindDirection.setText(item.getWindDirection());//风向

                            String weather = item.getWeather();
                            binding.tvWeather.setText(weather); //天气描述
                            // The rainstorm banner shows only when the description contains "暴雨";
                            // a null or empty description hides it.
                            binding.layoutRainstorm.setVisibility(TextUtils.isEmpty(weather) || !weather.contains("暴雨") ? View.GONE : View.VISIBLE);
                        }
                    }
                    MainListObj<Weather> hourlyForecast = newest.getHourlyForecast();
                    if (hourlyForecast != null) {
                        List<Weather> items = hourlyForecast.getItems();
                        if (items != null && items.size() > 0) {
                            // Items are replaced only for a non-empty list; otherwise the list
                            // stays empty from the clearing in loadNewest.
                            hourlyAdapter.replaceItems(items);
                        }
                    }
                    MainListObj<Weather> dailyForecast = newest.getDailyForecast();
                    if (dailyForecast != null) {
                        List<Weather> items = dailyForecast.getItems();
                        if (items != null && items.size() > 0) {
                            dailyAdapter.replaceItems(items);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                logMessage(content);
            }
        });
    }

    /**
     * Draws a dashed threshold line for each of the first three standards, placed at its RangeMin
     * and labeled 小, 中 or 大 plus the type character. The third line also sets the axis top to its
     * RangeMin plus 0.2. For example, RangeMin values 0.1, 0.5 and 2.0 with type 雨 give lines
     * labeled 小雨, 中雨 and 大雨, with the axis top at 2.2. With fewer than three standards, no maximum
     * is set here.
     */
    private void addLimitLines(List<WeatherMinutely.Standard> items, String type) {
        YAxis yAxis = binding.chart.getAxisLeft();
        int color = getResources().getColor(R.color.grey500);
        // Trimming to three keeps the index i inside the three-entry label array.
        if (items.size() > 3)
            items = items.subList(0, 3);
        int i = 0;
        String[] values = new String[]{"小", "中", "大"};
        for (WeatherMinutely.Standard item : items) {
            if (i == 2) {
                yAxis.setAxisMaximum((float) (item.getRangeMin() + 0.2f));
            }
            LimitLine line = new LimitLine((float) item.getRangeMin(), values[i] + type);
            line.setLineWidth(0.5f);
            line.setLineColor(color);
            line.enableDashedLine(10f, 10f, 0f);
            line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            line.setTextSize(10f);
            yAxis.addLimitLine(line);
            i++;
        }
    }

    /**
     * Plots one series: x is each item's position, y is its precip value parsed to a double, and
     * the item itself is attached to the Entry as data. The X labels are each item's time as
     * "HH:mm" from getFxTime. The type character comes only from the first item: "rain" gives 雨,
     * and any other value gives 雪. An empty or null list draws nothing and adds no limit lines.
     */
    private void showMinutelyChart(List<WeatherMinutely.Data.MinutelyBean> items, List<WeatherMinutely.Standard> items1) {
        if (items != null && items.size() > 0) {
            int i = 0;
            List<BaseChart.EntryList<Entry>> entryLists = new ArrayList<>();

            List<String> dateList = new ArrayList<>();
            List<Entry> entries = new ArrayList<>();
            double precip;
            String type = items.get(0).getType().equals("rain") ? "雨" : "雪";
            for (WeatherMinutely.Data.MinutelyBean item : items) {
                precip = Double.parseDouble(item.getPrecip());
                entries.add(new Entry(i, (float) precip, item));
                dateList.add(item.getFxTime());
                i++;
            }
            addLimitLines(items1, type);

            entryLists.add(new BaseChart.EntryList("", entries));

            lineChart.showLines(entryLists, dateList, false);
            // These styling calls come after showLines; this only shows they set the label count,
            // fill and line color after the series is loaded.
            lineChart.setLabelCount(7);
            lineChart.setDrawFilled(true, CommonUtils.getThemeColor(this));
            lineChart.setLine(0, CommonUtils.getThemeColor(this));
        }

    }

}
