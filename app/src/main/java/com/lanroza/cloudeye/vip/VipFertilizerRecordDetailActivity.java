/*
 * Shows the detail of one fertilizer-usage task. It posts the "TaskID" extra to GetProduce and
 * fills start time, end time, work usage and remarks. The task's detail rows are shown in a list,
 * each labelled 肥料 followed by its 1-based position. An empty TaskID means nothing is requested
 * and the page keeps its layout defaults.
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
import com.lanroza.cloudeye.databinding.FertilizerRecordDetailBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 肥料使用记录
 */
public class VipFertilizerRecordDetailActivity extends BaseActivity<FertilizerRecordDetailBinding> {

    /**
     * Rows are the task's detail beans. They are replaced as a whole by bindRecord.
     */
    private LoadMoreAdapter<ParkListData.TaskListBean.TaskDetailListBean> taskDetailAdapter = new LoadMoreAdapter<>(R.layout.item_vip_fertilizer_record_detail, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_fertilizer_record_detail;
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
        // Nested scrolling is off so the list moves with the page rather than scrolling by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(taskDetailAdapter);

        // The task id is taken from the launching intent's "TaskID" extra.
        String TaskID = intent.getStringExtra("TaskID");
        loadRecord(TaskID);
    }

    /**
     * Click handler reached from the layout through setActivity(this).
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadRecord(String TaskID) {
        // A null or empty id returns before the loading dialog is shown.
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
                bindRecord(statusCode, obj);
            }

            // The dialog is dismissed before the null check, so it closes even when the body is
            // null.
            public void bindRecord(int statusCode, ParkListData.TaskListBean item) {
                dismissLoadingDialog();
                if (item != null) {
                    binding.startTimeText.setText(item.getStartTimeFormat());
                    binding.endTimeText.setText(item.getEndTimeFormat2());
                    // Work usage is formatted by CommonUtils.formatDecimalFloor1. No water usage
                    // is shown here.
                    binding.workUsageText.setText(CommonUtils.formatDecimalFloor1(item.getWorkUsage()));
                    binding.remarksText.setText(item.getRemarks());

                    MainListObj<ParkListData.TaskListBean.TaskDetailListBean> taskDetailList = item.getTaskDetailList();
                    if (taskDetailList != null) {
                        List<ParkListData.TaskListBean.TaskDetailListBean> taskDetailListBeans = taskDetailList.getItems();
                        // An empty or missing detail list leaves the adapter's current rows in
                        // place.
                        if (taskDetailListBeans != null && taskDetailListBeans.size() > 0) {
                            // Labels follow list order, so two rows become 肥料1 and 肥料2. They are
                            // written onto the beans before replaceItems so each row can display
                            // its label.
                            int i = 1;
                            for (ParkListData.TaskListBean.TaskDetailListBean taskDetailListBean : taskDetailListBeans) {
                                taskDetailListBean.setIndexName("肥料" + i);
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
