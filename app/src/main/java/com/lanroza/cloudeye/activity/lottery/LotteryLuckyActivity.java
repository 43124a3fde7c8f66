/*
 * Shows the prize a user won on one record. Two independent requests start on open: one loads the
 * activity's extra HTML content into a web view, and one loads the record's lucky detail. The
 * detail supplies the description, picture, prize type and title. The prize type sets the go
 * button's label and decides where that button leads: the claim page, wallet, coupons or points.
 * Both requests are skipped when the ActivityGuid extra is empty.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.ActivityInfo;
import com.lanroza.cloudeye.activity.models.LuckyDetail;
import com.lanroza.cloudeye.activity.models.LuckyDetailData;
import com.lanroza.cloudeye.databinding.LotteryLuckyBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryLuckyActivity extends BaseActivity<LotteryLuckyBinding> {

    private String activityGuid;
    /**
     * Holds 0 until the lucky detail arrives. setOnClickByGo does nothing while this matches no
     * PrizeType value.
     */
    private int luckyType;
    private int recordId;
    /**
     * Starts empty and is replaced by the detail response. It is passed to both
     * LotteryPrizeActivity and LotteryPrizeDescriptionActivity.
     */
    private String description = "";

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        activityGuid = intent.getStringExtra("ActivityGuid");
        recordId = intent.getIntExtra("RecordID", 0);
        // The two requests do not wait on each other, so their responses may arrive in either
        // order.
        loadActivityInfo();

        loadLuckyDetail();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }


    /**
     * Dispatches on the type stored by handleLuckyDetail. In-kind prizes go to the claim page,
     * cash to the wallet, coupons to the user's own coupon list, and points to the points page.
     */
    public void setOnClickByGo(View v) {
        if (luckyType == PrizeType.InKind.value) {//实物
            setOnClickByGet(v);
        } else if (luckyType == PrizeType.CashRedEnvelope.value) {//现金
            ARouter.getInstance().build("/activity/wallet/WalletActivity").navigation();
        } else if (luckyType == PrizeType.Coupon.value) {//优惠券
            setOnClickByCoupon(v);
        } else if (luckyType == PrizeType.integral.value) {// 积分
            setOnClickByScore(v);
        }
    }

    /**
     * Sends the same three extras that LotteryEndActivity sends, which LotteryPrizeActivity reads
     * back.
     */
    public void setOnClickByGet(View v) {
        startActivity(new Intent(this, LotteryPrizeActivity.class)
                .putExtra("description", description)
                .putExtra("ActivityGuid", activityGuid)
                .putExtra("RecordID", recordId)
        );
    }

    public void setOnClickByCoupon(View v) {
        ARouter.getInstance().build("/activity/shop/CouponActivity")
                .withBoolean("is_my", true)
                .navigation();
    }

    public void setOnClickByScore(View v) {
        ARouter.getInstance().build("/activity/integral/IntegralActivity").navigation();
    }

    public void setOnClickByPrize(View v) {
        startActivity(new Intent(this, LotteryPrizeDescriptionActivity.class).putExtra("description", description));
    }

    public void setOnClickByBack(View v) {
        finish();
    }


    private void loadLuckyDetail() {
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        map.put("ActivityGuid", activityGuid);
        map.put("RecordID", recordId);

        // Unlike loadActivityInfo, this request shows no loading dialog and passes this activity
        // to post.
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyDetail", map, new GsonResponseHandler<LuckyDetail>() {
            @Override
            public void onSuccess(int statusCode, LuckyDetail response) {
                handleLuckyDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleLuckyDetail(int statusCode, LuckyDetail result) {

                if (result != null) {
                    // Stored before the list checks, so the description is kept even when the
                    // detail list is empty.
                    description = result.getDescription();

                    MainListObj<LuckyDetailData> detail = result.getLuckyDetailList();

                    if (detail != null) {
                        List<LuckyDetailData> items = detail.getItems();
                        if (items != null && items.size() > 0) {
                            // Only the first detail entry is used, for the picture, the type and
                            // the title.
                            LuckyDetailData detailData = items.get(0);

                            ImageBindings.bindLoadImgNormal(binding.prizeButton, detailData.getPicUrl());

                            luckyType = detailData.getLuckyType();

                            // Each branch sets the button label and the title. A type matching
                            // none of them leaves both unchanged, though the picture is already
                            // bound.
                            if (luckyType == PrizeType.InKind.value) {//实物
                                binding.goButton.setText("领取奖品");
                                binding.setTitle(detailData.getName());
                            } else if (luckyType == PrizeType.CashRedEnvelope.value) {//现金
                                binding.goButton.setText("去领取");
                                binding.setTitle(detailData.getName());
                            } else if (luckyType == PrizeType.Coupon.value) {//优惠券
                                binding.goButton.setText("去使用");
                                binding.setTitle(detailData.getName());
                            } else if (luckyType == PrizeType.integral.value) {// 积分
                                binding.goButton.setText("去兑换");
                                binding.setTitle(detailData.getName());
                            }

                        }
                    }
                }
            }
        });
    }


    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }

        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("ActivityGuid", activityGuid);

        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", map, new GsonResponseHandler<ActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, ActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the dialog closes and the web view keeps whatever it had.
                dismissLoadingDialog();
            }

            public void handleActivityInfo(int statusCode, ActivityInfo result) {

                dismissLoadingDialog();

                if (result == null) {
                    return;
                }
                // The addition content is rendered as HTML in the web view; a null result returns
                // earlier and leaves the view as it was.
                String title = result.getLuckyAdditionContent();
                CommonUtils.loadHtmlData(binding.webView, title);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_lucky;
    }
}
