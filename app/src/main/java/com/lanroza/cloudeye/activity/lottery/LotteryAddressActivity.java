/*
 * Collects and submits the shipping address for one lottery prize record. On start it reads the
 * record id from the launching intent, prepares the region picker and asks the server for the
 * address saved for this device's user. It fills the form from that reply or, when the reply is
 * null, from the last known location. The province, city and district fields are shared by that
 * load, the picker callback and the submit request, so whichever wrote last is what gets sent.
 * Saving validates the form, posts it with the record id, and on a successful reply returns
 * RESULT_OK and closes.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.models.UserLuckyExpressAddress;
import com.lanroza.cloudeye.databinding.LotteryAddressActivityBindingBase;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import tc.baidu.LocationUtil;

@Route(path = "/activity/activity/lottery/LotteryAddAddressActivity")
public class LotteryAddressActivity extends BaseActivity<LotteryAddressActivityBindingBase> {

    public ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * Region parts start as empty strings, not null, so the picker defaults and the string joins
     * below work before anything has been chosen.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Id of the lottery record this address belongs to; it is 0 when the intent has no "RecordID"
     * extra, and it is sent unchanged as LuckRecordID.
     */
    private int recordId;
    CityPickerView cityPicker = new CityPickerView();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_address;
    }

    @Override
    protected void initViews() {
        binding.setLotteryAddressActivity(this);
        setupToolbar(binding.toolbar);
        recordId = intent.getIntExtra("RecordID", 0);
        // The picker is initialised here, once, before any click can configure and show it.
        cityPicker.init(this);
        loadSavedAddress();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * Fields are checked in the order receiver, phone, region, detail. The first empty one shows
     * its own toast and stops, so only a fully filled form reaches saveAddress. Text is trimmed
     * before the check, so input made only of spaces counts as empty.
     */
    public void setOnClickBySave(View view) {
        String receiver = binding.etConsignee.getText().toString().trim();
        if (TextUtils.isEmpty(receiver)) {
            ToastUtils.showShortToast(this, "请填写收件人");
            return;
        }
        String receiverPhone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(receiverPhone)) {
            ToastUtils.showShortToast(this, "请填写收货人手机号码");
            return;
        }
        // The region is checked through the button's text, not through the province/city/district
        // fields; that text is set only by the picker or by a loaded address.
        if (TextUtils.isEmpty(binding.addressButton.getText().toString())) {
            ToastUtils.showShortToast(this, "请选择收货地址");
            return;
        }
        String detail = binding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShortToast(this, "请填写收货详细地址");
            return;
        }

        saveAddress(receiver, receiverPhone, detail);
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    /**
     * Opens the region picker preset to the current choice. Each empty part falls back to a fixed
     * default, so the wheels start on a set region when nothing has been chosen yet.
     */
    public void setOnClickByAddress(View view) {
        // The keyboard is hidden first so that it does not cover the picker.
        hideSoftKeyboard();
        CityConfig cityConfig = new CityConfig.Builder()
                .province(TextUtils.isEmpty(province) ? "广西壮族自治区" : province)
                .city(TextUtils.isEmpty(city) ? "南宁市" : city)
                .district(TextUtils.isEmpty(district) ? "西乡塘区" : district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();

        cityPicker.setConfig(cityConfig);
        // The listener is replaced on every open. A selection overwrites all three parts and
        // writes their plain concatenation, with no separator, to the address button; cancelling
        // only logs a message.
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                LotteryAddressActivity.this.province = province.getName();
                LotteryAddressActivity.this.city = city.getName();
                LotteryAddressActivity.this.district = district.getName();
                binding.addressButton.setText(LotteryAddressActivity.this.province + LotteryAddressActivity.this.city +
                        LotteryAddressActivity.this.district);
            }

            @Override
            public void onCancel() {
                logMessage("已取消");
            }
        });

        //显示
        cityPicker.showCityPicker();
    }

    //隐藏软键盘
    private void hideSoftKeyboard() {
        // Using the decor view's token hides the keyboard whichever field owns it; flags 0 add no
        // extra conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Loads the saved address for the current user's device id. A failure only closes the loading
     * dialog and leaves the form as it was.
     */
    private void loadSavedAddress() {
        showDefaultLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyExpressAddress", param, new GsonResponseHandler<UserLuckyExpressAddress>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, UserLuckyExpressAddress model) {
                handleAddress(statusCode, model);
            }

            public void handleAddress(int statusCode, UserLuckyExpressAddress model) {
                dismissLoadingDialog();
                if (model != null) {
                    String receiver = model.getReceiver().trim();
                    binding.etConsignee.setText(TextUtils.isEmpty(receiver) ? "" : receiver);
                    String receiverPhone = model.getReceiverPhone().trim();
                    binding.etPhone.setText(TextUtils.isEmpty(receiverPhone) ? "" : receiverPhone);
                    // The shared region parts are overwritten here, so a later submit sends the
                    // loaded region unless the picker changes it.
                    province = model.getProvince().trim();
                    city = model.getCity().trim();
                    district = model.getCounty().trim();
                    String address = province + city + district;
                    binding.addressButton.setText(TextUtils.isEmpty(address) ? "" : address);
                    String detail = model.getDetail().trim();
                    binding.etAddress.setText(TextUtils.isEmpty(detail) ? "" : detail);
                } else {
                    // With no saved address, the form is prefilled from the last location fix if
                    // one exists: the region parts and the street are filled in, and receiver and
                    // phone stay blank.
                    BDLocation location = LocationUtil.getInstance().getLocation();
                    if (location != null) {
                        Address address = location.getAddress();
                        if (address != null) {
                            province = address.province;
                            city = address.city;
                            district = address.district;
                            String result = province + city + district;
                            binding.addressButton.setText(TextUtils.isEmpty(result) ? "" : result);
                            binding.etAddress.setText(address.street);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the form with the shared region fields and the record id. The dialog is closed on
     * every outcome. Any reply's status text is shown, but only a successful reply sets RESULT_OK
     * with an empty intent and finishes. A null reply or a failure shows the generic failure
     * message and keeps the form open.
     */
    private void saveAddress(String receiver, String receiverPhone, String detail) {
        showSubmitDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("LuckRecordID", recordId);
        param.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        param.put("Receiver", receiver);
        param.put("ReceiverPhone", receiverPhone);
        param.put("Province", province);
        param.put("City", city);
        param.put("County", district);
        param.put("Detail", detail);

        WebService.get().post(this, "DeepLearningActitviy.svc/SaveActivityLuckyAddress", param, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(LotteryAddressActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit model) {
                handleSubmit(statusCode, model);
            }

            public void handleSubmit(int statusCode, Submit model) {
                dismissLoadingDialog();
                if (model != null) {
                    ToastUtils.showShortToast(LotteryAddressActivity.this, model.getStatusText());
                    if (model.isSuccess()) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(LotteryAddressActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
