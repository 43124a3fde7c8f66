/*
 * Shows the no-win screen of a lottery activity. initViews wires two prize lists and posts the
 * activity GUID to the activity-info service. A non-null reply fills the share-limit and
 * remaining-draws texts and sets the day layouts' visibility. It then starts three requests: draw
 * counts, which choose between a start-draw layout and a back-to-app layout, and the prize lists
 * for today and tomorrow. Each prize list keeps only entries with NoLuck 0, is deduplicated, and
 * shows four items plus an arrow when longer. Arrow taps swap between those four and the full
 * list. Tapping a prize opens its HTML description, and the share button opens the share screen.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.models.ActivityInfo;
import com.lanroza.cloudeye.activity.models.LuckingTimes;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityLotteryUnluckyBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未中奖
 */
public class LotteryUnluckyActivity extends BaseActivity<ActivityLotteryUnluckyBinding> {

    /**
     * Read once from the intent. It is reused by every request here and passed on to the share
     * screen.
     */
    private String activityGuid;
    /**
     * Both stay null until their day's request returns at least one item. The expand handlers
     * ignore clicks while they are null or empty.
     */
    private List<LuckyData> todayPrizes, tomorrowPrizes;
    /**
     * Read by the layout through data binding; false (collapsed) by default.
     */
    public ObservableBoolean todayExpanded = new ObservableBoolean();
    public ObservableBoolean tomorrowExpanded = new ObservableBoolean();
    /**
     * Each list has its own adapter built from its item layout, and both adapters share
     * prizeClickListener.
     */
    private LoadMoreAdapter<LuckyData> todayAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_today_prize,
            24);
    private LoadMoreAdapter<LuckyData> tomorrowAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_tomorrow_prize,
            24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_unlucky;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        activityGuid = intent.getStringExtra("ActivityGuid");

        // Turns off nested scrolling and focus for both lists, so neither joins a parent's nested
        // scroll or takes focus.
        binding.rvTodayPrize.setNestedScrollingEnabled(false);
        binding.rvTodayPrize.setFocusable(false);
        binding.rvTodayPrize.setAdapter(todayAdapter);
        todayAdapter.setClickListener(prizeClickListener);

        binding.rvTomorrowPrize.setNestedScrollingEnabled(false);
        binding.rvTomorrowPrize.setFocusable(false);
        binding.rvTomorrowPrize.setAdapter(tomorrowAdapter);
        tomorrowAdapter.setClickListener(prizeClickListener);

        // The only load started here; draw counts and both prize lists are requested only after
        // this call succeeds.
        loadActivityInfo();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(android.R.color.black).autoDarkModeEnable(true)
                .fullScreen(true).fitsSystemWindows(false).init();
    }

    /**
     * 展开或收起今日奖品
     */
    public void setOnClickMoreTodayPrize(View v) {
        if (CommonUtils.canClick()) {
            if (todayPrizes != null && todayPrizes.size() > 0) {
                // Collapsing shows the first four prizes again, and expanding swaps in the whole
                // deduplicated list. The tomorrow handler below follows the same pattern.
                if (todayExpanded.get()) {
                    todayExpanded.set(false);
                    todayAdapter.replaceItems(todayPrizes.subList(0, 4));
                } else {
                    todayExpanded.set(true);
                    todayAdapter.replaceItems(todayPrizes);
                }
            }
        }
    }

    /**
     * 展开或收起明日奖品
     */
    public void setOnClickMoreTomorrowPrize(View v) {
        if (CommonUtils.canClick()) {
            if (tomorrowPrizes != null && tomorrowPrizes.size() > 0) {
                if (tomorrowExpanded.get()) {
                    tomorrowExpanded.set(false);
                    tomorrowAdapter.replaceItems(tomorrowPrizes.subList(0, 4));
                } else {
                    tomorrowExpanded.set(true);
                    tomorrowAdapter.replaceItems(tomorrowPrizes);
                }
            }
        }
    }

    /**
     * 返回上一级
     */
    public void setOnClickByBack(View v) {
        finish();
    }

    /**
     * 分享
     */
    public void setOnClickByShare(View v) {
        if (CommonUtils.canClick()) {
            // Opens the share screen for the same activity GUID.
            startActivity(new Intent(LotteryUnluckyActivity.this, LotteryShareActivity.class)
                    .putExtra("ActivityGuid", activityGuid));
        }
    }

    /**
     * Initialised when the activity is constructed, before initViews runs, so the adapters receive
     * a non-null listener. It relies on each item view's tag holding its LuckyData; any other tag
     * is ignored.
     */
    private View.OnClickListener prizeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj instanceof LuckyData) {
                LuckyData prize = (LuckyData) obj;
                // The description activity renders this string as HTML.
                LotteryUnluckyActivity.this.startActivity(new Intent(v.getContext(), LotteryPrizeDescriptionActivity.class)
                        .putExtra("description", prize.getDescription()));
            }
        }
    };

    private void loadActivityInfo() {
        // With no GUID, no dialog is shown and no request is made, so every list stays empty.
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }

        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", params, new GsonResponseHandler<ActivityInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LotteryUnluckyActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, ActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            public void handleActivityInfo(int statusCode, ActivityInfo response) {
                LotteryUnluckyActivity.this.dismissLoadingDialog();
                if (response != null) {
                    int fromShareLimit = response.getFromShareLimit();
                    binding.tvFromShareLimit.setText(String.valueOf(fromShareLimit));
                    // For example, a CanLuckyTimes of 3 is inserted between the fixed prefix and
                    // suffix, giving "…还有3次抽奖机会".
                    String canLuckyTimes = "耘眼小程序还有" + String.valueOf(response.getCanLuckyTimes()) + "次抽奖机会";
                    binding.tvCanLuckyTimes.setText(canLuckyTimes);
                    // Both day layouts follow the same IsShowNextDayLucky flag: 1 shows them and
                    // any other value hides them. The tomorrow request may hide its layout again
                    // later.
                    binding.noLuckyForTodayLayout.setVisibility(response.getIsShowNextDayLucky() == 1 ? View.VISIBLE : View.GONE);
                    binding.noLuckyForTomorrowLayout.setVisibility(response.getIsShowNextDayLucky() == 1 ? View.VISIBLE : View.GONE);

                    // The three requests start together, so their responses can arrive in any
                    // order; each one updates only its own views.
                    loadLuckyTimes();
                    loadTodayPrizes();
                    loadTomorrowPrizes();
                }
            }
        });
    }

    /**
     * 加载抽奖次数
     */
    private void loadLuckyTimes() {
        Map<String, Object> params = new HashMap<>();
        // The server's PhoneDeviceID parameter is filled with the current user's GUID.
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityGuid);
        WebService.get().post(LotteryUnluckyActivity.this, "DeepLearningActitviy.svc/GetNewDayLuckingTimes",
                params, new GsonResponseHandler<LuckingTimes>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed request is shown as zero draws, which shows the back-to-app
                        // layout.
                        showLuckyTimes(0, 0);
                    }

                    @Override
                    public void onSuccess(int statusCode, LuckingTimes response) {
                        handleLuckingTimes(statusCode, response);
                    }

                    public void handleLuckingTimes(int statusCode, LuckingTimes response) {
                        if (response != null) {
                            int trueLuckyTimes_APP = response.getTrueLuckyTimes_APP();
                            int trueLuckyTimes_SP = response.getTrueLuckyTimes_SP();
                            showLuckyTimes(trueLuckyTimes_APP, trueLuckyTimes_SP);
                        } else {
                            showLuckyTimes(0, 0);
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showLuckyTimes(int trueLuckyTimes_APP, int trueLuckyTimes_SP) {
        // Only the APP count decides this. A value of 0 shows backToAppLayout and hides
        // startLuckyLayout; any other value, negative ones included, does the reverse.
        if (trueLuckyTimes_APP == 0) {
            binding.startLuckyLayout.setVisibility(View.GONE);
            binding.backToAppLayout.setVisibility(View.VISIBLE);
        } else {
            binding.startLuckyLayout.setVisibility(View.VISIBLE);
            binding.backToAppLayout.setVisibility(View.GONE);
        }
    }

    private void loadTodayPrizes() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // Today's date from DateUtils; loadTomorrowPrizes calls the same endpoint with one day
        // added.
        params.put("date", DateUtils.getCurrentDate());
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                handleTodayPrizes(statusCode, response);
            }

            public void handleTodayPrizes(int statusCode, MainListObj<LuckyData> response) {
                if (response != null) {
                    List<LuckyData> prizeObjList = response.getItems();
                    // With a null or empty item list, todayPrizes stays null and the adapter is
                    // left untouched.
                    if (prizeObjList != null && prizeObjList.size() > 0) {
                        List<LuckyData> realPrizes = new ArrayList<>();
                        for (LuckyData prizeObj : prizeObjList) {
                            // Only entries whose NoLuck is 0 are kept. For example, items with
                            // NoLuck 0, 1 and 0 leave two prizes.
                            if (prizeObj.getNoLuck() == 0) {
                                realPrizes.add(prizeObj);
                            }
                        }
                        // Deduplicated through LotteryActivity's helper and copied into a new
                        // list. The subList views used by the expand handlers are therefore built
                        // on this activity's own list.
                        todayPrizes = new ArrayList<>(LotteryActivity.removeDuplicatePrizes(realPrizes));
                        todayAdapter.clearItems();
                        if (todayPrizes != null && todayPrizes.size() > 0) {
                            // With more than four prizes, the arrow shows and the first four are
                            // listed; six prizes show items 0 to 3. With four or fewer, the arrow
                            // is hidden and all are listed. Unlike tomorrow's list, this one
                            // starts collapsed whatever todayExpanded holds.
                            if (todayPrizes.size() > 4) {
                                binding.ivMoreTodayPrize.setVisibility(View.VISIBLE);
                                todayAdapter.replaceItems(todayPrizes.subList(0, 4));
                            } else {
                                binding.ivMoreTodayPrize.setVisibility(View.GONE);
                                todayAdapter.replaceItems(todayPrizes);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure is only logged. todayPrizes stays as it was, so the expand handler
                // ignores clicks if no list has arrived.
                logMessage(error_msg);
            }
        });
    }

    private void loadTomorrowPrizes() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // One day added to the current date-time, which gives tomorrow's date for the same
        // endpoint.
        params.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                handleTomorrowPrizes(statusCode, response);
            }

            public void handleTomorrowPrizes(int statusCode, MainListObj<LuckyData> response) {
                if (response != null) {
                    List<LuckyData> prizeObjList = response.getItems();
                    if (prizeObjList != null && prizeObjList.size() > 0) {
                        List<LuckyData> realPrizes = new ArrayList<>();
                        for (LuckyData prizeObj : prizeObjList) {
                            if (prizeObj.getNoLuck() == 0) {
                                realPrizes.add(prizeObj);
                            }
                        }
                        tomorrowPrizes = new ArrayList<>(LotteryActivity.removeDuplicatePrizes(realPrizes));
                        tomorrowAdapter.clearItems();
                        if (tomorrowPrizes != null && tomorrowPrizes.size() > 0) {
                            binding.noLuckyForTomorrowLayout.setVisibility(binding.noLuckyForTomorrowLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            int size = tomorrowPrizes.size();
                            // If the user has already expanded the list, the full list is kept
                            // instead of collapsing back to four.
                            if (tomorrowExpanded.get()) {
                                tomorrowAdapter.replaceItems(tomorrowPrizes);
                            } else {
                                if (size > 4) {
                                    binding.ivMoreTomorrowPrize.setVisibility(View.VISIBLE);
                                    tomorrowAdapter.replaceItems(tomorrowPrizes.subList(0, 4));
                                } else {
                                    binding.ivMoreTomorrowPrize.setVisibility(View.GONE);
                                    tomorrowAdapter.replaceItems(tomorrowPrizes);
                                }
                            }
                        } else {
                            // Reached when every item had a non-zero NoLuck. The tomorrow layout
                            // is hidden even if the activity-info flag had shown it.
                            binding.noLuckyForTomorrowLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A null or empty item list also hides the tomorrow layout.
                        binding.noLuckyForTomorrowLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A null response just logs an empty message and leaves the views as they are.
                    logMessage("");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }
}
