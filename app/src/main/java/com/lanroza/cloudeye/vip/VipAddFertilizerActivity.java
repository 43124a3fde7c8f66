/*
 * Collects one fertilizing work record (start and end dates, work usage, remarks and a list of
 * fertilizer items held by a VipRecordAdapter) and saves it through
 * ParkProduceService.svc/SaveProduce. initViews reads the park, task type and plant count from the
 * launching intent and wires up the list and input listeners, and the add button appends items
 * with sequential labels. On submit the fields are checked and submitEnabled is turned off. When
 * items exist, a background thread builds their JSON details, passing each photo name through
 * SubmitPhotos, and returns to the UI thread for saveProduce. A successful save posts an EventBus
 * refresh event and closes the screen.
 */
package com.lanroza.cloudeye.vip;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem;
import com.lanroza.cloudeye.databinding.VipFertilizerBinding;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加施肥记录
 * Add fertilizer record
 */
public class VipAddFertilizerActivity extends VipBaseAddRecordActivity<VipFertilizerBinding> {

    /**
     * Intent extra key for the plant count that is copied onto every fertilizer item created by
     * the add button.
     */
    public static String PLANTS_NUM_EXTRA = "PlantsNum";
    /**
     * Owns the list of VipDrugRecordDataChild items; submission reads the same list back through
     * getItems.
     */
    private VipRecordAdapter adapter = new VipRecordAdapter(this, R.layout.item_vip_add_fertilizer);
    private String parkId;
    private int taskType;
    private int plantsNum;
    /**
     * Starts empty and is overwritten from the remarks field on each submit before it is sent as
     * Remarks.
     */
    private String remarks = "";


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_add_fertilizer;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Missing extras leave taskType and plantsNum at 0; parkId may be null and is passed
        // unchanged as ParkID.
        taskType = intent.getIntExtra("taskType", 0);
        parkId = intent.getStringExtra("parkID");
        plantsNum = intent.getIntExtra(PLANTS_NUM_EXTRA, 0);

        // Both dates start as today, so an untouched form gives a day difference of 0 and passes
        // the date-order check.
        String date = DateUtils.getCurrentDate();
        binding.tvStartTime.setText(date);
        binding.tvEndTime.setText(date);

