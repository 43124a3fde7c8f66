/*
 * Collects a delivery address, receiver details and crop information for one prize record, then
 * submits them to the server. On start it reads RecordID from the launching intent, initializes
 * the city picker and requests any saved address. A returned record prefills every field;
 * otherwise the location held by LocationUtil, if any, prefills the region and street. The
 * province, city and county fields are shared by the loader, the picker callback and the save
 * request, which sends them with the validated text inputs. A successful save posts an EventBus
 * message and closes the screen.
 */
package com.lanroza.cloudeye.activity.newyear;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ObservableBoolean;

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
import com.lanroza.cloudeye.databinding.NewYearAddressBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.LocationUtil;

public class NewYearAddressActivity extends BaseActivity<NewYearAddressBinding> {

    /**
     * Region parts shared by loadAddress, the picker callback and saveAddress. While they are
     * empty, the picker opens on fixed default names.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    /**
     * 0 when the launching intent has no RecordID extra; sent as LuckRecordID on save.
     */
    private int luckyRecordId;
    CityPickerView mCityPicker = new CityPickerView();
    /**
     * Starts true; no method in this class changes it.
     */
    public ObservableBoolean loading=new ObservableBoolean(true);
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true).fullScreen(true).fitsSystemWindows(false).init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        luckyRecordId = intent.getIntExtra("RecordID", 0);
        // Initialized once here; setOnClickByAddress later only reconfigures and shows it.
        mCityPicker.init(this);
        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Calling setText here re-enters this callback, but the replacements "0." and "0"
            // match neither condition, so the second pass changes nothing. setSelection then puts
            // the cursor at the end of the new text. For example, "00" becomes "0".
            @Override
            public void afterTextChanged(Editable s) {
                // 单独输入“.”时补成“0.”，开头的多个 0 合并为一个
                if (s.toString().equals(".") ){
                    binding.secondEditText.setText("0.");
                    binding.secondEditText.setSelection(2);
                }else if (s.toString().startsWith("00")){
                    binding.secondEditText.setText("0");
                    binding.secondEditText.setSelection(1);
                }
            }
        });
        loadAddress();

    }

    /**
     * Fields are checked in order (receiver, phone, region, detail, crop, area), and checking
     * stops at the first empty one with its own toast, so one tap shows at most one message.
     */
    public void setOnClickBySave(View view) {
        String Receiver = binding.thirdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(Receiver)) {
            ToastUtils.showShortToast(this, "请填写收件人");
            return;
        }
        String ReceiverPhone = binding.fifthEditText.getText().toString().trim();
        if (TextUtils.isEmpty(ReceiverPhone)) {
            ToastUtils.showShortToast(this, "请填写收货人手机号码");
            return;
        }

        // The region is read from the display text rather than from the province/city/county
        // fields, so it counts as filled once the picker or the loader has set that text.
        String Address = binding.secondTextView.getText().toString();
        if (TextUtils.isEmpty(Address)) {
            ToastUtils.showShortToast(this, "请选择收货地址");
            return;
        }
        String Detail = binding.firstEditText.getText().toString().trim();
        if (TextUtils.isEmpty(Detail)) {
            ToastUtils.showShortToast(this, "请填写收货详细地址");
            return;
        }
        String UserCrop = binding.fourthEditText.getText().toString().trim();
        if (TextUtils.isEmpty(UserCrop)) {
            ToastUtils.showShortToast(this, "请填写种植作物");
            return;
        }
        String UserCropArea = binding.secondEditText.getText().toString().trim();
        if (TextUtils.isEmpty(UserCropArea)) {
            ToastUtils.showShortToast(this, "请填写种植面积");
            return;
        }

        // The area text is parsed to a double here; the watcher above turns a lone "." into "0."
        // before it can reach this point.
        saveAddress(Receiver, ReceiverPhone, Detail, UserCrop,Double.parseDouble(UserCropArea) );
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    public void setOnClickByAddress(View view) {


        hideSoftKeyboard();
        // Opens on the stored region parts when they are set, otherwise on a fixed default
        // province, city and district. Each part falls back on its own, so a partly filled region
        // mixes stored and default names.
        CityConfig cityConfig = new CityConfig.Builder()
                .province(TextUtils.isEmpty(province) ? "广西壮族自治区" : province)
                .city(TextUtils.isEmpty(city) ? "南宁市" : city)
                .district(TextUtils.isEmpty(county) ? "西乡塘区" : county)
                .provinceCyclic(false).cityCyclic(false).districtCyclic(false).build();
        mCityPicker.setConfig(cityConfig);
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Stores the chosen names and shows them joined with no separator; saveAddress
                // later sends the three names as separate parameters.
                NewYearAddressActivity.this.province = province.getName();
                NewYearAddressActivity.this.city = city.getName();
                NewYearAddressActivity.this.county = district.getName();

                binding.secondTextView.setText(NewYearAddressActivity.this.province + NewYearAddressActivity.this.city + NewYearAddressActivity.this.county);
            }

            @Override
            public void onCancel() {
                logMessage("已取消");
            }
        });
        //显示
        mCityPicker.showCityPicker();

    }

    /**
     * Uses the window's decor view token, so the keyboard closes whichever field has focus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 加载收货人信息
     */
    private void loadAddress() {
        // Both callbacks dismiss the loading dialog, so it closes on success and on failure alike.
        showDefaultLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyExpressAddress", param, new GsonResponseHandler<UserLuckyExpressAddress>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, UserLuckyExpressAddress obj) {
                dismissLoadingDialog();
                // A non-null body prefills every field from the saved address, trimming each
                // string before use.
                if (obj != null) {

                    String Receiver = obj.getReceiver().trim();
                    binding.thirdEditText.setText(TextUtils.isEmpty(Receiver) ? "" : Receiver);
                    String ReceiverPhone = obj.getReceiverPhone().trim();
                    binding.fifthEditText.setText(TextUtils.isEmpty(ReceiverPhone) ? "" : ReceiverPhone);
                    NewYearAddressActivity.this.province = obj.getProvince().trim();
                    NewYearAddressActivity.this.city = obj.getCity().trim();
                    NewYearAddressActivity.this.county = obj.getCounty().trim();
                    String mProvinceCityDistrictName = NewYearAddressActivity.this.province + NewYearAddressActivity.this.city + NewYearAddressActivity.this.county;
                    binding.secondTextView.setText(TextUtils.isEmpty(mProvinceCityDistrictName) ? "" : mProvinceCityDistrictName);

                    String Detail = obj.getDetail().trim();
                    binding.firstEditText.setText(TextUtils.isEmpty(Detail) ? "" : Detail);

                    String userCrop = obj.getUserCrop().trim();
                    binding.fourthEditText.setText(TextUtils.isEmpty(userCrop) ? "" : userCrop);
                    double userCropArea = obj.getUserCropArea();
                    // The crop area is formatted by CommonUtils.formatDecimalFloor2 before
                    // display, and setting it runs the watcher rules above.
                    binding.secondEditText.setText(CommonUtils.formatDecimalFloor2(userCropArea));

                }else{
                    // With no saved address, falls back to the location LocationUtil currently
                    // holds. If that location or its address is null, the form stays empty.
                    BDLocation location = LocationUtil.getInstance().getLocation();
                    if (location!=null){
                        Address address = location.getAddress();
                        if (address!=null){
                            NewYearAddressActivity.this.province = address.province;
                            NewYearAddressActivity.this.city = address.city;;
                            NewYearAddressActivity.this.county = address.district;
                            String mProvinceCityDistrictName = NewYearAddressActivity.this.province + NewYearAddressActivity.this.city + NewYearAddressActivity.this.county;
                            binding.secondTextView.setText(TextUtils.isEmpty(mProvinceCityDistrictName) ? "" : mProvinceCityDistrictName);
                            // Only the street part of the located address seeds the detail field;
                            // the receiver, phone and crop fields stay blank.
                            binding.firstEditText.setText(address.street);
                        }
                    }
                }
            }
        });
    }

    /**
     * 保存地址信息
     */
    private void saveAddress(String Receiver, String ReceiverPhone, String Detail,String UserCrop,double UserCropArea) {
        showSubmitDialog();
        Map<String, Object> param = new HashMap<>();
        // The record id read from the intent goes under the key LuckRecordID. Province, city and
        // county come from the latest loader or picker update.
        param.put("LuckRecordID", luckyRecordId);
        param.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        param.put("Receiver", Receiver);
        param.put("ReceiverPhone", ReceiverPhone);
        param.put("Province", province);
        param.put("City", city);
        param.put("County", county);
        param.put("Detail", Detail);
        param.put("UserCrop", UserCrop);
        // Sent as the double parsed in setOnClickBySave.
        param.put("UserCropArea", UserCropArea);

        WebService.get().post(this, "DeepLearningActitviy.svc/SaveActivityLuckyAddress", param, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(NewYearAddressActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    // The server's status text is shown whether or not the save succeeded. Only a
                    // success posts the event and closes the screen, so a rejected save leaves the
                    // form open.
                    ToastUtils.showShortToast(NewYearAddressActivity.this, obj.getStatusText());
                    if (obj.isSuccess()) {
                        // Subscribers to this message key are notified before finish() closes the
                        // screen.
                        EventBus.getDefault().post(new MessageEvent("new_year_activity_save_address", null));
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(NewYearAddressActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_address;
    }
}
