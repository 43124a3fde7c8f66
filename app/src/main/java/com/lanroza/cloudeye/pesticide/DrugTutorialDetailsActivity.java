/*
 * Shows one pesticide tutorial course. It reads courseID from the launching intent, fetches that
 * course, and fills the title, the creation date and a WebView with the course body. The response
 * is read as raw JSON text rather than a mapped model, and the views are filled only when it has a
 * "Content" key.
 */
package com.lanroza.cloudeye.pesticide;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityDrugTutorialDetailsBinding;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：农药教程详情
 */
public class DrugTutorialDetailsActivity extends BaseActivity<ActivityDrugTutorialDetailsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_tutorial_details;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        // A missing extra gives 0, which loadCourse treats as no course, so no request is made.
        int courseID = intent.getIntExtra("courseID", 0);
        loadCourse(courseID);

    }

    private void loadCourse(int courseID) {
        if (courseID == 0) return;
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CourseID", courseID);
        WebService.get().post("GuideService.svc/MobileGetDLGuideCourseByID", params, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                logMessage(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, String response) {
                // The dialog is dismissed first, so every return below leaves the screen without a
                // loading dialog.
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(response)) {
                    JSONObject responseObject;
                    try {
                        responseObject = JSON.parseObject(response);
                    } catch (Exception e) {
                        // Text that cannot be parsed is dropped without a message, leaving the
                        // views empty.
                        return;
                    }
                    if (responseObject.containsKey("Content")) {
                        String courseName = responseObject.getString("CourseName");
                        binding.tvTitle.setText(courseName);
                        String createTime = responseObject.getString("CreateTime");
                        // The server time string is parsed again and shown as year-month-day only.
                        binding.tvTime.setText(MsDateFormat.parseAndFormat(createTime, "yyyy-MM-dd"));
                        String content = responseObject.getString("Content");
                        if (!TextUtils.isEmpty(content)) {
                            // The base URL from WebService.getUrlImage lets relative paths inside
                            // the content resolve against it; WebViewActivity.buildHtmlPage wraps
                            // the body into the page that is loaded.
                            binding.webView.loadDataWithBaseURL(WebService.get().getUrlImage(),
                                    WebViewActivity.buildHtmlPage("", content), "text/html", "UTF-8", null);
                        }
                    }
                }
            }
        });
    }

}