        // Returning false lets the touch continue to the content views after the keyboard is
        // hidden.
        binding.layoutContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (CommonUtils.isKeyboardShown(VipAddFertilizerActivity.this)) {
                    CommonUtils.hideSoftInput(VipAddFertilizerActivity.this);
                }
                return false;
            }
        });

        adapter.setRxPermissions(rxPermissions);
        binding.recyclerView.setAdapter(adapter);

        // Relabels the remaining items in order after a removal, so removing the second of three
        // turns the former third item's label into "肥料2".
        adapter.attachHolder(new VipRecordAdapter.OnItemRemoveListener() {
            @Override
            public void onItemRemoved() {
                List<VipDrugRecordDataChild> items = adapter.getItems();
                if (items.size() > 0) {
                    int j = 1;
                    for (VipDrugRecordDataChild item : items) {
                        item.setLabel("肥料" + j);
                        j++;
                    }
                }
                updateListCount();
            }
        });

        binding.etWorkUsage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 单独输入"."时补成"0."，开头多个0时只保留一个
                String result = s.toString();
                // setText fires afterTextChanged again, but the new text "0." or "0" matches
                // neither branch, so it does not loop. Anything typed after a leading "00" is
                // dropped, so "005" becomes "0".
                if (result.equals(".")) {
                    binding.etWorkUsage.setText("0.");
                    binding.etWorkUsage.setSelection(2);
                } else if (result.startsWith("00")) {
                    binding.etWorkUsage.setText("0");
                    binding.etWorkUsage.setSelection(1);
                }
            }
        });

    }

    /**
     * Renumbers the existing items, then labels the new one size + 1, so with two items the new
     * one is "肥料3". Each new item defaults to kilograms and the intent's plant count.
     */
    public void setOnClickByAdd(View view) {

        List<VipDrugRecordDataChild> items = adapter.getItems();

        if (items.size() > 0) {
            int j = 1;
            for (VipDrugRecordDataChild item : items) {
                item.setLabel("肥料" + j);
                j++;
            }
            VipDrugRecordDataChild data = new VipDrugRecordDataChild();
            data.setLabel("肥料" + (items.size() + 1));
            data.setUnit(MeasureUnit.kg.code);
            data.setUnitName(MeasureUnit.kg.label);
            data.setPlantsNum(plantsNum);
            adapter.addItem(data);
        } else {
            VipDrugRecordDataChild data = new VipDrugRecordDataChild();
            data.setLabel("肥料1");
            data.setUnit(MeasureUnit.kg.code);
            data.setUnitName(MeasureUnit.kg.label);
            data.setPlantsNum(plantsNum);
            adapter.addItem(data);
        }
        updateListCount();
    }

    /**
     * Fills the str_list_count format string with the current number of items.
     */
    private void updateListCount() {
        binding.tvListCount.setText(String.format(getResources().getString(R.string.str_list_count), adapter.getItems().size()));
    }

    @Override
    public void setOnClickBySubmit(View view) {
        // The flag is off while a save is in flight, so repeated taps only show a toast.
        if (!submitEnabled.get()) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit));
            return;
        }
        // The inherited recordName and recordRemark fields hold the start and end date text, which
        // saveProduce sends as StartTime and EndTime.
        recordName = binding.tvStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(recordName)) {
            ToastUtils.showShortToast(this, "请选择开始时间");
            return;
        }
        recordRemark = binding.tvEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(recordRemark)) {
            ToastUtils.showShortToast(this, "请选择结束时间");
            return;
        }
        //计算时间是否正确
        long date1 = DateUtils.getDaysBetween(recordRemark + " 00:00:00", recordName + " 00:00:00");
        if (date1 < 0) {
            ToastUtils.showShortToast(this, "开始时间要小于结束时间");
            return;
        }

        String value = binding.etWorkUsage.getText().toString().trim();
        // An empty work usage leaves recordValue as it was, and only a filled value must be
        // greater than zero.
        if (!TextUtils.isEmpty(value)) {
            recordValue = Double.parseDouble(value);
            if (recordValue <= 0) {
                ToastUtils.showShortToast(this, "请输入正确格式的用功量");
                return;
            }
        }
        remarks = binding.etRemarks.getText().toString().trim();
        List<VipDrugRecordDataChild> itemAll = adapter.getItems();
        // Per item, the total amount and the per-plant amount are checked only when filled. Empty
        // ones pass here and are sent as 0.0 by uploadDetails.
        for (VipDrugRecordDataChild data : itemAll) {
            String usage = data.getAmount();
            if (!TextUtils.isEmpty(usage)) {
                if (Double.parseDouble(usage) <= 0) {
                    ToastUtils.showShortToast(this, "请输入正确格式的总用肥量");
                    return;
                }
            }
            String usage1 = data.getSingleUsageValue();
            if (!TextUtils.isEmpty(usage1)) {
                if (Double.parseDouble(usage1) <= 0) {
                    ToastUtils.showShortToast(this, "请输入正确格式的株用肥量");
                    return;
                }
            }
        }
        // Each completion path (success, failure or an empty detail array) dismisses the dialog
        // and turns submitEnabled back on.
        showSubmitDialog();
        submitEnabled.set(false);
        if (adapter.getItems().size() > 0) {
            uploadDetails(itemAll);
        } else {
            saveProduce("");
        }
    }

    /**
     * TaskDetail is the JSON array built by uploadDetails, or an empty string when the record has
     * no fertilizer items. A missing VipID is sent as an empty string.
     */
    private void saveProduce(String taskDetails) {
        Map<String, Object> paramMap = new HashMap<>();
        User user = User.getInstance(this);
        String vipId = user.getVipID();
        paramMap.put("VipID", TextUtils.isEmpty(vipId) ? "" : vipId);
        paramMap.put("ParkID", parkId);
        paramMap.put("TaskType", taskType);
        paramMap.put("PhoneDeviceID", user.getUserGuid());
        paramMap.put("StartTime", recordName);
        paramMap.put("EndTime", recordRemark);
        paramMap.put("WorkUsage", recordValue);
        paramMap.put("Remarks", remarks);
        paramMap.put("TaskDetail", taskDetails);
        WebService.get().post("ParkProduceService.svc/SaveProduce", paramMap, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                ToastUtils.showShortToast(VipAddFertilizerActivity.this, getString(com.lanroza.cloudeye.R.string.str_operation_failure));
            }

            // Shared by the success path. The server's status text is shown whenever a response
            // object arrives, but only a successful result broadcasts "vip_tab_fragment_update"
            // and finishes the activity.
            public void handleSubmitResult(int statusCode, Submit resultDesc) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                if (resultDesc != null) {
                    ToastUtils.showShortToast(VipAddFertilizerActivity.this, resultDesc.getStatusText());
                    if (resultDesc.isSuccess()) {
                        EventBus.getDefault().post(new MessageEvent("vip_tab_fragment_update", null));
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(VipAddFertilizerActivity.this, getString(com.lanroza.cloudeye.R.string.str_operation_failure));
                }
            }
        });
    }


    /**
     * The details are built off the main thread because each photo goes through
     * SubmitPhotos.submitPhoto. The result returns through runOnUiThread because saveProduce and
     * the dialog handling belong on the UI thread.
     */
    private void uploadDetails(List<VipDrugRecordDataChild> details) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray arrayList = new JSONArray();
                JSONObject data;
                for (VipDrugRecordDataChild drugData : details) {
                    data = new com.alibaba.fastjson.JSONObject();
                    String name = drugData.getName();
                    data.put("DetailName", TextUtils.isEmpty(name) ? "" : name);
                    // Empty amounts are sent as 0.0, and filled ones were already checked to be
                    // positive by setOnClickBySubmit.
                    data.put("UsageValue", TextUtils.isEmpty(drugData.getAmount()) ? 0.0 : Double.parseDouble(drugData.getAmount()));
                    String unit = drugData.getUnitName();
                    data.put("UsageUnit", TextUtils.isEmpty(unit) ? "" : unit);
                    data.put("SingleUsageValue", TextUtils.isEmpty(drugData.getSingleUsageValue()) ? 0.0 : Double.parseDouble(drugData.getSingleUsageValue()));
                    // The multiple-value fields and TaskDetailID are always sent as empty strings
                    // for fertilizer items.
                    data.put("MultipleValue", "");
                    data.put("MultipleUnit", "");
                    data.put("TaskDetailID", "");

                    List<ListItem> photos = drugData.getPicList();//图片集合
                    if (photos != null && photos.size() > 0) {
                        StringBuilder images = new StringBuilder();
                        SubmitPhoto fileDesc;
                        String fileName;
                        // Each photo's text is used as the file name. Only results with a
                        // non-empty path are kept, joined by commas, and the trailing comma is cut
                        // off, so "a,b," becomes "a,b".
                        for (ListItem photo : photos) {
                            fileName = photo.text;
                            fileDesc = SubmitPhotos.getInstance().submitPhoto(VipAddFertilizerActivity.this, fileName, "task");
                            if (fileDesc != null) {
                                String path = fileDesc.getPath();
                                if (!TextUtils.isEmpty(path)) {
                                    images.append(path);
                                    images.append(",");
                                }
                            }
                        }
                        data.put("ImageUrl", images.length() > 0 ? images.substring(0, images.length() - 1) : "");
                    } else {
                        data.put("ImageUrl", "");
                    }
                    arrayList.add(data);
                }

                // An empty array ends the submit on the UI thread with a failure toast, restoring
                // the submit flag and closing the dialog.
                if (arrayList.size() > 0) {
                    String json = JSON.toJSONString(arrayList);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            saveProduce(json);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitEnabled.set(true);
                            dismissLoadingDialog();
                            ToastUtils.showShortToast(VipAddFertilizerActivity.this, getString(com.lanroza.cloudeye.R.string.str_operation_failure));
                        }
                    });
                }
            }
        }).start();
    }


}
