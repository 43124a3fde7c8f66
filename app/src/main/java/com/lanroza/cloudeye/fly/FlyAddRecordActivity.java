/*
 * Provides a form screen that creates or edits a spraying-flight record, covering dates, address,
 * crop, weather, device parameters, purposes, and drug and effect sub-lists, then posts it to
 * FeiFangService. initViews picks the mode from the "flyRecordID" extra. New records load the
 * option lists and the weather; edits load the saved record, fill the form, then load the option
 * lists with its selections. Submitting validates the form, builds submitParams and geocodes the
 * typed address. The GeoCoder listener then reverse-geocodes, overwrites the region and
 * coordinates, and calls submitRecord, with canSubmit blocking repeat taps until a failure clears
 * it.
 */
package com.lanroza.cloudeye.fly;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FlyAddRecordActivityBinding;
import com.lanroza.cloudeye.crop.model.Crop;
import com.lanroza.cloudeye.fly.dialog.PopupFlyAddDug;
import com.lanroza.cloudeye.fly.dialog.PopupFlyAddEffect;
import com.lanroza.cloudeye.fly.models.CategoryCodes;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.location.LocationPicker;
import com.lanroza.cloudeye.location.OnLocationSelectedListener;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.weather.Weather;
import com.lanroza.cloudeye.weather.WeatherNewest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * binding, intent, canSubmit, logMessage, setupToolbar, focusClickListener and the loading-dialog
 * helpers are not declared in this class, so they come from FlyBaseActivity or its ancestors.
 */
public class FlyAddRecordActivity extends FlyBaseActivity<FlyAddRecordActivityBinding> {

    /**
     * Non-empty only when editing an existing record. It makes initViews call loadRecord instead
     * of loading fresh option lists, and makes submitRecord add FlyRecordID and use the update
     * endpoint.
     */
    private String flyRecordId;

    /**
     * Holds the drug rows shown on screen. Its items are serialized to JSON for FlyDrugDetail on
     * submit and are replaced by fillRecord when a saved record is loaded.
     */
    private LoadMoreAdapter<FlyRecordInfo.FlyDrugListBean> drugAdapter = new LoadMoreAdapter<>(R.layout.item_fly_add_drug_record, 24);
    /**
     * Holds the effect rows. It works the same way as drugAdapter but feeds FlyEffectDetail on
     * submit.
     */
    private LoadMoreAdapter<FlyRecordInfo.FlyEffectListBean> effectAdapter = new LoadMoreAdapter<>(R.layout.item_fly_add_effect_record, 24);

    /**
     * Set by loadCrops. setOnClickByCrop does nothing while this is null or empty, so the crop
     * picker stays inert until that request succeeds.
     */
    private List<Crop> cropList;
    /**
     * Set by loadFlyDevices. setOnClickBySelectFly does nothing while it is null or empty.
     */
    private List<CategoryCodes> flyDeviceList;

    /**
     * Read from the "OrderGuid" extra and put into every submit. loadRecord uses it as its lookup
     * key and returns without a request when it is empty.
     */
    private String orderGuid = "";
    /**
     * Coordinates of the chosen address, taken from the location service, the location picker or a
     * loaded record. They stay 0.0 when none of these supplied a value, and loadWeather then sends
     * 0.0 as is.
     */
    private double longitude;
    private double latitude;

    /**
     * Region names kept alongside the coordinates. They seed submitParams, but the reverse-geocode
     * result overwrites those map entries before the post.
     */
    private String province = "";
    private String city = "";
    private String county = "";

