/*
 * Shows the detail of one agricultural-input usage task. It reads the "TaskID" extra and posts it
 * to GetProduce, then fills the time, work usage, water usage and remarks fields. It also lists
 * the task's detail rows, each labelled 药品 followed by its 1-based position. If the TaskID is
 * empty no request is sent and the page keeps its layout defaults.
 */
package com.lanroza.cloudeye.vip;

import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.VipDrugRecordDetailBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农资使用记录
 */
public class VipDrugRecordDetailActivity extends BaseActivity<VipDrugRecordDetailBinding> {

    /**
     * Rows are the task's detail beans. They are replaced as a whole by bindProduce.
     */
    private LoadMoreAdapter<ParkListData.TaskListBean.TaskDetailListBean> taskDetailAdapter = new LoadMoreAdapter<>(R.layout.item_vip_drug_record_detail, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_drug_record_detail;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Nested scrolling is off so the list scrolls with the page rather than by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(taskDetailAdapter);

        // The task id is taken from the launching intent's "TaskID" extra.
        String TaskID = intent.getStringExtra("TaskID");
        loadProduce(TaskID);
    }

    /**
     * Click handler reached from the layout through setActivity(this).
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadProduce(String TaskID) {
        // A null or empty id returns before the loading dialog is shown, so no dialog is left
        // open.
        if (TextUtils.isEmpty(TaskID))
            return;
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>(16);
        params.put("TaskID", TaskID);
        WebService.get().post("ParkProduceService.svc/GetProduce", params, new GsonResponseHandler<ParkListData.TaskListBean>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, ParkListData.TaskListBean obj) {
                bindProduce(statusCode, obj);
            }

            // Closes the dialog first. A null task leaves every field untouched.
            public void bindProduce(int statusCode, ParkListData.TaskListBean item) {
                dismissLoadingDialog();
                if (item != null) {
                    binding.startTimeText.setText(item.getStartTimeFormat());
                    binding.endTimeText.setText(item.getEndTimeFormat2());
                    // Usage numbers are formatted by CommonUtils.formatDecimalFloor1 before
                    // display.
                    binding.workUsageText.setText(CommonUtils.formatDecimalFloor1(item.getWorkUsage()));
                    binding.waterUsageText.setText(CommonUtils.formatDecimalFloor1(item.getWaterUsage()));
                    binding.remarksText.setText(item.getRemarks());

                    MainListObj<ParkListData.TaskListBean.TaskDetailListBean> taskDetailList = item.getTaskDetailList();
                    if (taskDetailList != null) {
                        List<ParkListData.TaskListBean.TaskDetailListBean> taskDetailListBeans = taskDetailList.getItems();
                        if (taskDetailListBeans != null && taskDetailListBeans.size() > 0) {
                            // The detail section is made visible only when at least one row
                            // exists. Otherwise its visibility stays as the layout set it.
                            binding.taskDetailLayout.setVisibility(View.VISIBLE);
                            // Labels follow list order, so three rows become 药品1, 药品2 and 药品3.
                            // They are set on the beans before replaceItems so the adapter shows
                            // them.
                            int i = 1;
                            for (ParkListData.TaskListBean.TaskDetailListBean taskDetailListBean : taskDetailListBeans) {
                                taskDetailListBean.setIndexName("药品" + i);
                                i++;
                            }
                            taskDetailAdapter.replaceItems(taskDetailListBeans);
                        }
                    }
                }
            }
        });
    }
}
