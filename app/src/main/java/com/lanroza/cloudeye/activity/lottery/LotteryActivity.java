/*
 * Drives a lottery page. loadActivityInfo fetches the activity settings and applies the colors,
 * section flags, end-time countdown and top banner, then loadAllSections starts separate requests
 * for draw counts, today's and tomorrow's prizes, winners, the user's own records and bottom ads.
 * A tap on the draw button calls loadLuckyTimes(true), which asks for the remaining draws and, if
 * any remain, calls doLuckyDraw. The index of the drawn prize in luckyList picks the wheel cell,
 * and SpinCountdown chains timers that light the eight cells lap by lap, slows down, stops on that
 * cell and opens the win or no-win page. The draw button is disabled while a draw runs and is
 * re-enabled on failure, when no chances are left, or in onRestart, which also resets the wheel
 * and reloads everything.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.InfiniteAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.ActivityInfo;
import com.lanroza.cloudeye.activity.models.ActivityTopBanner;
import com.lanroza.cloudeye.activity.models.LuckingTimes;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.activity.models.PrizeUserList;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.LotteryActivityBindingBase;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter under this route path. The wheel, the prize lists and every request
 * depend on the ActivityGuid extra that initViews copies into currentActivityGuid.
 */
@Route(path = "/pages/mall/pages/activity/HomeActivity/index")
public class LotteryActivity extends BaseActivity<LotteryActivityBindingBase> {


    /**
     * 当前活动id
     */
    @Autowired(name = "ActivityGuid")
    String activityGuid;
    /**
     * Guid sent with every request on this page, read in initViews from the same ActivityGuid
     * extra. When it is empty, loadActivityInfo returns at once, so no section loads and luckyList
     * stays unset.
     */
    private String currentActivityGuid;

