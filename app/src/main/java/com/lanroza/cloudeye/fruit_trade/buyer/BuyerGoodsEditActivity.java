/*
 * Lets a buyer publish a new fruit purchase listing or edit an existing one, depending on whether
 * a RecordGuid extra arrives in the launching intent. Loading runs as a chain of server calls:
 * loadPurchaseOptions fills the radio groups and option lists, then loadVarieties adds one radio
 * button per variety, and only after that, in edit mode, loadPurchaseDetails fetches the record
 * and fillForm selects the matching ids and options. The order matters because fillForm checks
 * radio buttons and option beans that exist only once both earlier calls have finished. On submit,
 * submitForm checks the fields from top to bottom and stops at the first problem with a toast and
 * a scroll to that field. Otherwise it posts one map to a create or update endpoint and, on
 * success, opens BuyerMatchSellerActivity for the saved record. The province, city and district
 * fields are shared by the city picker, the location prefill, fillForm and the submitted map.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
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
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BuyerGoodsEditBinding;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * Builds on BaseFruitTradingActivity. The superclass chain supplies binding, intent, cropData,
 * refreshEnabled2, focusClickListener, fillOptions, the loading dialog, setupToolbar and
 * logMessage, none of which is declared in this class.
 */
public class BuyerGoodsEditActivity extends BaseFruitTradingActivity<BuyerGoodsEditBinding> {

    /**
     * Id of the listing being edited. It holds the intent extra as given, so it is null or empty
     * in create mode. A successful save replaces it with the id the server returns, which is then
     * handed to the next screen. Both the details request and the submit map send it as
     * RecordGuid.
     */
    private String recordGuid = "";
    /**
     * Set once in initViews from whether recordGuid is empty. It picks the page title, whether the
     * saved record is loaded, and which endpoint submitForm posts to.
     */
    private boolean isEditMode;
    /**
     * The current arrival-area choice. It is filled from the device location in create mode, from
     * the server record in fillForm, or from the picker. It is sent as ExpressProvince,
     * ExpressCity and ExpressCounty, and fed back into the picker config so the picker reopens at
     * the same place.
     */
    private String province = "", city = "", district = "";
    /**
     * Built together with the activity, but init(this) in initViews must run before
     * setOnClickBySelectAddress can show it.
     */
    private CityPickerView cityPickerView = new CityPickerView();

    /**
     * Public click handler that takes a View; nothing in this class calls it, and the binding
     * receives this activity through setActivity in initViews. It hides an open soft keyboard
     * first, then rebuilds the config on every open from the current province, city and district,
     * so the wheels start at the last choice.
     */
    public void setOnClickBySelectAddress(View view) {
        if (CommonUtils.isKeyboardShown(this))
            CommonUtils.hideSoftInput(this);

        CityConfig cityConfig = new CityConfig.Builder()
                .province(province)
                .city(city)
                .district(district)
                .provinceCyclic(false)  //省份滚轮是否可以循环滚动
                .cityCyclic(false)      //城市滚轮是否可以循环滚动
                .districtCyclic(false)  //区县滚轮是否循环滚动
                .build();

        cityPickerView.setConfig(cityConfig);
        // The listener is replaced on every open. Its parameters are named province, city and
        // district, which hide the outer fields, so the fields must be written through
        // BuyerGoodsEditActivity.this.
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                BuyerGoodsEditActivity.this.province = province.getName();
                BuyerGoodsEditActivity.this.city = city.getName();
                BuyerGoodsEditActivity.this.district = district.getName();
                // The label is the three names joined with no separator, the same form initViews
                // and fillForm write. submitForm's empty check on textView2 therefore accepts a
                // choice made by any of the three paths.
                binding.textView2.setText(BuyerGoodsEditActivity.this.province + BuyerGoodsEditActivity.this.city + BuyerGoodsEditActivity.this.district);
            }

