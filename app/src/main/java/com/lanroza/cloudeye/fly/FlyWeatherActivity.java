/*
 * Shows the current weather, an hourly forecast and a daily forecast for a coordinate passed in
 * the launching intent as lng and lat. initViews sets up both lists and reads the coordinate.
 * showWeather then either fills every field with placeholders or calls loadWeather, which resets
 * the screen and posts the coordinate to the weather service. bindWeather fills the
 * current-conditions fields from the first current item and hands the forecast lists to their
 * adapters; any section missing from the response stays in its reset state.
 */
package com.lanroza.cloudeye.fly;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FlyWeatherBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.weather.Weather;
import com.lanroza.cloudeye.weather.WeatherNewest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlyWeatherActivity extends BaseActivity<FlyWeatherBinding> {

    private double longitude;
    private double latitude;

    /**
     * Both adapters are emptied at the start of each load and refilled only when the response has
     * items for them.
     */
    private LoadMoreAdapter<Weather> hourlyAdapter = new LoadMoreAdapter<Weather>(R.layout.item_list_weather_24h, 24);
    private LoadMoreAdapter<Weather> dailyAdapter = new LoadMoreAdapter<Weather>(R.layout.item_list_weather_3d, 24);

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.blue_38f).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // Only the hourly list gets a divider, grey and 1 dp thick.
        ListDividerDecoration divider = ListDividerDecoration.createHorizontal(this, getResources().getColor(R.color.grey300), CommonUtils.dipToPx(this, 1.0F));
        binding.rvHourly.addItemDecoration(divider);
        binding.rvHourly.setNestedScrollingEnabled(false);
        binding.rvHourly.setFocusable(false);
        binding.rvHourly.setAdapter(hourlyAdapter);

        binding.rvDaily.setNestedScrollingEnabled(false);
        binding.rvDaily.setFocusable(false);
        binding.rvDaily.setAdapter(dailyAdapter);

        // Missing extras default to 0, which showWeather treats as "no location", so no
        // request is sent.
        longitude = intent.getDoubleExtra("lng", 0);
        latitude = intent.getDoubleExtra("lat", 0);

        showWeather();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_weather;
    }

    private void showWeather() {
        // Both values must be strictly positive, so a coordinate with a negative latitude or
        // longitude shows the placeholders and sends no request, the same as a missing one.
        if (longitude > 0 && latitude > 0) {
            loadWeather();
        } else {
            binding.tvTemperature.setText("--");
            binding.tvTemperatureRange.setText("--");
            binding.tvWeather.setText("--");
            binding.tvHumidity.setText("--");
            binding.tvWindPower.setText("--");
            binding.tvWindDirection.setText("--");
            binding.layoutRainstorm.setVisibility(View.GONE);
        }
    }

    //加载天气信息
    private void loadWeather() {
        // Clearing the lists and resetting every field first means a response missing a section,
        // or a failed request, leaves placeholders instead of values from an earlier load.
        hourlyAdapter.clearItems();
        dailyAdapter.clearItems();

        binding.tvTemperature.setText("--");
        binding.tvTemperatureRange.setText("--");
        binding.tvWeather.setText("--");
        binding.tvHumidity.setText("--");
        binding.tvWindPower.setText("--");
        binding.tvWindDirection.setText("--");
        binding.layoutRainstorm.setVisibility(View.GONE);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("lng", longitude);
        parameters.put("lat", latitude);

        WebService.get().post("WeatherService.svc/GetHeFengNewest", parameters, new GsonResponseHandler<WeatherNewest>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, WeatherNewest response) {
                bindWeather(statusCode, response);
            }

            @SuppressLint("SetTextI18n")
            public void bindWeather(int statusCode, WeatherNewest response) {
                // A null response changes nothing, so the placeholders set by loadWeather stay.
                if (response != null) {
                    //实况天气
                    MainListObj<Weather> latestWeathers = response.getLatest();
                    if (latestWeathers != null) {
                        List<Weather> latestWeather = latestWeathers.getItems();
                        if (latestWeather != null && latestWeather.size() > 0) {
                            // Only the first current-conditions item is shown. For example, a low
                            // of 12 and a high of 20 display as 最低12℃，最高20℃.
                            Weather weather = latestWeather.get(0);
                            binding.tvTemperature.setText(String.valueOf(weather.getTemperature()));
                            binding.tvTemperatureRange.setText("最低" + weather.getLowTemp() + "℃，最高" + weather.getHighTemp() + "℃");
                            binding.tvHumidity.setText(weather.getHumidity() + "%");
                            binding.tvWindPower.setText(weather.getWPower() + "级");
                            binding.tvWindDirection.setText(weather.getWindDirection());

                            String weatherPhenomenon = weather.getWeather();
                            binding.tvWeather.setText(weatherPhenomenon);
                            // The rainstorm banner is shown only when the weather text contains 暴雨
                            // (rainstorm); a null or empty text hides it.
                            if (!TextUtils.isEmpty(weatherPhenomenon) && weatherPhenomenon.contains("暴雨")) {
                                binding.layoutRainstorm.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutRainstorm.setVisibility(View.GONE);
                            }
                        }
                    }

                    //逐小时天气
                    MainListObj<Weather> hourlyWeathersByTemperature = response.getHourlyForecast();
                    if (hourlyWeathersByTemperature != null) {
                        List<Weather> hourlyWeather = hourlyWeathersByTemperature.getItems();
                        // A forecast list is replaced only when it is non-empty; otherwise the
                        // adapter stays as loadWeather cleared it.
                        if (hourlyWeather != null && hourlyWeather.size() > 0) {
                            hourlyAdapter.replaceItems(hourlyWeather);
                        }
                    }

                    //逐日天气
                    MainListObj<Weather> dailyWeathersByTemperature = response.getDailyForecast();
                    if (dailyWeathersByTemperature != null) {
                        List<Weather> dailyWeather = dailyWeathersByTemperature.getItems();
                        if (dailyWeather != null && dailyWeather.size() > 0) {
                            dailyAdapter.replaceItems(dailyWeather);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // A failure is only logged, and the screen keeps its placeholders.
                logMessage(content);
            }
        });
    }

}
