/*
 * Screen where a user edits their planting profile (crop, variety, acreage and location) and
 * submits it to the server. Opening it loads the saved profile, which fills location and acreage
 * and then loads the crop list. The crop spinner preselects the saved crop, and each crop
 * selection loads that crop's varieties and preselects the saved variety. Submit validates the
 * form, posts it one request at a time behind submitEnabled, and closes the screen on success,
 * sometimes after a points dialog. A sticky event can ask for a web page to open when the screen
 * is destroyed.
 */
package com.lanroza.cloudeye.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityUserInfoBinding;
import com.lanroza.cloudeye.crop.CropListActivity;
import com.lanroza.cloudeye.integral.IntegralCallback;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.location.LocationActivity;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.EventActivityGotoLogin;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements OnGetGeoCoderResultListener {

    /**
     * Created in initViews and destroyed in onDestroy; its geocode results come back to this
     * activity.
     */
    private GeoCoder geoCoder = null;
    /**
     * Profile returned by the server; it stays null until that load succeeds, and while null no
     * crop or variety is preselected.
     */
    private User user;
    /**
     * Place whose coordinates are sent on submit. It is filled from the saved profile, from the
     * location picker's result or from a geocode result, whichever arrives last.
     */
    private Poi selectedPoi;

    /**
     * Public observables so the layout bound through setActivity can read them; submitEnabled is
     * false while an update request is in flight.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);
    public ObservableBoolean fromLogin = new ObservableBoolean(false);
    /**
     * Set together with gotoH5 by the sticky EventActivityGotoLogin event, then read in onDestroy
     * to decide whether to open a web page.
     */
    private PublishActivity publishActivity;
    private boolean gotoH5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {
        // Lets the layout call the click handlers and read the observable flags on this activity.
        binding.setActivity(this);
        /*绑定Toolbar*/
        setupToolbar(binding.toolbar);
        /*创建geo对象*/
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        // Defaults to false when the starter did not pass the flag.
        fromLogin.set(intent.getBooleanExtra("is_login_from", false));
        binding.acreageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text starting with a dot, such as ".", is replaced by "0." with the cursor
                // placed after it. The rewrite fires this method again, but "0." no longer starts
                // with a dot, so it does not repeat.
                if (s.toString().startsWith(".")) {
                    binding.acreageInput.setText("0.");
                    binding.acreageInput.setSelection(2);
                }
            }
        });
        // Shows a loading dialog and prefills the form from the user's saved registration info.
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Release the geocoder before the activity is torn down.
        geoCoder.destroy();
        super.onDestroy();
        // The web page opens only when the event asked for it and carried a page to open.
        if (gotoH5) {
            if (publishActivity != null)
                WebViewActivity.launchFromPublish(this, publishActivity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when opening the location picker.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedPoi = (Poi) data.getSerializableExtra("");
                    // With no place in the result the previous one is kept. Otherwise only the
                    // visible address is set here, and the coordinates stay in selectedPoi.
                    if (selectedPoi != null)
                        binding.locationText.setText(selectedPoi.getAddress());
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventActivityGotoLogin event) {
        this.publishActivity = event.activity;
        this.gotoH5 = event.isGotoH5;
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }


    /*选择作物*/
    public void setOnClickByChoiceCrop(View view) {
        Intent intent = new Intent(UserInfoActivity.this, CropListActivity.class);
        startActivity(intent);
    }

    /*选择位置*/
    public void setOnClickByChoiceLocation(View view) {
        Intent intent = new Intent(view.getContext(), LocationActivity.class);
        // Passes the current coordinates so the picker can start there, or 0 for both when no
        // place is known yet.
        intent.putExtra("latitude", selectedPoi != null ? selectedPoi.getLatitude() : 0);
        intent.putExtra("longitude", selectedPoi != null ? selectedPoi.getLongitude() : 0);
        startActivityForResult(intent, 101);
    }

    public void setOnClickByFinish(View view) {
        finish();
    }

    public void setOnClickByComplete(View view) {
        submit();
    }

    private void loadUserInfo() {
        // The dialog is dismissed in both callbacks of the profile request.
        showDefaultLoadingDialog();
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        WebService.get().post("MobileAccountService.svc/MobileGetUserRegInfo", requestData, new GsonResponseHandler<User>() {
            @Override
            public void onSuccess(int statusCode, User user) {
                handleUserResponse(statusCode, user);
            }

            @SuppressLint("SetTextI18n")
            void handleUserResponse(int statusCode, User user) {
                dismissLoadingDialog();
                if (user != null) {
                    UserInfoActivity.this.user = user;
                    // Creates the place if none exists yet, then overwrites it with the saved
                    // address and coordinates.
                    if (selectedPoi == null) selectedPoi = new Poi();
                    selectedPoi.setAddress(user.getLocation());
                    selectedPoi.setLongitude(user.getLongitude());
                    selectedPoi.setLatitude(user.getLatitude());
                    binding.locationText.setText(user.getLocation());
                    binding.acreageInput.setText(CommonUtils.formatInteger(user.getPlantAcreage()));
                    // The crop list loads only after the profile arrives, so the saved crop can be
                    // preselected.
                    loadCropList();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

    private void loadCropList() {
        Map<String, Object> requestData = new HashMap<>();
        WebService.get().post(this, "CropVarietyService.svc/GetCropNameList", requestData, new GsonResponseHandler<MainListObj<CropData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropData> response) {
                handleCropList(statusCode, response);
            }

            public void handleCropList(int statusCode, MainListObj<CropData> response) {
                if (response != null) {
                    bindCropSpinner(response.getItems());
                }
            }

            // Failures are only logged, which leaves the crop spinner without items.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    private void bindCropSpinner(List<CropData> cropList) {
        ArrayAdapter<CropData> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cropList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.cropSpinner.setAdapter(spinnerAdapter);
        // Preselects the crop whose id matches the saved profile. With no profile or no match, the
        // spinner keeps its first entry.
        for (CropData cropData : cropList) {
            if (user != null && cropData.getCropID() == user.getCropID()) {
                binding.cropSpinner.setSelection(cropList.indexOf(cropData));
                break;
            }
        }
        // Varieties load only from this listener, each time a crop is picked, so the variety
        // spinner follows the crop choice.
        binding.cropSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CropData cropData = cropList.get(position);
                loadVarieties(cropData.getCropID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadVarieties(int cropID) {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("CropID", cropID);
        requestData.put("IsOfficialVariety", 1);
        // Asks for page 1 with a page size of 9999, so the list comes back as a single page.
        requestData.put("PageNumber", 1);
        requestData.put("PageSize", 9999);
        WebService.get().post(this, "CropVarietyService.svc/GetCropVarietyList", requestData, new GsonResponseHandler<MainListObj<Variety>>() {
            private void handleVarietyList(int statusCode, MainListObj<Variety> response) {
                if (response != null) {
                    bindVarietySpinner(response.getItems());
                }
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<Variety> response) {
                handleVarietyList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }
        });
    }

    private void bindVarietySpinner(List<Variety> list) {
        ArrayAdapter<Variety> spinnerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.varietySpinner.setAdapter(spinnerAdapter);
        // Preselects the saved variety by id. With no profile or no match, the first variety stays
        // selected.
        for (Variety variety : list) {
            if (user != null && variety.getVarietyID() == user.getCropVarietyID()) {
                binding.varietySpinner.setSelection(list.indexOf(variety));
                break;
            }
        }
    }

    /**
     * Checks fields in the order crop, variety, area, location. It stops at the first problem,
     * shows a toast and returns false.
     */
    private boolean validateInput() {
        Object selectedItem = binding.cropSpinner.getSelectedItem();
        CropData cropData;
        // An empty or not-yet-loaded spinner has no CropData selected, which fails here.
        if (selectedItem instanceof CropData) {
            cropData = (CropData) selectedItem;
        } else {
            ToastUtils.showShortToast(this, "请选择作物");
            return false;
        }
        Object selectedItem1 = binding.varietySpinner.getSelectedItem();
        Variety variety;
        if (selectedItem1 instanceof Variety) {
            variety = (Variety) selectedItem1;
        } else {
            ToastUtils.showShortToast(this, "请选择作物品种");
            return false;
        }
        // The area must be non-empty and a whole number.
        String area = binding.acreageInput.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showShortToast(this, "请选填写面积");
            return false;
        }
        // Only whole numbers pass: "12" is accepted, while "12.5" or "0." throws and fails with
        // the integer message.
        try {
            Integer.parseInt(area);
        } catch (NumberFormatException e) {
            ToastUtils.showShortToast(this, "面积请填写整数");
            return false;
        }
        String location = binding.locationText.getText().toString().trim();
        if (TextUtils.isEmpty(location)) {
            ToastUtils.showShortToast(this, "请选择填写位置信息");
            return false;
        }
        return true;
    }

    private void submit() {
        // Validation runs first, so the variety cast and the area parse below act on checked
        // values.
        if (!validateInput()) return;
        // Ignores taps while an earlier update is still pending; both callbacks reset the flag.
        if (!submitEnabled.get()) return;
        submitEnabled.set(false);
        showSubmitDialog();
        Variety variety = (Variety) binding.varietySpinner.getSelectedItem();
        String area = binding.acreageInput.getText().toString().trim();
        String location = binding.locationText.getText().toString().trim();
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("UserOpenID", User.getInstance(this).getDeviceID());
        // The crop id comes from the chosen variety, not from the crop spinner.
        requestData.put("CropID", variety.getCropID());
        requestData.put("CropVarietyID", variety.getVarietyID());
        requestData.put("Acreage", Integer.parseInt(area));
        requestData.put("Location", location);
        requestData.put("lng", selectedPoi.getLongitude());
        requestData.put("lat", selectedPoi.getLatitude());
        WebService.get().post(this, "MobileAccountService.svc/MobileUpdateUserInfo", requestData, new GsonResponseHandler<UpdateUserInfo>() {
            @Override
            public void onSuccess(int statusCode, UpdateUserInfo response) {
                handleUpdateResult(statusCode, response);
            }

            private void handleUpdateResult(int statusCode, UpdateUserInfo response) {
                submitEnabled.set(true);
                dismissLoadingDialog();
                // When the server reports no success, the screen stays open and submitting is
                // already re-enabled for another try.
                if (response.isSuccess()) {
                    QuestList questList = response.getQuestList();
                    if (questList != null) {
                        List<QuestList.ItemsBean> questItems = questList.getItems();
                        if (questItems != null && questItems.size() > 0) {
                            // Only the first quest item is shown, with its score and title, and
                            // the screen closes once the dialog's callback runs. With no quest
                            // list or an empty one, the screen closes at once.
                            QuestList.ItemsBean questItem = questItems.get(0);
                            CommonUtils.showIntegralDialog(UserInfoActivity.this, questItem.getScore(), questItem.getTitle(), new IntegralCallback() {
                                @Override
                                public void execute() {
                                    finish();
                                }
                            });
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Re-enables submitting so the user can retry.
                submitEnabled.set(true);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null result or any error code leaves selectedPoi unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            logMessage("抱歉，未能找到结果");
            return;
        }
        LatLng location = result.getLocation();
        // Only the coordinates are updated; the stored address and the shown location text stay as
        // they were.
        if (selectedPoi == null) selectedPoi = new Poi();
        selectedPoi.setLongitude(location.longitude);
        selectedPoi.setLatitude(location.latitude);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        logMessage("");
    }
}
