/*
 * Shows the About screen with a toolbar and the app's version text. One button asks the update
 * service for a version check, and another opens the privacy page in the in-app web view.
 */
package com.lanroza.cloudeye;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanroza.cloudeye.databinding.AboutAppBinding;
import com.lanroza.cloudeye.service.APPUpdateService;
import com.lanroza.cloudeye.utils.CommonUtils;

public class AboutAppActivity extends BaseActivity<AboutAppBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initViews() {
        // Binding the activity lets the layout reach its public click methods.
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        binding.titleText.setText("当前版本：v" + APPUpdateService.getVersionName(AboutAppActivity.this));
    }

    public void setOnClickByCheck(View view) {
        Intent intent = new Intent(AboutAppActivity.this, APPUpdateService.class);
        // Each tap starts the service again, which delivers a new intent carrying isShowToast set
        // to true.
        intent.putExtra("isShowToast", true);
        startService(intent);
    }
    public void setOnClickByPrivacy(View view) {
        // Navigation happens only when CommonUtils.canClick() returns true; a tap it rejects does
        // nothing.
        if (CommonUtils.canClick()) {
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withString("H5Url", "https://app.example/privacy.html").navigation();
        }
    }
}
