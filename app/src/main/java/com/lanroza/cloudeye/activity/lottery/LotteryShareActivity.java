/*
 * Lets the user share a lottery activity to WeChat. initViews reads the activity GUID from the
 * intent and posts it to the activity-info service. The success callback stores the share logo and
 * title and shows the first share background image. The share button builds a mini-program page
 * path from the activity GUID and the current user's GUID, then hands it with the stored title and
 * logo to WeChatShare. Until that callback has stored a non-empty logo, share clicks do nothing.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.models.ActivityInfo;
import com.lanroza.cloudeye.activity.models.ShareBackground;
import com.lanroza.cloudeye.databinding.LotteryShareBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.WeChatShare;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽奖活动分享
 */
public class LotteryShareActivity extends BaseActivity<LotteryShareBinding> {

    /**
     * Set once from the "ActivityGuid" extra. A null or empty value stops both the info request
     * and sharing.
     */
    private String activityGuid;
    /**
     * Path of the first share background from the server. It stays null if the list is missing or
     * empty, and that null is still passed to the image binder.
     */
    private String shareImagePath;
    /**
     * Starts empty so a share click does nothing until the info response has supplied a logo.
     */
    private String shareLogo = "";
    private String shareTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_share;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        activityGuid = intent.getStringExtra("ActivityGuid");
        loadActivityInfo();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(android.R.color.black).autoDarkModeEnable(true)
                .fullScreen(true).fitsSystemWindows(false).init();
    }

    /**
     * 分享
     */
    public void setOnClickByShare(View v) {
        if (CommonUtils.canClick()) {
            // Blocks a click that arrives before the info response, or for an activity with no
            // logo.
            if (!TextUtils.isEmpty(activityGuid) && !TextUtils.isEmpty(shareLogo)) {
                String currUserGuid = User.getInstance().getUserGuid();
                // For example, activity A1 and user U9 give
                // ".../index?ActivityGuid=A1&UserGuid=U9"; both values are appended exactly as
                // they are.
                String path = "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=" + activityGuid
                        + "&UserGuid=" + currUserGuid;
                WeChatShare.loadThumbAndShare(LotteryShareActivity.this, path, shareTitle, " ", shareLogo);
            }
        }
    }

    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }

        // Each of the two callbacks below closes this dialog.
        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", params, new GsonResponseHandler<ActivityInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LotteryShareActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, ActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            // On a null response only the dialog is closed, so shareLogo stays empty and sharing
            // stays off.
            public void handleActivityInfo(int statusCode, ActivityInfo response) {
                LotteryShareActivity.this.dismissLoadingDialog();
                if (response != null) {
                    MainListObj<ShareBackground> shareBackgroundObj = response.getShareBackground();
                    if (shareBackgroundObj != null) {
                        List<ShareBackground> shareBackgroundList = shareBackgroundObj.getItems();
                        if (shareBackgroundList != null && shareBackgroundList.size() > 0) {
                            shareImagePath = shareBackgroundList.get(0).getFilePath();
                        }
                    }
                    // Copied even when null. A null logo still keeps setOnClickByShare inert,
                    // because TextUtils.isEmpty treats null as empty.
                    shareLogo = response.getShareLogo();
                    shareTitle = response.getShareTitle();
                    ImageBindings.bindLoadImgNormal(binding.ivBackground, shareImagePath);
                }
            }
        });
    }
}
