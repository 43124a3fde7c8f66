/*
 * Shows one tutorial's title and HTML body, fetched by the record ID passed in the intent.
 * initViews binds the activity, sets up the toolbar, reads the ID and starts the single request.
 * The response fills the title view and hands the content to CommonUtils for the WebView.
 */
package com.lanroza.cloudeye.vip;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.TutorialDetailBinding;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.HashMap;
import java.util.Map;

public class VipTutorialDetailActivity extends BaseActivity<TutorialDetailBinding> {
    /**
     * This is 0 when the intent carries no recordID extra, which stops the request from being
     * sent.
     */
    private int recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_tutorial_detail;
    }


    @Override
    protected void initViews() {
        binding.setTutorialDetail(this);
        setupToolbar(binding.toolbar);
        recordId = intent.getIntExtra("recordID", 0);
        loadTutorial();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 获取教程详情
     */
    private void loadTutorial() {
        // A non-positive ID skips both the loading dialog and the request, so the screen stays
        // empty.
        if (recordId > 0) {
            showDefaultLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("RecordID", recordId);
            WebService.get().post("AgrOprCourseService.svc/VIPGetAgrOprCourse", params, new GsonResponseHandler<ParkListData.CourseListBean>() {
                @Override
                public void onSuccess(int statusCode, ParkListData.CourseListBean data) {
                    // The dialog is dismissed in both the success and the failure callback, so it
                    // closes after either reply.
                    dismissLoadingDialog();
                    // A null body leaves the title and the WebView untouched.
                    if (data != null) {
                        binding.titleView.setText(data.getTitle());
                        CommonUtils.loadHtmlData(binding.webView, data.getContent());
                    }

                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    dismissLoadingDialog();
                }
            });
        }
    }
}
