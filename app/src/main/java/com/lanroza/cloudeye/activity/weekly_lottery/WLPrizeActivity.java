/*
 * Shows a user's lottery win for one activity and record, and offers follow-up actions that depend
 * on the prize type. The activity guid and record id come from the launching intent.
 * loadLuckyDetail fetches the win and reveals either the physical-prize section, with an
 * add-address or logistics button, or the cash red-envelope section, with a wallet button. Adding
 * an address opens WLAddAddressActivity with request code 10000, and a RESULT_OK return reloads
 * the detail so that the logistics button appears. The logistics button fetches shipping info,
 * parses its tracking JSON and shows everything in a dialog.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.LuckyDetail;
import com.lanroza.cloudeye.activity.models.LuckyDetailData;
import com.lanroza.cloudeye.activity.models.LuckyExpressInfo;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.LogisticsDialogBinding;
import com.lanroza.cloudeye.databinding.PrizeBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.ExpressInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLPrizeActivity extends BaseActivity<PrizeBinding> {
    /**
     * Filled from the last logistics reply. An empty courier code is replaced by a dash
     * placeholder before it is handed to the dialog and its copy button.
     */
    private String expressCompanyCode = "";
    private String courierCode = "";
    /**
     * When this is empty, loadLuckyDetail returns at once and the screen keeps its layout
     * defaults.
     */
    private String activityGuid;
    private int luckyId;
    private int recordId;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address screen's request code 10000 together with RESULT_OK reloads the detail.
        // A back-press return arrives as RESULT_CANCELED and changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                loadLuckyDetail();
            }
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        activityGuid = intent.getStringExtra("ActivityGuid");
        luckyId = intent.getIntExtra("LuckyID", 0);
        recordId = intent.getIntExtra("RecordID", 0);
        loadLuckyDetail();
    }

    public void setOnClickByWallet(View view) {
        // Each button handler acts only when CommonUtils.canClick allows it.
        if (CommonUtils.canClick()) {
            ARouter.getInstance().build("/activity/wallet/WalletActivity").navigation();
        }
    }

    public void setOnClickByLogistics(View view) {
        if (CommonUtils.canClick()) {
            // Uses the record id from the intent, the same id the address screen saves under.
            loadLogistics(recordId);
        }
    }

    public void setOnClickByAddShippingAddress(View view) {
        if (CommonUtils.canClick()) {
            // Request code 10000 must match the check in onActivityResult, or the reload after
            // saving won't happen.
            ARouter.getInstance().build("/activity/activity/weeklyLottery/WLAddAddressActivity")
                    .withInt("RecordID", recordId)
                    .navigation(this, 10000);
        }
    }

    /**
     * Posts the device guid, activity guid and record id. Only the first detail item is shown, and
     * the win time is reformatted to yyyy-MM-dd HH:mm when present. Views here are only made
     * visible, never hidden again, except that add-address is hidden once an address is on file. A
     * reload therefore switches from add-address to logistics without resetting anything else.
     */
    private void loadLuckyDetail() {
        if (StringUtils.isEmpty(activityGuid)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityGuid);
        params.put("RecordID", recordId);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyDetail", params, new GsonResponseHandler<LuckyDetail>() {
            @Override
            public void onSuccess(int statusCode, LuckyDetail response) {
                handleDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure is only logged. The dialog closes and the screen stays
                // unfilled.
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            private void handleDetail(int statusCode, LuckyDetail response) {
                dismissLoadingDialog();
                if (response != null) {
                    //中奖详情列表
                    MainListObj<LuckyDetailData> luckyDetailList =
                            response.getLuckyDetailList();
                    if (luckyDetailList != null) {
                        List<LuckyDetailData> luckyDetailDataList = luckyDetailList.getItems();
                        // A missing or empty detail list leaves the screen unfilled and shows no
                        // message.
                        if (luckyDetailDataList != null && luckyDetailDataList.size() > 0) {
                            LuckyDetailData luckyDetailData = luckyDetailDataList.get(0);
                            //奖品名称
                            binding.tvPrizeName.setText(luckyDetailData.getName());
                            //获奖时间
                            final String getTime = response.getGetTime();
                            if (!StringUtils.isEmpty(getTime)) {
                                binding.tvGetTime.setText(MsDateFormat.parseAndFormat(getTime, "yyyy-MM-dd HH:mm"));
                            }
                            //奖品类型
                            int luckyType = luckyDetailData.getLuckyType();
                            // Prize types other than in-kind and cash red envelope fill only the
                            // name and the time.
                            if (luckyType == PrizeType.InKind.value) {
                                binding.layoutInKind.setVisibility(View.VISIBLE);
                                //显示图片
                                String picUrl = luckyDetailData.getPicUrl();
                                ImageBindings.bindLoadImgNormal(binding.ivPrize, picUrl);
                                //收货地址
                                int expressFix = response.getExpressFix();
                                // expressFix 1 means an address is on file, so add-address is
                                // swapped for logistics. Any other value shows add-address.
                                if (expressFix == 1) {//已维护收获地址
                                    binding.btnAddAddress.setVisibility(View.GONE);//隐藏添加收货地址
                                    binding.btnLogistics.setVisibility(View.VISIBLE);//显示查看物流
                                } else {
                                    binding.btnAddAddress.setVisibility(View.VISIBLE);
                                }
                            } else if (luckyType == PrizeType.CashRedEnvelope.value) {
                                binding.layoutCashRedEnvelope.setVisibility(View.VISIBLE);
                                binding.btnWallet.setVisibility(View.VISIBLE);
                                String picUrl = luckyDetailData.getPicUrl();
                                if (StringUtils.isEmpty(picUrl) && "null".equalsIgnoreCase(picUrl)) {
                                    logMessage("");
                                } else {
                                    logMessage("");
                                    picUrl = "/Images/miniInsight/static/img_redpack2.png";
                                }
                                ImageBindings.bindShowImageEmpty(binding.ivPrize, picUrl);
                                binding.tvLuckyNum.setText(CommonUtils.formatDecimalFloor2(luckyDetailData.getLuckyNum()));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * This request passes no activity context, unlike the other posts. A failure closes the dialog
     * silently. On success the reply goes to showExpressInfo even when it is null, and in that
     * case nothing is shown.
     */
    private void loadLogistics(int recordId) {
        showDefaultLoadingDialog();
        final Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        map.put("LuckRecordID", recordId);
        WebService.get().post(
                "DeepLearningActitviy.svc/GetActivityLuckyExpressInfo",
                map,
                new GsonResponseHandler<LuckyExpressInfo>() {
                    @Override
                    public void onSuccess(int statusCode, LuckyExpressInfo response) {
                        handleExpressInfo(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    private void handleExpressInfo(int statusCode, LuckyExpressInfo response) {
                        dismissLoadingDialog();
                        showExpressInfo(response);
                    }
                });
    }

    /**
     * A null reply opens no dialog. An empty courier code or company name becomes a dash
     * placeholder. The tracking data is a nested JSON string parsed with fastjson. Any exception
     * there, including a null getExpressInfo(), still opens the dialog without a trace list, so
     * the address and codes are always shown for a non-null reply.
     */
    private void showExpressInfo(LuckyExpressInfo response) {
        if (response != null) {
            //收货单号
            expressCompanyCode = response.getExpressCompanyCode();
            courierCode = response.getCourierCode();
            courierCode = StringUtils.isEmpty(courierCode) ? "——" : courierCode;
            //物流公司名称
            String companyName = response.getCompanyName();
            companyName = StringUtils.isEmpty(companyName) ? "——" : companyName;
            //物流详情
            try {
                final String json = response.getExpressInfo().getExpressInfo();
                final ExpressInfo info = JSON.parseObject(json, ExpressInfo.class);
                showLogisticsDialog(response, courierCode, companyName, info);
            } catch (Exception exception) {
                showLogisticsDialog(response, courierCode, companyName, null);
            }
        }
    }


    /**
     * Builds a fresh dialog on each call. The address is province, city, county and detail joined
     * without separators. The copy button copies the courierCode argument, which may be the dash
     * placeholder.
     */
    public void showLogisticsDialog(LuckyExpressInfo response, String courierCode, String companyName, ExpressInfo info) {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final LogisticsDialogBinding dialogBinding = LogisticsDialogBinding.inflate(inflater, null, false);
        final Dialog dialog = createDialog(this, dialogBinding.getRoot(), true);
        //收货人
        String receiver = response.getReceiver();
        dialogBinding.tvReceiver.setText(receiver);
        //手机号
        String receiverPhone = response.getReceiverPhone();
        dialogBinding.tvReceiverPhone.setText(receiverPhone);
        //地址
        String address = response.getProvince() + response.getCity() + response.getCounty() + response.getDetail();
        dialogBinding.tvAddress.setText(address);
        //物流单号
        dialogBinding.tvCourierCode.setText(courierCode);
        //物流公司名称
        dialogBinding.tvCompanyName.setText(companyName);
        //复制
        dialogBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.copyToClipboard(view.getContext(), courierCode);
            }
        });
        //关闭
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // A new adapter is created for each dialog. Nested scrolling and focus are turned off on
        // the list, and the items are set once through replaceItems, with no paging.
        LoadMoreAdapter<ExpressInfo.DataBean> logisticsAdapter = new LoadMoreAdapter<>(R.layout.item_order_logistics_wl, 24);
        dialogBinding.rvLogistics.setNestedScrollingEnabled(false);//禁用嵌套滚动
        dialogBinding.rvLogistics.setFocusable(false);//不获取焦点
        dialogBinding.rvLogistics.setAdapter(logisticsAdapter);

        List<ExpressInfo.DataBean> dataBeans = info == null ? null : info.getData();
        // When there is no trace data, either because info is null or its list is empty, the
        // empty-text view is shown instead of the list.
        if (dataBeans != null && dataBeans.size() > 0) {
            dialogBinding.rvLogistics.setVisibility(View.VISIBLE);
            dialogBinding.tvEmpty.setVisibility(View.GONE);
            logisticsAdapter.replaceItems(dataBeans);
        } else {
            dialogBinding.rvLogistics.setVisibility(View.GONE);
            dialogBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_prize;
    }
}
