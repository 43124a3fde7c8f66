/*
 * Lets the user enter and submit a shipping address for one lottery prize record. On start it
 * reads the record id from the launching intent, preloads the city picker, and fetches any address
 * already saved for this device's user. If the server returns no address, it falls back to the
 * province, city, district and street of LocationUtil's last location. The province, city and
 * district fields are shared state: the load or the picker callback fills them, they set where the
 * picker opens, and the save request sends them as separate values. A successful save returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.lanroza.cloudeye.databinding.WLAddAddressBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import tc.baidu.LocationUtil;

@Route(path = "/activity/activity/weeklyLottery/WLAddAddressActivity")
public class WLAddAddressActivity extends BaseActivity<WLAddAddressBinding> {
    /**
     * Region parts as plain names. Empty means no region has been chosen yet, which makes the
     * picker open at its fixed defaults. The visible tvAddress text is these three joined
     * together.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Created with the activity. initViews calls init on it, which has to happen before any
     * showCityPicker call.
     */
    CityPickerView cityPicker = new CityPickerView();
    /**
     * Exposed to the layout through setAddActivity. No code here changes it from its initial true.
     */
    public ObservableBoolean hasDefault = new ObservableBoolean(true);
    /**
     * Lottery record this address belongs to, read from the "RecordID" extra, or 0 when the extra
     * is absent. It is sent as LuckRecordID on save.
     */
    private int recordId;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Gives the layout this instance, so its bindings can reach the public click handlers and
        // hasDefault.
        binding.setAddActivity(this);

        recordId = intent.getIntExtra("RecordID", 0);

        //预先加载仿iOS滚轮实现的全部数据
        cityPicker.init(this);

        // The fetch is asynchronous, and its reply overwrites the form fields whenever it arrives.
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
     * Checks the four inputs in order and stops at the first empty one with a toast, so one tap
     * shows at most one message. Name, phone and detail are trimmed before the check. The region
     * is checked only through the tvAddress text. The phone's format is not checked.
     */
    public void setOnClickBySave(View view) {
        String reciveName = binding.etReceiver.getText().toString().trim();
        if (TextUtils.isEmpty(reciveName)) {
            ToastUtils.showShortToast(this, "请填写收件人");
            return;
        }
        String telPhone = binding.etReceiverPhone.getText().toString().trim();
        if (TextUtils.isEmpty(telPhone)) {
            ToastUtils.showShortToast(this, "请填写收货人手机号码");
            return;
        }
        // This check is not trimmed, so any text set by the picker or by the load counts as a
        // chosen region.
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            ToastUtils.showShortToast(this, "请选择收货地址");
            return;
        }
        String detailAddress = binding.etDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShortToast(this, "请填写收货详细地址");
            return;
        }
        saveAddress(reciveName, telPhone, detailAddress);
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    /**
     * Hides the keyboard first, then rebuilds the config on every tap so the wheels open at the
     * current province, city and district, or at a fixed default for any part still empty.
     * Non-cyclic wheels stop at the ends of each list instead of wrapping.
     */
    public void setOnClickByAddress(View view) {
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
        // Each tap sets a new listener that replaces the old one. A selection overwrites all three
        // region fields and the displayed address, which joins the names with no separators, e.g.
        // picking A, B, C shows "ABC".
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                WLAddAddressActivity.this.province = province.getName();
                WLAddAddressActivity.this.city = city.getName();
                WLAddAddressActivity.this.district = district.getName();
                binding.tvAddress.setText(WLAddAddressActivity.this.province
                        + WLAddAddressActivity.this.city
                        + WLAddAddressActivity.this.district);
            }

            @Override
            public void onCancel() {
                // Cancel only logs, so the previously chosen region stays in place.
                logMessage("已取消");
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * Only hides this window's soft keyboard.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token so the whole window's keyboard is hidden, whichever view has
        // focus. Flag 0 requests no special hide behaviour.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * Posts the device user's guid and fills the form from the reply. A non-null reply overwrites
     * every field, even with empty strings. Only a null reply triggers the location fallback. A
     * network failure just closes the dialog and leaves the form as it was.
     */
    private void loadSavedAddress() {
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(this,
                "DeepLearningActitviy.svc/GetUserLuckyExpressAddress",
                map,
                new GsonResponseHandler<UserLuckyExpressAddress>() {
                    @Override
                    public void onSuccess(int statusCode, UserLuckyExpressAddress response) {
                        handleAddress(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    private void handleAddress(int statusCode, UserLuckyExpressAddress response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            //收件人
                            String receiver = response.getReceiver().trim();
                            binding.etReceiver.setText(TextUtils.isEmpty(receiver) ? "" : receiver);

                            //收件人手机号
                            String receiverPhone = response.getReceiverPhone().trim();
                            binding.etReceiverPhone.setText(TextUtils.isEmpty(receiverPhone) ? "" : receiverPhone);

                            //保存最近一次设置的省市县
                            province = response.getProvince().trim();
                            city = response.getCity().trim();
                            district = response.getCounty().trim();

                            //收货地址
                            String address = province + city + district;
                            binding.tvAddress.setText(TextUtils.isEmpty(address) ? "" : address);

                            //收货详细地址
                            String detail = response.getDetail().trim();
                            binding.etDetailAddress.setText(TextUtils.isEmpty(detail) ? "" : detail);
                        } else {
                            //当前位置通过 location.getAddress 获取
                            final BDLocation location = LocationUtil.getInstance().getLocation();
                            if (location != null) {
                                final Address curLocationAddr = location.getAddress();
                                if (curLocationAddr != null) {//保存最近一次设置的省市县
                                    province = curLocationAddr.province;
                                    city = curLocationAddr.city;
                                    district = curLocationAddr.district;
                                    //收货地址
                                    final String address = province + city + district;
                                    binding.tvAddress.setText(TextUtils.isEmpty(address) ? "" : address);
                                    //详细地址
                                    binding.etDetailAddress.setText(curLocationAddr.street);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the record id, the device guid, the three trimmed inputs and the current region
     * fields, with district sent under the key County to match getCounty on load. The status text
     * of any non-null reply is toasted. Only isSuccess closes the screen with RESULT_OK, so a
     * rejected save keeps the form open for editing.
     */
    private void saveAddress(String receiver, String receiverPhone, String detail) {
        showSubmitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("LuckRecordID", recordId);
        map.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        map.put("Receiver", receiver);
        map.put("ReceiverPhone", receiverPhone);
        map.put("Province", province);
        map.put("City", city);
        map.put("County", district);
        map.put("Detail", detail);
        WebService.get().post(this,
                "DeepLearningActitviy.svc/SaveActivityLuckyAddress",
                map,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleSaveResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Network failures and null replies both get the same generic failure
                        // toast.
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(WLAddAddressActivity.this, getString(R.string.str_operation_failure));
                    }

                    private void handleSaveResult(int statusCode, Submit response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            ToastUtils.showShortToast(WLAddAddressActivity.this, response.getStatusText());
                            if (response.isSuccess()) {
                                // The result intent carries no data. WLPrizeActivity looks only at
                                // RESULT_OK with request code 10000 and then reloads its detail.
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShortToast(WLAddAddressActivity.this, getString(R.string.str_operation_failure));
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_add_address;
    }
}
