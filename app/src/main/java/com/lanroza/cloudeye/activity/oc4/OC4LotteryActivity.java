/*
 * Runs a prize-draw page: it fills a 12-cell prize grid plus today's and tomorrow's prize lists, a
 * scrolling winners list, the user's own records, an end-time countdown and the rules text. A draw
 * tap refetches the remaining draw count, posts a draw request and finds the returned prize in
 * luckyList. When that prize sits in the grid, chained CountdownLotteryTimer rounds light the
 * cells in turn, slow down, stop on that cell and open the win or no-win page. Index i links
 * luckyList with the four light lists, and the animation fields are shared by startLottery and the
 * timer. Returning to the page resets the grid and reloads everything.
 */
package com.lanroza.cloudeye.activity.oc4;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.InfiniteAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.models.LuckingTimes;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.activity.models.PrizeUserList;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.activity.models.WinningUserData;
import com.lanroza.cloudeye.databinding.DialogPrizeIntroductionBinding;
import com.lanroza.cloudeye.databinding.OC4LotteryActivityBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path; the generated injector copies the ActivityGuid extra
 * into injectedActivityGuid, while the page logic reads the same extra into activityGuid in
 * initViews.
 */
@Route(path = "/pages/mall/pages/activity/citrusConference/luckDraw")
public class OC4LotteryActivity extends BaseActivity<OC4LotteryActivityBinding> {
    /**
     * Today's prize list as returned by the server, in grid order: item i is drawn in cell i for i
     * below 12, and draw results are looked up here by LuckyID. setOnClickRotation refuses a draw
     * while it is null or empty.
     */
    private List<LuckyData> luckyList;
    /**
     * Holds only today's items whose NoLuck is 0, while the grid shows the unfiltered list.
     */
    private LoadMoreAdapter<LuckyData> prizeAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lottery_prize, 24);
    /**
     * Tomorrow's items whose NoLuck is 0, loaded from the same by-day service with the date moved
     * one day on.
     */
    private LoadMoreAdapter<LuckyData> dayLuckyAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lottery_prize, 24);
    /**
     * The current user's draw records; the click listener set in initViews reads the
     * UserLuckyRecord from each clicked view's tag.
     */
    private LoadMoreAdapter<UserLuckyRecord> userRecordAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lottery_user_lucky, 24);
    /**
     * Prize matched to the last draw's LuckyID; after the animation its NoLuck picks the win or
     * no-win page.
     */
    private LuckyData luckyResult;
    /**
     * RecordID from the last draw response, passed on only to the win page.
     */
    private int recordId;
    /**
     * Filled by the generated ARouter injector; the page logic uses activityGuid instead.
     */
    @Autowired(name = "ActivityGuid")
    String injectedActivityGuid;
    /**
     * The four light lists are filled in initViews in cell order 1 to 12, so the same index
     * reaches the same grid cell in each; code indexes them from 0 to 11 without bounds checks.
     */
    private List<LinearLayout> lightBackgrounds = new LinkedList<>();
    private List<LinearLayout> lightCells = new LinkedList<>();
    private List<CardView> lightCards = new LinkedList<>();
    private List<ImageView> lightImages = new LinkedList<>();
    /**
     * Milliseconds per lit cell in the current animation round, each round lasting 13 steps; set
     * to 50 per draw and raised by 200 in the last slow rounds.
     */
    private int stepDuration = 50;
    /**
     * Index of the cell the next tick lights; each new timer's constructor resets it to 0 and
     * every tick increments it.
     */
    private int lightPosition = 0;
    /**
     * A round with a positive value sweeps all 12 cells, a round at 0 stops on targetPosition;
     * startLottery sets it to 5, so one draw plays six rounds.
     */
    private int remainingRuns = 5;
    /**
     * Index of the drawn prize in luckyList; only values below 12 start the animation.
     */
    private int targetPosition = 0;
    /**
     * Draws left as last reported by the server, decremented locally after each non-empty draw
     * response so the label stays current without a refetch; starts at 0.
     */
    private int remainingTimes = 0;
    //抽奖滚动计时器
    private CountdownLotteryTimer countDownTimer;
    /**
     * ActivityGuid extra read in initViews and sent with every activity request; several loaders
     * return early when it is empty.
     */
    private String activityGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oc4_lottery;
    }

    @Override
    protected void initImmersionBar() {
        // Content draws full screen under the system bars without fitting them, with a black
        // navigation bar.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void onRestart() {
        // Coming back here, e.g. from the result page opened after a draw, the draw button may
        // still be disabled and the grid still dimmed from the last animation, so both are reset
        // before reloading.
        super.onRestart();
        binding.tvDraw.setClickable(true);
        binding.tvDraw.setEnabled(true);
        // Clears every cell's border and restores full alpha, undoing the half-alpha dimming
        // startLottery applied to all 12 cells.
        for (int i = 0; i < 12; i++) {
            lightBackgrounds.get(i).setBackgroundColor(0);
        }
        for (int i = 0; i < 12; i++) {
            lightCells.get(i).setAlpha(1f);
        }

        refreshData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each onFinish stores the next round's timer in countDownTimer, so cancelling the field
        // stops the current round and with it the whole chain of rounds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the winners list polling started in showWinners.
        binding.rvWinners.stopPolling();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initViews() {
        // Exposes this activity to the layout's data binding.
        binding.setLotteryActivity(this);
        setupToolbar(binding.toolbar);
        // Must be set before refreshData runs at the end of this method, since every loader reads
        // it.
        activityGuid = intent.getStringExtra("ActivityGuid");
        // Order matters: the view added k-th here is cell k-1 in every grid loop and matches
        // luckyList item k-1.
        lightImages.add(binding.ivPrize1);
        lightImages.add(binding.ivPrize2);
        lightImages.add(binding.ivPrize3);
        lightImages.add(binding.ivPrize4);
        lightImages.add(binding.ivPrize5);
        lightImages.add(binding.ivPrize6);
        lightImages.add(binding.ivPrize7);
        lightImages.add(binding.ivPrize8);
        lightImages.add(binding.ivPrize9);
        lightImages.add(binding.ivPrize10);
        lightImages.add(binding.ivPrize11);
        lightImages.add(binding.ivPrize12);

        lightBackgrounds.add(binding.llPrizeBorder1);
        lightBackgrounds.add(binding.llPrizeBorder2);
        lightBackgrounds.add(binding.llPrizeBorder3);
        lightBackgrounds.add(binding.llPrizeBorder4);
        lightBackgrounds.add(binding.llPrizeBorder5);
        lightBackgrounds.add(binding.llPrizeBorder6);
        lightBackgrounds.add(binding.llPrizeBorder7);
        lightBackgrounds.add(binding.llPrizeBorder8);
        lightBackgrounds.add(binding.llPrizeBorder9);
        lightBackgrounds.add(binding.llPrizeBorder10);
        lightBackgrounds.add(binding.llPrizeBorder11);
        lightBackgrounds.add(binding.llPrizeBorder12);

        lightCells.add(binding.llPrize1);
        lightCells.add(binding.llPrize2);
        lightCells.add(binding.llPrize3);
        lightCells.add(binding.llPrize4);
        lightCells.add(binding.llPrize5);
        lightCells.add(binding.llPrize6);
        lightCells.add(binding.llPrize7);
        lightCells.add(binding.llPrize8);
        lightCells.add(binding.llPrize9);
        lightCells.add(binding.llPrize10);
        lightCells.add(binding.llPrize11);
        lightCells.add(binding.llPrize12);

        lightCards.add(binding.cvPrize1);
        lightCards.add(binding.cvPrize2);
        lightCards.add(binding.cvPrize3);
        lightCards.add(binding.cvPrize4);
        lightCards.add(binding.cvPrize5);
        lightCards.add(binding.cvPrize6);
        lightCards.add(binding.cvPrize7);
        lightCards.add(binding.cvPrize8);
        lightCards.add(binding.cvPrize9);
        lightCards.add(binding.cvPrize10);
        lightCards.add(binding.cvPrize11);
        lightCards.add(binding.cvPrize12);
        // Nested scrolling and focus are off for all three lists, so they scroll with the
        // enclosing page rather than on their own.
        binding.rvTodayPrize.setNestedScrollingEnabled(false);
        binding.rvTodayPrize.setFocusable(false);
        binding.rvTodayPrize.setAdapter(prizeAdapter);
        binding.rvNextDayPrize.setNestedScrollingEnabled(false);
        binding.rvNextDayPrize.setFocusable(false);
        binding.rvNextDayPrize.setAdapter(dayLuckyAdapter);
        binding.rvUserRecord.setNestedScrollingEnabled(false);
        binding.rvUserRecord.setFocusable(false);
        binding.rvUserRecord.setAdapter(userRecordAdapter);
        // One listener serves every row: the clicked view's id picks the action and its tag
        // carries the record.
        userRecordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof UserLuckyRecord) {
                    UserLuckyRecord data = (UserLuckyRecord) tag;
                    int resId = v.getId();
                    if (resId == R.id.tv_explain) {
                        showExplainDialog(v, data);
                    } else if (resId == R.id.tv_coupon) {
                        // The coupon button opens goods search for the first detail item's
                        // CouponGroupGuid; nothing happens when the detail list or its items are
                        // null or empty.
                        MainListObj<UserLuckyRecord.DetailListEntity> detailList = data.getDetailList();
                        if (detailList != null) {
                            List<UserLuckyRecord.DetailListEntity> items = detailList.getItems();
                            if (items != null && items.size() > 0) {
                                UserLuckyRecord.DetailListEntity entity = items.get(0);
                                startActivity(new Intent(v.getContext(), GoodsSearchActivity.class).putExtra("CouponGroupGuid", entity.getCouponGroupGuid()));
                            }
                        }
                    }
                }
            }
        });
        // When the end-time countdown runs out, drawing is blocked and the activity info is
        // reloaded, which opens the end page if the server now reports status -1.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                binding.tvDraw.setClickable(false);
                binding.tvDraw.setEnabled(false);
                loadActivityInfo();
            }
        });
        // Initial load; loadRules runs only here, while refreshData runs again on every onRestart.
        refreshData();
        loadRules();
    }

    public void setOnClickByActivityEnd(View v) {
    }

    //刷新页面数据
    private void refreshData() {
        // The loaders run in parallel and their callbacks may land in any order;
        // updateDrawButton(false) only refreshes the count label and re-enables the button, it
        // never starts a draw.
        updateDrawButton(false);
        loadLuckyByToday();
        loadPrizeUsers(activityGuid);
        loadUserRecords();
        loadLuckyByNextDay();
        loadActivityInfo();
    }


    public void showExplainDialog(View v, UserLuckyRecord data) {
        if (data == null) return;
        // The dialog shows the record's Description loaded as HTML into a WebView, and its close
        // icon dismisses it.
        DialogPrizeIntroductionBinding dialog = DialogPrizeIntroductionBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog popupWindow = createDialog(this, dialog.getRoot(), true);
        CommonUtils.loadHtmlData(dialog.webView, data.getDescription());

        dialog.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (popupWindow != null) popupWindow.show();
    }

    public void setOnClickRotation(View view) {
        // Returns early when not logged in or when today's prizes have not loaded, since a draw
        // result is located by searching luckyList.
        if (!User.getInstance(this).isLogined(this)) return;
        if (luckyList == null || luckyList.size() <= 0) return;
        // Disabled here until a callback turns it back on; the branches that start the animation
        // or open a result page leave it disabled, and onRestart and refreshData re-enable it.
        binding.tvDraw.setClickable(false);
        binding.tvDraw.setEnabled(false);
        this.updateDrawButton(true);
    }

    private void updateDrawButton(boolean isStartDraw) {
        // Without a user guid there is no count to fetch: the label drops the count and the button
        // is re-enabled, so even a draw tap ends here.
        if (TextUtils.isEmpty(User.getInstance(this).getUserGuid())) {
            binding.tvDraw.setText("开始抽奖");
            binding.tvDraw.setClickable(true);
            binding.tvDraw.setEnabled(true);
            return;
        }
        // The server's PhoneDeviceID parameter receives the user guid, here and in the other
        // per-user requests.
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetNewDayLuckingTimes", params, new GsonResponseHandler<LuckingTimes>() {
            @Override
            public void onSuccess(int statusCode, LuckingTimes luckingTimes) {
                showRemainingTimes(statusCode, luckingTimes);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
                binding.tvDraw.setClickable(true);
                binding.tvDraw.setEnabled(true);
            }

            private void showRemainingTimes(int statusCode, LuckingTimes luckingTimes) {
                // A null body keeps the previous remainingTimes; the label always shows the count
                // on a second line, e.g. 3 left gives 开始抽奖 over ×3.
                if (luckingTimes != null) {
                    remainingTimes = luckingTimes.getTrueLuckyTimes_APP();
                }
                binding.tvDraw.setText("开始抽奖\n×" + remainingTimes);
                // Only a draw tap with a positive count goes on to startLottery; the refresh path
                // and an exhausted count just re-enable the button, the latter with a used-up
                // toast.
                if (isStartDraw) {
                    if (remainingTimes > 0) {
                        startLottery(activityGuid);
                    } else {
                        binding.tvDraw.setClickable(true);
                        binding.tvDraw.setEnabled(true);
                        ToastUtils.showShortToast(OC4LotteryActivity.this, "您的抽奖次数已用完");
                    }
                } else {
                    binding.tvDraw.setClickable(true);
                    binding.tvDraw.setEnabled(true);
                }
            }
        });
    }

    /*
     *
     * 今日中奖列表
     * */
    private void loadLuckyByToday() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // Today's date selects the prize set; the response fills both the grid and luckyList,
        // which every draw depends on.
        params.put("date", DateUtils.getCurrentDate());
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                showLuckyByDay(statusCode, response);
            }

            public void showLuckyByDay(int statusCode, MainListObj<LuckyData> list) {
                if (list != null) {
                    // luckyList is replaced even when the new items are empty or null, which then
                    // blocks drawing; a null body leaves grid, list and luckyList as they were.
                    luckyList = list.getItems();
                    if (luckyList != null && luckyList.size() > 0) {
                        Resources resources = getResources();
                        // At most the first 12 items get a cell: with 15 items, cells 0 to 11 show
                        // items 0 to 11, and items 12 to 14 appear only in the prize list below if
                        // they are wins.
                        for (int i = 0; i < luckyList.size() && i <= 11; i++) {
                            LuckyData d = luckyList.get(i);
                            // NoLuck 1 marks a no-win slot, painted with the red cell and red
                            // card; any other value gets the yellow cell and white card.
                            lightCells.get(i).setBackgroundResource(d.getNoLuck() == 1 ? R.drawable.shape_red2_bg_8dp : R.drawable.shape_yellow2_bg_8dp);
                            lightCards.get(i).setCardBackgroundColor(resources.getColor(d.getNoLuck() == 1 ? R.color.red_e67 : R.color.white));
                            ImageBindings.bindShowImage(lightImages.get(i), d.getPicUrl());
                        }
                        // The today list keeps only entries with NoLuck exactly 0, and its empty
                        // text replaces it when none remain.
                        List<LuckyData> listLucky = new ArrayList<>();
                        for (LuckyData data : luckyList) {
                            if (data.getNoLuck() == 0) {
                                listLucky.add(data);
                            }
                        }
                        prizeAdapter.clearItems();
                        prizeAdapter.replaceItems(listLucky);
                        binding.tvTodayPrizeEmpty.setVisibility(listLucky.size() > 0 ? View.GONE : View.VISIBLE);
                        binding.rvTodayPrize.setVisibility(listLucky.size() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        binding.tvTodayPrizeEmpty.setVisibility(View.VISIBLE);
                        binding.rvTodayPrize.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /*
     * 抽奖
     * */
    private void startLottery(String activityGuid) {
        // No request without an activity guid; the draw button then stays disabled as
        // setOnClickRotation left it.
        if (TextUtils.isEmpty(activityGuid)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetLuckyResult", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // Any non-empty body counts as a completed draw: the local count drops and the
                // label updates before the JSON is parsed.
                if (!TextUtils.isEmpty(response)) {
                    remainingTimes--;
                    binding.tvDraw.setText("开始抽奖\n×" + remainingTimes);
                    JSONObject jsonObject = JSON.parseObject(response);
                    // getIntValue gives 0 for a missing key, so an absent or non-positive LuckyID
                    // is treated as a failed draw.
                    int luckyId = jsonObject.getIntValue("LuckyID");
                    recordId = jsonObject.getIntValue("RecordID");
                    if (luckyId > 0) {
                        if (luckyList != null && luckyList.size() > 0) {
                            luckyResult = null;
                            boolean isLuck = false;
                            // Linear search by LuckyID; the first match wins and its index becomes
                            // the animation target.
                            for (int i = 0; i < luckyList.size(); i++) {
                                LuckyData data = luckyList.get(i);
                                if (data.getLuckyID() == luckyId) {
                                    targetPosition = i;
                                    luckyResult = data;
                                    isLuck = true;
                                    break;
                                }
                            }
                            // Animates only when the prize is in luckyList and inside the 12-cell
                            // grid; e.g. a match at index 14 skips the animation and opens the
                            // result page straight away.
                            if (isLuck && targetPosition < 12) {
                                // All cells drop to half alpha so the timer can show the moving
                                // light by raising one cell at a time to full alpha.
                                for (int i = 0; i < 12; i++) {
                                    lightCells.get(i).setAlpha(0.5f);
                                }
                                //滚动开始抽中的位置
                                remainingRuns = 5;
                                // Both fields must be reset per draw because the previous draw's
                                // chain left remainingRuns at 0 and stepDuration at 450.
                                stepDuration = 50;
                                lightBackgrounds.get(targetPosition).setBackgroundColor(0);
                                // A length of 13 steps leaves room for a tick on each of the 12
                                // cells; a tick at index 12 or beyond only dims cell 11.
                                countDownTimer = new CountdownLotteryTimer(stepDuration * 13, stepDuration);
                                countDownTimer.start();
                            } else {
                                //中奖号码不在奖品列表中，或不在12格之内
                                if (luckyResult != null) {
                                    // Prize found but outside the grid: the result page opens at
                                    // once without animation, and the button stays disabled until
                                    // onRestart.
                                    Intent intent = new Intent();
                                    // NoLuck 1 leads to the no-win page with the activity guid
                                    // only; any other value leads to the win page, which also gets
                                    // RecordID.
                                    if (luckyResult.getNoLuck() == 1) {
                                        intent.setClass(OC4LotteryActivity.this, OC4UnluckyPageActivity.class);
                                        intent.putExtra("ActivityGuid", activityGuid);
                                    } else {
                                        intent.setClass(OC4LotteryActivity.this, OC4LuckyPageActivity.class);
                                        intent.putExtra("ActivityGuid", activityGuid);
                                        intent.putExtra("RecordID", recordId);
                                    }
                                    startActivity(intent);
                                } else {
                                    showDrawFailed();
                                }
                            }
                        } else {
                            //没有奖品列表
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
                // A request failure re-enables the button; remainingTimes is untouched because it
                // only drops on a non-empty response.
                logMessage(error_msg);
                showDrawFailed();
            }
        });
    }

    /**
     * Shared end of the failed draw paths: re-enables the draw button and shows a retry toast.
     */
    private void showDrawFailed() {
        binding.tvDraw.setClickable(true);
        binding.tvDraw.setEnabled(true);
        ToastUtils.showShortToast(this, "抽奖失败，请重试！");
    }

    /*
     * 中奖用户列表
     * */
    private void loadPrizeUsers(String activityGuid) {
        if (TextUtils.isEmpty(activityGuid)) return;
        Map<String, Object> params = new HashMap<>();
        // Page 1 with a page size of 10000 asks for the whole winners list in one request.
        params.put("PageNumber", 1);
        params.put("PageSize", 10000);
        params.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetPrizeUserList", params, new GsonResponseHandler<MainListObj<PrizeUserList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PrizeUserList> response) {
                showPrizeUsers(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void showPrizeUsers(int statusCode, MainListObj<PrizeUserList> list) {
                // A null body leaves the winners list as it was.
                if (list != null) {
                    List<PrizeUserList> listUser = list.getItems();
                    showWinners(listUser);
                }
            }
        });
    }

    private void showWinners(List<PrizeUserList> listUser) {
        // A fresh InfiniteAdapter is built on every load and polling restarts; an empty or null
        // list hides both the header and the container instead.
        if (listUser != null && listUser.size() > 0) {
            binding.tvWinners.setVisibility(View.VISIBLE);
            binding.llWinners.setVisibility(View.VISIBLE);
            List<WinningUserData> prizeUserLists = new ArrayList<>();
            for (PrizeUserList user : listUser) {
                WinningUserData data = new WinningUserData();
                data.setUsername(user.getUserNickName());
                data.setWinning(user.getLuckyName());
                prizeUserLists.add(data);
            }
            InfiniteAdapter<WinningUserData> adapter = new InfiniteAdapter<>(R.layout.item_oc4_lucky_user, 24);
            adapter.addItems(prizeUserLists);
            binding.rvWinners.setAdapter(adapter);
            binding.rvWinners.startPolling();
        } else {
            binding.tvWinners.setVisibility(View.GONE);
            binding.llWinners.setVisibility(View.GONE);
        }
    }

    /*
     *
     * 个人中奖记录
     * */
    private void loadUserRecords() {
        // Without a user guid no request is sent and the empty text shows.
        String userGuid = User.getInstance(this).getUserGuid();
        if (TextUtils.isEmpty(userGuid)) {
            binding.rvUserRecord.setVisibility(View.GONE);
            binding.tvUserRecordEmpty.setVisibility(View.VISIBLE);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", userGuid);
        params.put("ActivityGuid", activityGuid);
        params.put("PageNumber", 1);
        params.put("PageSize", 10000);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", params, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {
                showUserRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                binding.rvUserRecord.setVisibility(View.GONE);
                binding.tvUserRecordEmpty.setVisibility(View.VISIBLE);
            }

            private void showUserRecords(int statusCode, MainListObj<UserLuckyRecord> list) {
                // The adapter is cleared before the body is checked, so a null body empties the
                // list but leaves visibility as it was.
                userRecordAdapter.clearItems();
                if (list != null) {
                    List<UserLuckyRecord> listUserRecord = list.getItems();
                    if (listUserRecord != null && listUserRecord.size() > 0) {
                        binding.rvUserRecord.setVisibility(View.VISIBLE);
                        binding.tvUserRecordEmpty.setVisibility(View.GONE);
                        userRecordAdapter.replaceItems(listUserRecord);
                    } else {
                        binding.rvUserRecord.setVisibility(View.GONE);
                        binding.tvUserRecordEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /*
     *
     * 次日奖品列表
     * */
    private void loadLuckyByNextDay() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // Today's date-time moved one day forward and formatted, so the same by-day service
        // returns tomorrow's set; luckyList and the grid are not touched.
        params.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                showLuckyByNextDay(statusCode, response);
            }

            public void showLuckyByNextDay(int statusCode, MainListObj<LuckyData> list) {
                if (list != null) {
                    List<LuckyData> items = list.getItems();
                    if (items != null && items.size() > 0) {
                        List<LuckyData> listLucky = new ArrayList<>();
                        for (LuckyData data : items) {
                            if (data.getNoLuck() == 0) {
                                listLucky.add(data);
                            }
                        }

                        dayLuckyAdapter.clearItems();
                        dayLuckyAdapter.replaceItems(listLucky);
                        binding.tvNextDayPrizeEmpty.setVisibility(listLucky.size() > 0 ? View.GONE : View.VISIBLE);
                        binding.rvNextDayPrize.setVisibility(listLucky.size() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        binding.tvNextDayPrizeEmpty.setVisibility(View.VISIBLE);
                        binding.rvNextDayPrize.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /*
     *
     * 活动信息
     * */
    private void loadActivityInfo() {
        // Without a guid the countdown is never started and the end check never runs.
        if (TextUtils.isEmpty(activityGuid)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", params, new GsonResponseHandler<PublishActivity>() {
            @Override
            public void onSuccess(int statusCode, PublishActivity response) {
                showActivityInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void showActivityInfo(int statusCode, PublishActivity activity) {
                if (activity != null) {
                    // Status -1 ends the page: the end page opens with the same guid and this
                    // activity finishes.
                    if (activity.getActivityStatus() == -1) {
                        startActivity(new Intent(OC4LotteryActivity.this, OC4EndPageActivity.class).putExtra("ActivityGuid", activityGuid));
                        OC4LotteryActivity.this.finish();
                    } else {
                        // EndTime is parsed from the server's date string with the current time as
                        // fallback; the countdown gets the milliseconds left, e.g. an end time two
                        // hours ahead gives 7,200,000.
                        Date endDate = MsDateFormat.parseMsDate(activity.getEndTime(), new Date());
                        long timeDifference = endDate.getTime() - System.currentTimeMillis();
                        binding.countdownView.start(timeDifference);
                    }
                }
            }
        });
    }

    private void loadRules() {
        // Rules come from a static JSON file under the service base URL rather than from the
        // activity endpoints, and load once per page.
        WebService.get().get(WebService.get().getUrl() + "/data/citrusConferenceInfo.json?v=1608712673000", null, new
                GsonResponseHandler<ActivityRules>() {
                    @Override
                    public void onSuccess(int statusCode, ActivityRules response) {
                        showRules(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        logMessage(error_msg);
                    }

                    private void showRules(int statusCode, ActivityRules rules) {
                        if (rules != null) {
                            List<ActivityRules.ActivityRulesBean> list = rules.getActivityRules();
                            if (list != null && list.size() > 0) {
                                for (ActivityRules.ActivityRulesBean bean : list) {

                                    // An untitled entry fills the intro text, a later one
                                    // overwriting an earlier one; titled entries fill the
                                    // draw-time, redemption-time, redemption-place and
                                    // redemption-method fields by exact title match, and other
                                    // titles are ignored.
                                    String title = bean.getTitle();
                                    if (TextUtils.isEmpty(title)) {
                                        binding.tvRuleIntro.setText(bean.getContent());
                                    } else {
                                        if (title.equals("抽奖时间")) {
                                            binding.tvLotteryTime.setText(bean.getContent());
                                        } else if (title.equals("兑奖时间")) {
                                            binding.tvRedeemTime.setText(bean.getContent());
                                        } else if (title.equals("兑奖地点")) {
                                            binding.tvRedeemPlace.setText(bean.getContent());
                                        } else if (title.equals("兑奖方式")) {
                                            binding.tvRedeemMethod.setText(bean.getContent());
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
    }

    //奖品格子依次点亮的滚动计时器
    class CountdownLotteryTimer extends CountDownTimer {

        /**
         * Every round is a new timer, built with 13 * stepDuration as its length and stepDuration
         * as its tick interval; the constructor resets lightPosition so each round starts at cell
         * 0.
         */
        public CountdownLotteryTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            lightPosition = 0;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.i(">>>", "---" + lightPosition);
            // A round with remainingRuns above 0 sweeps every cell: it dims the previous cell and
            // clears its border, then lights the current cell at full alpha with the border
            // drawable.
            if (remainingRuns > 0) {
                if (lightPosition > 0) {
                    lightCells.get(lightPosition - 1).setAlpha(0.5f);
                    lightBackgrounds.get(lightPosition - 1).setBackgroundColor(0);
                }
                if (lightPosition < 12) {
                    lightCells.get(lightPosition).setAlpha(1);
                    lightBackgrounds.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                }
            } else if (remainingRuns == 0) {
                // In the last round (remainingRuns 0) the sweep stops once it has lit
                // targetPosition, and later ticks change nothing, so the target stays lit until
                // onFinish; e.g. target 3 lights cells 0, 1, 2, 3 over four ticks and holds.
                if (lightPosition <= targetPosition) {
                    if (lightPosition > 0) {
                        lightCells.get(lightPosition - 1).setAlpha(0.5f);
                        lightBackgrounds.get(lightPosition - 1).setBackgroundColor(0);
                    }
                    if (lightPosition < 12) {
                        lightCells.get(lightPosition).setAlpha(1);
                        lightBackgrounds.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                    }
                }
            }
            // Incremented on every tick, including the idle ones after the target, so it ends
            // above 0 in any round that ticked.
            lightPosition++;
        }

        @Override
        public void onFinish() {
            // After a sweeping round, cell 11 is dimmed and the next round starts; the counter
            // drops after the new timer is created, but that timer's first tick is posted to the
            // main thread and so sees the decremented value.
            if (remainingRuns != 0) {
                LinearLayout linearLayout = lightBackgrounds.get(11);
                lightCells.get(11).setAlpha(0.5f);
                linearLayout.setBackgroundColor(0);
                // Trace from startLottery's 5 and 50 ms: rounds run at counters 5, 4, 3 and 2 with
                // 50 ms steps (650 ms each); finishing counter 2 raises the step to 250 for
                // counter 1 (3250 ms), and finishing counter 1 raises it to 450 for the final
                // counter-0 round (5850 ms).
                if (remainingRuns < 3) {
                    stepDuration += 200;
                }
                countDownTimer = new CountdownLotteryTimer(stepDuration * 13, stepDuration);
                countDownTimer.start();
                remainingRuns--;
            }
            Log.i(">>>", "runCount==" + remainingRuns + "   lightPosition==" + lightPosition);
            // On the finish that drops the counter to 0, the new timer's constructor has just
            // reset lightPosition to 0, so this check fails then and passes only after the
            // counter-0 round has ticked.
            if (remainingRuns == 0 && lightPosition > 0) {
                LinearLayout linearLayout = lightBackgrounds.get(targetPosition);
                LinearLayout frameLayout = lightCells.get(targetPosition);
                // A background thread waits 10 ms and then posts to the UI thread, which removes
                // the target's border, keeps it at full alpha and opens the win or no-win page
                // chosen by luckyResult's NoLuck, passing RecordID only for a win.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    linearLayout.setBackgroundColor(0);
                                    frameLayout.setAlpha(1);

                                    if (luckyResult != null) {
                                        Intent intent = new Intent();
                                        if (luckyResult.getNoLuck() == 1) {
                                            intent.setClass(OC4LotteryActivity.this, OC4UnluckyPageActivity.class);
                                            intent.putExtra("ActivityGuid", activityGuid);
                                        } else {
                                            intent.setClass(OC4LotteryActivity.this, OC4LuckyPageActivity.class);
                                            intent.putExtra("ActivityGuid", activityGuid);
                                            intent.putExtra("RecordID", recordId);
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }
}
