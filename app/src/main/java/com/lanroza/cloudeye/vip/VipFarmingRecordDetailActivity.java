/*
 * Shows the detail of one farming-operation task. It posts the "TaskID" extra to GetProduce and
 * fills start time, end time, work usage and work content. It turns the comma-separated image
 * field into a list for the image grid. An empty TaskID skips the request entirely.
 */
package com.lanroza.cloudeye.vip;

import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.VipFarmingRecordDetailBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 农事操作记录
 */
public class VipFarmingRecordDetailActivity extends BaseActivity<VipFarmingRecordDetailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_farming_record_detail;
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
        setupToolbar(binding.toolbar);

        // The task id is taken from the launching intent's "TaskID" extra.
        String TaskID = intent.getStringExtra("TaskID");
        loadRecord(TaskID);
    }

    /**
     * Public handler that closes the page.
     */
    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadRecord(String TaskID) {
        // A null or empty id returns before any dialog or request.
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

            // Closes the dialog first. A null task leaves all views as they were.
            public void bindRecord(int statusCode, ParkListData.TaskListBean item) {
                dismissLoadingDialog();
                if (item != null) {
                    binding.startTimeText.setText(item.getStartTimeFormat());
                    binding.endTimeText.setText(item.getEndTimeFormat2());
                    binding.workUsageText.setText(CommonUtils.formatDecimalFloor1(item.getWorkUsage()));
                    binding.workContentText.setText(item.getWorkContent());

                    // The image field holds several URLs joined by commas. For example,
                    // "a.jpg,b.jpg" becomes two entries. Entries are not trimmed, and trailing
                    // empty pieces are dropped by split.
                    String imageUrl = item.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        List<String> imgList = Arrays.asList(imageUrl.split(","));
                        // The grid is filled by the static helper on VipBaseAddRecordActivity. If
                        // there is no image string the grid is left untouched.
                        VipBaseAddRecordActivity.bindImageList(binding.imageRecyclerView, imgList);
                    }
                }
            }
        });
    }
}
