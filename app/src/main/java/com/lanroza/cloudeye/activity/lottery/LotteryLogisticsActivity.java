/*
 * Shows the delivery details for one prize record. It posts the record ID from the intent with the
 * user GUID and fills in the receiver, phone, address, courier code and company name. It also
 * shows the tracking steps parsed from a JSON string carried inside the response. A missing code
 * or company name is shown as a dash placeholder, and tracking data that is absent or can't be
 * parsed shows the empty view instead of the list.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.LuckyExpressInfo;
import com.lanroza.cloudeye.databinding.LotteryLogisticsBinding;
import com.lanroza.cloudeye.shop.models.ExpressInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryLogisticsActivity extends BaseActivity<LotteryLogisticsBinding> {

    /**
     * Holds the parsed tracking steps; showExpressDetails replaces its items in one call.
     */
    private LoadMoreAdapter<ExpressInfo.DataBean> expressAdapter = new LoadMoreAdapter<>(R.layout.item_order_logistics_wl, 24);

    private int recordId;
    private String expressCompanyCode = "";
    private String courierCode = "";


    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);

        // Defaults to 0 when the extra is absent, and the request is still sent with that value.
        recordId = intent.getIntExtra("RecordID", 0);

        binding.expressList.setNestedScrollingEnabled(false);
        binding.expressList.setFocusable(false);
        binding.expressList.setAdapter(expressAdapter);

        loadExpressInfo(recordId);


    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .init();
    }

    private void loadExpressInfo(int luckRecordID) {

        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();

        // Passing this activity as context to User.getInstance gives the user GUID, which the
        // request sends as PhoneDeviceID.
        map.put("PhoneDeviceID", User.getInstance(LotteryLogisticsActivity.this).getUserGuid());
        map.put("LuckRecordID", luckRecordID);

        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyExpressInfo", map, new GsonResponseHandler<LuckyExpressInfo>() {
            @Override
            public void onSuccess(int statusCode, LuckyExpressInfo response) {
                handleExpressInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure only closes the dialog and the views keep their layout defaults;
                // unlike the other requests in these pages, nothing is logged.
                dismissLoadingDialog();
            }

            public void handleExpressInfo(int statusCode, LuckyExpressInfo result) {
                dismissLoadingDialog();

                // A null result makes showExpressInfo do nothing, so the screen stays at its
                // defaults.
                showExpressInfo(result);
            }
        });


    }

    private void showExpressInfo(LuckyExpressInfo result) {
        if (result != null) {

            expressCompanyCode = result.getExpressCompanyCode();
            courierCode = result.getCourierCode();
            // A null or empty value becomes the dash placeholder; the company name below gets the
            // same treatment.
            courierCode =
                    StringUtils.isEmpty(courierCode) ? "——" : courierCode;
            String courierCompanyName = result.getCompanyName();
            courierCompanyName = StringUtils.isEmpty(courierCompanyName) ? "——" : courierCompanyName;

            ExpressInfo expressInfo;
            // Any exception here, including a null nested express object or malformed JSON, falls
            // back to showing the details with null tracking data. That null leads to the empty
            // view.
            try {
                expressInfo = JSON.parseObject(result.getExpressInfo().getExpressInfo(), ExpressInfo.class);

                showExpressDetails(result, courierCode, courierCompanyName, expressInfo);
            } catch (Exception ignore) {
                showExpressDetails(result, courierCode, courierCompanyName, null);
            }

        }
    }

    public void showExpressDetails(LuckyExpressInfo result, String courierCode, String courierCompanyName, ExpressInfo expressInfo) {
        String shippingGuy;
        String phone;
        String detail;
        shippingGuy = result.getReceiver();
        binding.receiverText.setText(shippingGuy);
        phone = result.getReceiverPhone();
        binding.receiverPhoneText.setText(phone);
        // The four address parts are joined with no separator between them.
        detail = result.getProvince() + result.getCity() + result.getCounty() + result.getDetail();
        binding.addressText.setText(detail);

        binding.courierCodeText.setText(courierCode);
        binding.companyNameText.setText(courierCompanyName);

        // Copies the courierCode parameter, which is the dash placeholder when the response had no
        // code.
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonUtils.copyToClipboard(v.getContext(), courierCode);
            }
        });


        // A null ExpressInfo or a null or empty data list shows emptyView and hides the list.
        List<ExpressInfo.DataBean> dataBeans = expressInfo != null ? expressInfo.getData() : null;

        if (dataBeans != null && dataBeans.size() > 0) {

            binding.expressList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            expressAdapter.replaceItems(dataBeans);
        } else {
            binding.expressList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);

        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_logistics;
    }
}
