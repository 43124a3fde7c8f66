/*
 * A form for adding a visit to a VIP: a start time, an end time, a note and any number of detail
 * rows, each with a title and details. The rows live in the adapter and are relabelled with
 * consecutive numbers whenever one is added or deleted, and the count text is refreshed each time.
 * Saving validates the times and every row, serialises the rows as a JSON array and posts
 * everything to SaveVipVisit. submitEnabled, recordName and recordRemark come from the superclass.
 * submitEnabled blocks a second submit while one is in flight. On success the screen posts
 * "management_add_visit_update" for the list screen and then finishes.
 */
package com.lanroza.cloudeye.management;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityManagementVisitRecordAddBinding;
import com.lanroza.cloudeye.management.models.VisitAddData;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.VipBaseAddRecordActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ManagementVisitRecordAddActivity extends VipBaseAddRecordActivity<ActivityManagementVisitRecordAddBinding> {
    private LoadMoreAdapter<VisitAddData> adapter;
    private String vipId;
    private String note;

    public ManagementVisitRecordAddActivity() {
        adapter = new LoadMoreAdapter<>(R.layout.item_management_add_visit_record, 24);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_visit_record_add;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        vipId = intent.getStringExtra("VipID");
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (!(obj instanceof VisitAddData)) {
                    return;
                }
                VisitAddData visitAddData = (VisitAddData) obj;
                int id = v.getId();
                // After a row is deleted, the remaining rows are renumbered from 1 with no gaps;
                // deleting the second of three rows leaves labels ending in 1 and 2.
                if (id == R.id.tv_delete) {
                    adapter.removeItem(visitAddData);
                    List<VisitAddData> itemsData = adapter.getItems();
                    if (itemsData.size() > 0) {
                        int i = 1;
                        for (VisitAddData visit : itemsData) {
                            visit.setLabel("明细" + i);
                            i++;
                        }
                    }
                    updateListCount();
                }
            }
        });
    }

    /**
     * Existing rows are renumbered first, then the new row gets the next number; with two rows it
     * is labelled 3, and on an empty list it is labelled 1.
     */
    public void setOnClickByAdd(View view) {
        List<VisitAddData> itemsData = adapter.getItems();
        if (itemsData.size() > 0) {
            int i = 1;
            for (VisitAddData visitAddData : itemsData) {
                visitAddData.setLabel("明细" + i);
                i++;
            }
            VisitAddData visitAddData = new VisitAddData();
            visitAddData.setLabel("明细" + (itemsData.size() + 1));
            adapter.addItem(visitAddData);
        } else {
            VisitAddData visitAddData = new VisitAddData();
            visitAddData.setLabel("明细1");
            adapter.addItem(visitAddData);
        }
        updateListCount();
    }

    private void updateListCount() {
        // The count shown is the adapter's current row count, inserted into the str_list_count
        // format string.
        binding.countText.setText(String.format(getResources().getString(R.string.str_list_count), adapter.getItems().size()));
    }

    public void setOnClickBySave(View view) {
        // While a submission is in flight, submitEnabled is false and further taps only show a
        // toast.
        if (!submitEnabled.get()) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit));
            return;
        }
        // recordName carries the start time text and recordRemark carries the end time text; both
        // must be non-empty before anything is sent.
        recordName = binding.startTimeText.getText().toString().trim();
        if (TextUtils.isEmpty(recordName)) {
            ToastUtils.showShortToast(this, "请选择拜访开始时间");
            return;
        }
        recordRemark = binding.endTimeText.getText().toString().trim();
        if (TextUtils.isEmpty(recordRemark)) {
            ToastUtils.showShortToast(this, "请选择拜访结束时间");
            return;
        }
        note = binding.noteEdit.getText().toString().trim();
        List<VisitAddData> visitAddDataList = adapter.getItems();
        JSONArray jsonArray = new JSONArray();
        // Breaking out of this labelled block abandons the save at the first row with an empty
        // title or empty details, before submitEnabled is touched, so the form stays submittable.
        noAddItems:
        {
            for (VisitAddData visitAddData : visitAddDataList) {
                if (TextUtils.isEmpty(visitAddData.getTitle())) {
                    ToastUtils.showShortToast(this, "请填写标题");
                    break noAddItems;
                } else if (TextUtils.isEmpty(visitAddData.getDetails())) {
                    ToastUtils.showShortToast(this, "请填写详情");
                    break noAddItems;
                }
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("Title", visitAddData.getTitle());
                jsonObj.put("Details", visitAddData.getDetails());
                jsonArray.add(jsonObj);
            }
            // Submission is disabled before the request goes out and is re-enabled in both
            // response callbacks.
            submitEnabled.set(false);
            if (adapter.getItems().size() > 0) {
                if (jsonArray.size() > 0) {
                    submitVisit(JSON.toJSONString(jsonArray));
                } else {
                    submitEnabled.set(true);
                }
            } else {
                // With no detail rows, VisitDetail is sent as an empty string instead of a JSON
                // array.
                submitVisit("");
            }

        }
    }

    private void submitVisit(String visitDetail) {
        showSubmitDialog();
        // The current user's GUID is sent both as the device ID and as the creator.
        String userGuid = User.getInstance(this).getUserGuid();
        Map<String, Object> params = new HashMap<>();
        params.put("VipID", vipId);
        params.put("StartTime", recordName);
        params.put("EndTime", recordRemark);
        params.put("Note", note);
        params.put("PhoneDeviceID", userGuid);
        params.put("Creator", userGuid);
        params.put("VisitDetail", visitDetail);
        WebService.get().post("VipVisitService.svc/SaveVipVisit", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                ToastUtils.showShortToast(ManagementVisitRecordAddActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                if (response != null) {
                    ToastUtils.showShortToast(ManagementVisitRecordAddActivity.this, response.getStatusText());
                    if (response.isSuccess()) {
                        // The list screen listens for this message and reloads from page 1; this
                        // screen then closes.
                        EventBus.getDefault().post(new MessageEvent("management_add_visit_update", null));
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(ManagementVisitRecordAddActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
