/*
 * Collects a crop-spraying demand form, checks it, and posts it to a FeiFangService endpoint as a
 * new order or as an update to a stored draft. On start the views are wired up and the fields
 * reset to today's date and the last known location. A stored draft for this device is then
 * fetched and may prefill the form before the crop list and goal labels load. Saving checks login,
 * validates the fields and builds formParams, then geocodes the typed address and reverse-geocodes
 * the resulting point; only the reverse result calls submitOrder. The canSubmit flag is cleared
 * while a save is in flight and set again on each failure path, and a separate request fills an ad
 * banner.
 */
package com.lanroza.cloudeye.fly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityFlyDemandReleaseBinding;
import com.lanroza.cloudeye.crop.model.Crop;
import com.lanroza.cloudeye.fly.models.CategoryCodes;
import com.lanroza.cloudeye.fly.models.FeiFangOrderInfoTemp;
import com.lanroza.cloudeye.location.LocationPicker;
import com.lanroza.cloudeye.location.OnLocationSelectedListener;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * Registered under this route so ARouter can open the screen by path.
 */
@Route(path = "/activity/fly/FlyDemandReleaseActivity")
public class FlyDemandReleaseActivity extends FlyBaseActivity<ActivityFlyDemandReleaseBinding> {

    /**
     * Crops offered by the crop picker; stays null until GetCropNameList answers, so
     * setOnClickByCrop does nothing before then.
     */
    private List<Crop> cropList;
    /**
     * The region parts come from the cached location or the location picker and go into
     * formParams, but reverse geocoding replaces them before the request is sent. tempOrderGuid is
     * non-empty only after a stored draft was found, and it makes submitOrder choose update over
     * create.
     */
    private String province = "", city = "", county = "", tempOrderGuid = "";
    private double longitude, latitude;
    /**
     * Created in initViews and released in onDestroy; its listener drives the second half of the
     * save flow.
     */
    private GeoCoder geoCoder = null;
    /**
     * Tag of the save view that was tapped; "1" makes submitOrder always create, then delete the
     * draft and open the order list.
     */
    private String dataStatus = "";
    /**
     * Built by setOnClickBySave and completed by the reverse-geocode callback before submitOrder
     * posts it, so it is shared across those asynchronous steps.
     */
    private Map<String, Object> formParams;
    /**
     * Remembers which save view was tapped when login was required, so onActivityResult can replay
     * the same save with the same tag.
     */
    private View pendingSaveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // geoCoder is assigned in initViews, so this expects initViews to have run before the
        // activity is destroyed.
        geoCoder.destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_demand_release;
    }

    @Override
    protected void initViews() {
        // Exposes this activity to the layout binding, which is how the public View-taking methods
        // below are reached from the layout.
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        // The listener must be set before any geocode call, because save results arrive only
        // through it.
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

        // Each editable field shares focusClickListener, and onPause turns focusability off for
        // the same six fields.
        binding.etOtherGoal.setOnClickListener(focusClickListener);
        binding.etAddress.setOnClickListener(focusClickListener);
        binding.etArea.setOnClickListener(focusClickListener);
        binding.etContacts.setOnClickListener(focusClickListener);
        binding.etPhone.setOnClickListener(focusClickListener);
        binding.etSinglePrice.setOnClickListener(focusClickListener);

        // When checked, agreement pricing hides the computed total and shows the agreement text
        // instead; setOnClickBySave also stops requiring a unit price.
        binding.cbAgreementPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tvAgreementPrice.setVisibility(View.VISIBLE);
                    binding.tvTotalPrice.setVisibility(View.GONE);
                } else {
                    binding.tvAgreementPrice.setVisibility(View.GONE);
                    binding.tvTotalPrice.setVisibility(View.VISIBLE);
                }

            }
        });

        // Normalises the area text and recomputes the total on every change.
        binding.etArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                String trim = String.valueOf(s);
                // A lone "." becomes "0." with the cursor after it, and a leading "00" collapses
                // to "0". setText re-enters this watcher, but the new text matches neither case,
                // so the recursion stops after one pass.
                if (trim.equals(".")) {
                    binding.etArea.setText("0.");
                    binding.etArea.setSelection(2);
                } else if (trim.startsWith("00")) {
                    binding.etArea.setText("0");
                    binding.etArea.setSelection(1);
                }

                String area = binding.etArea.getText().toString().trim();
                String price = binding.etSinglePrice.getText().toString().trim();
                // The total is shown only when both fields are non-empty. For example, area "12.5"
                // and price "8" pass 100.0 to formatDecimalFloor2. Clearing either field blanks
                // the total.
                if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(price)) {
                    double areaValue = Double.parseDouble(area);
                    double priceValue = Double.parseDouble(price);
                    binding.tvTotalPrice.setText(CommonUtils.formatDecimalFloor2(areaValue * priceValue));
                } else {
                    binding.tvTotalPrice.setText("");
                }
            }
        });
        // Mirrors the area watcher: "." becomes "0." and "00…" becomes "0", then the product of
        // area and price is recomputed.
        binding.etSinglePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                String trim = String.valueOf(s);
                if (trim.equals(".")) {
                    binding.etSinglePrice.setText("0.");
                    binding.etSinglePrice.setSelection(2);
                } else if (trim.startsWith("00")) {
                    binding.etSinglePrice.setText("0");
                    binding.etSinglePrice.setSelection(1);
                }

                String area = binding.etArea.getText().toString().trim();
                String price = binding.etSinglePrice.getText().toString().trim();
                if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(price)) {
                    double areaValue = Double.parseDouble(area);
                    double priceValue = Double.parseDouble(price);
                    binding.tvTotalPrice.setText(CommonUtils.formatDecimalFloor2(areaValue * priceValue));
                } else {
                    binding.tvTotalPrice.setText("");
                }
            }
        });

        // Shows the extra free-text goal field only while label code 299 is selected; other codes
        // leave its visibility unchanged.
        binding.labelsGoal.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (data instanceof CategoryCodes) {
                    CategoryCodes categoryCodes = (CategoryCodes) data;
                    // code 299 is the "other" goal, which needs the extra input
                    if(categoryCodes.getCodeID() == 299){
                        if(isSelect){
                            binding.layoutOtherGoal.setVisibility(View.VISIBLE);
                        }else{
                            binding.layoutOtherGoal.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });

        // The watchers are attached before this call, so clearing area and price here also blanks
        // the total.
        initData(null);

        // Runs after initData so a stored draft can overwrite the reset values; the crop list and
        // goal labels are loaded only from its callback.
        loadTempOrder();

        loadDescription();

        // Loaded independently of the form; the banner stays hidden when no ads come back.
        loadTradeAds();

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // All six input fields lose focusability whenever the screen is paused.
        binding.etOtherGoal.setFocusable(false);
        binding.etAddress.setFocusable(false);
        binding.etArea.setFocusable(false);
        binding.etContacts.setFocusable(false);
        binding.etPhone.setFocusable(false);
        binding.etSinglePrice.setFocusable(false);
    }

    /**
     * Resets the form: both dates to today, address and region from the cached location when one
     * exists, the goal label state, the text fields and the agreement checkbox. The View parameter
     * lets the layout call it directly; initViews passes null.
     */
    public void initData(View view) {

        String currentDate = DateUtils.getCurrentDate();
        binding.tvStartTime.setText(currentDate);
        binding.tvEndTime.setText(currentDate);

        // With no cached location, the address field and the region and coordinate fields keep
        // their previous values.
        Location tcLocation = LocationUtil.getInstance().getLoc();
        if (null != tcLocation) {
            String address = tcLocation.getAddress();
            binding.etAddress.setText(address);
            province = tcLocation.getProvince();
            city = tcLocation.getCity();
            county = tcLocation.getCounty();
            latitude = tcLocation.getLat();
            longitude = tcLocation.getLng();
        }

        binding.labelsGoal.setCompulsorys(new ArrayList());

        binding.etOtherGoal.setText("");
        binding.etArea.setText("");
        binding.etContacts.setText("");
        binding.etPhone.setText("");
        binding.etSinglePrice.setText("");

        binding.cbAgreementPrice.setChecked(false);
    }

    public void setOnClickByFlyRecord(View view) {
        ARouter.getInstance().build("/activity/fly/FlyDemandOrderListActivity").navigation();
    }

    /**
     * Does nothing until cropList has loaded and is non-empty.
     */
    public void setOnClickByCrop(View view) {
        if (cropList != null && cropList.size() > 0) {
            new MaterialDialog.Builder(this)
                    .title("选择飞防作物")
                    .items(cropList)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // A negative index means no row was chosen; returning false keeps the
                            // dialog open either way.
                            if (which < 0) {
                                return false;
                            }
                            Crop crop = cropList.get(which);
                            // The choice takes effect as soon as a row is tapped: the text for
                            // display and the Crop object as the tag, which setOnClickBySave reads
                            // back.
                            binding.tvCrop.setText(text);
                            binding.tvCrop.setTag(crop);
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
                        // With autoDismiss off, both buttons only dismiss the dialog; whatever
                        // onSelection applied stays in place.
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
     * Shows a date-only picker for the tapped view. The picked date is written into the view
     * handed to show(), so one method can serve both the start and end date fields.
     */
    public void showTimePicker(View view) {
        Context context = view.getContext();
        Resources res = context.getResources();

        Calendar selectedDate = Calendar.getInstance();

        // The selectable range begins at the current moment, so earlier days cannot be picked.
        Calendar startCalendar = Calendar.getInstance();

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(2100, 12, 31);

        new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Produces the "yyyy-MM-dd" shape that setOnClickBySave later extends with "
                // 00:00:00".
                String selectedTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(selectedTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleColor(res.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(res.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(res.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(selectedDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startCalendar, endCalendar)
                .isDialog(false)
                .build()
                .show(view);
    }

    /**
     * Opens the location picker. If a POI with a non-empty address comes back, its address, region
     * and coordinates are copied into the form state. A null POI or a blank address leaves
     * everything as it was.
     */
    public void setOnClickByLocation(View view) {
        LocationPicker.of(this)
                .toRequest()
                .setListener(new OnLocationSelectedListener() {
                    @Override
                    public void onLocationSelected(Poi poi) {
                        if (poi != null) {
                            String location = poi.getAddress();
                            if (!TextUtils.isEmpty(location)) {
                                binding.etAddress.setText(location);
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
     * Request code 10000 matches the login launch in setOnClickBySave. A successful login replays
     * the save with the stored view; any other result leaves the save undone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            setOnClickBySave(pendingSaveView);
        }
    }

    /**
     * Checks run in this order: login first, so the tapped view is remembered; then the in-flight
     * flag; then the fields in screen order. Each failing check shows a toast and returns before
     * any request starts.
     */
    public void setOnClickBySave(View view) {
        if (!User.getInstance().hasUserGuid()) {
            pendingSaveView = view;
            ARouter.getInstance().build("/activity/LoginActivity").withBoolean("is_result", true).navigation(FlyDemandReleaseActivity.this, 10000);
            return;
        }
        // canSubmit is false while an earlier save is still in flight.
        if (!canSubmit) {
            return;
        }
        // The tag must be a String; it is read before validation, so a replay after login uses the
        // same value.
        dataStatus = (String) view.getTag();
        Crop crop = (Crop) binding.tvCrop.getTag();
        if (crop == null) {
            ToastUtils.showShortToast(FlyDemandReleaseActivity.this, "请选择飞防作物");
            return;
        }
        List selectCategoryCodes = binding.labelsGoal.getSelectLabelDatas();
        // At least one goal label must be selected; otherwise only the final toast runs.
        if (selectCategoryCodes != null && selectCategoryCodes.size() > 0) {
            boolean containsKey = false;
            String otherGoal = binding.etOtherGoal.getText().toString().trim();
            for (Object obj : selectCategoryCodes) {
                CategoryCodes categoryCodes = (CategoryCodes) obj;
                // Selecting code 299 requires non-empty other-goal text; without 299 the text
                // field is ignored.
                if (categoryCodes.getCodeID() == 299) {
                    containsKey = true;
                }
                if (categoryCodes.getCodeID() == 299) {
                    if(TextUtils.isEmpty(otherGoal)){
                        ToastUtils.showShortToast(this, "请填写飞防的其它目的");
                        return;
                    }
                }
            }
            // Clears the other-goal text when 299 is not selected, so leftover input is not sent.
            if (!containsKey) {
                otherGoal = "";
            }

            String startTime = binding.tvStartTime.getText().toString().trim();
            String endTime = binding.tvEndTime.getText().toString().trim();

            // Both dates are padded to midnight before getDaysBetween compares them. Only a
            // negative result is rejected, so a result of zero passes.
            String startTimeFormat = startTime + " 00:00:00";
            String endTimeFormat = endTime + " 00:00:00";

            long timeDifference = DateUtils.getDaysBetween(endTimeFormat, startTimeFormat);
            if (timeDifference < 0) {
                ToastUtils.showShortToast(this, "开始时间要小于结束时间");
                return;
            }
            String address = binding.etAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShortToast(this, "请填写地址");
                return;
            }
            boolean isAgreement = binding.cbAgreementPrice.isChecked();
            String area = binding.etArea.getText().toString().trim();
            if (TextUtils.isEmpty(area)) {
                ToastUtils.showShortToast(this, "请填写面积");
                return;
            }

            String price = binding.etSinglePrice.getText().toString().trim();
            // A unit price is required unless agreement pricing is checked.
            if (TextUtils.isEmpty(price) && !isAgreement) {
                ToastUtils.showShortToast(this, "请填写单价");
                return;
            }

            // The total is recomputed from the fields rather than read from tvTotalPrice; for
            // example, area 3 and price 15 give 45.0 for formatDecimalFloor2. With agreement
            // pricing it stays empty.
            String totalPrice = "";
            if(!isAgreement){
                double areaValue = Double.parseDouble(area);
                double priceValue = Double.parseDouble(price);
                totalPrice = CommonUtils.formatDecimalFloor2(areaValue * priceValue);
            }

            String linkman = binding.etContacts.getText().toString().trim();
            if (TextUtils.isEmpty(linkman)) {
                ToastUtils.showShortToast(this, "请填写联系人");
                return;
            }
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast(this, "请填写手机号");
                return;
            }
            // An empty phone and a malformed one get separate messages.
            if (!CommonUtils.isPhoneNumber(phone)) {
                ToastUtils.showShortToast(this, "请填写正确的手机号");
                return;
            }

            // From here until a callback resets it, further taps return early at the canSubmit
            // check.
            canSubmit = false;
            showLoadingDialog(getString(R.string.str_submit), true);

            formParams = new HashMap();
            formParams.put("PhoneDeviceID", User.getInstance().getDeviceID());
            formParams.put("CropID", crop.getCropID());
            formParams.put("CropOther", "");

            // Selected codes and names are joined with trailing commas, and the last comma is then
            // cut, so codes 201 and 299 become "201,299".
            StringBuilder ff_goal = new StringBuilder();
            StringBuilder ff_goal_tx = new StringBuilder();
            for (Object obj : selectCategoryCodes) {
                CategoryCodes categoryCodes = (CategoryCodes) obj;
                ff_goal.append(categoryCodes.getCodeID());
                ff_goal.append(",");
                ff_goal_tx.append(categoryCodes.getName());
                ff_goal_tx.append(",");
            }

            formParams.put("FFGoal", ff_goal.length() > 0 ? ff_goal.subSequence(0, ff_goal.length() - 1) : "");
            formParams.put("FFGoalCh", ff_goal_tx.length() > 0 ? ff_goal_tx.subSequence(0, ff_goal_tx.length() - 1) : "");
            formParams.put("FFGoalOther", otherGoal);
            formParams.put("FFStartTime", startTime);
            formParams.put("FFEndTime", endTime);
            formParams.put("FFAddress", address);
            // The region and coordinates here come from the cached location or the picker; the
            // reverse-geocode callback replaces all five entries before submitting.
            formParams.put("Province", province);
            formParams.put("City", city);
            formParams.put("County", county);
            formParams.put("FFLongitude", longitude);
            formParams.put("FFLatitude", latitude);
            formParams.put("Area", area);

            // Agreement pricing sends empty prices with PriceType 2; otherwise the typed price and
            // computed total go out with PriceType 1.
            if(isAgreement){
                formParams.put("SinglePrice", "");
                formParams.put("TotalPrice", "");
            }else{
                formParams.put("SinglePrice", price);
                formParams.put("TotalPrice", totalPrice);
            }

            formParams.put("Contacts", linkman);
            formParams.put("ContactsPhone", phone);
            formParams.put("DataStatus", dataStatus);
            formParams.put("PriceType", isAgreement?2:1);

            // Nothing is posted yet. The request is sent only after the address geocodes and
            // reverse-geocodes without error, and a failure at either step re-enables saving.
            geoCoder.geocode(new GeoCodeOption().city("").address(address));

        } else {
            ToastUtils.showShortToast(this, "请选择飞防目的");
        }
    }

    /**
     * Fetches the crop list and preselects the crop with selectedCropID when that ID is positive,
     * otherwise the first crop. If a positive ID matches no crop, tvCrop keeps its previous text
     * and tag.
     */
    private void loadCropList(final int selectedCropID) {
        Map<String, Object> params = new HashMap<>();
        params.put("VersionCode", "20210107");
        WebService.get().post(this, "FeiFangService.svc/GetCropNameList", params, new GsonResponseHandler<MainListObj<Crop>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<Crop> response) {
                handleCropList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failures are only logged; cropList is left unchanged, so the crop picker stays
                // unavailable if the list never loaded.
                logMessage(error_msg);
            }

            public void handleCropList(int statusCode, MainListObj<Crop> response) {
                if (null != response) {
                    cropList = response.getItems();
                    if (cropList != null && cropList.size() > 0) {
                        if (selectedCropID > 0) {
                            for (Crop crop : cropList) {
                                if (crop.getCropID() == selectedCropID) {
                                    binding.tvCrop.setText(crop.getCropName());
                                    binding.tvCrop.setTag(crop);
                                    break;
                                }
                            }
                        } else {
                            Crop crop = cropList.get(0);
                            binding.tvCrop.setText(crop.getCropName());
                            binding.tvCrop.setTag(crop);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads goal labels for category 200 and preselects those whose codes appear in
     * selectedCodeID, a comma-separated list of integer codes.
     */
    private void loadCategoryCodes(final String selectedCodeID) {
        Map<String, Object> params = new HashMap<>();
        params.put("CategoryID", "200");
        WebService.get().post(this, "FeiFangService.svc/GetCategoryCodes", params, new GsonResponseHandler<MainListObj<CategoryCodes>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CategoryCodes> response) {
                handleCategoryCodes(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleCategoryCodes(int statusCode, MainListObj<CategoryCodes> response) {
                if (null != response) {
                    List<CategoryCodes> categoryCodes = response.getItems();
                    if (categoryCodes != null && categoryCodes.size() > 0) {
                        binding.labelsGoal.setLabels(categoryCodes, new LabelsView.LabelTextProvider<CategoryCodes>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, CategoryCodes data) {
                                return data.getName();
                            }
                        });
                        if (!TextUtils.isEmpty(selectedCodeID)) {
                            List<Integer> stringList = new ArrayList<>();
                            // "201,299" splits into 201 and 299, while a value without a comma,
                            // such as "299", is parsed whole. Each piece goes through
                            // Integer.valueOf, which throws NumberFormatException on non-numeric
                            // text.
                            if (selectedCodeID.contains(",")) {
                                List<String> codeIds = Arrays.asList(selectedCodeID.split(","));
                                if (codeIds.size() > 0) {
                                    for (String codeId : codeIds) {
                                        stringList.add(Integer.valueOf(codeId));
                                    }
                                }
                            } else {
                                stringList.add(Integer.valueOf(selectedCodeID));
                            }
                            if (stringList.size() > 0) {
                                List<Integer> selects = new ArrayList<>();
                                // Matching codes become label positions; for example, codes [201,
                                // 250, 299] with selection "201,299" give positions 0 and 2.
                                for (CategoryCodes categoryCode : categoryCodes) {
                                    int position = categoryCodes.indexOf(categoryCode);
                                    if (stringList.contains(categoryCode.getCodeID())) {
                                        selects.add(position);
                                    }
                                }
                                binding.labelsGoal.setSelects(selects);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Asks for this device's stored draft. A draft whose DataStatus is 1 only prefills the contact
     * name and phone and clears the address; any other status prefills every field and preselects
     * its crop and goals. No draft, a null response or a failed request all fall back to the
     * default crop and no goals.
     */
    private void loadTempOrder() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(this, "FeiFangService.svc/GetFeiFangOrderInfoTemp", params, new GsonResponseHandler<FeiFangOrderInfoTemp>() {
            @Override
            public void onSuccess(int statusCode, FeiFangOrderInfoTemp response) {
                handleTempOrder(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The loading dialog is closed on every path, so the form stays usable when the
                // draft request fails.
                dismissLoadingDialog();
                loadCropAndCategories(0, null);
            }

            private void handleTempOrder(int statusCode, FeiFangOrderInfoTemp response) {
                dismissLoadingDialog();
                if (null != response) {
                    if (!TextUtils.isEmpty(response.getFFOrderGuid())) {
                        // Kept even for DataStatus 1, so a later save not tagged "1" updates this
                        // draft instead of creating a new order.
                        tempOrderGuid = response.getFFOrderGuid();

                        int dataStatusValue = response.getDataStatus();
                        if (dataStatusValue == 1) {
                            binding.etAddress.setText("");
                            binding.etContacts.setText(response.getContacts());
                            binding.etPhone.setText(response.getContactsPhone());
                            loadCropAndCategories(0, null);
                        } else {
                            ToastUtils.showShortToast(FlyDemandReleaseActivity.this, "已为你显示暂存的数据");
                            binding.etOtherGoal.setText(response.getFFGoalOther());
                            binding.tvStartTime.setText(response.getFFStartTime());
                            binding.tvEndTime.setText(response.getFFEndTime());
                            // Setting area and price fires their watchers, which recompute the
                            // total; the stored total set right after then replaces that value.
                            binding.etArea.setText(CommonUtils.formatDecimalFloor2(response.getArea()));
                            binding.etSinglePrice.setText(CommonUtils.formatDecimalFloor2(response.getSinglePrice()));
                            binding.tvTotalPrice.setText(CommonUtils.formatDecimalFloor2(response.getTotalPrice()));
                            // Only PriceType 2 checks the box; any other value leaves the
                            // unchecked state initData set.
                            if(response.getPriceType() == 2){
                                binding.cbAgreementPrice.setChecked(true);
                            }
                            binding.etContacts.setText(response.getContacts());
                            binding.etPhone.setText(response.getContactsPhone());
                            binding.etAddress.setText(response.getFFAddress());
                            loadCropAndCategories(response.getCropID(), response.getFFGoal());
                        }
                    } else {
                        loadCropAndCategories(0, null);
                    }
                } else {
                    loadCropAndCategories(0, null);
                }
            }
        });
    }

    /**
     * The two requests run independently, and their callbacks may arrive in either order.
     */
    private void loadCropAndCategories(int selectedCropID, String selectedCodeID) {
        loadCropList(selectedCropID);
        loadCategoryCodes(selectedCodeID);
    }

    /**
     * Removes the draft identified by tempOrderGuid; with no GUID there is nothing to delete. The
     * result is only logged.
     */
    private void deleteTempOrder() {
        if (TextUtils.isEmpty(tempOrderGuid)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("FFOrderGuid", tempOrderGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(this, "FeiFangService.svc/DeleteFeiFangOrder", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleDeleteResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleDeleteResult(int statusCode, Submit response) {
                logMessage("");
            }
        });
    }

    /**
     * Picks the endpoint. Tag "1", or no draft GUID, creates a new order; otherwise the draft is
     * updated and its GUID is added to formParams.
     */
    private void submitOrder() {
        String subUrl;
        if (dataStatus.equals("1")) {
            subUrl = "FeiFangService.svc/CreateFeiFangOrder";
        } else if (TextUtils.isEmpty(tempOrderGuid)) {
            subUrl = "FeiFangService.svc/CreateFeiFangOrder";
        } else {
            subUrl = "FeiFangService.svc/UpdateFeiFangOrder";
            formParams.put("FFOrderGuid", tempOrderGuid);
        }

        WebService.get().post(this, subUrl, formParams, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any network failure re-enables saving and shows a generic failure message.
                dismissLoadingDialog();
                canSubmit = true;
                ToastUtils.showShortToast(FlyDemandReleaseActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (null != response) {
                    // The server's status text is shown whether or not it reports success.
                    ToastUtils.showShortToast(FlyDemandReleaseActivity.this, response.getStatusText());
                    if (response.isSuccess()) {
                        // After a successful save tagged "1", the draft is deleted, the screen
                        // closes and the order list opens; other successful saves only close the
                        // screen.
                        if (dataStatus.equals("1")) {
                            deleteTempOrder();
                        }
                        finish();

                        if (dataStatus.equals("1")) {
                            ARouter.getInstance().build("/activity/fly/FlyDemandOrderListActivity").navigation();
                        }
                    } else {
                        // A rejected save re-enables saving so the user can correct the form and
                        // retry.
                        canSubmit = true;
                    }
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(FlyDemandReleaseActivity.this, getString(R.string.str_operation_failure));
                }

            }
        });
    }

    /**
     * Second half of the save flow. The forward result's point is reverse-geocoded, and the
     * reverse result overwrites region and coordinates in formParams before submitOrder runs. A
     * null result or any error code at either step ends in onGeocodeFailed.
     */
    private OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                onGeocodeFailed();
            } else {
                //获取地理编码结果
                com.baidu.mapapi.model.LatLng location = geoCodeResult.getLocation();
                //通过经纬度转换地址信息
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                onGeocodeFailed();
            } else {
                //获取地理编码结果
                ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();
                com.baidu.mapapi.model.LatLng latLng = reverseGeoCodeResult.getLocation();

                // Province, City, County and both coordinates now reflect the typed address rather
                // than the earlier location values.
                formParams.put("Province", addressComponent.province);
                formParams.put("City", addressComponent.city);
                formParams.put("County", addressComponent.district);
                formParams.put("FFLongitude", latLng.longitude);
                formParams.put("FFLatitude", latLng.latitude);

                submitOrder();

            }
        }
    };

    /**
     * Restores canSubmit, closes the submit dialog and asks the user to re-enter the address.
     */
    private void onGeocodeFailed() {
        canSubmit = true;
        dismissLoadingDialog();
        ToastUtils.showShortToast(FlyDemandReleaseActivity.this, "地址解析失败，请重新填写");
    }

    /**
     * Requests trade ads for cropData's crop ID, first page with a page size of 99. A null
     * response or a failure leaves the banner as it is.
     */
    private void loadTradeAds() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("Location", 50);
        params.put("PageSize", 99);
        params.put("PageNumber", 1);
        params.put("LabelList", "");
        params.put("Position", 0);
        WebService.get().post(this, "TradeAdvService.svc/GetTradeAdvPublicList", params, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> response) {
                handleBannerList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleBannerList(int statusCode, MainListObj<TradeAdvPublicList> response) {
                if (null != response) {
                    List<TradeAdvPublicList> bannerList = response.getItems();
                    showBanner(bannerList);
                }
            }
        });
    }

    /**
     * Shows the banner container only for a non-empty list; a null or empty list hides it.
     */
    private void showBanner(List<TradeAdvPublicList> bannerList) {

        if (bannerList != null && bannerList.size() > 0) {
            binding.layoutBanner.setVisibility(View.VISIBLE);

            binding.banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(bannerList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                            bindBannerImage(holder, data, position, size);
                        }

                        public void bindBannerImage(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                            ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());
                        }
                    })
                    .addBannerLifecycleObserver(FlyDemandReleaseActivity.this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(FlyDemandReleaseActivity.this))
                    .setIndicatorSelectedColor(CommonUtils.getThemeColor(FlyDemandReleaseActivity.this))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            handleBannerClick((TradeAdvPublicList) data, position);
                        }

                        private void handleBannerClick(TradeAdvPublicList bannerItem, int position) {
                            // Ignored when CommonUtils.canClick returns false. Otherwise it
                            // navigates only when the item has page info with a positive page
                            // type, passing that info's params and login requirement. Exceptions
                            // from reading or navigating are caught and logged.
                            if (!CommonUtils.canClick()) return;
                            try {
                                PageInfo pageInfo = bannerItem.getPageInfo();
                                if (pageInfo != null) {
                                    int pageType = pageInfo.getPageType();
                                    String params = pageInfo.getParams();
                                    if (pageType > 0) {
                                        PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                                    }
                                }
                            } catch (Exception e) {
                                logMessage("");
                            }
                        }
                    });
        } else {
            binding.layoutBanner.setVisibility(View.GONE);
        }
    }
}
