/*
 * Form screen for creating or updating one daily delivery cost record: variety, delivery date,
 * plate number, total weight with a unit, and seven cost amounts. In edit mode, initViews requests
 * the variety list, onVarietiesLoaded hands it to loadRecord, and loadRecord fetches the record by
 * recordGuid and fills every field. submitRecord checks the fields in a fixed order and scrolls to
 * the first failing one. It then posts to the update or create endpoint depending on isEditMode.
 * The shared enabled flag blocks a second submit until the request fails or is rejected, and a
 * successful save posts an EventBus message and closes the screen.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.SalesManageCostEditBinding;
import com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 代销服务管理-成本记录修改
 */
public class SalesManageCostEditActivity extends BaseSalesMangeActivity<SalesManageCostEditBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_cost_edit;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        // Starts with startDate as the delivery date; in edit mode loadRecord later overwrites it
        // with the stored date.
        binding.timeText.setText(startDate);

        // The listener is attached before loadRecord can run, so the check() calls there also
        // reconfigure the weight field.
        initUnitSwitch();
        if (isEditMode) {
            // The cast selects the fetchVarieties overload that takes a View. The record is loaded
            // only after varieties arrive, so its stored variety ID can be matched to a name.
            fetchVarieties((View) null, false);
        }
    }

    private void initUnitSwitch() {
        binding.unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 makes the weight a numeric amount in 斤 (up to 7 integer digits). Any other
                // choice makes it a count in 箱 with at most 7 characters.
                if (checkedId == R.id.rb_1) {
                    binding.totalWeight.setUnit("斤");
                    binding.totalWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.totalWeight.setMaxLength(10);
                    binding.totalWeight.setMaxIntegerBit(7);
                    binding.totalWeight.setTextError("最大输入整数位7位，小数点后2位");
                } else {
                    binding.totalWeight.setUnit("箱");
                    binding.totalWeight.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.totalWeight.setMaxLength(7);
                    binding.totalWeight.setMaxIntegerBit(7);
                    binding.totalWeight.setTextError("最大输入7位");
                    // Switching to 箱 turns an existing weight into a whole number. The text is
                    // parsed as a double and re-rendered through CommonUtils.formatInteger.
                    if (!TextUtils.isEmpty(binding.totalWeight.getText())) {
                        double totalWeight = Double.parseDouble(binding.totalWeight.getText());
                        binding.totalWeight.setText(CommonUtils.formatInteger(totalWeight));
                    }
                }
            }
        });
    }

    /**
     * canClick guards against repeated taps, here and on submit.
     */
    public void setOnClickByCancel(View view) {
        if (CommonUtils.canClick()) {
            finish();
        }
    }

    public void setOnClickBySubmit(View view) {
        if (CommonUtils.canClick()) {
            submitRecord();
        }
    }

    private void submitRecord() {
        // enabled is false from the moment a request is posted until it fails or the server
        // rejects it, so double taps cannot create duplicates.
        if (!enabled) {
            ToastUtils.showShortToast(this, "正在提交中！");
            return;
        }
        // The tag holds the chosen variety ID (loadRecord sets it); a null tag means no variety
        // has been picked yet.
        Object tag = binding.varietyText.getTag();
        if (tag == null) {
            ToastUtils.showShortToast(this, "请选择品类");
            scrollToView(binding.varietyText);
            return;
        }
        int varietyId = (int) tag;
        String time = binding.timeText.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShortToast(this, "请选择交收日期");
            scrollToView(binding.timeText);
            return;
        }
        String plateNumber = binding.licensePlateNumber.getText().toString().trim();
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtils.showShortToast(SalesManageCostEditActivity.this, "请填写交收车牌号");
            scrollToView(binding.licensePlateNumber);
            return;
        }
        // Each custom input decides its own validity. The checks run in this order and stop at the
        // first failure, so only that field is scrolled into view.
        if (!binding.totalWeight.isValid()) {
            scrollToView(binding.totalWeight);
            return;
        }
        if (!binding.deliveryCost.isValid()) {
            scrollToView(binding.deliveryCost);
            return;
        }

        if (!binding.agencyCost.isValid()) {
            scrollToView(binding.agencyCost);
            return;
        }
        if (!binding.entryCost.isValid()) {
            scrollToView(binding.entryCost);
            return;
        }
        if (!binding.rubbishCost.isValid()) {
            scrollToView(binding.rubbishCost);
            return;
        }
        if (!binding.unloadingCost.isValid()) {
            scrollToView(binding.unloadingCost);
            return;
        }
        if (!binding.scrapingCost.isValid()) {
            scrollToView(binding.scrapingCost);
            return;
        }
        if (!binding.packingCost.isValid()) {
            scrollToView(binding.packingCost);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("CropVarietyID", varietyId);
        params.put("DeliveryTime", time);
        params.put("LicensePlateNumber", plateNumber);
        params.put("TotalWeight", binding.totalWeight.getText());
        // The unit is whatever the weight field currently shows, set either by the radio switch or
        // by the loaded record.
        params.put("Unit", binding.totalWeight.getUnit());
        params.put("DeliveryCost", binding.deliveryCost.getText());
        params.put("AgencyCost", binding.agencyCost.getText());
        params.put("EntryCost", binding.entryCost.getText());
        params.put("RubbishCost", binding.rubbishCost.getText());
        params.put("UnloadingCost", binding.unloadingCost.getText());
        params.put("ScrapingCost", binding.scrapingCost.getText());
        params.put("PackingCost", binding.packingCost.getText());
        logMessage(JSON.toJSONString(params));
        enabled = false;
        // The same parameters, including RecordGuid, go to both endpoints; only the service method
        // name differs.
        String url = isEditMode ? "MobileUpdateDailyDeliveryInfo" : "MobileCreateDailyDeliveryInfo";
        WebService.get().post(this, "TradingMarketService.svc/" + url, params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(SalesManageCostEditActivity.this, getString(R.string.str_operation_failure));
                // Re-enabling after a failure lets the user retry.
                enabled = true;
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                onSubmitResult(statusCode, response);
            }

            public void onSubmitResult(int statusCode, Submit result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        // SalesManageCostListActivity listens for this message and reloads its
                        // list from page 1.
                        EventBus.getDefault().post(new MessageEvent("fruit_trading_sales_manage_cost_update", null));
                        finish();
                    } else {
                        enabled = true;
                        ToastUtils.showShortToast(SalesManageCostEditActivity.this, result.getStatusText());
                    }
                } else {
                    enabled = true;
                    ToastUtils.showShortToast(SalesManageCostEditActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    @Override
    protected void onVarietiesLoaded(List<Variety> response) {
        loadRecord(response);
    }

    /**
     * Fetches the saved record. The variety list is passed in so the stored CropVarietyID can be
     * shown by name.
     */
    private void loadRecord(final List<Variety> varieties) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        WebService.get().post(this, "TradingMarketService.svc/MobileGetDailyDeliveryInfo", params, new GsonResponseHandler<DailyDeliveryInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, DailyDeliveryInfo response) {
                onRecordLoaded(statusCode, response);
            }

            public void onRecordLoaded(int statusCode, DailyDeliveryInfo item) {
                dismissLoadingDialog();
                if (item != null) {
                    // If no variety matches, varietyText stays untagged and submit will demand a
                    // choice. The loop does not stop at a match, so with duplicate IDs the last
                    // one wins.
                    if (varieties != null) {
                        for (Variety variety : varieties) {
                            if (variety.getVarietyID() == item.getCropVarietyID()) {
                                binding.varietyText.setText(variety.getVarietyName());
                                binding.varietyText.setTag(variety.getVarietyID());
                            }
                        }
                    }
                    // The server's delivery time is reformatted to yyyy-MM-dd, the same form the
                    // date field uses for input.
                    binding.timeText.setText(MsDateFormat.parseAndFormat(item.getDeliveryTime(), "yyyy-MM-dd"));
                    binding.licensePlateNumber.setText(item.getLicensePlateNumber());
                    binding.totalWeight.setText(item.getTotalWeight());
                    String unit = item.getUnit();
                    // A null unit leaves the radio group as it is. When check() changes the
                    // selection, the listener above resets the field's unit, input type and
                    // limits. For any unit other than 斤, that means 箱 and a whole-number weight.
                    if (unit != null) {
                        binding.totalWeight.setUnit(unit);
                        if (unit.equals("斤")) {
                            binding.unitGroup.check(R.id.rb_1);
                        } else {
                            binding.unitGroup.check(R.id.rb_2);
                        }
                    }

                    binding.deliveryCost.setText(item.getDeliveryCost());
                    binding.agencyCost.setText(item.getAgencyCost());
                    binding.entryCost.setText(item.getEntryCost());
                    binding.rubbishCost.setText(item.getRubbishCost());
                    binding.unloadingCost.setText(item.getUnloadingCost());
                    binding.scrapingCost.setText(item.getScrapingCost());
                    binding.packingCost.setText(item.getPackingCost());
                }
            }
        });
    }

    /**
     * Reused by scrollToView so each call does not allocate a new array.
     */
    private int[] viewLocation = new int[2];

    /**
     * getLocationInWindow writes x and y in window coordinates; the y value at index 1 is the
     * target handed to CommonUtils.scrollViewTo.
     */
    private void scrollToView(View view) {
        view.getLocationInWindow(viewLocation);
        CommonUtils.scrollViewTo(binding.nestedScrollView, viewLocation[1]);
    }
}