    /**
     * Created in initViews and released in onDestroy. The listener below receives both its forward
     * and its reverse results.
     */
    private GeoCoder geoCoder = null;//根据地点获取地理坐标的对象
    /**
     * Handles the second half of a submit. setOnClickBySubmit starts a forward geocode, this
     * listener turns the found point into a reverse geocode, and the reverse result triggers the
     * network post. A null or error result at either stage calls onGeocodeFailed instead, which
     * re-enables submitting without posting.
     */
    private OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                onGeocodeFailed();
                return;
            }

            // The point found for the typed address becomes the input of the reverse lookup, so
            // the region names sent come from that address rather than from the earlier GPS or
            // picker values.
            LatLng latLng = result.getLocation();
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();//反向地理编码参数类
            reverseGeoCodeOption.location(latLng);
            geoCoder.reverseGeoCode(reverseGeoCodeOption);
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                onGeocodeFailed();
                return;
            }

            // Overwrites the Province, City, County and coordinate entries put by
            // setOnClickBySubmit, with the district field going into County. The province, city,
            // county and coordinate fields of the activity itself are left unchanged.
            ReverseGeoCodeResult.AddressComponent component = reverseGeoCodeResult.getAddressDetail();
            LatLng latLng = reverseGeoCodeResult.getLocation();

            submitParams.put("Province", component.province);
            submitParams.put("City", component.city);
            submitParams.put("County", component.district);
            submitParams.put("FFLongitude", latLng.longitude);
            submitParams.put("FFLatitude", latLng.latitude);

            // This is the only call to submitRecord, so a record reaches the server only after
            // both geocoding steps succeed.
            submitRecord();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_add_record;
    }

    @Override
    protected void onDestroy() {
        // Releases the search instance created in initViews before the base class tears down.
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // A non-empty "flyRecordID" switches the screen to edit mode at the end of this method.
        // "OrderGuid" is the key for loading a saved record and is also sent with every submit.
        flyRecordId = intent.getStringExtra("flyRecordID");
        orderGuid = intent.getStringExtra("OrderGuid");

        // Must exist before any submit, because setOnClickBySubmit and the listener both call it.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

        {//配药
            //禁用列表自身的嵌套滚动
            binding.listDrugDetail.setNestedScrollingEnabled(false);
            binding.listDrugDetail.setFocusable(false);

            binding.listDrugDetail.setAdapter(drugAdapter);
            drugAdapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof FlyRecordInfo.FlyDrugListBean) {
                        FlyRecordInfo.FlyDrugListBean item = (FlyRecordInfo.FlyDrugListBean) tag;
                        // The position is looked up on the adapter's own object, before the copy
                        // is made, so the popup's result can be written back into the same slot.
                        int position = drugAdapter.getItems().indexOf(item);
                        //复制一份，防止更改源对象
                        FlyRecordInfo.FlyDrugListBean item2 = JSON.parseObject(JSON.toJSONString(item), FlyRecordInfo.FlyDrugListBean.class);
                        // Passing isEdit as true makes the popup's onAdd call setItem at this
                        // position instead of inserting a new row.
                        showDrugDialog(item2, true, position);
                    }
                }
            });
        }

        {//效果
            //禁用列表自身的嵌套滚动
            binding.listEffectRecord.setNestedScrollingEnabled(false);
            binding.listEffectRecord.setFocusable(false);

            binding.listEffectRecord.setAdapter(effectAdapter);
            effectAdapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof FlyRecordInfo.FlyEffectListBean) {
                        FlyRecordInfo.FlyEffectListBean item = (FlyRecordInfo.FlyEffectListBean) tag;
                        // Uses the same position lookup and copy as the drug list, so an edit is
                        // written back over the tapped effect row.
                        int position = effectAdapter.getItems().indexOf(item);
                        //复制一份，防止更改源对象
                        FlyRecordInfo.FlyEffectListBean item2 = JSON.parseObject(JSON.toJSONString(item), FlyRecordInfo.FlyEffectListBean.class);
                        showEffectDialog(item2, true, position);
                    }
                }
            });
        }

        {//点击事件
            // Both dates start as the current date, and fillRecord replaces them in edit mode. The
            // pickers split this text on "-" to derive their range limits.
            String currentDate = DateUtils.getCurrentDate();
            binding.tvStartTime.setText(currentDate);
            binding.tvEndTime.setText(currentDate);

            //定位服务当前地址
            Location loc = LocationUtil.getInstance().getLoc();
            // With no cached fix, the address stays empty and the coordinates and region names
            // keep their defaults.
            if (loc != null) {
                String address = loc.getAddress();
                binding.etAddress.setText(address);

                province = loc.getProvince();
                city = loc.getCity();
                county = loc.getCounty();
                latitude = loc.getLat();
                longitude = loc.getLng();
            }

            // These are the same fields that onPause makes non-focusable.
            binding.etAddress.setOnClickListener(focusClickListener);
            binding.etCropOther.setOnClickListener(focusClickListener);
            binding.etFlyDeviceOther.setOnClickListener(focusClickListener);

            binding.etTemperature.setOnClickListener(focusClickListener);
            binding.etWindSpeed.setOnClickListener(focusClickListener);

            binding.etAirPressure.setOnClickListener(focusClickListener);
            binding.etSpeed.setOnClickListener(focusClickListener);
            binding.etHeight.setOnClickListener(focusClickListener);
            binding.etLineSpacing.setOnClickListener(focusClickListener);
            binding.etWaterVolume.setOnClickListener(focusClickListener);

            binding.etFlyGoalOther.setOnClickListener(focusClickListener);

            // Only shows or hides the flight-parameter block. setOnClickBySubmit still reads and
            // sends speed, height, spacing and water volume while the block is collapsed.
            binding.cbFlyExpandFlyParam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.layoutFlyParam.setVisibility(View.VISIBLE);
                        binding.cbFlyExpandFlyParam.setText("收起");
                    } else {
                        binding.layoutFlyParam.setVisibility(View.GONE);
                        binding.cbFlyExpandFlyParam.setText("展开");
                    }
                }
            });

            // Only shows or hides the effect block. The rows in effectAdapter are still submitted
            // when it is collapsed.
            binding.cbFlyExpandEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.layoutEffect.setVisibility(View.VISIBLE);
                        binding.cbFlyExpandEffect.setText("收起");
                    } else {
                        binding.layoutEffect.setVisibility(View.GONE);
                        binding.cbFlyExpandEffect.setText("展开");
                    }
                }
            });

            // Only code 299 toggles the extra text field. setOnClickBySubmit requires that text
            // while 299 is selected and sends it empty otherwise.
            binding.labelsFlyPurpose.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    if (data instanceof CategoryCodes) {
                        CategoryCodes d = (CategoryCodes) data;
                        if (d.getCodeID() == 299) {
                            if (isSelect) {
                                binding.layoutEditLabel.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutEditLabel.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            });
        }

        // Attached before any data arrives, so text later set by loadWeather or fillRecord also
        // passes through these watchers.
        setupDecimalInputs();

        // For a new record, the option lists load with no saved selection, so the crop defaults to
        // the first entry, and the weather fills the three required weather fields. For an edit,
        // loadRecord fills the form and then loads the option lists with the saved choices.
        if (TextUtils.isEmpty(flyRecordId)) {
            loadDropdowns(0, 0, null);
            loadWeather();
        } else {
            loadRecord();
        }
    }

    /**
     * Gives the seven numeric fields the same normalisation. Each watcher rewrites only two
     * patterns: a lone "." becomes "0." and any text starting with "00" becomes "0". The setText
     * call fires the watcher again, but neither "0." nor "0" matches a pattern, so it does not
     * loop.
     */
    private void setupDecimalInputs() {
        binding.etTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                // Prefixing a zero keeps the text a number, and selection 2 puts the cursor after
                // the dot.
                if (st.equals(".")) {
                    binding.etTemperature.setText("0.");
                    binding.etTemperature.setSelection(2);
                } else if (st.startsWith("00")) {
                    // Everything after the leading zeros is dropped too; for example, "0012"
                    // becomes "0" with the cursor at position 1.
                    binding.etTemperature.setText("0");
                    binding.etTemperature.setSelection(1);
                }
            }
        });

        // Uses the same rule as the temperature watcher. loadWeather writes wind speed straight
        // from the response, and that text also passes through here.
        binding.etWindSpeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etWindSpeed.setText("0.");
                    binding.etWindSpeed.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etWindSpeed.setText("0");
                    binding.etWindSpeed.setSelection(1);
                }
            }
        });

        binding.etAirPressure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etAirPressure.setText("0.");
                    binding.etAirPressure.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etAirPressure.setText("0");
                    binding.etAirPressure.setSelection(1);
                }
            }
        });

        binding.etSpeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etSpeed.setText("0.");
                    binding.etSpeed.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etSpeed.setText("0");
                    binding.etSpeed.setSelection(1);
                }
            }
        });

        binding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etHeight.setText("0.");
                    binding.etHeight.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etHeight.setText("0");
                    binding.etHeight.setSelection(1);
                }
            }
        });

        binding.etLineSpacing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etLineSpacing.setText("0.");
                    binding.etLineSpacing.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etLineSpacing.setText("0");
                    binding.etLineSpacing.setSelection(1);
                }
            }
        });

        binding.etWaterVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = String.valueOf(s);
                if (st.equals(".")) {
                    binding.etWaterVolume.setText("0.");
                    binding.etWaterVolume.setSelection(2);
                } else if (st.startsWith("00")) {
                    binding.etWaterVolume.setText("0");
                    binding.etWaterVolume.setSelection(1);
                }
            }
        });
    }

    /**
     * Takes focusability away from every field that shares focusClickListener, so none of them
     * keeps focus while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.etAddress.setFocusable(false);
        binding.etCropOther.setFocusable(false);
        binding.etFlyDeviceOther.setFocusable(false);

        binding.etTemperature.setFocusable(false);
        binding.etWindSpeed.setFocusable(false);
        binding.etAirPressure.setFocusable(false);
        binding.etSpeed.setFocusable(false);
        binding.etHeight.setFocusable(false);
        binding.etLineSpacing.setFocusable(false);
        binding.etWaterVolume.setFocusable(false);

        binding.etFlyGoalOther.setFocusable(false);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)     //状态栏颜色
                .autoDarkModeEnable(true)   //自动状态栏字体和导航栏图标变色
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Builds a date-only picker for the start date. Its range runs from the first day of 1975 up
     * to the date currently shown as the end, so the start cannot be picked after the end. The end
     * text is split on "-" into year, month and day, and the month is reduced by 1 because
     * Calendar months start at 0.
     */
    public void showStartTimePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        String startTime = binding.tvEndTime.getText().toString();
        if (!TextUtils.isEmpty(startTime)) {
            try {
                String[] split = startTime.split("-");
                endDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            } catch (Exception e) {
                // A malformed end date is only logged, and the picker still opens with the current
                // moment as its upper bound.
                logMessage("");
            }
        }

        //起始日期
        startDate.set(1975, 0, 1);

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            // v is the view that was passed to show(view), so the chosen date is written into the
            // tapped text view in the dash-separated form that the other picker parses back.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                TextView tvTime = (TextView) v;
                tvTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();

        // The picker shows only year, month and day columns and opens on the current date, not on
        // the date already shown in the field.
        pvCustomTime.show(view);//弹出时间选择器
    }

    /**
     * Mirrors showStartTimePicker. Here the lower bound is the date shown as the start and the
     * upper bound is set far in the future, so the end cannot be picked before the start. If the
     * start text fails to parse, the lower bound stays at the current moment.
     */
    public void showEndTimePicker(View view) {
        Context context = view.getContext();
        Resources resources = context.getResources();

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        String startTime = binding.tvStartTime.getText().toString();
        if (!TextUtils.isEmpty(startTime)) {
            try {
                String[] split = startTime.split("-");
                startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            } catch (Exception e) {
                logMessage("");
            }
        }

        //结束日期
        endDate.set(2100, 12, 31);

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtils.formatDate(date, "yyyy-MM-dd");
                TextView tvTime = (TextView) v;
                tvTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(resources.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(resources.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(resources.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .build();

        pvCustomTime.show(view);//弹出时间选择器
    }

    /**
     * Opens the location picker. Only a non-null Poi with a non-empty address replaces the address
     * text and the stored region and coordinates, so closing the picker without a result keeps the
     * previous values.
     */
    public void setOnClickByLocation(View view) {
        LocationPicker.of(this)
                .toRequest()
                .setListener(new OnLocationSelectedListener() {
                    @Override
                    public void onLocationSelected(Poi poi) {
                        if (poi != null) {
                            String address = poi.getAddress();
                            if (!TextUtils.isEmpty(address)) {
                                binding.etAddress.setText(address);

                                province = poi.getProvince();
                                city = poi.getCity();
                                county = poi.getCounty();
                                latitude = poi.getLatitude();
                                longitude = poi.getLongitude();
                            }
                        }
                    }
                })
                .start(0);
    }

    /**
     * Shows a single-choice list over cropList, and a choice takes effect on tap. The name goes
     * into tvCrop's text and the Crop object into its tag, which setOnClickBySubmit reads back.
     * Both buttons only dismiss, so Cancel does not undo a tapped choice, and crop 1000000 reveals
     * the free-text field that submit then requires.
     */
    public void setOnClickByCrop(View view) {
        if (cropList != null && cropList.size() > 0) {
            new MaterialDialog.Builder(this)
                    .title("选择飞防作物")
                    .items(cropList)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // A negative position means no row was chosen, so nothing is applied.
                            if (position < 0) {
                                return false;
                            }
                            Crop crop = cropList.get(position);
                            binding.tvCrop.setText(text);
                            binding.tvCrop.setTag(crop);

                            if (crop.getCropID() == 1000000) {//其它
                                binding.layoutCropOther.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutCropOther.setVisibility(View.GONE);
                            }

                            return false;
                        }
                    })
                    .cancelable(false)
                    .autoDismiss(false)
                    .positiveText(getString(R.string.str_confirm))
                    .positiveColorRes(R.color.blue_38f)
                    .negativeText(getString(R.string.str_cancel))
                    .negativeColorRes(R.color.text_primary)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Works like the crop dialog for device models. The CategoryCodes tag on tvFlyType is read on
     * submit, where having no device chosen sends FlyDevice as 0, and code 899 reveals the
     * free-text device field.
     */
    public void setOnClickBySelectFly(View view) {
        if (flyDeviceList != null && flyDeviceList.size() > 0) {
            new MaterialDialog.Builder(this)
                    .title("选择飞防设备机型")
                    .items(flyDeviceList)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            if (position < 0) {
                                return false;
                            }
                            CategoryCodes code = flyDeviceList.get(position);
                            binding.tvFlyType.setText(code.getName());
                            binding.tvFlyType.setTag(code);

                            if (code.getCodeID() == 899) {//其它
                                binding.layoutFlyDeviceOther.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutFlyDeviceOther.setVisibility(View.GONE);
                            }

                            return false;
                        }
                    })
                    .cancelable(false)
                    .autoDismiss(false)
                    .positiveText(getString(R.string.str_confirm))
                    .positiveColorRes(R.color.blue_38f)
                    .negativeText(getString(R.string.str_cancel))
                    .negativeColorRes(R.color.text_primary)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Opens the popup with an empty entry, isEdit set to false and position 0, so a saved entry is
     * inserted at the top of the list.
     */
    public void setOnClickByFlyAddDrug(View view) {
        showDrugDialog(new FlyRecordInfo.FlyDrugListBean(), false, 0);
    }

    /**
     * Shows the drug popup and applies its result through SaveCallback. onAdd replaces the row at
     * position when editing or inserts at position when adding, and onEdit removes the row at
     * position. Back presses and outside touches do not close the popup.
     */
    private void showDrugDialog(FlyRecordInfo.FlyDrugListBean flyDrugListBean, boolean isEdit, int position) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(new PopupFlyAddDug(this,
                        flyDrugListBean,
                        isEdit,
                        new BaseCenterPopup.SaveCallback<FlyRecordInfo.FlyDrugListBean>() {
                            @Override
                            public void onAdd(FlyRecordInfo.FlyDrugListBean item) {
                                if (isEdit) {
                                    drugAdapter.setItem(item, position);
                                } else {
                                    // Because setOnClickByFlyAddDrug passes position 0, adding A
                                    // and then B yields the order B, A.
                                    drugAdapter.insertItem(item, position);
                                    drugAdapter.notifyDataSetChangedSafely();
                                }
                            }

                            @Override
                            public void onEdit(FlyRecordInfo.FlyDrugListBean item) {
                                // Deletes by the position captured when the dialog opened. For a
                                // popup started from the add button, that is row 0.
                                drugAdapter.removeItemAt(position);
                                drugAdapter.notifyDataSetChangedSafely();
                            }
                        }).show());
    }

    /**
     * New effect entries also go in at position 0, so the latest one appears first.
     */
    public void setOnClickByFlyAddEffect(View view) {
        showEffectDialog(new FlyRecordInfo.FlyEffectListBean(), false, 0);
    }

    /**
     * Follows the same flow as showDrugDialog, using the effect popup and effectAdapter.
     */
    private void showEffectDialog(FlyRecordInfo.FlyEffectListBean flyEffectListBean, boolean isEdit, int position) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(new PopupFlyAddEffect(this,
                        flyEffectListBean,
                        isEdit,
                        new BaseCenterPopup.SaveCallback<FlyRecordInfo.FlyEffectListBean>() {
                            @Override
                            public void onAdd(FlyRecordInfo.FlyEffectListBean item) {
                                if (isEdit) {
                                    effectAdapter.setItem(item, position);
                                } else {
                                    effectAdapter.insertItem(item, position);
                                }
                            }

                            @Override
                            public void onEdit(FlyRecordInfo.FlyEffectListBean item) {
                                effectAdapter.removeItemAt(position);
                            }
                        }).show());
    }

    /**
     * Checks the fields in order: date order, address, crop plus its text for crop 1000000,
     * temperature, wind speed, air pressure, and at least one purpose plus its text when 299 is
     * picked. The first failure shows a toast and returns before canSubmit is touched. The device
     * and flight parameters are optional.
     */
    public void setOnClickBySubmit(View view) {
        String startTime = binding.tvStartTime.getText().toString().trim();
        String endTime = binding.tvEndTime.getText().toString().trim();
        // A zero time is appended to both dates so they compare as whole days. A negative result
        // from getDaysBetween is rejected, and equal dates give 0 and pass.
        String endTimeEnd = endTime + " 00:00:00";
        String startTimeEnd = startTime + " 00:00:00";

        long days = DateUtils.getDaysBetween(endTimeEnd, startTimeEnd);
        if (days < 0) {
            ToastUtils.showShortToast(this, "开始时间要小于结束时间");
            return;
        }

        String address = binding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShortToast(this, "请填写飞防地址");
            return;
        }

        Crop crop = (Crop) binding.tvCrop.getTag();
        if (crop == null) {
            ToastUtils.showShortToast(this, "请选择飞防作物");
            return;
        }

        // The typed text is kept only for crop 1000000. For any other crop it is sent empty, even
        // if the hidden field still holds text.
        String cropOther = binding.etCropOther.getText().toString().trim();
        if (crop.getCropID() == 1000000) {
            if (TextUtils.isEmpty(cropOther)) {
                ToastUtils.showShortToast(this, "请填其它作物");
                return;
            }
        } else {
            cropOther = "";
        }

        String temperature = binding.etTemperature.getText().toString().trim();
        if (TextUtils.isEmpty(temperature)) {
            ToastUtils.showShortToast(this, "请填写气温");
            return;
        }

        String windSpeed = binding.etWindSpeed.getText().toString().trim();
        if (TextUtils.isEmpty(windSpeed)) {
            ToastUtils.showShortToast(this, "请填写风速");
            return;
        }

        String airPressure = binding.etAirPressure.getText().toString().trim();
        if (TextUtils.isEmpty(airPressure)) {
            ToastUtils.showShortToast(this, "请填写气压");
            return;
        }

        CategoryCodes code = (CategoryCodes) binding.tvFlyType.getTag();
        String flyDeviceOther = binding.etFlyDeviceOther.getText().toString().trim();

        String speed = binding.etSpeed.getText().toString().trim();
        String height = binding.etHeight.getText().toString().trim();
        String lineSpacing = binding.etLineSpacing.getText().toString().trim();
        String waterVolume = binding.etWaterVolume.getText().toString().trim();

        List<CategoryCodes> labels = binding.labelsFlyPurpose.getSelectLabelDatas();
        if (labels == null || labels.size() <= 0) {
            ToastUtils.showShortToast(this, "请选择飞防目的");
            return;
        }

        // isContains records whether 299 is among the selected purposes, so the free text is sent
        // empty when it is not.
        boolean isContains = false;
        String flyPurposeOther = binding.etFlyGoalOther.getText().toString().trim();
        for (CategoryCodes codes : labels) {
            if (codes.getCodeID() == 299) {
                isContains = true;
            }
            if (codes.getCodeID() == 299 && TextUtils.isEmpty(flyPurposeOther)) {//其它
                ToastUtils.showShortToast(this, "请填写飞防的其它目的");
                return;
            }
        }

        if (!isContains) {
            flyPurposeOther = "";
        }

        // Each list is sent as a JSON array string, so an empty list gives "[]".
        String drugDetailJson = JSON.toJSONString(drugAdapter.getItems());
        String effectJson = JSON.toJSONString(effectAdapter.getItems());

        // canSubmit is cleared before any network work, so a second tap is ignored. It is set back
        // to true by onGeocodeFailed and by each failing branch of submitRecord.
        if (!canSubmit) {
            return;
        }
        canSubmit = false;

        // The dialog stays up across both geocoding steps and the post. onGeocodeFailed and the
        // callbacks in submitRecord close it.
        showSubmitDialog();

        //提交参数，先获取地址的经纬度
        submitParams = new HashMap<>();

        // submitParams is a new map on each submit, so entries from an earlier failed attempt do
        // not carry over. The GeoCoder listener and submitRecord add to this same map.
        submitParams.put("PhoneDeviceID", User.getInstance().getDeviceID());
        submitParams.put("UserType", 0);
        submitParams.put("OrderGuid", orderGuid);

        submitParams.put("FlyAddress", address);
        submitParams.put("Province", province);
        submitParams.put("City", city);
        submitParams.put("County", county);
        // The reverse-geocode result replaces these coordinates and the region names above before
        // the post.
        submitParams.put("FFLongitude", longitude);
        submitParams.put("FFLatitude", latitude);

        submitParams.put("CropID", crop.getCropID());
        submitParams.put("CropOther", cropOther);//其它
        submitParams.put("AirTemperature", temperature);
        submitParams.put("WindSpeed", windSpeed);
        submitParams.put("Pressure", airPressure);
        // Having no device chosen is sent as 0, while the device text is sent as typed for any
        // device.
        submitParams.put("FlyDevice", code != null ? code.getCodeID() : 0);
        submitParams.put("FlyDeviceOther", flyDeviceOther);//其它
        submitParams.put("FlySpeed", speed);
        submitParams.put("FlyHigh", height);
        submitParams.put("FlySpace", lineSpacing);
        submitParams.put("AreaWater", waterVolume);

        // Purpose codes and names are joined with commas in label order, and the trailing comma is
        // cut off; for example, codes 201 and 299 give "201,299". The purpose list was checked as
        // non-empty above.
        StringBuilder sbCodes = new StringBuilder();
        StringBuilder sbNames = new StringBuilder();
        for (CategoryCodes codes : labels) {
            sbCodes.append(codes.getCodeID()).append(",");
            sbNames.append(codes.getName()).append(",");
        }
        submitParams.put("FlyGoal", sbCodes.length() > 0 ? sbCodes.subSequence(0, sbCodes.length() - 1) : "");
        submitParams.put("FlyGoalCh", sbNames.length() > 0 ? sbNames.subSequence(0, sbNames.length() - 1) : "");
        submitParams.put("FlyGoalOther", flyPurposeOther);//其它

        submitParams.put("FlyDrugDetail", drugDetailJson);
        submitParams.put("FlyEffectDetail", effectJson);

        submitParams.put("FlyStartTime", startTime);
        submitParams.put("FlyEndTime", endTime);

        // Starts the forward geocode of the typed address with an empty city. The post happens
        // later, in the listener, not here.
        geoCoder.geocode(new GeoCodeOption().city("").address(address));
    }

    /**
     * Fetches the crop names. A positive cropId selects the matching crop, while 0 selects the
     * first crop and shows or hides its free-text field. A positive cropId with no match leaves
     * tvCrop without a tag, so submit will ask for a crop, and failures are only logged, leaving
     * cropList null.
     */
    private void loadCrops(int cropId) {
        Map<String, Object> map = new HashMap<>();

        String versionCode = "20210107";
        map.put("VersionCode", versionCode);

        WebService.get().post(this, "FeiFangService.svc/GetCropNameList", map, new GsonResponseHandler<MainListObj<Crop>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<Crop> response) {
                if (response != null) {
                    cropList = response.getItems();

                    if (cropList != null && cropList.size() > 0) {
                        if (cropId > 0) {
                            for (Crop crop : cropList) {
                                if (crop.getCropID() == cropId) {
                                    binding.tvCrop.setText(crop.getCropName());
                                    binding.tvCrop.setTag(crop);
                                    break;
                                }
                            }
                        } else {
                            Crop crop = cropList.get(0);
                            binding.tvCrop.setText(crop.getCropName());
                            binding.tvCrop.setTag(crop);

                            if (crop.getCropID() == 1000000) {//其它
                                binding.layoutCropOther.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutCropOther.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the purpose labels for category 200 and, for a saved record, reselects them. A flyGoal
     * such as "201,299" is split into ids, a single id without a comma is parsed alone, and each
     * label whose code is among those ids has its position passed to setSelects.
     */
    private void loadGoals(String flyGoal) {
        Map<String, Object> map = new HashMap<>();
        map.put("CategoryID", "200");
        WebService.get().post(this, "FeiFangService.svc/GetCategoryCodes", map, new GsonResponseHandler<MainListObj<CategoryCodes>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<CategoryCodes> response) {
                if (response != null) {
                    List<CategoryCodes> list = response.getItems();
                    if (list != null && list.size() > 0) {
                        binding.labelsFlyPurpose.setLabels(list, new LabelsView.LabelTextProvider<CategoryCodes>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, CategoryCodes data) {
                                return data.getName();
                            }
                        });

                        if (!TextUtils.isEmpty(flyGoal)) {
                            List<Integer> selectedIds = new ArrayList<>();
                            if (flyGoal.contains(",")) {
                                List<String> ids = Arrays.asList(flyGoal.split(","));
                                if (ids.size() > 0) {
                                    for (String id : ids) {
                                        selectedIds.add(Integer.valueOf(id));
                                    }
                                }
                            } else {
                                selectedIds.add(Integer.valueOf(flyGoal));
                            }

                            if (selectedIds.size() > 0) {
                                List<Integer> selectedPos = new ArrayList<>();

                                for (CategoryCodes code : list) {
                                    int position = list.indexOf(code);
                                    if (selectedIds.contains(code.getCodeID())) {
                                        selectedPos.add(position);
                                    }
                                }

                                binding.labelsFlyPurpose.setSelects(selectedPos);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the device models for category 800 into flyDeviceList. A positive flyDeviceId
     * preselects the matching model and shows or hides the free-text field for 899. With 0, as for
     * a new record, nothing is preselected.
     */
    private void loadFlyDevices(int flyDeviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("CategoryID", "800");
        WebService.get().post(this, "FeiFangService.svc/GetCategoryCodes", map, new GsonResponseHandler<MainListObj<CategoryCodes>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<CategoryCodes> response) {
                if (response != null) {
                    List<CategoryCodes> list = response.getItems();

                    flyDeviceList = list;

                    if (flyDeviceId > 0 && flyDeviceList != null && flyDeviceList.size() > 0) {
                        for (CategoryCodes code : flyDeviceList) {
                            if (flyDeviceId == code.getCodeID()) {
                                binding.tvFlyType.setText(code.getName());
                                binding.tvFlyType.setTag(code);

                                if (code.getCodeID() == 899) {//其它
                                    binding.layoutFlyDeviceOther.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutFlyDeviceOther.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The edit-mode loader uses orderGuid, not flyRecordId, as its key. With an empty orderGuid it
     * returns before any request, and the form keeps its defaults with no option lists loaded.
     */
    private void loadRecord() {
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }

        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("OrderGuid", orderGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("UserType", 0);

        WebService.get().post(this, "FeiFangService.svc/GetFlyerFlyRecordInfoByOrderid", params, new GsonResponseHandler<FlyRecordInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure only closes the dialog, so the form stays unfilled and loadDropdowns
                // is never reached.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, FlyRecordInfo response) {
                dismissLoadingDialog();
                if (response != null) {
                    fillRecord(response);
                }
            }
        });
    }

    /**
     * Copies a saved record into the form and the state fields. The crop, device and purpose lists
     * are not loaded yet, so only their free-text fields are opened here and the saved ids go to
     * loadDropdowns at the end. A record with an empty FlyRecordID is ignored entirely.
     */
    private void fillRecord(FlyRecordInfo record) {
        if (!TextUtils.isEmpty(record.getFlyRecordID())) {
            binding.tvStartTime.setText(record.getFlyStartTime());
            binding.tvEndTime.setText(record.getFlyEndTime());
            binding.etAddress.setText(record.getFlyAddress());

            province = record.getProvince();
            city = record.getCity();
            county = record.getCounty();
            latitude = record.getFFLatitude();
            longitude = record.getFFLongitude();

            int cropID = record.getCropID();
            if (cropID == 1000000) {//其它
                binding.layoutCropOther.setVisibility(View.VISIBLE);
                binding.etCropOther.setText(record.getCropOther());
            }

            // Numbers pass through formatDecimalFloor2 before display, and the decimal watchers
            // also see the resulting text.
            binding.etTemperature.setText(CommonUtils.formatDecimalFloor2(record.getAirTemperature()));
            binding.etWindSpeed.setText(CommonUtils.formatDecimalFloor2(record.getWindSpeed()));
            binding.etAirPressure.setText(CommonUtils.formatDecimalFloor2(record.getPressure()));

            int flyDevice = record.getFlyDevice();
            if (flyDevice == 899) {//其它
                binding.layoutFlyDeviceOther.setVisibility(View.VISIBLE);
                binding.etFlyDeviceOther.setText(record.getFlyDeviceOther());
            }

            binding.etSpeed.setText(CommonUtils.formatDecimalFloor2(record.getFlySpeed()));
            binding.etHeight.setText(CommonUtils.formatDecimalFloor2(record.getFlyHigh()));
            binding.etLineSpacing.setText(CommonUtils.formatDecimalFloor2(record.getFlySpace()));
            binding.etWaterVolume.setText(CommonUtils.formatDecimalFloor2(record.getAreaWater()));

            String flyGoal = record.getFlyGoal();
            if (!TextUtils.isEmpty(flyGoal)) {
                List<String> ids = Arrays.asList(flyGoal.split(","));
                // The saved purposes are a comma-joined id string, so each id is compared as text
                // with "299".
                if (ids.contains(String.valueOf(299))) {//其它
                    binding.layoutEditLabel.setVisibility(View.VISIBLE);
                    binding.etFlyGoalOther.setText(record.getFlyGoalOther());
                }
            }

            MainListObj<FlyRecordInfo.FlyDrugListBean> flyDrugList = record.getFlyDrugList();
            if (flyDrugList != null) {
                List<FlyRecordInfo.FlyDrugListBean> list = flyDrugList.getItems();
                if (list != null && list.size() > 0) {
                    // Only a non-empty list replaces the adapter contents, so an empty saved list
                    // leaves the adapter as it was.
                    drugAdapter.replaceItems(list);
                }
            }

            MainListObj<FlyRecordInfo.FlyEffectListBean> flyEffectList = record.getFlyEffectList();
            if (flyEffectList != null) {
                List<FlyRecordInfo.FlyEffectListBean> list = flyEffectList.getItems();
                if (list != null && list.size() > 0) {
                    effectAdapter.replaceItems(list);
                }
            }

            // Runs last, after the form is filled, so the option lists can preselect the saved
            // crop, device and purposes.
            loadDropdowns(cropID, flyDevice, flyGoal);
        }
    }

    /**
     * Fires the three option requests together. Each callback updates only its own view, so they
     * may finish in any order.
     */
    private void loadDropdowns(int cropID, int flyDevice, String flyGoal) {
        loadCrops(cropID);

        loadFlyDevices(flyDevice);

        loadGoals(flyGoal);
    }

    /**
     * Fetches the current weather for the stored coordinates and fills temperature, wind speed and
     * pressure from the first entry. It is called only for new records, so an edited record keeps
     * its saved values. Failures are only logged, and the fields stay empty for the user to fill.
     */
    private void loadWeather() {
        Map<String, Object> map = new HashMap<>();
        map.put("lng", longitude);
        map.put("lat", latitude);

        WebService.get().post("WeatherService.svc/GetHeFengNewest", map, new GsonResponseHandler<WeatherNewest>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, WeatherNewest response) {
                if (response != null) {
                    MainListObj<Weather> data = response.getLatest();

                    if (data != null) {
                        List<Weather> list = data.getItems();
                        if (list != null && list.size() > 0) {

                            Weather weather = list.get(0);

                            //设置参数
                            binding.etTemperature.setText(String.valueOf(weather.getTemperature()));
                            // Wind speed is set as returned, while temperature and pressure are
                            // converted with String.valueOf.
                            binding.etWindSpeed.setText(weather.getWindSpeed());
                            binding.etAirPressure.setText(String.valueOf(weather.getPres()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Filled by setOnClickBySubmit, amended by the GeoCoder listener and read by submitRecord. It
     * is null until the first submit.
     */
    private Map<String, Object> submitParams;

    /**
     * Posts the assembled map. With a flyRecordId it adds FlyRecordID and calls the update
     * endpoint; otherwise it calls the add endpoint. Success finishes the screen and posts
     * "fly_record_detail_update" on EventBus, and every other outcome sets canSubmit back to true
     * so the user can retry.
     */
    private void submitRecord() {
        String url;

        if (!TextUtils.isEmpty(flyRecordId)) {
            submitParams.put("FlyRecordID", flyRecordId);

            url = "FeiFangService.svc/UpdateFlyerFlyRecord";
        } else {
            url = "FeiFangService.svc/AddFlyerFlyRecord";
        }

        WebService.get().post(this, url, submitParams, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                canSubmit = true;
                ToastUtils.showShortToast(FlyAddRecordActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response != null) {
                    if (response.isSuccess()) {
                        finish();
                        //发布消息，通知飞防记录详情页面刷新数据
                        EventBus.getDefault().post(new MessageEvent("fly_record_detail_update", null));
                    } else {
                        canSubmit = true;
                    }
                    // The server's status text is shown both when it accepts and when it refuses
                    // the record.
                    ToastUtils.showShortToast(FlyAddRecordActivity.this, response.getStatusText());
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(FlyAddRecordActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Shared by both geocoding failures. It re-enables submitting and closes the dialog opened in
     * setOnClickBySubmit, without posting anything.
     */
    private void onGeocodeFailed() {
        canSubmit = true;
        dismissLoadingDialog();
        ToastUtils.showShortToast(FlyAddRecordActivity.this, "地址解析失败，请重新填写");
    }
}
