/*
 * Lets the user act on a won prize record. It renders the description HTML passed in the intent
 * and loads the record's lucky detail. For in-kind prizes, the ExpressFix value decides between an
 * add-address button and a logistics button. The add-address page is opened for result with
 * request code 10000, and a RESULT_OK return reloads the detail, which can switch the buttons over
 * to logistics.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.LuckyDetail;
import com.lanroza.cloudeye.activity.models.LuckyDetailData;
import com.lanroza.cloudeye.databinding.LotteryPrizeBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryPrizeActivity extends BaseActivity<LotteryPrizeBinding> {

    private String activityGuid;

    private String description = "";
    private int recordId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the request code must equal the 10000 passed in
        // setOnClickByAddShippingAddress, and the result must be RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 10000) {
            loadLuckyDetail();
        }
    }

    @Override
    protected void initViews() {

        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        activityGuid = intent.getStringExtra("ActivityGuid");
        recordId = intent.getIntExtra("RecordID", 0);
        // Stays null when the extra is absent. It is only rendered here and not sent anywhere.
        description = intent.getStringExtra("description");
        CommonUtils.loadHtmlData(binding.webView, description);

        loadLuckyDetail();
    }

    public void setOnClickByLogistics(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // The logistics page gets only the record ID, its default 0 included.
        startActivity(new Intent(v.getContext(), LotteryLogisticsActivity.class)
                .putExtra("RecordID", recordId)
        );
    }

    public void setOnClickByAddShippingAddress(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }

        // Starting the route with this activity and code 10000 delivers its result back to
        // onActivityResult.
        ARouter.getInstance().build("/activity/activity/weeklyLottery/WLAddAddressActivity")
                .withInt("RecordID", recordId)
                .navigation(this, 10000);
    }

    private void loadLuckyDetail() {
        if (StringUtils.isEmpty(activityGuid)) {
            return;
        }

        // Every reload, including the one after an address is added, shows the dialog again; both
        // callbacks dismiss it.
        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        map.put("ActivityGuid", activityGuid);
        map.put("RecordID", recordId);

        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyDetail", map, new GsonResponseHandler<LuckyDetail>() {
            @Override
            public void onSuccess(int statusCode, LuckyDetail response) {
                handleLuckyDetail(statusCode, response);
            }

            public void handleLuckyDetail(int statusCode, LuckyDetail result) {
                dismissLoadingDialog();

                if (result != null) {
                    MainListObj<LuckyDetailData> detail = result.getLuckyDetailList();

                    if (detail != null) {
                        List<LuckyDetailData> items = detail.getItems();
                        if (items != null && items.size() > 0) {

                            LuckyDetailData luckyDetailData = items.get(0);
                            int luckyType = luckyDetailData.getLuckyType();

                            // Prize types other than in-kind change neither button.
                            if (luckyType == PrizeType.InKind.value) {//实物

                                // An ExpressFix of 1 hides add-address and shows logistics. Any
                                // other value shows add-address and leaves the logistics button as
                                // it was.
                                int expressFix = result.getExpressFix();

                                if (expressFix == 1) {
                                    binding.addShippingButton.setVisibility(View.GONE);
                                    binding.logisticsButton.setVisibility(View.VISIBLE);
                                } else {
                                    binding.addShippingButton.setVisibility(View.VISIBLE);
                                }


                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_prize;
    }
}