    /**
     * 活动所有奖品集合
     */
    private List<LuckyData> luckyList;
    /**
     * 今日奖品适配器
     */
    private LoadMoreAdapter<LuckyData> todayPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_today_prize, 24);
    // Today's prize list
    private List<LuckyData> todayPrizeList;

    /**
     * 明日奖品适配器
     */
    private LoadMoreAdapter<LuckyData> tomorrowPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_tomorrow_prize, 24);
    /**
     * 明日奖品list
     */
    private List<LuckyData> tomorrowPrizeList;


    /**
     * 用户获奖记录适配器
     */
    private LoadMoreAdapter<UserLuckyRecord> userRecordAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_user_lucky_prize, 24);
    /**
     * 用户获奖记录list
     */
    private List<UserLuckyRecord> userLuckyRecords;

    /**
     * 模拟转盘所有单元格集合
     */
    private List<LinearLayout> lightCells = new LinkedList<>();
    /**
     * 模拟转盘单元格遮罩集合
     */
    private List<LinearLayout> cellOverlays = new LinkedList<>();
    /**
     * The eight prize images on the wheel, indexed like lightCells, cellOverlays and the first
     * eight entries of luckyList.
     */
    private List<ImageView> prizeImages = new LinkedList<>();
    /**
     * Milliseconds between SpinCountdown ticks. Each lap lasts nine ticks, so 50 gives a 450 ms
     * lap, and the value grows by 200 in the last laps to slow the wheel.
     */
    private int spinDelay = 50;
    /**
     * Index of the cell that SpinCountdown lights on its next tick. The SpinCountdown constructor
     * resets it to 0 and onTick advances it by one per tick.
     */
    private int lightPosition = 0;
    /**
     * Full laps left before the stopping lap. doLuckyDraw resets it to 5, and each
     * SpinCountdown.onFinish lowers it by one until the run with runCount 0 stops on
     * winningPosition.
     */
    private int runCount = 5;
    //中奖位置
    private int winningPosition = 0;
    //中奖奖品详情
    private LuckyData luckyPrize;

    //幸运记录id
    private int recordId;

    /**
     * 剩余抽奖机会
     */
    private int remainingLuckyTimes = 0;

    /**
     * 模拟转盘转动定时器
     */
    private SpinCountdown spinTimer;


    /**
     * 底部广告适配器
     */
    private LoadMoreAdapter<TradeAdvPublicList> bottomAdAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_bottom_ad, 24);

    /**
     * Expanded state of today's list, kept across reloads so that handleTodayPrizes shows the full
     * list again while it is set. It is public and observable, and initViews hands this activity
     * to the binding.
     */
    public ObservableBoolean todayExpanded = new ObservableBoolean();
    /**
     * Same role as todayExpanded for tomorrow's prizes, read by handleTomorrowPrizes and
     * setOnClickMoreTomorrowPrize.
     */
    public ObservableBoolean tomorrowExpanded = new ObservableBoolean();
    /**
     * Same role for the user's own records, read by handleUserRecords and
     * setOnClickMoreUserLuckyPrize.
     */
    public ObservableBoolean userExpanded = new ObservableBoolean();

    /**
     * Wires the wheel cell lists, the four RecyclerViews with their click handlers and the
     * countdown end listener, then starts loadActivityInfo, which in turn loads every other
     * section.
     */
    @Override
    protected void initViews() {
        binding.setLotteryActivity(this);
        setupToolbar(binding.toolbar);
        currentActivityGuid = intent.getStringExtra("ActivityGuid");
        // The three lists are filled in the same 1 to 8 order, and index i must be the same cell
        // in each one. handleTodayPrizes uses i for prizeImages, and the spin uses the winning
        // index for both lightCells and cellOverlays.
        prizeImages.add(binding.prizeImage1); // Luck position 表格里面第一个奖品
        prizeImages.add(binding.prizeImage2); // Luck position 表格里面第二个奖品
        prizeImages.add(binding.prizeImage3); // Luck position 表格里面第三个奖品
        prizeImages.add(binding.prizeImage4); // Luck position 表格里面第四个奖品
        prizeImages.add(binding.prizeImage5); // Luck position 表格里面第五个奖品
        prizeImages.add(binding.prizeImage6); // Luck position 表格里面第六个奖品
        prizeImages.add(binding.prizeImage7); // Luck position 表格里面第七个奖品
        prizeImages.add(binding.prizeImage8); // Luck position 表格里面第八个奖品
        //背景框
        lightCells.add(binding.lightCell1);//第一个格子背景框
        lightCells.add(binding.lightCell2);//第二个格子背景框
        lightCells.add(binding.lightCell3);//第三个格子背景框
        lightCells.add(binding.lightCell4);//第四个格子背景框
        lightCells.add(binding.lightCell5);//第五个格子背景框
        lightCells.add(binding.lightCell6);//第六个格子背景框
        lightCells.add(binding.lightCell7);//第七个格子背景框
        lightCells.add(binding.lightCell8);//第八个格子背景框
        //遮罩层
        cellOverlays.add(binding.cellOverlay1);//第一个遮罩层
        cellOverlays.add(binding.cellOverlay2);//第二个遮罩层
        cellOverlays.add(binding.cellOverlay3);//第三个遮罩层
        cellOverlays.add(binding.cellOverlay4);//第四个遮罩层
        cellOverlays.add(binding.cellOverlay5);//第五个遮罩层
        cellOverlays.add(binding.cellOverlay6);//第六个遮罩层
        cellOverlays.add(binding.cellOverlay7);//第七个遮罩层
        cellOverlays.add(binding.cellOverlay8);//第八个遮罩层

        //今日好货
        binding.rvTodayPrize.setNestedScrollingEnabled(false);
        // Nested scrolling and focus are turned off so that each list moves with the page and does
        // not take focus when its items load.
        binding.rvTodayPrize.setFocusable(false);
        binding.rvTodayPrize.setAdapter(todayPrizeAdapter);
        // The today and tomorrow lists share itemClickListener. That field is assigned when the
        // object is constructed, so it is already non-null here.
        todayPrizeAdapter.setClickListener(itemClickListener);

        //明日好货
        binding.rvTomorrowPrize.setNestedScrollingEnabled(false);
        binding.rvTomorrowPrize.setFocusable(false);
        binding.rvTomorrowPrize.setAdapter(tomorrowPrizeAdapter);
        tomorrowPrizeAdapter.setClickListener(itemClickListener);

        //幸运记录
        binding.rvUserLuckyPrize.setNestedScrollingEnabled(false);
        binding.rvUserLuckyPrize.setFocusable(false);
        binding.rvUserLuckyPrize.setAdapter(userRecordAdapter);
        // Record rows act on the id of the clicked view. The tag must hold the UserLuckyRecord, or
        // the click does nothing.
        userRecordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof UserLuckyRecord) {
                    Context mContext = v.getContext();
                    UserLuckyRecord userLuckyRecord = (UserLuckyRecord) tag;
                    // The score, coupon and cash links open IntegralActivity, CouponActivity with
                    // is_my set to true, and WalletActivity.
                    switch (v.getId()) {
                        case R.id.tv_score:
                            ARouter.getInstance().build("/activity/integral/IntegralActivity").navigation();
                            break;
                        case R.id.tv_coupon:
                            ARouter.getInstance().build("/activity/shop/CouponActivity")
                                    .withBoolean("is_my", true).navigation();
                            break;
                        case R.id.tv_cash:
                            ARouter.getInstance().build("/activity/wallet/WalletActivity").navigation();
                            break;
                    }
                    // The explain link opens LotteryPrizeActivity with the record's description,
                    // activity guid and RecordID. Any other id falls through both switches.
                    switch (v.getId()) {
                        case R.id.tv_explain:
                            startActivity(new Intent(mContext, LotteryPrizeActivity.class)
                                    .putExtra("description", userLuckyRecord.getDescription())
                                    .putExtra("ActivityGuid", userLuckyRecord.getActivityGuid())
                                    .putExtra("RecordID", userLuckyRecord.getRecordID()));
                            break;
                    }
                }
            }
        });

        //底部广告
        binding.rvBottomAd.setNestedScrollingEnabled(false);
        binding.rvBottomAd.setFocusable(false);
        binding.rvBottomAd.setAdapter(bottomAdAdapter);
        bottomAdAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CommonUtils.canClick() is false, as the other tap handlers on
                // this page do.
                if (!CommonUtils.canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag instanceof TradeAdvPublicList) {
                    try {
                        PageInfo pageInfo = ((TradeAdvPublicList) tag).getPageInfo();
                        if (pageInfo != null) {
                            int pageType = pageInfo.getPageType();
                            String params = pageInfo.getParams();
                            // Only a positive page type leads anywhere. The ad's params string and
                            // its login requirement go to PageNavigator unchanged.
                            if (pageType > 0) {
                                PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from reading the page info or from navigating is caught
                        // and logged with an empty message, so a bad ad entry leaves the page
                        // open.
                        logMessage("");
                    }
                }
            }
        });

        //活动倒计时
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When the activity time runs out, the draw button is disabled and the activity
                // info is requested again, so a status of -1 in that reply moves the user to
                // LotteryEndActivity. For any other status, loadLuckyTimes(false) re-enables the
                // button for a user who has a guid.
                binding.tvStartDraw.setClickable(false);
                binding.tvStartDraw.setEnabled(false);
                loadActivityInfo();
            }
        });

        //获取活动信息
        loadActivityInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery;
    }

    @Override
    protected void initImmersionBar() {
        // Full-screen layout that does not fit system windows, with a black navigation bar and
        // automatic dark-mode bar content.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * 页面重新开始
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back here, for example from a result page, re-enables the draw button, which
        // stays disabled after a successful draw. The wheel is also cleared before the reload.
        binding.tvStartDraw.setClickable(true);
        binding.tvStartDraw.setEnabled(true);
        //设置转盘的默认颜色值
        for (int i = 0; i < 8; i++) {
            // These loops assume exactly eight cells in lightCells and cellOverlays, as filled in
            // initViews.
            lightCells.get(i).setBackgroundColor(Color.TRANSPARENT);
        }
        //设置转盘的默认透明度
        for (int i = 0; i < 8; i++) {
            // Overlays go back to full opacity. doLuckyDraw dims every overlay to 0.5 before a
            // spin and SpinCountdown only brightens the lit cell, so without this the wheel would
            // come back dimmed.
            cellOverlays.get(i).setAlpha(1f);
        }
        //获取活动信息
        loadActivityInfo();
    }

    /**
     * activity停止
     */
    @Override
    protected void onStop() {
        super.onStop();
        //用户移到其他页面，中止定时器
        if (spinTimer != null) {
            // Cancelling stops the tick chain. CountDownTimer does not call onFinish on cancel, so
            // no result page opens and the next onRestart resets the wheel.
            spinTimer.cancel();
        }
        // Closes any loading dialog that is still open, such as the one SpinCountdown opens during
        // the stopping lap.
        dismissLoadingDialog();
    }

    /**
     * activity销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the winner-list polling that showPrizeUsers started.
        binding.rvPrizeUser.stopPolling();
        //用户移到其他页面，中止定时器
        if (spinTimer != null) {
            spinTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        // Finishes this page when an EventClosePage is posted; the event is delivered on the main
        // thread.
        finish();
    }


    /**
     * Starts six independent requests with no ordering between them. Each handler updates only its
     * own section, and only loadTodayPrizes fills luckyList, which the draw button needs.
     */
    private void loadAllSections() {
        // false only refreshes the count label, the hint and the button state; it never starts a
        // draw.
        loadLuckyTimes(false);
        loadTodayPrizes();
        loadTomorrowPrizes();
        //中奖用户名单
        loadPrizeUsers(currentActivityGuid);
        //获取用户自己的奖品列表
        loadUserLuckyRecords();
        // 60 is passed through as tradeType and sent as the Location of the ad request.
        loadBottomAds(60);
    }

    public void setOnClickByShare(View v) {
        if (CommonUtils.canClick()) {
            // The share page receives the same activity guid.
            startActivity(new Intent(this, LotteryShareActivity.class).putExtra("ActivityGuid", currentActivityGuid));
        }
    }

    //今日好货查看更多
    public void setOnClickMoreTodayPrize(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // Toggles between the first four prizes and the full list, and the flag makes later
        // reloads keep the chosen view. subList(0, 4) needs at least four entries, and
        // handleTodayPrizes shows the more button only for lists longer than four.
        if (todayPrizeList != null && todayPrizeList.size() > 0) {
            if (todayExpanded.get()) {
                todayExpanded.set(false);
                todayPrizeAdapter.replaceItems(todayPrizeList.subList(0, 4));
            } else {
                todayExpanded.set(true);
                todayPrizeAdapter.replaceItems(todayPrizeList);
            }
        }
    }

    //明日好货查看更多
    public void setOnClickMoreTomorrowPrize(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // Same toggle as the today list, applied to tomorrowPrizeList.
        if (tomorrowPrizeList != null && tomorrowPrizeList.size() > 0) {
            if (tomorrowExpanded.get()) {
                tomorrowExpanded.set(false);
                tomorrowPrizeAdapter.replaceItems(tomorrowPrizeList.subList(0, 4));
            } else {
                tomorrowExpanded.set(true);
                tomorrowPrizeAdapter.replaceItems(tomorrowPrizeList);
            }
        }
    }

    //用户幸运礼物查看更多
    public void setOnClickMoreUserLuckyPrize(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // Same toggle applied to userLuckyRecords. handleUserRecords shows its more button only
        // when there are more than four records.
        if (userLuckyRecords != null && userLuckyRecords.size() > 0) {
            if (userExpanded.get()) {
                userExpanded.set(false);
                userRecordAdapter.replaceItems(userLuckyRecords.subList(0, 4));
            } else {
                userExpanded.set(true);
                userRecordAdapter.replaceItems(userLuckyRecords);
            }
        }

    }

    // Spin the wheel
    public void setOnClickRotation(View v) {
        // A draw needs a passing canClick check, a signed-in user and a non-empty luckyList.
        // Otherwise the tap is ignored and the button stays enabled.
        if (CommonUtils.canClick()) {
            if (User.getInstance(this).isLogined(this)) {
                if (luckyList != null && luckyList.size() > 0) {
                    // The button is disabled before any request so that a second tap cannot start
                    // another draw. loadLuckyTimes or showDrawFailed re-enables it on the paths
                    // that end without a spin.
                    binding.tvStartDraw.setClickable(false);
                    binding.tvStartDraw.setEnabled(false);
                    //获取用户抽奖剩余的次数
                    loadLuckyTimes(true);
                }
            }
        }
    }

    /**
     * Shared failure path for doLuckyDraw: re-enables the draw button and shows a retry toast.
     */
    private void showDrawFailed() {
        binding.tvStartDraw.setClickable(true);
        binding.tvStartDraw.setEnabled(true);
        ToastUtils.showShortToast(LotteryActivity.this, "抽奖失败，请重试！");
    }

    /**
     * 获取活动信息
     */
    private void loadActivityInfo() {
        // Without a guid, nothing is requested and no loading dialog appears.
        if (TextUtils.isEmpty(currentActivityGuid)) return;
        // Both callbacks dismiss this dialog, so the request closes it whether it succeeds or
        // fails.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", currentActivityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", params, new GsonResponseHandler<ActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, ActivityInfo activityInfo) {
                showActivityInfo(statusCode, activityInfo);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void showActivityInfo(int statusCode, ActivityInfo activityInfo) {
                dismissLoadingDialog();
                // A null body leaves the page unchanged: no colors, flags, countdown or section
                // loads are applied.
                if (activityInfo != null) {
                    //-1=结束
                    if (activityInfo.getActivityStatus() == -1) {
                        // Opens LotteryEndActivity with the same guid and finishes this page.
                        startActivity(new Intent(LotteryActivity.this, LotteryEndActivity.class).putExtra("ActivityGuid", currentActivityGuid));
                        finish();
                    } else {
                        String endTime = activityInfo.getEndTime();

                        Date formatDate = MsDateFormat.parseMsDate(endTime, new Date());
                        long endTimeLong = formatDate.getTime();
                        long currentTimeLong = System.currentTimeMillis();
                        // Remaining time in milliseconds; for example, an end time two hours ahead
                        // gives 7,200,000. When the countdown reaches zero, the listener set in
                        // initViews reloads the info.
                        long millisInFuture = endTimeLong - currentTimeLong;
                        //活动倒计时
                        binding.countdownView.start(millisInFuture);
                    }
                    //剩余抽奖次数
                    String canLuckyTimes = String.valueOf(activityInfo.getCanLuckyTimes());
                    // CanLuckyTimes from the activity info only feeds this tip text. The draw
                    // button label uses the count returned by loadLuckyTimes.
                    binding.tvLuckyTimesTip.setText("登录耘眼小程序还有" + canLuckyTimes + "次抽奖机会");
                    //设置转盘部分背景色
                    String turntableBackgroundColor = activityInfo.getTurntableBackgroundColor();
                    if (!TextUtils.isEmpty(turntableBackgroundColor)) {
                        // Each color is applied only when its string is non-empty. It must be a
                        // format that Color.parseColor accepts, such as #RRGGBB, or parseColor
                        // throws IllegalArgumentException.
                        binding.turntableLayout.setBackgroundColor(Color.parseColor(turntableBackgroundColor));
                    }
                    //设置转盘卡片部分的背景色
                    String turntableCardBackgroundColor = activityInfo.getTurntableCardBackgroundColor();
                    if (!TextUtils.isEmpty(turntableCardBackgroundColor)) {
                        binding.turntableCard.setLayoutBackground(Color.parseColor(turntableCardBackgroundColor));
                    }
                    //今日好货、明日好货的背景色
                    String luckyBackgroundColor = activityInfo.getLuckyBackgroundColor();
                    if (!TextUtils.isEmpty(luckyBackgroundColor)) {
                        binding.luckyLayout.setBackgroundColor(Color.parseColor(luckyBackgroundColor));
                    }
                    //最近中奖用户部分背景色
                    String luckyUserCardBackgroundColor = activityInfo.getLuckyUserCardBackgroundColor();
                    if (!TextUtils.isEmpty(luckyUserCardBackgroundColor)) {
                        binding.luckyUserCard.setLayoutBackground(Color.parseColor(luckyUserCardBackgroundColor));
                    }
                    // A flag of 1 shows a section and any other value hides it. The loaders
                    // started by loadAllSections only keep or hide these sections and never
                    // show one a flag hid, so these lines must run first.
                    binding.banner.setVisibility(activityInfo.getIsShowTopBanner() == 1 ? View.VISIBLE : View.GONE);
                    binding.todayLuckyLayout.setVisibility(activityInfo.getIsShowTodayLucky() == 1 ? View.VISIBLE : View.GONE);
                    binding.luckyUserCard.setVisibility(activityInfo.getIsShowLuckyUser() == 1 ? View.VISIBLE : View.GONE);
                    binding.myLuckyLayout.setVisibility(activityInfo.getIsShowMyLucky() == 1 ? View.VISIBLE : View.GONE);
                    binding.tomorrowLuckyLayout.setVisibility(activityInfo.getIsShowNextDayLucky() == 1 ? View.VISIBLE : View.GONE);
                    binding.rvBottomAd.setVisibility(activityInfo.getIsShowBottomAdv() == 1 ? View.VISIBLE : View.GONE);
                    //顶部banner图
                    showTopBanner(activityInfo.getTopBanner());

                    // Runs on every successful non-null reply, and again after each onRestart and
                    // each countdown end, so every section is refreshed each time.
                    loadAllSections();
                }
            }
        });
    }

    /**
     * 抽奖活动次数
     */
    @SuppressLint("SetTextI18n")
    private void loadLuckyTimes(boolean isStartDraw) {
        // With no user guid, the button shows the plain label and stays tappable, and no count is
        // requested.
        if (TextUtils.isEmpty(User.getInstance(this).getUserGuid())) {
            binding.tvStartDraw.setText("抽奖");
            binding.tvStartDraw.setClickable(true);
            binding.tvStartDraw.setEnabled(true);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", currentActivityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetNewDayLuckingTimes", params, new GsonResponseHandler<LuckingTimes>() {
            @Override
            public void onSuccess(int statusCode, LuckingTimes luckingTimes) {
                handleLuckingTimes(statusCode, luckingTimes);
            }

            public void handleLuckingTimes(int statusCode, LuckingTimes luckingTimes) {
                if (luckingTimes != null) {
                    // A null reply keeps the previous remainingLuckyTimes, which starts at 0.
                    remainingLuckyTimes = luckingTimes.getTrueLuckyTimes_APP();
                }
                // For example, 3 remaining gives "抽奖\n×3", while 0 or less gives "福气\n满满".
                binding.tvStartDraw.setText(remainingLuckyTimes > 0 ? "抽奖\n×" + remainingLuckyTimes : "福气\n满满");
                // Only a tap, where isStartDraw is true, goes on to a draw, and the button stays
                // disabled through doLuckyDraw on that path.
                if (isStartDraw) {
                    if (remainingLuckyTimes > 0) {
                        binding.noChanceHint.setVisibility(View.GONE);
                        doLuckyDraw(currentActivityGuid);
                    } else {
                        // With no draws left, the hint shows and the button is re-enabled. A
                        // confirm popup then opens that cannot be closed by touching outside it or
                        // pressing back.
                        binding.noChanceHint.setVisibility(View.VISIBLE);
                        binding.tvStartDraw.setClickable(true);
                        binding.tvStartDraw.setEnabled(true);
                        new XPopup.Builder(LotteryActivity.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm("提示", "获取更多抽奖机会", "否", "去分享", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirm opens IntegralActivity with fromLotteryPage set
                                        // to true, while cancel only logs.
                                        ARouter.getInstance().build("/activity/integral/IntegralActivity")
                                                .withBoolean("fromLotteryPage", true).navigation();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        logMessage("");
                                    }
                                }, false)
                                .show();
                    }
                } else {
                    // On the refresh path the button is re-enabled, which also undoes the disable
                    // done by the countdown end listener, and the no-chance hint follows the
                    // count.
                    binding.tvStartDraw.setClickable(true);
                    binding.tvStartDraw.setEnabled(true);
                    if (remainingLuckyTimes > 0) {
                        binding.noChanceHint.setVisibility(View.GONE);
                    } else {
                        binding.noChanceHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the button is re-enabled; the label and hint keep their earlier
                // state.
                logMessage("");
                binding.tvStartDraw.setClickable(true);
                binding.tvStartDraw.setEnabled(true);
            }
        });
    }

    /**
     * 抽奖
     */
    private void doLuckyDraw(String activityID) {
        // Sends the user guid as PhoneDeviceID together with the activity guid, and the reply
        // decides the prize.
        if (TextUtils.isEmpty(activityID)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityID);
        // Raw handler: the reply string is read with fastjson, and only LuckyID and RecordID are
        // used.
        WebService.get().post(this, "DeepLearningActitviy.svc/GetLuckyResult", params, new RawResponseHandler() {

            @Override
            public void onSuccess(int statusCode, String json) {
                // An empty body counts as a failed draw. A non-empty body spends one local chance
                // before it is parsed; for example, 2 left becomes 1 and the label reads "抽奖\n×1".
                if (!TextUtils.isEmpty(json)) {
                    //剩余次数刷新
                    remainingLuckyTimes = remainingLuckyTimes - 1;
                    binding.tvStartDraw.setText(remainingLuckyTimes > 0 ? "抽奖\n×" + remainingLuckyTimes : "福气\n满满");
                    if (remainingLuckyTimes > 0) {
                        binding.noChanceHint.setVisibility(View.GONE);
                    } else {
                        binding.noChanceHint.setVisibility(View.VISIBLE);
                    }
                    //解析json获取抽奖后的结果
                    JSONObject jsonObject = JSON.parseObject(json);
                    // fastjson's getIntValue gives 0 for a missing key, and a LuckyID of 0 or less
                    // goes to showDrawFailed.
                    int luckyId = jsonObject.getIntValue("LuckyID");
                    // Stored in a field so that the result page, opened later by SpinCountdown,
                    // can receive it.
                    recordId = jsonObject.getIntValue("RecordID");
                    if (luckyId > 0) {
                        if (luckyList != null && luckyList.size() > 0) {
                            //判断用户抽到的奖品是否在奖品列表中
                            boolean included = false;
                            // Cleared first so that a prize from an earlier draw cannot reach the
                            // result page when this id is not in the list.
                            luckyPrize = null;
                            // Linear search by LuckyID, where the first match sets winningPosition
                            // to its index; for example, a match at index 3 ends the spin on the
                            // fourth cell.
                            for (int i = 0; i < luckyList.size(); i++) {
                                LuckyData item = luckyList.get(i);
                                if (item.getLuckyID() == luckyId) {
                                    included = true;
                                    winningPosition = i;//用户抽中的奖品在列表中的位置
                                    luckyPrize = item;//用户抽奖后的奖品实体
                                    break;
                                }
                            }
                            // Only the first eight entries have wheel cells, so a match beyond
                            // them, or no match at all, skips the animation.
                            if (included && winningPosition < 8) {
                                //抽奖结果里面确实存在对应的奖品
                                //重置转盘样式
                                //将转盘里面的遮罩都添加透明度
                                for (int i = 0; i < 8; i++) {
                                    // Every cell is dimmed to 0.5 so that the moving light, drawn
                                    // at alpha 1, stands out.
                                    cellOverlays.get(i).setAlpha(0.5f);
                                }
                                //均为默认状态
                                runCount = 5;
                                // These values restart the chain. With the onFinish rules, the
                                // spin runs four laps of 450 ms, one lap of 2250 ms, and then a
                                // stopping lap at 450 ms per tick.
                                spinDelay = 50;
                                lightCells.get(winningPosition).setBackgroundColor(Color.TRANSPARENT);
                                //转盘旋转效果
                                spinTimer = new SpinCountdown(spinDelay * 9, spinDelay);
                                spinTimer.start();
                            } else {
                                // Without the animation, the result page opens at once, and the
                                // draw button stays disabled until onRestart.
                                Intent intent = new Intent();
                                //抽奖后跳转未中奖或中奖页
                                if (luckyPrize != null) {
                                    // NoLuck 1 opens the unlucky page. Any other value opens the
                                    // lucky page and passes the RecordID.
                                    if (luckyPrize.getNoLuck() == 1) {
                                        intent.setClass(LotteryActivity.this, LotteryUnluckyActivity.class);
                                        intent.putExtra("ActivityGuid", activityID);
                                    } else {
                                        intent.setClass(LotteryActivity.this, LotteryLuckyActivity.class);
                                        intent.putExtra("ActivityGuid", activityID);
                                        intent.putExtra("RecordID", recordId);
                                    }
                                } else {
                                    // A prize that is not found in luckyList is treated as no win.
                                    intent.setClass(LotteryActivity.this, LotteryUnluckyActivity.class);
                                    intent.putExtra("ActivityGuid", activityID);
                                }
                                startActivity(intent);
                            }
                        } else {
                            // A missing or empty luckyList reports the draw as failed.
                            showDrawFailed();
                        }
                    } else {
                        showDrawFailed();
                    }
                } else {
                    showDrawFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                // The local count is lowered only in onSuccess, so a failed request leaves it
                // unchanged.
                showDrawFailed();
            }
        });
    }

    /**
     * 获取当天的奖品列表
     */
    private void loadTodayPrizes() {
        // Today's list fills both the wheel and the today section, and it also sets luckyList,
        // which the draw lookup uses.
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", currentActivityGuid);
        // DateUtils.getCurrentDate supplies the day. loadTomorrowPrizes sends a date one day later
        // to the same endpoint.
        params.put("date", DateUtils.getCurrentDate());
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> data) {
                handleTodayPrizes(statusCode, data);
            }

            public void handleTodayPrizes(int statusCode, MainListObj<LuckyData> data) {
                if (data != null) {
                    // luckyList keeps every entry in server order, no-win entries included, so
                    // wheel cell i and the draw lookup agree on index i.
                    luckyList = data.getItems();
                    //为模拟转盘设置图片
                    if (luckyList != null && luckyList.size() > 0) {
                        // At most eight images are set; with 5 entries, for example, cells 6 to 8
                        // keep the images they already had.
                        for (int i = 0; i < luckyList.size() && i <= 7; i++) {
                            LuckyData item = luckyList.get(i);
                            ImageBindings.bindShowImage(prizeImages.get(i), item.getPicUrl());
                        }
                        //将有奖的奖品数据放进prizeList
                        List<LuckyData> prizeList = new ArrayList<>();
                        for (LuckyData item : luckyList) {
                            // NoLuck 0 keeps the real prizes for the list below, so no-win entries
                            // appear only on the wheel.
                            if (item.getNoLuck() == 0) {
                                prizeList.add(item);
                            }
                        }
                        //进行本地去重
                        todayPrizeList = new ArrayList<>(LotteryActivity.removeDuplicatePrizes(prizeList));
                        // Cleared before refilling so that no stale rows remain from an earlier
                        // load.
                        todayPrizeAdapter.clearItems();
                        if (todayPrizeList != null && todayPrizeList.size() > 0) {
                            // Keeps VISIBLE only if the IsShowTodayLucky flag showed the section
                            // and turns any other state into GONE, so it never reveals a hidden
                            // section.
                            binding.todayLuckyLayout.setVisibility(binding.todayLuckyLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            int size = todayPrizeList.size();
                            // An expanded list stays full on reload. When collapsed, 6 prizes show
                            // the first 4 plus the more button, while 3 prizes show all 3 without
                            // it.
                            if (todayExpanded.get()) {
                                todayPrizeAdapter.replaceItems(todayPrizeList);
                            } else {
                                if (size > 4) {
                                    binding.tvMoreTodayPrize.setVisibility(View.VISIBLE);
                                    todayPrizeAdapter.replaceItems(todayPrizeList.subList(0, 4));
                                } else {
                                    binding.tvMoreTodayPrize.setVisibility(View.GONE);
                                    todayPrizeAdapter.replaceItems(todayPrizeList);
                                }
                            }
                        } else {
                            binding.todayLuckyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.todayLuckyLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 用户自己抽过的奖的记录
     */
    private void loadUserLuckyRecords() {
        // A signed-out user has no guid, so the section is hidden and no request is made.
        String userGuid = User.getInstance(this).getUserGuid();
        if (TextUtils.isEmpty(userGuid)) {
            binding.myLuckyLayout.setVisibility(View.GONE);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", userGuid);
        params.put("ActivityGuid", currentActivityGuid);
        params.put("PageNumber", 1);
        // Page 1 with a size of 10000 fetches the records in one call, and the list is then
        // trimmed locally to four while collapsed.
        params.put("PageSize", 10000);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", params, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int i, MainListObj<UserLuckyRecord> data) {
                handleUserRecords(i, data);
            }

            public void handleUserRecords(int statusCode, MainListObj<UserLuckyRecord> data) {
                // Items are cleared before the null check, so a null reply empties the list but
                // leaves the section's visibility unchanged.
                userRecordAdapter.clearItems();
                if (data != null) {
                    userLuckyRecords = data.getItems();
                    if (userLuckyRecords != null && userLuckyRecords.size() > 0) {
                        // Stays visible only if the IsShowMyLucky flag showed it.
                        binding.myLuckyLayout.setVisibility(binding.myLuckyLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                        if (userExpanded.get()) {
                            userRecordAdapter.replaceItems(userLuckyRecords);
                        } else {
                            if (userLuckyRecords.size() > 4) {
                                binding.tvMoreUserLuckyPrize.setVisibility(View.VISIBLE);
                                userRecordAdapter.replaceItems(userLuckyRecords.subList(0, 4));
                            } else {
                                binding.tvMoreUserLuckyPrize.setVisibility(View.GONE);
                                userRecordAdapter.replaceItems(userLuckyRecords);
                            }
                        }
                    } else {
                        binding.myLuckyLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }


    /**
     * 获取明天的奖品列表
     */
    private void loadTomorrowPrizes() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", currentActivityGuid);
        // Same endpoint as loadTodayPrizes with the date moved one day ahead. This list never
        // touches luckyList or the wheel.
        params.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> data) {
                handleTomorrowPrizes(statusCode, data);
            }

            public void handleTomorrowPrizes(int statusCode, MainListObj<LuckyData> data) {
                if (data != null) {
                    List<LuckyData> luckyDataList = data.getItems();
                    if (luckyDataList != null && luckyDataList.size() > 0) {
                        List<LuckyData> prizeList = new ArrayList<>();
                        for (LuckyData item : luckyDataList) {
                            if (item.getNoLuck() == 0)
                                prizeList.add(item);
                        }
                        // Same NoLuck filter and name-plus-company de-duplication as today's list,
                        // followed by the same four-item collapse.
                        tomorrowPrizeList = new ArrayList<>(LotteryActivity.removeDuplicatePrizes(prizeList));
                        tomorrowPrizeAdapter.clearItems();
                        if (tomorrowPrizeList != null && tomorrowPrizeList.size() > 0) {
                            binding.tomorrowLuckyLayout.setVisibility(binding.tomorrowLuckyLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                            int size = tomorrowPrizeList.size();
                            if (tomorrowExpanded.get()) {
                                tomorrowPrizeAdapter.replaceItems(tomorrowPrizeList);
                            } else {
                                if (size > 4) {
                                    binding.tvMoreTomorrowPrize.setVisibility(View.VISIBLE);
                                    tomorrowPrizeAdapter.replaceItems(tomorrowPrizeList.subList(0, 4));
                                } else {
                                    binding.tvMoreTomorrowPrize.setVisibility(View.GONE);
                                    tomorrowPrizeAdapter.replaceItems(tomorrowPrizeList);
                                }
                            }
                        } else {
                            binding.tomorrowLuckyLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tomorrowLuckyLayout.setVisibility(View.GONE);
                    }
                } else {
                    logMessage("");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 加载中奖用户名单
     */
    private void loadPrizeUsers(String activityId) {
        // An empty guid skips the request and leaves the winners card as the flags set it.
        if (TextUtils.isEmpty(activityId)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("PageNumber", 1);
        // One large page, so the scrolling winner list holds the whole set.
        params.put("PageSize", 10000);
        params.put("ActivityGuid", activityId);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetPrizeUserList", params, new GsonResponseHandler<MainListObj<PrizeUserList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PrizeUserList> data) {
                handlePrizeUserList(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                // A failed request hides the winners card.
                binding.luckyUserCard.setVisibility(View.GONE);
            }

            public void handlePrizeUserList(int statusCode, MainListObj<PrizeUserList> data) {
                if (data != null) {
                    List<PrizeUserList> userList = data.getItems();
                    showPrizeUsers(userList);
                }
            }
        });
    }

    private void showPrizeUsers(List<PrizeUserList> userList) {
        if (userList != null && userList.size() > 0) {
            // Stays visible only when IsShowLuckyUser allowed it.
            binding.luckyUserCard.setVisibility(binding.luckyUserCard.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            // A new InfiniteAdapter is built on each reload and startPolling is called again;
            // onDestroy stops the polling.
            InfiniteAdapter<PrizeUserList> userListAdapter = new InfiniteAdapter<>(
                    R.layout.item_lottery_luck_user, 24);
            userListAdapter.addItems(userList);
            binding.rvPrizeUser.setAdapter(userListAdapter);
            binding.rvPrizeUser.startPolling();
        } else {
            binding.luckyUserCard.setVisibility(View.GONE);
        }
    }

    /**
     * 获取广告信息
     */
    private void loadBottomAds(int tradeType) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The ad query sends cropData's crop id, the location code, up to 99 items from page 1, an
        // empty label list and position 0.
        params.put("CropID", cropData.getCropID());
        params.put("Location", tradeType);
        params.put("PageSize", 99);
        params.put("PageNumber", 1);
        params.put("LabelList", "");
        params.put("Position", 0);
        WebService.get().post(this, "TradeAdvService.svc/GetTradeAdvPublicList", params, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> data) {
                handleBottomAds(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleBottomAds(int statusCode, MainListObj<TradeAdvPublicList> data) {
                if (data != null) {
                    showBottomAds(tradeType, data.getItems());
                }
            }
        });
    }

    private void showBottomAds(int tradeType, List<TradeAdvPublicList> items) {
        // With no ads the list is hidden, even if IsShowBottomAdv allowed it. Otherwise the list
        // keeps the flag's visibility and every item is shown.
        if (items == null || items.size() <= 0) {
            binding.rvBottomAd.setVisibility(View.GONE);
            return;
        }
        binding.rvBottomAd.setVisibility(binding.rvBottomAd.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        bottomAdAdapter.replaceItems(items);

    }

    /**
     * 顶部广告信息
     */
    private void showTopBanner(MainListObj<ActivityTopBanner> bannerData) {
        // A null banner object returns early and leaves the banner visibility that the flag set.
        if (bannerData == null) return;
        List<ActivityTopBanner> tradeAdvPublicLists = bannerData.getItems();
        binding.banner.setVisibility(binding.banner.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Each banner page loads its item's FilePath image, and the banner is tied to this
        // activity's lifecycle with a circle indicator in the selected color.
        binding.banner.setAdapter(new BannerImageAdapter<ActivityTopBanner>(tradeAdvPublicLists) {
            @Override
            public void onBindView(BannerImageHolder holder, ActivityTopBanner data, int position, int size) {
                bindBanner(holder, data, position, size);
            }

            public void bindBanner(BannerImageHolder holder, ActivityTopBanner data, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getFilePath());
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.yellow_f74);
    }

    //奖品列表的点击事件
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only views tagged with LuckyData respond, opening LotteryPrizeDescriptionActivity
            // with that prize's description.
            Object tag = v.getTag();
            if (tag instanceof LuckyData) {
                LuckyData item = (LuckyData) tag;
                Context mContext = v.getContext();
                startActivity(new Intent(mContext, LotteryPrizeDescriptionActivity.class).putExtra("description", item.getDescription()));
            }
        }
    };

    /**
     * 内部类：模拟转盘转动倒计时类
     */
    class SpinCountdown extends CountDownTimer {

        /**
         * 构造方法
         *
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔
         */
        public SpinCountdown(long millisInFuture, long countDownInterval) {
            // Each new SpinCountdown resets lightPosition in its constructor, so every lap starts
            // at cell 0, including a lap started from onFinish.
            super(millisInFuture, countDownInterval);
            lightPosition = 0;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.i(">>>", "---" + lightPosition);
            try {
                // During a full lap, where runCount is above 0, the light walks every cell: the
                // previous cell is dimmed and cleared, and the current one is brightened and given
                // the frame drawable.
                if (runCount > 0) {
                    if (lightPosition > 0) {
                        cellOverlays.get(lightPosition - 1).setAlpha(0.5f);
                        lightCells.get(lightPosition - 1).setBackgroundColor(Color.TRANSPARENT);
                    }
                    // The ninth tick has lightPosition 8, so it only dims cell 7 and lights
                    // nothing.
                    if (lightPosition < 8) {
                        cellOverlays.get(lightPosition).setAlpha(1f);
                        lightCells.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                    }
                } else if (runCount == 0) {
                    // In the stopping lap the light moves only while lightPosition is at most
                    // winningPosition, so it halts on the winning cell and later ticks change
                    // nothing; for example, winningPosition 2 stops after the third tick.
                    if (lightPosition <= winningPosition) {
                        if (lightPosition > 0) {
                            cellOverlays.get(lightPosition - 1).setAlpha(0.5f);
                            lightCells.get(lightPosition - 1).setBackgroundColor(Color.TRANSPARENT);
                        }
                        if (lightPosition < 8) {
                            cellOverlays.get(lightPosition).setAlpha(1f);
                            lightCells.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                        }
                    }
                    // On the sixth tick of the stopping lap, about 2250 ms in at 450 ms per tick,
                    // a loading dialog opens and stays until onFinish, whichever cell wins.
                    if (lightPosition == 5) {
                        Log.i(">>>", "lightPosition---" + lightPosition);
                        //弹出数据加载中弹框
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showDefaultLoadingDialog();
                            }
                        });

                    }
                }
            } catch (Exception e) {
                // An exception in a tick is logged with an empty message, and the position still
                // advances.
                logMessage("");
            }
            lightPosition++;
        }

        @Override
        public void onFinish() {
            // After a full lap, the last cell is dimmed and a new timer starts. spinDelay grows by
            // 200 only when runCount is below 3, giving ticks of 50, 250 and 450 ms.
            if (runCount != 0) {
                final LinearLayout linearLayout = lightCells.get(7);
                cellOverlays.get(7).setAlpha(0.5f);
                linearLayout.setBackgroundColor(Color.TRANSPARENT);
                if (runCount < 3) {
                    spinDelay = spinDelay + 200;
                }
                // The new timer's constructor sets lightPosition to 0 before runCount is lowered.
                // So when runCount drops to 0 here, the check below fails and the stopping lap
                // runs first.
                spinTimer = new SpinCountdown(spinDelay * 9, spinDelay);
                spinTimer.start();
                runCount = runCount - 1;
            }
            Log.i(">>>", "runCount==" + runCount + "   lightPosition==" + lightPosition);
            // True only at the end of the stopping lap, when its ticks have left lightPosition
            // above 0. The position is reset and the result is shown.
            if (runCount == 0 && lightPosition > 0) {
                lightPosition = 0;
                final LinearLayout linearLayout = lightCells.get(winningPosition);
                final LinearLayout relativeLayout = cellOverlays.get(winningPosition);

                // Closes the dialog opened at tick 5 and clears the winning frame, leaving that
                // cell at full opacity. It then opens the unlucky page for NoLuck 1, or the lucky
                // page with RecordID otherwise; a null luckyPrize opens nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        linearLayout.setBackgroundColor(Color.TRANSPARENT);
                        relativeLayout.setAlpha(1f);
                        //跳转到幸运页或未中奖页
                        if (luckyPrize != null) {
                            Intent intent = new Intent();
                            if (luckyPrize.getNoLuck() == 1) {
                                intent.setClass(LotteryActivity.this, LotteryUnluckyActivity.class);
                                intent.putExtra("ActivityGuid", currentActivityGuid);
                            } else {
                                intent.setClass(LotteryActivity.this, LotteryLuckyActivity.class);
                                intent.putExtra("ActivityGuid", currentActivityGuid);
                                intent.putExtra("RecordID", recordId);
                            }
                            startActivity(intent);
                        }
                    }
                });
            }
        }

    }

    /**
     * Removes every entry whose LuckyName and CompanyName both equal those of an earlier entry,
     * keeping the first one. It edits and returns the given list, and calls equals on the names of
     * later entries, so those names must be non-null.
     */
    public static List<LuckyData> removeDuplicatePrizes(List<LuckyData> prizeList) {
        for (int i = 0; i < prizeList.size() - 1; i++) {//外循环是循环的次数
            // j runs from the end down to i+1, so removing index j never shifts entries that are
            // still unchecked. For example, [A,B,A,C,A] becomes [A,B,C] during the pass for i = 0.
            for (int j = prizeList.size() - 1; j > i; j--) {//内循环是 外循环一次比较的次数
                if (prizeList.get(j).getLuckyName().equals(prizeList.get(i).getLuckyName())
                        && prizeList.get(j).getCompanyName().equals(prizeList.get(i).getCompanyName())) {
                    prizeList.remove(j);
                }
            }
        }
        return prizeList;
    }
}
