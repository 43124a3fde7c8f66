/*
 * Shows the closing page of a new-year lottery, listing the user's winning records in an in-kind
 * section, a cash red envelope total and a coupon section, plus five rule texts loaded from a JSON
 * file. initViews takes the activity GUID from the intent, binds the two list adapters and starts
 * two independent requests, one for the records and one for the rule texts. When cash records
 * exist, a silent status query picks whether the withdraw button or the redeem code row is shown;
 * the withdraw button calls applyLucky, which shows the code and queries status again. In-kind
 * rows open an address screen, a logistics dialog built from a fetched express record, or an HTML
 * description dialog, and coupon rows open goods search. An address-saved event reloads the
 * records.
 */
package com.lanroza.cloudeye.activity.newyear;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.ApplyHadInHandLuckyStatus;
import com.lanroza.cloudeye.activity.models.LuckyExpressInfo;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.NewYearEndPageBinding;
import com.lanroza.cloudeye.databinding.NewYearLogisticsDialogBinding;
import com.lanroza.cloudeye.databinding.NewYearPrizeIntroductionDialogBinding;
import com.lanroza.cloudeye.databinding.NewYearRedeemCodeDialogBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.shop.models.ExpressInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Everything runs on one screen, and the network callbacks write straight into binding views and
 * the two adapters, so they rely on the activity still being alive when responses arrive.
 */
public class NewYearEndPageActivity extends BaseActivity<NewYearEndPageBinding> {

