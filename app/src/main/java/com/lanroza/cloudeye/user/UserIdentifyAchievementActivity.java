/*
 * Shows the current user's detection history: days of use, total detections, counts for four crop
 * groups, and the places where detections were made, grouped by city. initViews wires the list
 * adapter and the reload buttons of the error views, then calls loadHistoryStatistics. That method
 * posts the user's device ID and fills the bound views from the JSON reply. showCities groups the
 * reply's place entries by city and hands the groups to the adapter. The static binding adapter
 * supplies county names to LabelsView wherever a layout uses setCountyList.
 */
package com.lanroza.cloudeye.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.lanroza.multistatelayout.MultiStateLayout;
import cn.lanroza.multistatelayout.OnStateViewCreatedListener;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.DetectClassListActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.UserIdentifyAchievementActivityBindingBase;
import com.lanroza.cloudeye.models.UserDetectCity;
import com.lanroza.cloudeye.models.UserDetectCityList;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.crop.CropType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserIdentifyAchievementActivity extends BaseActivity<UserIdentifyAchievementActivityBindingBase> {
    /**
     * One adapter instance lives for the whole activity; showCities clears and refills it on every
     * successful load.
     */
    private LoadMoreAdapter<UserDetectCityList> cityAdapter = new LoadMoreAdapter<>(R.layout.item_footprint_list_layout, 24);

    /**
     * Used from layout XML as setCountyList; each label's text is the county of its item, so every
     * list element must be a UserDetectCity or the cast fails.
     */
    @BindingAdapter({"setCountyList"})
    public static void bindCountyList(LabelsView view, List<UserDetectCity> list) {
        view.setLabels(list, new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                return getCountyLabel(label, position, (UserDetectCity) data);
            }

            public CharSequence getCountyLabel(TextView label, int position, UserDetectCity data) {
                return data.getCounty();
            }
        });
    }

    @Override
    protected void initViews() {
        // Exposes the activity to the layout so layout expressions can reach its public methods.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Lets the list scroll with its parent instead of on its own.
        binding.footprintList.setNestedScrollingEnabled(false);
        binding.footprintList.setAdapter(cityAdapter);
        // Error and network-error views get a reload button that reruns the whole request; other
        // states need no wiring.
        binding.multiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int status) {
                switch (status) {
                    case MultiStateLayout.STATE_ERROR: // 请求失败
                    case MultiStateLayout.STATE_NETWORK_ERROR: // 网络连接失败
                        view.findViewById(R.id.btn_reload).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadHistoryStatistics();
                            }
                        });
                        break;
                }
            }
        });

        loadHistoryStatistics();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }


    public void setOnClickByDetectClassList(View view) {
        // The view's tag must be a String or null; any other type makes this cast throw.
        String MODELID = (String) view.getTag();
        Intent intent = new Intent(view.getContext(), DetectClassListActivity.class);
        intent.putExtra("ModelID", MODELID);
        // CropID is added only when the tag equals the vegetable type's id as text; every other
        // tag sends ModelID alone.
        if (!TextUtils.isEmpty(MODELID) && MODELID.equals(String.valueOf(CropType.VEGETABLE.id))) {
            intent.putExtra("CropID", MODELID);
        }
        startActivity(intent);
    }

    /**
     * This loads the history statistics. It shows the loading state, posts the device or user ID,
     * and replaces it with the content, error or network error state when the answer arrives. The
     * reload button calls it again.
     */
    private void loadHistoryStatistics() {

        // Set first so a reload from an error view also shows the loading view until the reply
        // comes back.
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);

        Map<String, Object> params = new HashMap<>();
        // Needs User.getInstance() to have been set, else this throws; after sign-in the value
        // sent is the UserGuid, not the hardware ID.
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());

        WebService.get().post(this, "MobileAccountService.svc/MGetUserHistoryInfo", params, new JsonResponseHandler() {
            /**
             * 请求成功回调
             */
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // A null body leaves the loading state showing.
                if (null != response) {
                    // Content is shown before parsing, so if a later step throws, the views
                    // already set keep their new values and the rest keep whatever they showed
                    // before.
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);

                    try {

                        binding.tvUseDays.setText(response.optInt("HadUserDays") + "");
                        // The rate is scaled by 100 before formatting, e.g. 0.375 becomes 37.5,
                        // then a percent sign is appended; a missing DetectTotalStatis makes
                        // optJSONObject return null and this line throw, which the catch below
                        // absorbs.
                        binding.tvDetectRate.setText(CommonUtils.formatInteger(response.optJSONObject("DetectTotalStatis").optDouble("LessAllDetectTimesRate") * 100) + "%");
                        binding.tvDetectTimes.setText(response.optJSONObject("DetectTotalStatis").optInt("AllTimes") + "");

                        // Each crop block is looked up by a fixed key; if one is missing, its
                        // JSONObject is null and the next optInt throws, skipping all later fields
                        // and the city list.
                        JSONObject rice = response.optJSONObject("GroupCropStatis").optJSONObject("CropID4005");
                        binding.tvRiceTimes.setText(rice.optInt("AllTimes") + "");
                        binding.tvRiceClassNum.setText(rice.optInt("DetectClassTypeNum") + "");

                        JSONObject wheat = response.optJSONObject("GroupCropStatis").optJSONObject("CropID4020");
                        binding.tvWheatTimes.setText(wheat.optInt("AllTimes") + "");
                        binding.tvWheatClassNum.setText(wheat.optInt("DetectClassTypeNum") + "");

                        JSONObject corn = response.optJSONObject("GroupCropStatis").optJSONObject("CropID4030");
                        binding.tvCornTimes.setText(corn.optInt("AllTimes") + "");
                        binding.tvCornClassNum.setText(corn.optInt("DetectClassTypeNum") + "");

                        JSONObject cotton = response.optJSONObject("GroupCropStatis").optJSONObject("CropID4040");
                        binding.tvCottonTimes.setText(cotton.optInt("AllTimes") + "");
                        binding.tvCottonClassNum.setText(cotton.optInt("DetectClassTypeNum") + "");

                        // Items holds the place list as a JSON string, which fastjson parses into
                        // UserDetectCity objects.
                        List<UserDetectCity> cityList = JSON.parseArray(response.optJSONObject("DetectCity").optString("Items"), UserDetectCity.class);
                        showCities(cityList);

                    } catch (Exception e) {
                        // The exception is dropped with an empty log entry; no error state is set,
                        // so the user stays on the content state.
                        Log.i("", "");
                    }

                }
            }

            /**
             * 请求失败回调
             */
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Status 0 is treated as a failed connection, and any other code shows the generic
                // error view; both views carry the reload button wired in initViews.
                if (statusCode == 0) { //网络连接失败时
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                } else {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showCities(List<UserDetectCity> list) {
        // Cleared first so repeated loads do not stack groups from earlier replies.
        cityAdapter.clearItems();
        // A null list throws here; when called from loadHistoryStatistics, that lands in its
        // catch.
        if (list.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the city layout's space, unlike GONE used for the empty view below.
            binding.cityLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.cityLayout.setVisibility(View.VISIBLE);
            // The count is the number of entries, not of distinct cities: [A/x, B/y, A/z] shows 3.
            binding.tvCityCount.setText(list.size() + "");
            // Groups entries by city name and keeps input order inside each group, e.g. A:[x, z]
            // and B:[y].
            Map<String, List<UserDetectCity>> cities = new HashMap<>();
            for (UserDetectCity detectCity : list) {
                if (cities.containsKey(detectCity.getCity())) {
                    List<UserDetectCity> items = cities.get(detectCity.getCity());
                    items.add(detectCity);
                    cities.put(detectCity.getCity(), items);
                } else {
                    List<UserDetectCity> items = new ArrayList<>();
                    items.add(detectCity);
                    cities.put(detectCity.getCity(), items);

                }
            }
            List<UserDetectCityList> groups = new ArrayList<>();
            // HashMap iteration order decides the order of the city groups, which need not match
            // the order in the reply.
            for (Map.Entry<String, List<UserDetectCity>> item : cities.entrySet()) {
                groups.add(new UserDetectCityList(item.getKey(), item.getValue()));
            }
            cityAdapter.replaceItems(groups);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_identify_achievement;
    }
}