            @Override
            public void onCancel() {
                // Cancelling only logs; the previous selection and label stay as they were.
                logMessage("已取消");
            }
        });
        //显示
        cityPickerView.showCityPicker();
    }

    /**
     * Opens a single-choice list of seven cycles with nothing preselected, since the index is -1.
     * cancelable(false) ignores back presses and taps outside the dialog, and autoDismiss(false)
     * leaves closing to the two button callbacks below.
     */
    public void setOnClickBySinglePurchaseCycle(View view) {
        new MaterialDialog.Builder(this)
                .title("选择单批次购买周期")
                .items("每1天/批次", "每2天/批次", "每3天/批次", "每4天/批次", "每5天/批次", "每6天/批次", "每7天/批次")
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Stores the visible text and a 1-based cycle on textView5: list index 0
                        // becomes tag 1, and index 6 becomes tag 7. submitForm reads the tag as
                        // the number of days and treats a null tag as no cycle chosen. fillForm
                        // writes the same text and tag pair from the server record.
                        binding.textView5.setText(text);
                        binding.textView5.setTag(which + 1);
                        return false;
                    }
                })
                .cancelable(false)
                .autoDismiss(false)
                .positiveText(getString(R.string.str_confirm))
                .positiveColorRes(R.color.text_yellow)
                .negativeText(getString(R.string.str_cancel))
                .negativeColorRes(R.color.text_primary)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    // Neither button touches textView5; whatever the selection callback wrote
                    // stays in place, and a cancel does not undo it.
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

    @Override
    protected void initImmersionBar() {
        // Grey status bar; autoDarkModeEnable lets ImmersionBar choose dark or light status-bar
        // content for that colour.
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        // The order here matters. The extra must be read before isEditMode is set. Listeners and
        // adapters must be attached before a network response can fill them. cityPickerView.init
        // must run before the address picker can open.
        setupToolbar(binding.toolbar);

        binding.setActivity(this);

        recordGuid = this.intent.getStringExtra("RecordGuid");
        // TextUtils.isEmpty counts both a missing extra (null) and an empty string as create mode.
        isEditMode = !TextUtils.isEmpty(recordGuid);

        bindClickListeners();

        initOptionLists();
        cityPickerView.init(this);

        if (isEditMode) {
            binding.textView1.setText("编辑采购信息");
            // Edit mode starts the full chain of options, then varieties, then the saved record,
            // so that fillForm finds every id and option it selects.
            loadPurchaseOptions(true);
        } else {
            binding.textView1.setText("发布采购信息");
            // In create mode both dates default to the current date, so start equals end.
            // submitForm rejects only a negative day difference. As submitForm reads them,
            // textView4 is the start date and textView3 the end date.
            binding.textView4.setText(DateUtils.getCurrentDate());
            binding.textView3.setText(DateUtils.getCurrentDate());

            // The address prefill happens only when the location singleton already holds a
            // location with an address. Otherwise the area label stays empty, and submitForm
            // refuses to send until an area is picked.
            BDLocation bdLocation = LocationUtil.getInstance().getLocation();
            if (bdLocation != null) {
                Address address = bdLocation.getAddress();
                if (address != null) {
                    province = address.province;
                    city = address.city;
                    district = address.district;
                    String addr = province + city + district;
                    binding.textView2.setText(TextUtils.isEmpty(addr) ? "" : addr);
                }
            }
            // Create mode runs the same chain without the final details request.
            loadPurchaseOptions(false);
        }
    }

    @Override
    protected void onPause() {
        // Makes every number and text field unfocusable when the screen leaves the foreground.
        // This list and the one in bindClickListeners cover the same 21 number fields and 7 text
        // fields, and the two lists are kept in step.
        super.onPause();
        binding.numberEdit12.setFocusable(false);
        binding.numberEdit11.setFocusable(false);
        binding.numberEdit14.setFocusable(false);
        binding.numberEdit13.setFocusable(false);
        binding.numberEdit18.setFocusable(false);
        binding.numberEdit17.setFocusable(false);
        binding.numberEdit20.setFocusable(false);
        binding.numberEdit19.setFocusable(false);
        binding.numberEdit10.setFocusable(false);
        binding.numberEdit21.setFocusable(false);
        binding.numberEdit16.setFocusable(false);
        binding.numberEdit15.setFocusable(false);
        binding.numberEdit4.setFocusable(false);
        binding.numberEdit1.setFocusable(false);
        binding.numberEdit7.setFocusable(false);
        binding.numberEdit6.setFocusable(false);
        binding.numberEdit3.setFocusable(false);
        binding.numberEdit9.setFocusable(false);
        binding.numberEdit5.setFocusable(false);
        binding.numberEdit2.setFocusable(false);
        binding.numberEdit8.setFocusable(false);

        binding.editText2.setFocusable(false);
        binding.editText1.setFocusable(false);
        binding.editText6.setFocusable(false);
        binding.editText5.setFocusable(false);
        binding.editText4.setFocusable(false);
        binding.editText3.setFocusable(false);
        binding.editText7.setFocusable(false);
    }

    //初始化各选项列表及采购方类型切换
    private void initOptionLists() {
        // Attaches the six option adapters and their click handlers. Each handler returns when
        // CommonUtils.canClick refuses the tap, reads the tapped OptionsBean from the view's tag,
        // and ignores views whose tag is something else. Nested scrolling is turned off on each
        // list so the enclosing scroll view handles scrolling.
        binding.recyclerView2.setAdapter(packageMaterialAdapter);
        binding.recyclerView2.setNestedScrollingEnabled(false);
        packageMaterialAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    // Package material allows several choices: a tap toggles only the tapped
                    // option, and submitForm joins the values of all selected options.
                    optionsBean.setSelected(!optionsBean.isSelected());
                }
            }
        });
        binding.recyclerView5.setAdapter(storageTypeAdapter);
        binding.recyclerView5.setNestedScrollingEnabled(false);
        storageTypeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    // The other five lists allow one choice. Each selected option is cleared
                    // before the tapped one is set, so tapping the option that is already selected
                    // leaves it selected rather than clearing it.
                    for (OptionsBean option : storageTypeAdapter.getItems()) {
                        if (option.isSelected()) {
                            option.setSelected(false);
                        }
                    }
                    optionsBean.setSelected(true);
                }
            }
        });
        binding.recyclerView3.setAdapter(payInAdvanceAdapter);
        binding.recyclerView3.setNestedScrollingEnabled(false);
        payInAdvanceAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    // Same one-choice rule as the storage list. submitForm's loop keeps the value
                    // of the last selected option it meets, so this clearing is what makes that
                    // value the one the user tapped.
                    for (OptionsBean option : payInAdvanceAdapter.getItems()) {
                        if (option.isSelected()) {
                            option.setSelected(false);
                        }
                    }
                    optionsBean.setSelected(true);
                }
            }
        });
        binding.recyclerView1.setAdapter(needAgreementAdapter);
        binding.recyclerView1.setNestedScrollingEnabled(false);
        needAgreementAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    for (OptionsBean option : needAgreementAdapter.getItems()) {
                        if (option.isSelected()) {
                            option.setSelected(false);
                        }
                    }
                    optionsBean.setSelected(true);
                }
            }
        });
        binding.recyclerView4.setAdapter(paymentArrivalAdapter);
        binding.recyclerView4.setNestedScrollingEnabled(false);
        paymentArrivalAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    for (OptionsBean option : paymentArrivalAdapter.getItems()) {
                        if (option.isSelected()) {
                            option.setSelected(false);
                        }
                    }
                    optionsBean.setSelected(true);
                }
            }
        });
        binding.recyclerView6.setAdapter(taxReceiptAdapter);
        binding.recyclerView6.setNestedScrollingEnabled(false);
        taxReceiptAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick())
                    return;
                Object tag = v.getTag();
                if (tag instanceof OptionsBean) {
                    OptionsBean optionsBean = (OptionsBean) tag;
                    for (OptionsBean option : taxReceiptAdapter.getItems()) {
                        if (option.isSelected()) {
                            option.setSelected(false);
                        }
                    }
                    optionsBean.setSelected(true);
                }
            }
        });
        // Switches which identity fields are shown. A checked id of 1 shows layoutTop and hides
        // layoutBottom; any other id, including -1 when the group is cleared, does the reverse.
        // submitForm applies the same test to purchaserTypeId to choose which pair of fields is
        // required, so the visible pair and the checked pair match.
        binding.radioGroup5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 1) {
                    binding.layoutTop.setVisibility(View.VISIBLE);
                    binding.layoutBottom.setVisibility(View.GONE);
                } else {
                    binding.layoutTop.setVisibility(View.GONE);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Gives each input field the inherited focusClickListener; the fields are exactly those that
     * onPause makes unfocusable.
     */
    private void bindClickListeners() {
        binding.numberEdit12.setOnClickListener(focusClickListener);
        binding.numberEdit11.setOnClickListener(focusClickListener);
        binding.numberEdit14.setOnClickListener(focusClickListener);
        binding.numberEdit13.setOnClickListener(focusClickListener);
        binding.numberEdit18.setOnClickListener(focusClickListener);
        binding.numberEdit17.setOnClickListener(focusClickListener);
        binding.numberEdit20.setOnClickListener(focusClickListener);
        binding.numberEdit19.setOnClickListener(focusClickListener);
        binding.numberEdit10.setOnClickListener(focusClickListener);
        binding.numberEdit21.setOnClickListener(focusClickListener);
        binding.numberEdit16.setOnClickListener(focusClickListener);
        binding.numberEdit15.setOnClickListener(focusClickListener);
        binding.numberEdit4.setOnClickListener(focusClickListener);
        binding.numberEdit1.setOnClickListener(focusClickListener);
        binding.numberEdit7.setOnClickListener(focusClickListener);
        binding.numberEdit6.setOnClickListener(focusClickListener);
        binding.numberEdit3.setOnClickListener(focusClickListener);
        binding.numberEdit9.setOnClickListener(focusClickListener);
        binding.numberEdit5.setOnClickListener(focusClickListener);
        binding.numberEdit2.setOnClickListener(focusClickListener);
        binding.numberEdit8.setOnClickListener(focusClickListener);

        binding.editText2.setOnClickListener(focusClickListener);
        binding.editText1.setOnClickListener(focusClickListener);
        binding.editText6.setOnClickListener(focusClickListener);
        binding.editText5.setOnClickListener(focusClickListener);
        binding.editText4.setOnClickListener(focusClickListener);
        binding.editText3.setOnClickListener(focusClickListener);
        binding.editText7.setOnClickListener(focusClickListener);
    }

    /**
     * Returns at once when CommonUtils.canClick refuses the click; otherwise it runs the whole
     * check-and-send in submitForm.
     */
    public void setOnClickBySubmit(View view) {
        if (!CommonUtils.canClick())
            return;

        submitForm();
    }

    //校验并提交采购信息
    private void submitForm() {
        // refreshEnabled2 marks a request in flight. It is set false just before the post and set
        // back to true on every outcome except success, which finishes the activity. While it is
        // false, a submit only shows a toast, so the same form is not posted twice.
        if (!refreshEnabled2) {
            ToastUtils.showShortToast(this, "正在提交中！");
            return;
        }

        // Variety button ids are the VarietyID values set in loadVarieties, so the checked id is
        // sent directly as CropVarietyID.
        int cropId = binding.radioGroup1.getCheckedRadioButtonId();
        if (cropId == 0) {
            ToastUtils.showShortToast(this, "请选择品类");
            scrollToView(binding.radioGroup1);
            return;
        }

        String startDate = binding.textView4.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            ToastUtils.showShortToast(this, "请选择开始时间");
            scrollToView(binding.textView4);
            return;
        }

        String endDate = binding.textView3.getText().toString();
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.showShortToast(this, "请选择结束时间");
            scrollToView(binding.textView3);
            return;
        }

        // Both date strings get a midnight time so DateUtils works on whole days. Only a negative
        // result is rejected, so equal dates pass, and the error scrolls to the start field.
        long days = DateUtils.getDaysBetween(endDate + " 00:00:00", startDate + " 00:00:00");
        if (days < 0) {
            ToastUtils.showShortToast(this, "开始时间要小于结束时间");
            scrollToView(binding.textView4);
            return;
        }

        // Each size pair follows the same steps. Read the text, and stop if the field's isValid
        // fails; a toast appears only when the text is not empty, while an empty field is just
        // scrolled to. Then compare the pair as doubles, which happens only after both fields
        // passed isValid. A min equal to the max is rejected: min 80 with max 80 fails, min 70
        // with max 80 passes.
        String largeMin = binding.numberEdit12.getText();
        if (!binding.numberEdit12.isValid()) {
            if (!TextUtils.isEmpty(largeMin))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit12);
            return;
        }
        String largeMax = binding.numberEdit11.getText();
        if (!binding.numberEdit11.isValid()) {
            if (!TextUtils.isEmpty(largeMax))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit11);
            return;
        }
        if (Double.parseDouble(largeMin) >= Double.parseDouble(largeMax)) {
            ToastUtils.showShortToast(this, "大果的最大果径应大于最小果径");
            scrollToView(binding.numberEdit12);
            return;
        }

        String mediumMin = binding.numberEdit14.getText();
        if (!binding.numberEdit14.isValid()) {
            if (!TextUtils.isEmpty(mediumMin))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit14);
            return;
        }
        String mediumMax = binding.numberEdit13.getText();
        if (!binding.numberEdit13.isValid()) {
            if (!TextUtils.isEmpty(mediumMax))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit13);
            return;
        }
        if (Double.parseDouble(mediumMin) >= Double.parseDouble(mediumMax)) {
            ToastUtils.showShortToast(this, "中果的最大果径应大于最小果径");
            scrollToView(binding.numberEdit14);
            return;
        }

        String smallMin = binding.numberEdit18.getText();
        if (!binding.numberEdit18.isValid()) {
            if (!TextUtils.isEmpty(smallMin))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit18);
            return;
        }
        String smallMax = binding.numberEdit17.getText();
        if (!binding.numberEdit17.isValid()) {
            if (!TextUtils.isEmpty(smallMax))
                ToastUtils.showShortToast(this, "最大输入整数位3位，小数点后2位");
            scrollToView(binding.numberEdit17);
            return;
        }
        if (Double.parseDouble(smallMin) >= Double.parseDouble(smallMax)) {
            ToastUtils.showShortToast(this, "小果的最大果径应大于最小果径");
            scrollToView(binding.numberEdit18);
            return;
        }

        // Sugar bounds use the same min-below-max rule, but an invalid field gets only the scroll,
        // with no toast. The same holds for every later number field through the price levels.
        String sugarMin = binding.numberEdit20.getText();
        if (!binding.numberEdit20.isValid()) {
            scrollToView(binding.numberEdit20);
            return;
        }
        String sugarMax = binding.numberEdit19.getText();
        if (!binding.numberEdit19.isValid()) {
            scrollToView(binding.numberEdit19);
            return;
        }
        if (Double.parseDouble(sugarMin) >= Double.parseDouble(sugarMax)) {
            ToastUtils.showShortToast(this, "最高糖度应大于最低糖度");
            scrollToView(binding.numberEdit20);
            return;
        }

        String flawRatio = binding.numberEdit10.getText();
        if (!binding.numberEdit10.isValid()) {
            scrollToView(binding.numberEdit10);
            return;
        }

        // These two groups, and radioGroup4 below, are read without any check. For an empty group,
        // getCheckedRadioButtonId gives -1, and that value goes into the map.
        int fewDamageId = this.binding.radioGroup3.getCheckedRadioButtonId();
        int colorFlawId = this.binding.radioGroup2.getCheckedRadioButtonId();

        String totalAmount = binding.numberEdit21.getText();
        if (!binding.numberEdit21.isValid()) {
            scrollToView(binding.numberEdit21);
            return;
        }
        String singleAmount = binding.numberEdit16.getText();
        if (!binding.numberEdit16.isValid()) {
            scrollToView(binding.numberEdit16);
            return;
        }
        // A single batch may equal the total but not exceed it: a total of 100 with a single batch
        // of 100 passes, while 120 fails. The error scrolls to the total field.
        if (Double.parseDouble(singleAmount) > Double.parseDouble(totalAmount)) {
            ToastUtils.showShortToast(this, "单批次购买量小于等于采购总量");
            scrollToView(binding.numberEdit21);
            return;
        }
        if (binding.textView5.getTag() == null) {
            ToastUtils.showShortToast(this, "请选择单批次购买周期");
            scrollToView(binding.textView5);
            return;
        }
        // The tag was stored as an int by the dialog or by fillForm, so this cast unboxes it to
        // the cycle in days.
        int singleCycle = (int) binding.textView5.getTag();

        int packageTypeId = binding.radioGroup4.getCheckedRadioButtonId();

        String packageCapacity = binding.numberEdit15.getText();
        if (!binding.numberEdit15.isValid()) {
            scrollToView(binding.numberEdit15);
            return;
        }

        // From here the checks nest. An option list that is null or empty falls to its matching
        // else branch at the bottom of the method. A non-empty list with nothing chosen fails
        // inside its own block. The request is sent only from the innermost block.
        List<OptionsBean> packageMaterialList = packageMaterialAdapter.getItems();
        StringBuilder packageMaterialType = new StringBuilder();
        if (packageMaterialList != null && packageMaterialList.size() > 0) {
            // Builds a list of selected values that ends with a comma: options with values 2 and 5
            // give "2,5,". The trailing comma is removed when the map is built.
            for (OptionsBean option : packageMaterialList) {
                int value = option.getValue();
                if (option.isSelected()) {
                    packageMaterialType.append(value).append(",");
                }
            }
            if (packageMaterialType.length() < 1) {
                ToastUtils.showShortToast(this, "请选择包装耗材");
                scrollToView(binding.recyclerView2);
                return;
            }
            List<OptionsBean> storageTypeList = storageTypeAdapter.getItems();
            if (storageTypeList != null && storageTypeList.size() > 0) {
                // -100 表示未选择
                int storageType = -100;
                for (OptionsBean option : storageTypeList) {
                    if (option.isSelected())
                        storageType = option.getValue();
                }
                if (storageType == -100) {
                    ToastUtils.showShortToast(this, "请选择仓储要求");
                    scrollToView(binding.recyclerView5);
                    return;
                }
                // This reads the label, not the province field, so any non-empty label passes,
                // including one written by the location prefill.
                String provinceText = binding.textView2.getText().toString();
                if (TextUtils.isEmpty(provinceText)) {
                    ToastUtils.showShortToast(this, "请选择物流到货区域");
                    scrollToView(binding.textView2);
                    return;
                }

                // Nine expected prices: the naked, board and storage kinds, each at three levels.
                // Each one is checked only with isValid and sent as its text.
                String nakedPriceLevelOne = binding.numberEdit4.getText();
                if (!binding.numberEdit4.isValid()) {
                    scrollToView(binding.numberEdit4);
                    return;
                }
                String boardPriceLevelOne = binding.numberEdit1.getText();
                if (!binding.numberEdit1.isValid()) {
                    scrollToView(binding.numberEdit1);
                    return;
                }
                String storagePriceLevelOne = binding.numberEdit7.getText();
                if (!binding.numberEdit7.isValid()) {
                    scrollToView(binding.numberEdit7);
                    return;
                }

                String nakedPriceLevelTwo = binding.numberEdit6.getText();
                if (!binding.numberEdit6.isValid()) {
                    scrollToView(binding.numberEdit6);
                    return;
                }
                String boardPriceLevelTwo = binding.numberEdit3.getText();
                if (!binding.numberEdit3.isValid()) {
                    scrollToView(binding.numberEdit3);
                    return;
                }
                String storagePriceLevelTwo = binding.numberEdit9.getText();
                if (!binding.numberEdit9.isValid()) {
                    scrollToView(binding.numberEdit9);
                    return;
                }

                String nakedPriceLevelThree = binding.numberEdit5.getText();
                if (!binding.numberEdit5.isValid()) {
                    scrollToView(binding.numberEdit5);
                    return;
                }
                String boardPriceLevelThree = binding.numberEdit2.getText();
                if (!binding.numberEdit2.isValid()) {
                    scrollToView(binding.numberEdit2);
                    return;
                }
                String storagePriceLevelThree = binding.numberEdit8.getText();
                if (!binding.numberEdit8.isValid()) {
                    scrollToView(binding.numberEdit8);
                    return;
                }

                List<OptionsBean> payInAdvanceList = payInAdvanceAdapter.getItems();
                if (payInAdvanceList != null && payInAdvanceList.size() > 0) {
                    int payInAdvance = -100;
                    for (OptionsBean option : payInAdvanceList) {
                        if (option.isSelected())
                            payInAdvance = option.getValue();
                    }
                    if (payInAdvance == -100) {
                        ToastUtils.showShortToast(this, "请选择是否愿意支付定金或批次押金");
                        scrollToView(binding.recyclerView3);
                        return;
                    }

                    List<OptionsBean> needAgreementList = needAgreementAdapter.getItems();
                    if (needAgreementList != null && needAgreementList.size() > 0) {
                        int needAgreement = -100;
                        for (OptionsBean option : needAgreementList) {
                            if (option.isSelected())
                                needAgreement = option.getValue();
                        }
                        if (needAgreement == -100) {
                            ToastUtils.showShortToast(this, "请选择是否需要签订采购协议");
                            scrollToView(binding.recyclerView1);
                            return;
                        }

                        List<OptionsBean> paymentArrivalList = paymentArrivalAdapter.getItems();
                        if (paymentArrivalList != null && paymentArrivalList.size() > 0) {
                            int paymentArrival = -100;
                            for (OptionsBean option : paymentArrivalList) {
                                if (option.isSelected())
                                    paymentArrival = option.getValue();
                            }
                            if (paymentArrival == -100) {
                                ToastUtils.showShortToast(this, "请选择货款到账时间");
                                scrollToView(binding.recyclerView1);
                                return;
                            }

                            List<OptionsBean> taxReceiptList = taxReceiptAdapter.getItems();
                            if (taxReceiptList != null && taxReceiptList.size() > 0) {
                                int taxReceipt = -100;
                                for (OptionsBean option : taxReceiptList) {
                                    if (option.isSelected())
                                        taxReceipt = option.getValue();
                                }
                                if (taxReceipt == -100) {
                                    ToastUtils.showShortToast(this, "请选择是否需要合规税票");
                                    scrollToView(binding.recyclerView1);
                                    return;
                                }

                                // Same purchaserTypeId test as the radioGroup5 listener. A value
                                // of 1 requires the company name and registration number; any
                                // other value requires the real name and ID number. All four texts
                                // are sent either way, so the hidden pair goes out with whatever
                                // it holds.
                                int purchaserTypeId = binding.radioGroup5.getCheckedRadioButtonId();
                                String companyName = binding.editText2.getText().toString();
                                String certificateNo = binding.editText1.getText().toString();
                                String realName = binding.editText6.getText().toString();
                                String idCardNo = binding.editText5.getText().toString();
                                if (purchaserTypeId == 1) {
                                    if (TextUtils.isEmpty(companyName)) {
                                        ToastUtils.showShortToast(this, "请填写全称");
                                        scrollToView(binding.editText2);
                                        return;
                                    }
                                    if (TextUtils.isEmpty(certificateNo)) {
                                        ToastUtils.showShortToast(this, "请填写登记号");
                                        scrollToView(binding.editText1);
                                        return;
                                    }
                                } else {
                                    if (TextUtils.isEmpty(realName)) {
                                        ToastUtils.showShortToast(this, "请填写姓名");
                                        scrollToView(binding.editText6);
                                        return;
                                    }
                                    if (TextUtils.isEmpty(idCardNo)) {
                                        ToastUtils.showShortToast(this, "请填写身份证号");
                                        scrollToView(binding.editText5);
                                        return;
                                    }
                                }

                                String contacts = binding.editText4.getText().toString();
                                if (TextUtils.isEmpty(contacts)) {
                                    ToastUtils.showShortToast(this, "请填写负责人姓名");
                                    scrollToView(binding.editText4);
                                    return;
                                }
                                String contactPhone = binding.editText3.getText().toString();
                                if (TextUtils.isEmpty(contactPhone)) {
                                    ToastUtils.showShortToast(this, "请填写联系电话");
                                    scrollToView(binding.editText3);
                                    return;
                                }

                                // wechatNo is the only text field sent without a check.
                                String wechatNo = binding.editText7.getText().toString();

                                // Keys are the server's field names. Number fields go as their raw
                                // text and choices as int values, while PhoneDeviceID carries the
                                // user guid from the User singleton.
                                Map<String, Object> map = new HashMap<>();
                                map.put("RecordGuid", recordGuid);
                                map.put("PhoneDeviceID", User.getInstance().getUserGuid());

                                map.put("CropVarietyID", cropId);//品种
                                map.put("PurchaseStartTime", startDate);
                                map.put("PurchaseEndTime", endDate);

                                //期望收购果径
                                map.put("LargeFruitDiameterMin", largeMin);
                                map.put("LargeFruitDiameterMax", largeMax);
                                map.put("MediumFruitDiameterMin", mediumMin);
                                map.put("MediumFruitDiameterMax", mediumMax);
                                map.put("SmallFruitDiameterMin", smallMin);
                                map.put("SmallFruitDiameterMax", smallMax);

                                //期望收购糖度
                                map.put("SugarDegreeMin", sugarMin);
                                map.put("SugarDegreeMax", sugarMax);

                                //其他
                                map.put("FlawRatioLimit", flawRatio);
                                map.put("IsFewDamageAccepted", fewDamageId);
                                map.put("IsColorFlawAccepted", colorFlawId);
                                map.put("TotalPurchaseAmount", totalAmount);
                                map.put("SinglePurchaseAmount", singleAmount);
                                map.put("SinglePurchaseCycle", singleCycle);

                                map.put("PackageType", packageTypeId);//包装类型
                                map.put("PackageCapacity", packageCapacity);
                                // Removes the trailing comma, so "2,5," becomes "2,5" and "3,"
                                // becomes "3". Each append adds at least two characters, so the
                                // length > 1 test fails only for an empty builder, which the
                                // earlier check already rejected.
                                map.put("PackageMaterialType", packageMaterialType.length() > 1 ? packageMaterialType.substring(0, packageMaterialType.length() - 1) : packageMaterialType.toString());
                                map.put("StorageType", storageType);
                                map.put("ExpressProvince", province);   //省
                                map.put("ExpressCity", city);           //市
                                map.put("ExpressCounty", district);     //区

                                map.put("ExpectNakedPriceLevelOne", nakedPriceLevelOne);
                                map.put("ExpectBoardPriceLevelOne", boardPriceLevelOne);
                                map.put("ExpectStoragePriceLevelOne", storagePriceLevelOne);
                                map.put("ExpectNakedPriceLevelTwo", nakedPriceLevelTwo);
                                map.put("ExpectBoardPriceLevelTwo", boardPriceLevelTwo);
                                map.put("ExpectStoragePriceLevelTwo", storagePriceLevelTwo);
                                map.put("ExpectNakedPriceLevelThree", nakedPriceLevelThree);
                                map.put("ExpectBoardPriceLevelThree", boardPriceLevelThree);
                                map.put("ExpectStoragePriceLevelThree", storagePriceLevelThree);

                                map.put("IsPayInAdvance", payInAdvance);
                                map.put("IsNeedAgreement", needAgreement);
                                map.put("PaymentArrivalType", paymentArrival);
                                map.put("TaxReceiptType", taxReceipt);
                                map.put("PurchaserType", purchaserTypeId);
                                map.put("CompanyName", companyName);
                                map.put("CertificateNo", certificateNo);
                                map.put("RealName", realName);
                                map.put("IDCardNo", idCardNo);
                                map.put("Contacts", contacts);
                                map.put("ContactPhone", contactPhone);
                                map.put("WechatNo", wechatNo);

                                // Without a location from LocationUtil, both coordinates are sent
                                // as 0.
                                Location loc = LocationUtil.getInstance().getLoc();
                                double latitude = 0;
                                double lng = 0;
                                if (loc != null) {
                                    lng = loc.getLng();
                                    latitude = loc.getLat();
                                }
                                map.put("lng", lng);
                                map.put("lat", latitude);

                                logMessage(JSON.toJSONString(map));

                                refreshEnabled2 = false;

                                // Create and update send the same map and differ only in the
                                // endpoint name, which isEditMode picks. In create mode,
                                // RecordGuid carries the intent extra as received.
                                String methodFirstLetterUpper = isEditMode ? "MobileUpdateMarketPurchaseInfo" : "MobileCreateMarketPurchaseInfo";
                                WebService.get().post(this, "TradingMarketService.svc/" + methodFirstLetterUpper, map, new GsonResponseHandler<Submit>() {

                                    @Override
                                    public void onSuccess(int statusCode, Submit response) {
                                        // On success the update event is posted to EventBus
                                        // subscribers, this screen finishes, and the
                                        // seller-matching screen opens with the returned record
                                        // id. refreshEnabled2 stays false because the activity is
                                        // closing. A non-success response shows the server's
                                        // status text, a null response shows a generic failure,
                                        // and both allow submitting again.
                                        if (response != null) {
                                            if (response.isSuccess()) {
                                                recordGuid = response.getRecordGuid();
                                                EventBus.getDefault().post(new MessageEvent("fruit_trading_buyer_goods_update", null));
                                                BuyerGoodsEditActivity.this.finish();
                                                BuyerGoodsEditActivity.this.startActivity(new Intent(BuyerGoodsEditActivity.this, BuyerMatchSellerActivity.class)
                                                        .putExtra("RecordGuid", recordGuid));
                                            } else {
                                                refreshEnabled2 = true;
                                                ToastUtils.showShortToast(BuyerGoodsEditActivity.this, response.getStatusText());
                                            }
                                        } else {
                                            refreshEnabled2 = true;
                                            ToastUtils.showShortToast(BuyerGoodsEditActivity.this, getString(R.string.str_operation_failure));
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        // On a transport failure the loading dialog is closed and
                                        // submitting is allowed again, so the user can retry.
                                        dismissLoadingDialog();
                                        ToastUtils.showShortToast(BuyerGoodsEditActivity.this, getString(R.string.str_operation_failure));
                                        refreshEnabled2 = true;
                                    }
                                });

                            } else {
                                // This else and the four below it run when an option list came
                                // back null or empty. Each shows a select prompt and scrolls, and
                                // no request is sent.
                                ToastUtils.showShortToast(BuyerGoodsEditActivity.this, "请选是否需要合规税票");
                                scrollToView(binding.recyclerView1);
                            }
                        } else {
                            ToastUtils.showShortToast(BuyerGoodsEditActivity.this, "请选货款到账时间");
                            scrollToView(binding.recyclerView1);
                        }
                    } else {
                        ToastUtils.showShortToast(this, "请选是否需要签订采购协议");
                        scrollToView(binding.recyclerView1);
                    }
                } else {
                    ToastUtils.showShortToast(this, "请选是否愿意支付定金或批次押金");
                    scrollToView(binding.recyclerView3);
                }
            } else {
                ToastUtils.showShortToast(this, "请选择仓储要求");
                scrollToView(binding.recyclerView5);
            }
        } else {
            ToastUtils.showShortToast(this, "请选择包装耗材");
            scrollToView(binding.recyclerView2);
        }
    }

    /**
     * Fetches the saved record for recordGuid and hands it to fillForm. Its only caller is
     * loadVarieties, after the variety buttons exist. A null response leaves the form unchanged,
     * and a failure shows a toast.
     */
    private void loadPurchaseDetails() {
        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("RecordGuid", recordGuid);
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());

        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketPurchaseInfo", map, new GsonResponseHandler<MarketPurchaseDetails>() {
            @Override
            public void onSuccess(int statusCode, MarketPurchaseDetails response) {
                dismissLoadingDialog();

                if (response != null) {
                    fillForm(response);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(BuyerGoodsEditActivity.this, getString(R.string.str_failure));
            }
        });
    }

    private void fillForm(MarketPurchaseDetails response) {
        // Button ids are VarietyIDs, so check picks the button of the saved variety.
        binding.radioGroup1.check(response.getCropVarietyID());
        // Dates are formatted as yyyy-MM-dd, the form to which submitForm appends " 00:00:00" for
        // its day count.
        binding.textView4.setText(MsDateFormat.parseAndFormat(response.getPurchaseStartTime(), "yyyy-MM-dd"));
        binding.textView3.setText(MsDateFormat.parseAndFormat(response.getPurchaseEndTime(), "yyyy-MM-dd"));

        binding.numberEdit12.setText(response.getLargeFruitDiameterMin());
        binding.numberEdit11.setText(response.getLargeFruitDiameterMax());
        binding.numberEdit14.setText(response.getMediumFruitDiameterMin());
        binding.numberEdit13.setText(response.getMediumFruitDiameterMax());
        binding.numberEdit18.setText(response.getSmallFruitDiameterMin());
        binding.numberEdit17.setText(response.getSmallFruitDiameterMax());

        binding.numberEdit20.setText(response.getSugarDegreeMin());
        binding.numberEdit19.setText(response.getSugarDegreeMax());

        binding.numberEdit10.setText(response.getFlawRatioLimit());
        binding.radioGroup3.check(response.getIsFewDamageAccepted());
        binding.radioGroup2.check(response.getIsColorFlawAccepted());

        binding.radioGroup4.check(response.getPackageType());
        binding.numberEdit21.setText(response.getTotalPurchaseAmount());
        binding.numberEdit16.setText(response.getSinglePurchaseAmount());
        // Rebuilds the same text and 1-based tag that the cycle dialog produces: a cycle of 3
        // gives "每3天/批次" with tag 3.
        int singlePurchaseCycle = response.getSinglePurchaseCycle();
        binding.textView5.setText("每" + singlePurchaseCycle + "天/批次");
        binding.textView5.setTag(singlePurchaseCycle);
        binding.numberEdit15.setText(response.getPackageCapacity());

        // Package materials come back as a comma-separated string. Each option whose value, as
        // text, appears in the split list is selected, so "2,5" selects the options with values 2
        // and 5. Here and in the one-choice loops below, options are only ever set, never cleared.
        String packageMaterialType = response.getPackageMaterialType();
        if (!TextUtils.isEmpty(packageMaterialType)) {
            List<String> list = CommonUtils.splitComma(packageMaterialType);
            if (list.size() > 0) {
                for (OptionsBean option : packageMaterialAdapter.getItems()) {
                    if (list.contains(String.valueOf(option.getValue())))
                        option.setSelected(true);
                }
            }
        }

        for (OptionsBean option : storageTypeAdapter.getItems()) {
            if (option.getValue() == response.getStorageType())
                option.setSelected(true);
        }

        // Also restores the arrival area into the shared fields, so a resubmit sends the same
        // names and the picker reopens at them.
        province = response.getExpressProvince();
        city = response.getExpressCity();
        district = response.getExpressCounty();
        binding.textView2.setText(province + city + district);
        binding.numberEdit4.setText(response.getExpectNakedPriceLevelOne());
        binding.numberEdit1.setText(response.getExpectBoardPriceLevelOne());
        binding.numberEdit7.setText(response.getExpectStoragePriceLevelOne());
        binding.numberEdit6.setText(response.getExpectNakedPriceLevelTwo());
        binding.numberEdit3.setText(response.getExpectBoardPriceLevelTwo());
        binding.numberEdit9.setText(response.getExpectStoragePriceLevelTwo());
        binding.numberEdit5.setText(response.getExpectNakedPriceLevelThree());
        binding.numberEdit2.setText(response.getExpectBoardPriceLevelThree());
        binding.numberEdit8.setText(response.getExpectStoragePriceLevelThree());

        for (OptionsBean option : payInAdvanceAdapter.getItems()) {
            if (option.getValue() == response.getIsPayInAdvance())
                option.setSelected(true);
        }
        for (OptionsBean option : needAgreementAdapter.getItems()) {
            if (option.getValue() == response.getIsNeedAgreement())
                option.setSelected(true);
        }
        for (OptionsBean option : paymentArrivalAdapter.getItems()) {
            if (option.getValue() == response.getPaymentArrivalType())
                option.setSelected(true);
        }
        for (OptionsBean option : taxReceiptAdapter.getItems()) {
            if (option.getValue() == response.getTaxReceiptType())
                option.setSelected(true);
        }
        // check fires radioGroup5's change listener, which shows layoutTop or layoutBottom to
        // match the stored purchaser type.
        binding.radioGroup5.check(response.getPurchaserType());
        binding.editText2.setText(response.getCompanyName());
        binding.editText1.setText(response.getCertificateNo());
        binding.editText6.setText(response.getRealName());
        binding.editText5.setText(response.getIDCardNo());
        binding.editText4.setText(response.getContacts());
        binding.editText3.setText(response.getContactPhone());
        binding.editText7.setText(response.getWechatNo());
    }

    /**
     * Field initialisers run at construction, before initViews. So these adapters exist when
     * initOptionLists attaches them, even though they are declared below it. The
     * package-material list uses its own item layout; the other five share item_buyer_options.
     */
    private LoadMoreAdapter<OptionsBean> packageMaterialAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_package_material_type, 24);
    private LoadMoreAdapter<OptionsBean> storageTypeAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_options, 24);
    private LoadMoreAdapter<OptionsBean> payInAdvanceAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_options, 24);
    private LoadMoreAdapter<OptionsBean> needAgreementAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_options, 24);
    private LoadMoreAdapter<OptionsBean> paymentArrivalAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_options, 24);
    private LoadMoreAdapter<OptionsBean> taxReceiptAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_options, 24);

    /**
     * Reused by scrollToView; getLocationInWindow writes x to index 0 and y to index 1.
     */
    int[] locationInWindow = new int[2];

    /**
     * Passes the view's y position in the window to CommonUtils.scrollViewTo together with the
     * page's scrollView.
     */
    private void scrollToView(View view) {
        view.getLocationInWindow(locationInWindow);
        CommonUtils.scrollViewTo(binding.scrollView, locationInWindow[1]);
    }

    /**
     * First link of the loading chain; requestDetails is passed on unchanged to loadVarieties. The
     * parameter map is empty. A null response or a failure ends the chain, so neither varieties
     * nor details are loaded.
     */
    private void loadPurchaseOptions(boolean requestDetails) {
        showDefaultLoadingDialog();

        HashMap<String, Object> params = new HashMap<>();
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketPurchaseOption", params, new GsonResponseHandler<MarketPurchaseOption>() {

            @Override
            public void onSuccess(int statusCode, MarketPurchaseOption response) {
                dismissLoadingDialog();
                if (response != null) {
                    // The four radio groups go through the inherited fillOptions. Each of the six
                    // option lists replaces its adapter's items, and a list is skipped when its
                    // wrapper or its options object is null.
                    fillOptions(binding.radioGroup3, response.getIsFewDamageAccepted());
                    fillOptions(binding.radioGroup2, response.getIsColorFlawAccepted());
                    fillOptions(binding.radioGroup4, response.getPackageType());

                    OptionsMainObj<OptionsBean> packageMaterialType = response.getPackageMaterialType();
                    if (packageMaterialType != null) {
                        MainListObj<OptionsBean> options = packageMaterialType.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            packageMaterialAdapter.replaceItems(items);
                        }
                    }
                    OptionsMainObj<OptionsBean> storageType = response.getStorageType();
                    if (storageType != null) {
                        MainListObj<OptionsBean> options = storageType.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            storageTypeAdapter.replaceItems(items);
                        }
                    }
                    OptionsMainObj<OptionsBean> isPayInAdvance = response.getIsPayInAdvance();
                    if (isPayInAdvance != null) {
                        MainListObj<OptionsBean> options = isPayInAdvance.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            payInAdvanceAdapter.replaceItems(items);
                        }
                    }
                    OptionsMainObj<OptionsBean> isNeedAgreement = response.getIsNeedAgreement();
                    if (isNeedAgreement != null) {
                        MainListObj<OptionsBean> options = isNeedAgreement.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            needAgreementAdapter.replaceItems(items);
                        }
                    }
                    OptionsMainObj<OptionsBean> paymentArrivalType = response.getPaymentArrivalType();
                    if (paymentArrivalType != null) {
                        MainListObj<OptionsBean> options = paymentArrivalType.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            paymentArrivalAdapter.replaceItems(items);
                        }
                    }
                    OptionsMainObj<OptionsBean> taxReceiptType = response.getTaxReceiptType();
                    if (taxReceiptType != null) {
                        MainListObj<OptionsBean> options = taxReceiptType.getOptions();
                        if (options != null) {
                            List<OptionsBean> items = options.getItems();
                            taxReceiptAdapter.replaceItems(items);
                        }
                    }
                    // The purchaser group is filled before loadVarieties starts.
                    fillOptions(binding.radioGroup5, response.getPurchaserType());

                    // Varieties are requested only after all options are in place, which keeps
                    // fillForm as the last step.
                    loadVarieties(requestDetails);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(BuyerGoodsEditActivity.this, getString(R.string.str_failure));
            }
        });
    }

    /**
     * Requests up to 1000 official varieties shown in the market for the crop in cropData,
     * starting at page 1, and adds one radio button per variety to radioGroup1. This post overload
     * takes no activity argument.
     */
    public void loadVarieties(boolean requestDetails) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("IsOfficialVariety", 1);
        params.put("PageNumber", 1);
        params.put("PageSize", 1000);
        params.put("IsShowInMarket", 1);
        WebService.get().post("CropVarietyService.svc/GetCropVarietyList", params, new GsonResponseHandler<MainListObj<Variety>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<Variety> response) {
                dismissLoadingDialog();
                if (response != null) {
                    List<Variety> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            Variety variety = items.get(i);
                            // Each button's id is its VarietyID, the link that submitForm and
                            // fillForm both rely on, and the Variety object is kept in the tag.
                            // The first button is checked, so a variety is chosen by default.
                            RadioButton radioButton = new RadioButton(BuyerGoodsEditActivity.this);
                            radioButton.setText(variety.getVarietyName());
                            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                            radioButton.setGravity(Gravity.CENTER);
                            radioButton.setTag(variety);
                            radioButton.setId(variety.getVarietyID());
                            if (i == 0) {
                                radioButton.setChecked(true);
                            }
                            binding.radioGroup1.addView(radioButton);
                        }
                    }

                    // Details are requested only after a non-null response. On a failure the
                    // loading dialog is simply closed, so in edit mode the form stays unfilled.
                    if (requestDetails) {
                        loadPurchaseDetails();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that backs BuyerGoodsEditBinding.
        return R.layout.activity_buyer_goods_edit;
    }
}