    // 24 is the data binding variable id used by the item layouts
    private LoadMoreAdapter<UserLuckyRecord> inKindAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_user_lucky_1, 24);
    /**
     * Holds only records whose DetailLuckyType equals PrizeType.Coupon.value; inKindAdapter holds
     * only PrizeType.InKind.value records. Both are refilled together on every successful record
     * load.
     */
    private LoadMoreAdapter<UserLuckyRecord> couponAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_user_lucky_3, 24);

    /**
     * Read once in initViews and sent with the record, status and apply requests; when it is
     * empty, loadLuckyRecords shows the empty text and sends nothing.
     */
    private String activityGuid;

    @Override
    protected void initImmersionBar() {
        // Full screen without fitsSystemWindows lets the layout draw under the status bar, while
        // the navigation bar is painted black.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_end_page_activity;
    }

    @Override
    protected void initViews() {
        // Gives the layout's binding this activity, so the layout can reach its public members.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // This must be read before loadLuckyRecords runs, because that method skips the
        // request when activityGuid is empty.
        activityGuid = intent.getStringExtra("ActivityGuid");
        // Nested scrolling and focus are turned off on both lists so they do not take scroll or
        // focus away from the page that contains them.
        binding.luckyListOne.setNestedScrollingEnabled(false);
        binding.luckyListOne.setFocusable(false);
        binding.luckyListOne.setAdapter(inKindAdapter);
        binding.luckyListThree.setNestedScrollingEnabled(false);
        binding.luckyListThree.setFocusable(false);
        binding.luckyListThree.setAdapter(couponAdapter);
        // The listener only acts when the clicked view's tag is a UserLuckyRecord; clicks on views
        // without such a tag, or with an id not handled below, do nothing.
        inKindAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof UserLuckyRecord) {
                    UserLuckyRecord userLuckyRecord = (UserLuckyRecord) object;
                    switch (v.getId()) {
                        case R.id.tv_add_address:
                            // Passes only the record ID; the address screen works from that ID
                            // alone.
                            startActivity(new Intent(v.getContext(), NewYearAddressActivity.class).putExtra("RecordID", userLuckyRecord.getRecordID()));
                            break;
                        case R.id.tv_logistics:
                            loadExpressInfo(userLuckyRecord.getRecordID());
                            break;
                        case R.id.tv_description:
                            showDescriptionDialog(v, userLuckyRecord.getDescription());
                            break;
                    }
                }
            }
        });

        // Only the use button is handled, and it needs a detail list with at least one entry; the
        // coupon group GUID comes from the first entry, so any later entries are ignored here.
        couponAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof UserLuckyRecord) {
                    UserLuckyRecord userLuckyRecord = (UserLuckyRecord) object;
                    if (v.getId() == R.id.tv_use) {
                        MainListObj<UserLuckyRecord.DetailListEntity> mainListObj = userLuckyRecord.getDetailList();
                        if (mainListObj != null) {
                            List<UserLuckyRecord.DetailListEntity> list = mainListObj.getItems();
                            if (list != null && list.size() > 0) {
                                UserLuckyRecord.DetailListEntity entity = list.get(0);
                                startActivity(new Intent(v.getContext(), GoodsSearchActivity.class)
                                        .putExtra("CouponGroupGuid", entity.getCouponGroupGuid()));
                            }
                        }
                    }
                }
            }
        });
        // The two loads run in parallel with no ordering between them, because the record list and
        // the rule texts fill separate views.
        loadLuckyRecords();
        loadEndInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Any other message is ignored. Reloading here lets a record whose address was just saved
        // show its new state without reopening the page.
        if (event.getMessage().equals("new_year_activity_save_address")) {
            loadLuckyRecords();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showDescriptionDialog(View view, String description) {
        // A null or empty description shows nothing, so rows with no text never open an empty
        // dialog.
        if (TextUtils.isEmpty(description)) return;

        NewYearPrizeIntroductionDialogBinding v = NewYearPrizeIntroductionDialogBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = createDialog(this, v.getRoot(), true);
        // The description is treated as HTML and rendered into the dialog's web view.
        CommonUtils.loadHtmlData(v.webView, description);
        // Tapping the title is the code path here that closes the dialog.
        v.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null) dialog.show();
    }

    /**
     * courierCode is final because the copy listener captures it; it may be the dash placeholder
     * that showExpressInfo puts in place of a missing code, in which case that placeholder is what
     * gets copied.
     */
    public void showLogisticsDialog(final String courierCode, String expressCompany, ExpressInfo expressInfo) {
        if (expressInfo == null) return;

        NewYearLogisticsDialogBinding v = NewYearLogisticsDialogBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = createDialog(this, v.getRoot(), true);
        v.courierCodeText.setText(courierCode);
        v.expressCompanyText.setText(expressCompany);
        v.clipboardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyToClipboard(v.getContext(), courierCode);
            }
        });
        v.expressTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // A fresh adapter is made for each dialog, so tracking steps never carry over between
        // records.
        LoadMoreAdapter<ExpressInfo.DataBean> adapter = new LoadMoreAdapter<>(R.layout.item_order_logistics_2, 24);
        v.expressInfoList.setNestedScrollingEnabled(false);
        v.expressInfoList.setFocusable(false);
        v.expressInfoList.setAdapter(adapter);

        List<ExpressInfo.DataBean> dataBeans = expressInfo.getData();
        // With no tracking steps the list is hidden and the empty text is shown, but the dialog
        // still opens with the courier code and company.
        if (dataBeans != null && dataBeans.size() > 0) {
            v.expressInfoList.setVisibility(View.VISIBLE);
            v.emptyExpressText.setVisibility(View.GONE);

            adapter.replaceItems(dataBeans);
        } else {
            v.expressInfoList.setVisibility(View.GONE);
            v.emptyExpressText.setVisibility(View.VISIBLE);
        }

        if (dialog != null) dialog.show();
    }

    /**
     * On failure only the loading dialog is dismissed, so the user gets no dialog and no message.
     */
    private void loadExpressInfo(int recordID) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("LuckRecordID", recordID);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyExpressInfo", params, new GsonResponseHandler<LuckyExpressInfo>() {
            @Override
            public void onSuccess(int statusCode, LuckyExpressInfo response) {
                dismissLoadingDialog();
                showExpressInfo(response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * A missing courier code or company name becomes a dash placeholder, so the dialog never shows
     * a blank field.
     */
    private void showExpressInfo(LuckyExpressInfo response) {
        if (response == null) return;

        String courierCode = response.getCourierCode();
        if (TextUtils.isEmpty(courierCode)) courierCode = "——";

        String companyName = response.getCompanyName();
        if (TextUtils.isEmpty(companyName)) companyName = "——";

        // The tracking data arrives as a JSON string nested inside the response and is parsed with
        // fastjson into ExpressInfo. If the inner express object is null or parsing throws, the
        // exception is caught and no dialog is shown.
        try {
            ExpressInfo expressInfo = JSON.parseObject(response.getExpressInfo().getExpressInfo(), ExpressInfo.class);
            showLogisticsDialog(courierCode, companyName, expressInfo);
        } catch (Exception e) {
            logMessage("");
        }
    }

    /**
     * The View argument is not used; every call goes straight to applyLucky.
     */
    public void setOnClickByWithdraw(View view) {
        applyLucky();
    }

    private void loadLuckyRecords() {
        String token = User.getInstance(this).getUserGuid();
        // Without a user GUID or activity GUID no request is sent and only the empty text is
        // shown.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(activityGuid)) {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            return;
        }

        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", token);
        params.put("ActivityGuid", activityGuid);
        // Page 1 with a page size of 10000 asks for every record in one response, so no paging is
        // done.
        params.put("PageNumber", 1);
        params.put("PageSize", 10000);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", params, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {
                dismissLoadingDialog();
                // Both adapters are cleared before the null check, so a null response empties the
                // lists and leaves the empty text as it was.
                inKindAdapter.clearItems();
                couponAdapter.clearItems();
                if (response != null) {
                    List<UserLuckyRecord> userLuckyRecordList = response.getItems();
                    if (userLuckyRecordList != null && userLuckyRecordList.size() > 0) {
                        binding.tvEmpty.setVisibility(View.GONE);
                        List<UserLuckyRecord> oneList = new ArrayList<>();
                        List<UserLuckyRecord> twoList = new ArrayList<>();
                        List<UserLuckyRecord> threeList = new ArrayList<>();
                        // Records are sorted by DetailLuckyType into three lists; a record
                        // matching none of the three prize types is dropped.
                        for (UserLuckyRecord userLuckyRecord : userLuckyRecordList) {
                            if (userLuckyRecord.getDetailLuckyType() == PrizeType.InKind.value) {
                                oneList.add(userLuckyRecord);
                            } else if (userLuckyRecord.getDetailLuckyType() == PrizeType.CashRedEnvelope.value) {
                                twoList.add(userLuckyRecord);
                            } else if (userLuckyRecord.getDetailLuckyType() == PrizeType.Coupon.value) {
                                threeList.add(userLuckyRecord);
                            }
                        }
                        if (oneList.size() > 0) {
                            binding.luckyListOne.setVisibility(View.VISIBLE);
                            inKindAdapter.replaceItems(oneList);
                        }
                        // Each cash record can hold several detail entries, and every LuckyNum is
                        // added up. For example, one record with entries 1.5 and 2.25 and another
                        // with 0.5 gives a redTotal of 4.25, which is then passed through
                        // CommonUtils.formatDecimalFloor2 for the label.
                        if (twoList.size() > 0) {
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            double redTotal = 0;
                            for (UserLuckyRecord userLuckyRecord : twoList) {
                                MainListObj<UserLuckyRecord.DetailListEntity> mainListObj = userLuckyRecord.getDetailList();
                                if (mainListObj != null) {
                                    List<UserLuckyRecord.DetailListEntity> list = mainListObj.getItems();
                                    if (list != null && list.size() > 0) {
                                        for (UserLuckyRecord.DetailListEntity detailListEntity : list) {
                                            redTotal = redTotal + detailListEntity.getLuckyNum();
                                        }
                                    }
                                }
                            }
                            binding.ruleOne.setText("现金红包 " + CommonUtils.formatDecimalFloor2(redTotal) + "元");
                            // Passing false keeps the status query silent: no loading dialog and
                            // no failure toast, since it runs as a side effect of the record load.
                            loadApplyStatus(false);
                        }
                        if (threeList.size() > 0) {
                            binding.tvRedBag.setVisibility(View.VISIBLE);
                            binding.luckyListThree.setVisibility(View.VISIBLE);
                            couponAdapter.replaceItems(threeList);
                        }
                    } else {
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * show is true only when the user has just applied; then the loading dialog and failure toasts
     * are shown, while with false every failure passes silently.
     */
    private void loadApplyStatus(boolean show) {
        if (show) {
            showDefaultLoadingDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("ActivityGuid", activityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetApplyHadInHandLuckyStatus", params, new GsonResponseHandler<ApplyHadInHandLuckyStatus>() {
            @Override
            public void onSuccess(int statusCode, ApplyHadInHandLuckyStatus response) {
                if (show) {
                    dismissLoadingDialog();
                }
                if (response != null) {
                    int status = response.getStatus();
                    // Status 110 shows the withdraw button and status 115 shows the redeem code
                    // row with the returned code; any other status leaves both views as they were.
                    if (status == 110) {
                        binding.tvWithdraw.setVisibility(View.VISIBLE);
                        binding.withdrawLayout.setVisibility(View.GONE);
                    } else if (status == 115) {
                        binding.tvWithdraw.setVisibility(View.GONE);
                        binding.withdrawLayout.setVisibility(View.VISIBLE);
                        String code = response.getApplyCode();
                        // If the apply code is null, string concatenation shows the label followed
                        // by the text null.
                        binding.tvCode.setText("兑换码：" + code);
                    }
                } else {
                    if (show) {
                        ToastUtils.showShortToast(NewYearEndPageActivity.this, getString(R.string.str_operation_failure));
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (show) {
                    dismissLoadingDialog();
                    ToastUtils.showShortToast(NewYearEndPageActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Shows the returned code in a dialog that closes when its title is tapped; the code is also
     * written to the page by the status query that follows.
     */
    private void showExchangeCodeDialog(String code) {
        NewYearRedeemCodeDialogBinding v = NewYearRedeemCodeDialogBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = createDialog(this, v.getRoot(), true);
        v.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        v.contentText.setText(code);
        if (dialog != null) dialog.show();
    }

    private void applyLucky() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("ActivityGuid", activityGuid);
        // The record ID is sent as an empty string, so the request names only the user and the
        // activity.
        params.put("RecordID", "");
        WebService.get().post("DeepLearningActitviy.svc/ApplyHadInHandLucky", params, new GsonResponseHandler<ApplyHadInHandLuckyStatus>() {
            @Override
            public void onSuccess(int statusCode, ApplyHadInHandLuckyStatus response) {
                dismissLoadingDialog();
                if (response != null) {
                    int status = response.getStatus();
                    // Only status 115 counts as success. The status query is then run with show
                    // set to true so the page switches from the button to the code row; any other
                    // status shows the server's status text as a toast.
                    if (status == 115) {
                        String code = response.getApplyCode();
                        showExchangeCodeDialog(code);
                        loadApplyStatus(true);
                    } else {
                        ToastUtils.showShortToast(NewYearEndPageActivity.this, response.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(NewYearEndPageActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(NewYearEndPageActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    private void loadEndInfo() {
        // The rule texts come from a static JSON file under the service base URL, fetched with a
        // GET and no parameters.
        WebService.get().get(WebService.get().getUrl() + "/data/NewYearLotteryInfo2021.json?v=1612585813000", null, new GsonResponseHandler<ActivityRules>() {
            @Override
            public void onSuccess(int statusCode, ActivityRules response) {
                if (response != null) {
                    List<ActivityRules.ActivityRulesBean> activityRulesBeanList = response.getEndInfo();
                    if (activityRulesBeanList != null && activityRulesBeanList.size() > 0) {
                        // The five rule views are filled in order from the first five entries. If
                        // there are fewer, get throws at the first missing index and the catch
                        // stops there. For example, with three entries ruleThree to ruleFive are
                        // set, while ruleSix and ruleSeven keep the text they had.
                        try {
                            binding.ruleThree.setText(activityRulesBeanList.get(0).getContent());
                            binding.ruleFour.setText(activityRulesBeanList.get(1).getContent());
                            binding.ruleFive.setText(activityRulesBeanList.get(2).getContent());
                            binding.ruleSix.setText(activityRulesBeanList.get(3).getContent());
                            binding.ruleSeven.setText(activityRulesBeanList.get(4).getContent());
                        } catch (Exception e) {
                            logMessage("");
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed load is only logged; the rule views keep the text they had.
                logMessage(error_msg);
            }
        });
    }
}
