/*
 * Shows the result page for a user who won the New Year lottery, plus today's physical prizes and
 * the activity rules. initViews reads the activity GUID and record ID from the intent and starts
 * three independent requests. Their callbacks fill separate parts of the layout, so they may
 * arrive in any order. The detail callback picks the in-kind, cash or coupon section from the
 * first detail entry and stores the coupon group GUID used by the "use" button. The address page
 * closes this screen through an EventBus message once the address is saved.
 */
package com.lanroza.cloudeye.activity.newyear;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.activity.models.LuckyDetail;
import com.lanroza.cloudeye.activity.models.LuckyDetailData;
import com.lanroza.cloudeye.databinding.ActivityNewYearLuckyPageBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 新年抽奖-中奖页面
 */
public class NewYearLuckyPageActivity extends BaseActivity<ActivityNewYearLuckyPageBinding> {
    //24 为 item 布局中绑定变量的 id
    private LoadMoreAdapter<LuckyData> prizeAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_prize_2, 24);

    /**
     * Read from the "ActivityGuid" extra. When it is empty, the detail request is skipped, but the
     * today-list request is still posted with it.
     */
    private String activityGuid;
    /**
     * Defaults to 0 when the "RecordID" extra is missing. It is sent with the detail request and
     * forwarded to the address page.
     */
    private int recordId;
    /**
     * Starts empty, so tapping "use" before the detail arrives, or for a non-coupon prize, opens
     * the search page with "". Only the coupon branch of the detail callback assigns it.
     */
    private String couponGroupGuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_lucky_page_activity;
    }

    @Override
    protected void initImmersionBar() {
        // Runs full screen without fitting system windows, so the layout draws under the status
        // bar. The navigation bar is black.
        ImmersionBar.with(this).navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initViews() {
        // Exposes this activity to the layout's binding variable.
        binding.setActivity(NewYearLuckyPageActivity.this);
        setupToolbar(binding.toolbar);

        activityGuid = intent.getStringExtra("ActivityGuid");
        recordId = intent.getIntExtra("RecordID", 0);

        // Turns off the list's own nested scrolling and keeps it from taking focus.
        binding.recyclerPrize.setNestedScrollingEnabled(false);
        binding.recyclerPrize.setFocusable(false);
        binding.recyclerPrize.setAdapter(prizeAdapter);
        prizeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prize is read from the clicked view's tag. A click is ignored unless its tag
                // is a LuckyData and its view id is tv_expend.
                Object item = v.getTag();
                if (item instanceof LuckyData) {
                    LuckyData luckyData = (LuckyData) item;
                    if (v.getId() == R.id.tv_expend) {
                        // Only flips the item's expand flag; the adapter is not notified here.
                        luckyData.setExpand(!luckyData.isExpand());
                    }
                }
            }
        });

        // All three requests start together, and each fills its own views.
        loadLuckyDetail();
        loadTodayLuckyList();
        loadRules();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // Sent when an address is saved; finishing closes this page along with the address flow.
        if (messageEvent.getMessage().equals("new_year_activity_save_address")) {
            finish();
        }
    }

    /**
     * @desc 跳转地址页面
     */
    public void setOnClickByGet(View view) {
        // Passes on the same recordId taken from the intent, 0 if absent.
        startActivity(new Intent(this, NewYearAddressActivity.class).putExtra("RecordID", recordId));
    }

    /**
     * @desc 使用优惠券，跳转商品搜索
     */
    public void setOnClickByUse(View view) {
        startActivity(new Intent(this, GoodsSearchActivity.class).putExtra("CouponGroupGuid", couponGroupGuid));
    }

    public void setOnClickByBack(View view) {
        finish();
    }


    /**
     * @desc 获取中奖详情
     */
    private void loadLuckyDetail() {
        // Without an activity GUID no detail is requested, and the prize sections keep their
        // layout defaults.
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The user GUID is sent under the PhoneDeviceID key.
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityGuid);
        params.put("RecordID", recordId);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyDetail", params, new GsonResponseHandler<LuckyDetail>() {

            @Override
            public void onSuccess(int statusCode, LuckyDetail response) {
                handleLuckyDetail(statusCode, response);
            }

            public void handleLuckyDetail(int statusCode, LuckyDetail luckyDetail) {
                // Each null or empty level stops processing silently, leaving every prize section
                // as the layout set it.
                if (luckyDetail != null) {
                    MainListObj<LuckyDetailData> luckyDetailList = luckyDetail.getLuckyDetailList();
                    if (luckyDetailList != null) {
                        List<LuckyDetailData> items = luckyDetailList.getItems();
                        if (items != null) {
                            if (items.size() > 0) {
                                // Only the first detail entry decides which prize section is
                                // shown; later entries are ignored.
                                LuckyDetailData luckyDetailData = items.get(0);
                                int luckyType = luckyDetailData.getLuckyType();
                                // The in-kind name comes from the top-level LuckyDetail, not from
                                // the detail entry.
                                if (luckyType == PrizeType.InKind.value) {//实物
                                    binding.inKindLayout.setVisibility(View.VISIBLE);
                                    binding.inKindIcon.setVisibility(View.VISIBLE);
                                    binding.inKindName.setText(luckyDetail.getLuckyName());
                                } else if (luckyType == PrizeType.CashRedEnvelope.value) {//现金红包
                                    binding.inKindLayout.setVisibility(View.VISIBLE);
                                    binding.inKindName.setText("现金红包" + CommonUtils.formatDecimalFloor2(luckyDetailData.getLuckyNum()) + "元");
                                } else if (luckyType == PrizeType.Coupon.value) {//优惠券
                                    binding.couponLayout.setVisibility(View.VISIBLE);
                                    MainListObj<LuckyDetail.LuckyCouponListBean> luckyCouponList = luckyDetail.getLuckyCouponList();
                                    if (luckyCouponList != null) {
                                        List<LuckyDetail.LuckyCouponListBean> items1 = luckyCouponList.getItems();
                                        if (items1 != null) {
                                            if (items1.size() > 0) {
                                                // Coupon values are summed across the list. For
                                                // example, coupons of 5.0 and 10.0 give 15.0, which
                                                // is formatted into the "优惠券…元" label.
                                                double total = 0D;
                                                for (int i = 0; i < items1.size(); i++) {
                                                    LuckyDetail.LuckyCouponListBean bean = items1.get(i);
                                                    total += bean.getCouponValue();
                                                }
                                                binding.couponValue.setText("优惠券" + CommonUtils.formatDecimalFloor2(total) + "元");
                                            }
                                        }
                                    }
                                    // Assigned even when the coupon list is null or empty, so the
                                    // "use" button still carries the group GUID.
                                    couponGroupGuid = luckyDetailData.getCouponGroupGuid();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // On failure the response is only logged, and views keep their current state.
                logMessage(response);
            }
        });
    }

    /*
     * @desc：获取今日奖品
     */
    private void loadTodayLuckyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // Asks for prizes on the current date.
        params.put("date", DateUtils.getCurrentDate());
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                handleTodayLuckyList(statusCode, response);
            }

            public void handleTodayLuckyList(int statusCode, MainListObj<LuckyData> tomorrowList) {
                if (tomorrowList != null) {
                    List<LuckyData> items = tomorrowList.getItems();
                    if (items != null) {
                        if (items.size() > 0) {
                            // Keeps only in-kind entries; cash and coupon prizes never reach the
                            // list.
                            List<LuckyData> inKinds = new ArrayList<>();
                            for (LuckyData data : items) {
                                if (data.getDetailLuckyType() == PrizeType.InKind.value) {
                                    inKinds.add(data);
                                }
                            }

                            List<LuckyData> prizeList = new ArrayList<>();
                            // The filtered in-kind list is passed through
                            // NewYearLotteryActivity.removeDuplicates before display.
                            prizeList.addAll(NewYearLotteryActivity.removeDuplicates(inKinds));

                            // Clears the adapter before replacing, so a repeated response does not
                            // leave stale rows.
                            prizeAdapter.clearItems();
                            prizeAdapter.replaceItems(prizeList);

                            // The section is hidden when the response has items but none of them
                            // is in-kind.
                            if (prizeList.size() > 0) {
                                binding.prizeLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.prizeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.prizeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.prizeLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.prizeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                logMessage(response);
            }
        });
    }

    /*
     * desc：活动规则提示
     */
    private void loadRules() {
        // Loads the rules JSON from the service's base URL with a fixed query string.
        WebService.get().get(WebService.get().getUrl() + "/data/NewYearLotteryInfo2021.json?v=1612585813000", null, new GsonResponseHandler<ActivityRules>() {

            @Override
            public void onSuccess(int statusCode, ActivityRules response) {
                handleRules(statusCode, response);
            }

            public void handleRules(int statusCode, ActivityRules obj) {
                if (obj != null) {
                    String yyBrief = obj.getYYBrief();
                    // The summary is overwritten only when non-empty; otherwise the layout text
                    // stays.
                    if (!TextUtils.isEmpty(yyBrief)) {
                        binding.ruleSummary.setText(yyBrief);
                    }
                    List<ActivityRules.ActivityRulesBean> reminder = obj.getReminder();
                    if (reminder != null) {
                        if (reminder.size() > 0) {
                            // Fills exactly four reminder views by index. With fewer than four
                            // entries, the lookup of the first missing index throws: earlier views
                            // are set, later ones keep their layout text. Entries beyond four are
                            // ignored.
                            try {
                                binding.reminderOne.setText(reminder.get(0).getContent());
                                binding.reminderTwo.setText(reminder.get(1).getContent());
                                binding.reminderThree.setText(reminder.get(2).getContent());
                                binding.reminderFour.setText(reminder.get(3).getContent());
                            } catch (Exception e) {
                                // The caught exception is reduced to logging an empty message.
                                logMessage("");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                logMessage(response);
            }
        });
    }

}
