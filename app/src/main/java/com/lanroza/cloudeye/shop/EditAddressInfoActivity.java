/*
 * Lets the user create or edit a delivery address, or delete an existing one, by posting to the
 * group-purchase address endpoints. initViews picks the mode from the serialized AddressInfo
 * extra. With one, it fills the form from that address; without one, it prefills region and street
 * from the last location fix. The province, city and district fields are shared state:
 * fillAddress, the location prefill or the city picker set them, and submitAddress reads them. A
 * save runs validateInput first, and a successful create, update or delete posts EventBus refresh
 * messages and closes the screen.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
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
import com.lanroza.cloudeye.databinding.EditAddressInfoBinding;
import com.lanroza.cloudeye.shop.models.AddressInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.LocationUtil;

public class EditAddressInfoActivity extends BaseActivity<EditAddressInfoBinding> {

    /**
     * Set to false when a save request starts and back to true when it returns, whether it
     * succeeds or fails.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);
    /**
     * True only when an AddressInfo extra was passed in. It selects the update endpoint and the
     * edit title, and decides whether a successful save also posts the per-address update event.
     */
    public ObservableBoolean isEditMode = new ObservableBoolean(false);
    private AddressInfo addressInfo;
    /**
     * The region parts are kept apart from the region label so they can be sent as separate
     * Province, City and County fields. An empty value means nothing is chosen yet, which makes
     * the picker fall back to its default for that part.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    CityPickerView cityPickerView = new CityPickerView();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address_info;
    }

    @Override
    protected void initViews() {
        binding.setEditAddressInfoActivity(this);
        setupToolbar(binding.toolbar);

        // A null extra means create mode. In edit mode this same object later supplies RecordID
        // for both update and delete.
        addressInfo = (AddressInfo) intent.getSerializableExtra("");
        isEditMode.set(addressInfo != null);
        binding.titleText.setText(isEditMode.get() ? "编辑收货信息" : "新建收货信息");
        // The picker is initialised with this activity once, here, before setOnClickByAddress
        // configures and shows it.
        cityPickerView.init(this);
        if (isEditMode.get()) {
            fillAddress(addressInfo);
        } else {
            // The create-mode prefill runs only when both a location fix and its address are
            // available. Otherwise the region stays blank and the user must pick it.
            BDLocation location = LocationUtil.getInstance().getLocation();
            if (null != location) {
                Address addr = location.getAddress();
                if (null != addr) {
                    province = addr.province;
                    city = addr.city;
                    district = addr.district;
                    String addrStr = province + city + district;
                    binding.regionTextView.setText(TextUtils.isEmpty(addrStr) ? "" : addrStr);
                    binding.detailEditText.setText(addr.street);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void fillAddress(AddressInfo addressInfo) {
        binding.receiverEditText.setText(addressInfo.getReceiver());
        binding.receiverPhoneEditText.setText(addressInfo.getReceiverPhone());
        // The region label is a plain concatenation with no separator, so province A, city B and
        // county C show as "ABC". The picker callback uses the same format.
        binding.regionTextView.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getCounty());
        binding.detailEditText.setText(addressInfo.getDetail());
        binding.defaultCheckBox.setChecked(addressInfo.getIsDefault() == 1);

        // Copying the saved parts here means an unchanged edit resubmits the original region, and
        // the picker opens on it.
        province = addressInfo.getProvince();
        city = addressInfo.getCity();
        district = addressInfo.getCounty();
    }

    /**
     * Handler for the region field. It hides the soft keyboard before showing the wheel picker.
     */
    public void setOnClickByAddress(View v) {
        hideSoftKeyboard();
        // The picker opens on the region currently held. Each empty part is replaced by a fixed
        // default on its own, so a known province with an empty city still opens on the default
        // city. The non-cyclic wheels stop at the ends of their lists.
        CityConfig cityConfig = new CityConfig.Builder()
                .province(TextUtils.isEmpty(province) ? "广西壮族自治区" : province)
                .city(TextUtils.isEmpty(city) ? "南宁市" : city)
                .district(TextUtils.isEmpty(district) ? "西乡塘区" : district)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        cityPickerView.setConfig(cityConfig);
        // The listener is replaced each time the picker opens. A selection overwrites all three
        // fields and the label, while cancel only logs and keeps the previous choice.
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                EditAddressInfoActivity.this.province = province.getName();
                EditAddressInfoActivity.this.city = city.getName();
                EditAddressInfoActivity.this.district = district.getName();
                binding.regionTextView.setText(EditAddressInfoActivity.this.province + EditAddressInfoActivity.this.city +
                        EditAddressInfoActivity.this.district);
            }

            @Override
            public void onCancel() {
                logMessage("已取消");
            }
        });
        cityPickerView.showCityPicker();
    }

    // Hides the soft keyboard
    private void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Builds the request from the current form state. RecordID is added only in edit mode, which
     * also switches the call to the update method. This method is reached only after validateInput
     * passes.
     */
    private void submitAddress() {
        submitEnabled.set(false);
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        String methodName;
        if (isEditMode.get()) {
            params.put("RecordID", addressInfo.getRecordID());
            methodName = "TradeGroupPurchaseService.svc/MobileUpdateTradeAddress";
        } else {
            methodName = "TradeGroupPurchaseService.svc/MobileCreateTradeAddress";
        }
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("Receiver", binding.receiverEditText.getText().toString().trim());
        params.put("ReceiverPhone", binding.receiverPhoneEditText.getText().toString().trim());
        params.put("Province", province);
        params.put("City", city);
        params.put("County", district);
        params.put("Detail", binding.detailEditText.getText().toString().trim());
        // The default flag is sent as 1 or 0, matching the getIsDefault() == 1 check in
        // fillAddress.
        params.put("IsDefault", binding.defaultCheckBox.isChecked() ? 1 : 0);

        WebService.get().post(methodName, params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the loading dialog closes and saving is re-enabled. The form keeps
                // its contents, and no message is shown.
                dismissLoadingDialog();
                submitEnabled.set(true);
            }

            // The server's status text is shown for every response. The refresh events and finish
            // run only when isSuccess is true, so a rejected save leaves the screen open for
            // correction.
            public void handleSubmitResult(int statusCode, Submit response) {
                dismissLoadingDialog();

                submitEnabled.set(true);
                ToastUtils.showShortToast(EditAddressInfoActivity.this, response.getStatusText());
                if (response.isSuccess()) {
                    // The list refresh is posted for both create and update. An update also posts
                    // the record id so that listeners holding this address can refresh it.
                    EventBus.getDefault().post(new MessageEvent("GroupPurchaseUpdateAddressList", null));
                    if (isEditMode.get()) {
                        EventBus.getDefault().post(new MessageEvent("GroupPurchaseUpdateAddress",
                                addressInfo == null ? 0 : addressInfo.getRecordID()));
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: receiver present, phone
     * present, phone format via CommonUtils.isPhoneNumber, region label non-empty, detail present.
     * The region is checked through the label text, which the location prefill, fillAddress or the
     * picker fills.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.receiverEditText.getText().toString().trim())) {
            ToastUtils.showShortToast(this, "请填写收件人");
            return false;
        }
        String phone = binding.receiverPhoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, "请填写收件人联系电话");
            return false;
        }
        if (!CommonUtils.isPhoneNumber(phone)) {
            ToastUtils.showShortToast(this, "请填写正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(binding.regionTextView.getText().toString())) {
            ToastUtils.showShortToast(this, "请选择收货地址");
            return false;
        }
        if (TextUtils.isEmpty(binding.detailEditText.getText().toString().trim())) {
            ToastUtils.showShortToast(this, "请填写收件人详细地址");
            return false;
        }
        return true;
    }

    /**
     * Save button handler. A request is sent only when every validation check passes.
     */
    public void setOnClickByAddressList(View view) {
        if (validateInput()) {
            submitAddress();
        }
    }

    /**
     * Shows a confirmation dialog whose negative button only closes it. The positive path reads
     * addressInfo.getRecordID() directly, so deletion requires edit mode.
     */
    public void onClickByDeleteAddress(View view) {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.str_hint))
                .content("删除该条地址")
                .negativeText(getString(R.string.str_cancel))
                .negativeColor(Color.BLACK)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.str_confirm))
                .positiveColor(Color.BLUE)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        showSubmitDialog();
                        Map<String, Object> params = new HashMap<>();
                        params.put("UserOpenID", User.getInstance(EditAddressInfoActivity.this).getUserGuid());
                        params.put("RecordID", addressInfo.getRecordID());
                        WebService.get().post("TradeGroupPurchaseService.svc/MobileDeleteTradeAddress", params, new GsonResponseHandler<Submit>() {

                            @Override
                            public void onSuccess(int statusCode, Submit response) {
                                handleDeleteResult(statusCode, response);
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                // A delete failure only closes the loading dialog and leaves the
                                // screen open.
                                dismissLoadingDialog();
                            }

                            public void handleDeleteResult(int statusCode, Submit response) {
                                dismissLoadingDialog();
                                ToastUtils.showShortToast(EditAddressInfoActivity.this, response.getStatusText());
                                // On success it posts both the list refresh and the delete event
                                // carrying the record id, then finishes.
                                if (response.isSuccess()) {
                                    EventBus.getDefault().post(new MessageEvent("GroupPurchaseUpdateAddressList", null));
                                    EventBus.getDefault().post(new MessageEvent("GroupPurchaseDeleteAddress",
                                            addressInfo == null ? 0 : addressInfo.getRecordID()));
                                    finish();
                                }
                            }
                        });
                    }
                })
                .show();
    }
}
