/*
 * Collects the address, contact name and phone, validates them, and submits the whole goods record
 * built from the tab 1 to 3 maps plus these three fields. newInstance stores the record guid and
 * create flag as arguments, and onCreate copies them into inherited fields that loadData reads to
 * decide whether existing details are loaded. The Next and Save buttons set dataLoaded2 before
 * calling submitForm, and onSubmitResult reads it once submitGoods reports back, to pick between
 * tab 3 and closing the activity. A location picker can fill the address field.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ContactBindingBase;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.location.LocationPicker;
import com.lanroza.cloudeye.location.OnLocationSelectedListener;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Address and contact step. It merges the maps from tabs 1 to 3 and adds the contact fields on
 * submit.
 */
public class SellerGoodsContactsFragment extends SellerGoodsFormActivity<ContactBindingBase> {


    /**
     * Reused across submits and never cleared. The three contact keys are put again each time, but
     * keys from the tab maps stay until a later merge overwrites them.
     */
    Map<String, Object> params = new HashMap<>();

    public static SellerGoodsContactsFragment newInstance(String recordGuid, boolean isCreate) {
        Bundle args = new Bundle();
        SellerGoodsContactsFragment fragment = new SellerGoodsContactsFragment();
        args.putString("RecordGuid", recordGuid);
        args.putBoolean("isCreate", isCreate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordGuid = getArguments().getString("RecordGuid");
            editable = !TextUtils.isEmpty(recordGuid);
            // photoChanged holds the isCreate flag, and loadData reads it.
            photoChanged = getArguments().getBoolean("isCreate");
        }
    }

    @Override
    protected void initViews() {
        binding.setLifecycleOwner(this);
        binding.setContactModel(this);
        setupClickListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停时取消输入框焦点
        binding.addressEdit.setFocusable(false);
        binding.contactPhoneEdit.setFocusable(false);
        binding.contactsEdit.setFocusable(false);
    }

    /**
     * 设置点击事件
     */
    private void setupClickListeners() {
        binding.addressEdit.setOnClickListener(focusAndShowKeyboard);
        binding.contactPhoneEdit.setOnClickListener(focusAndShowKeyboard);
        binding.contactsEdit.setOnClickListener(focusAndShowKeyboard);
    }

    @Override
    protected void loadData() {
        // Existing details are loaded only when the form is not in create mode.
        if (!photoChanged) {
            loadGoodsInfo();
        }
    }


    @Override
    protected void onGoodsDetailsLoaded(MarketGoodsDetails details) {
        binding.addressEdit.setText(details.getAddress());
        // contactPhoneEdit holds the contact name and contactsEdit holds the phone. submitForm
        // reads them the same way, so both places must change together if the layout is swapped.
        binding.contactPhoneEdit.setText(details.getContacts());
        binding.contactsEdit.setText(details.getContactPhone());
    }

    @Override
    protected void onSubmitResult(boolean success, Submit submit) {
        if (success) {
            // Next moves to tab 3, and Save closes the activity.
            if (dataLoaded2) {
                ((SellerGoodsEditActivity) getActivity()).switchTab(3);
            } else {
                getActivity().finish();
            }

        }

    }


    public void onLocationClick(View view) {
        if (CommonUtils.canClick()) {
            LocationPicker.of(this).toRequest()
                    .setListener(new OnLocationSelectedListener() {
                        @Override
                        public void onLocationSelected(Poi poi) {
                            // A null point or a blank address leaves the typed address unchanged.
                            if (poi != null) {
                                String address = poi.getAddress();
                                if (!TextUtils.isEmpty(address)) {
                                    binding.addressEdit.setText(address);
                                }
                            }
                        }
                    }).start(0);
        }
    }

    public void onNextClick(View view) {
        // Must be set before submitting, because onSubmitResult reads it to choose between tab 3
        // and finishing.
        dataLoaded2 = true;
        submitForm(view);
    }

    public void onSaveClick(View view) {
        dataLoaded2 = false;
        submitForm(view);
    }


    public void submitForm(View sender) {
        // Checks run in order, and each failure shows a toast and returns without submitting. The
        // phone is checked for emptiness before its format is checked.
        String address = binding.addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShortToast(getContext(), "请填写地址");
            return;
        }
        // Read from contactPhoneEdit, which holds the name, as onGoodsDetailsLoaded fills it.
        String contacts = binding.contactPhoneEdit.getText().toString().trim();

        if (TextUtils.isEmpty(contacts)) {
            ToastUtils.showShortToast(getContext(), "请填写联系人姓名");
            return;
        }
        String contactPhone = binding.contactsEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            ToastUtils.showShortToast(getContext(), "请填写联系电话");
            return;
        }

        // The format check runs only on a non-empty phone, so an empty field shows the fill-in
        // toast rather than the format toast.
        if (!CommonUtils.isPhoneNumber(contactPhone)) {
            ToastUtils.showShortToast(getContext(), "请填写正确的联系电话");
            return;
        }
        // HashMap.putAll throws on a null argument, so each of these three maps must be non-null
        // when Next or Save is pressed.
        Map<String, Object> previous1Params = ((SellerGoodsEditActivity) getActivity()).getTab1Params();
        Map<String, Object> previous2Params = ((SellerGoodsEditActivity) getActivity()).getTab2Params();
        Map<String, Object> previous3Params = ((SellerGoodsEditActivity) getActivity()).getTab3Params();
        // Later maps overwrite earlier keys. The three contact keys are put last, so this form's
        // values win.
        params.putAll(previous1Params);
        params.putAll(previous2Params);
        params.putAll(previous3Params);
        params.put("Address", address);
        params.put("Contacts", contacts);
        params.put("ContactPhone", contactPhone);
        submitGoods(params, true);

    }

    /**
     * Returns the params field itself, not a copy.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_goods_contacts_info;
    }


}
