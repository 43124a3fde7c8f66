/*
 * Runs a grid lottery screen. On start and on each restart it loads the draw count, today's prize
 * list, a winners ticker, the user's own prizes, the next day's prizes and the activity's end
 * time; the rule texts load once. Tapping the start button checks login and a loaded prize list,
 * refetches the draw count, then asks the server for a result. The won prize's index in luckyList
 * picks one of eight grid slots. A chain of SpinTimer laps walks a highlight around the slots,
 * slowing for the last laps, then opens a lucky or unlucky result page; the button stays disabled
 * from the tap until a failure, a zero count or a reload re-enables it.
 */
package com.lanroza.cloudeye.activity.newyear;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.models.LuckingTimes;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.activity.models.PrizeUserList;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.NewYearLotteryBinding;
import com.lanroza.cloudeye.databinding.NewYearPrizeIntroductionDialogBinding;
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
 * The route injector fills routeActivityGuid from the ActivityGuid extra, while the screen itself
 * reads activityGuid straight from the intent in initViews.
 */
@Route(path = "/pages/mall/pages/activity/NewYeaLottery/luckDraw")
public class NewYearLotteryActivity extends BaseActivity<NewYearLotteryBinding> {
    /**
     * The top and mid adapters both show today's in-kind prizes, the low adapter shows the next
     * day's, and the record adapter holds the user's own prizes.
     */
    private LoadMoreAdapter<LuckyData> topPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_prize_1, 24);
    private LoadMoreAdapter<LuckyData> midPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_prize, 24);
    private LoadMoreAdapter<LuckyData> lowPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_prize_3, 24);
    private LoadMoreAdapter<UserLuckyRecord> luckyRecordAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_user_lucky, 24);
    /**
     * Index i of cellBackgrounds, cellItems and prizeImages is the same grid slot (0 to 7): the
     * spin lights slot i by raising the cellItems alpha and setting a border on cellBackgrounds,
     * and prize i of luckyList is drawn into prizeImages, so the three add orders in initViews
     * must stay aligned.
     */
    private List<LinearLayout> cellBackgrounds = new LinkedList<>();
    private List<LinearLayout> cellItems = new LinkedList<>();
    private List<ImageView> prizeImages = new LinkedList<>();
    private String activityGuid;
    /**
     * Milliseconds per highlight step; reset to 50 for each draw and raised by 200 before each of
     * the last two laps.
     */
    private int spinInterval = 50;
    /**
     * Slot the next tick lights; each new SpinTimer resets it to 0.
     */
    private int lightPosition = 0;
    /**
     * Full laps still to run before the final lap, which stops on winningPosition.
     */
    private int remainingRuns = 5;
    /**
     * Index of the won prize in luckyList, also used as the grid slot; only values below 8 reach
     * the spin.
     */
    private int winningPosition = 0;
    /**
     * Draws left as reported by the server, decremented locally after each answered draw so the
     * button label updates without a refetch.
     */
    private int remainingTimes = 0;
    private LuckyData winningItem;
    private NewYearLotteryActivity.SpinTimer spinTimer;
    private List<LuckyData> luckyList;
    /**
     * RecordID from the last draw result, passed on to the lucky result page.
     */
    private int recordId;
    /**
     * Filled by the route injector; the draw and the loaders send activityGuid instead.
     */
    @Autowired(name = "ActivityGuid")
    String routeActivityGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_lottery;
    }

    @Override
    protected void initImmersionBar() {
        // Full-screen layout drawn behind the system bars, with a black navigation bar.
        ImmersionBar.with(this).navigationBarColor(android.R.color.black).autoDarkModeEnable(true)
                .fullScreen(true).fitsSystemWindows(false).init();
    }

    @Override
    protected void onRestart() {
        // Returning to this screen resets the grid to idle: the button is enabled, every border is
        // cleared and every slot made fully opaque, then every section except the rules is
        // reloaded.
        super.onRestart();
        binding.textNinth.setClickable(true);
        binding.textNinth.setEnabled(true);
        for (int i = 0; i < 8; i++) {
            cellBackgrounds.get(i).setBackgroundColor(Color.TRANSPARENT);
        }
        for (int i = 0; i < 8; i++) {
            cellItems.get(i).setAlpha(1);
        }
        loadAllSections();
    }

    @Override
    protected void onStop() {
        // A cancelled CountDownTimer does not call onFinish, so no further lap starts and no
        // result page opens; onRestart restores the grid afterwards.
        super.onStop();
        if (spinTimer != null) {
            spinTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the winners ticker started in showPrizeUsers and any running lap.
        super.onDestroy();
        binding.autoPollList.stopPolling();
        if (spinTimer != null) {
            spinTimer.cancel();
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // A missing extra leaves activityGuid null, which makes startLottery, loadPrizeUsers and
        // loadActivityInfo return without a request.
        activityGuid = intent.getStringExtra("ActivityGuid");
        // 奖品图片
        prizeImages.add(binding.imageTenth);
        prizeImages.add(binding.imageEleventh);
        prizeImages.add(binding.imageTwelfth);
        prizeImages.add(binding.imageThirteenth);
        prizeImages.add(binding.imageFourteenth);
        prizeImages.add(binding.imageFifteenth);
        prizeImages.add(binding.imageSixteenth);
        prizeImages.add(binding.imageSeventeenth);
        //抽奖边框
        cellBackgrounds.add(binding.layoutThirteenth);
        cellBackgrounds.add(binding.layoutFourteenth);
        cellBackgrounds.add(binding.layoutFifteenth);
        cellBackgrounds.add(binding.layoutSixteenth);
        cellBackgrounds.add(binding.layoutSeventeenth);
        cellBackgrounds.add(binding.layoutEighteenth);
        cellBackgrounds.add(binding.layoutNineteenth);
        cellBackgrounds.add(binding.layoutTwentieth);
        //item
        cellItems.add(binding.layoutFifth);
        cellItems.add(binding.layoutSixth);
        cellItems.add(binding.layoutSeventh);
        cellItems.add(binding.layoutEighth);
        cellItems.add(binding.layoutNinth);
        cellItems.add(binding.layoutTenth);
        cellItems.add(binding.layoutEleventh);
        cellItems.add(binding.layoutTwelfth);
        // 当前场次可获得的奖品
        binding.recyclerFirst.setNestedScrollingEnabled(false);
        binding.recyclerFirst.setFocusable(false);
        binding.recyclerFirst.setAdapter(topPrizeAdapter);
        binding.recyclerSecond.setNestedScrollingEnabled(false);
        binding.recyclerSecond.setFocusable(false);
        binding.recyclerSecond.setAdapter(midPrizeAdapter);
        binding.recyclerThird.setNestedScrollingEnabled(false);
        binding.recyclerThird.setFocusable(false);
        binding.recyclerThird.setAdapter(lowPrizeAdapter);
        // 我中的福气
        binding.recyclerFourth.setNestedScrollingEnabled(false);
        binding.recyclerFourth.setFocusable(false);
        binding.recyclerFourth.setAdapter(luckyRecordAdapter);
        // Each row view carries its UserLuckyRecord as its tag. The explain view shows the
        // record's description as HTML; the coupon view opens goods search for the first detail's
        // coupon group, and does nothing when the detail list is null or empty.
        luckyRecordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj instanceof UserLuckyRecord) {
                    UserLuckyRecord item = (UserLuckyRecord) obj;
                    int vId = v.getId();
                    if (vId == R.id.tv_explain) {
                        showExplainDialog(v, item.getDescription());
                    } else if (vId == R.id.tv_coupon) {
                        MainListObj<UserLuckyRecord.DetailListEntity> listObj = item.getDetailList();
                        if (listObj != null) {
                            List<UserLuckyRecord.DetailListEntity> items = listObj.getItems();
                            if (items != null && items.size() > 0) {
                                UserLuckyRecord.DetailListEntity detailListEntity = items.get(0);
                                Intent intent = new Intent(v.getContext(), GoodsSearchActivity.class);
                                intent.putExtra("CouponGroupGuid", detailListEntity.getCouponGroupGuid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

        // When the activity's countdown ends, draws are blocked and the activity info is reloaded,
        // which opens the end page if the server now reports status -1.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                binding.textNinth.setClickable(false);
                binding.textNinth.setEnabled(false);
                loadActivityInfo();
            }
        });

        // Rules load only here; onRestart reloads the other sections but not the rules.
        loadAllSections();
        loadRules();
    }

    /**
     * Each call posts its own request with its own handler and updates only its own section; no
     * section waits for another.
     */
    private void loadAllSections() {
        loadLuckyTimes(false);
        loadLuckyByDay();
        loadPrizeUsers(activityGuid);
        loadUserRecords();
        loadTodayPrizes();
        loadActivityInfo();
    }

    /**
     * msg is rendered as HTML in the dialog's web view, and tapping the dialog title dismisses it.
     */
    public void showExplainDialog(View view, String msg) {
        NewYearPrizeIntroductionDialogBinding newYearPrizeIntroductionDialogBinding =
                NewYearPrizeIntroductionDialogBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = createDialog(this, newYearPrizeIntroductionDialogBinding.getRoot(), true);
        CommonUtils.loadHtmlData(newYearPrizeIntroductionDialogBinding.webView, msg);
        newYearPrizeIntroductionDialogBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null) dialog.show();
    }

    /**
     * Click handler for the start button (textNinth). Nothing happens when the user is not logged
     * in or before loadLuckyByDay has filled luckyList. Otherwise the button is disabled at once
     * so repeated taps cannot start a second draw, and the draw count is refetched with isStart
     * true before any draw request.
     */
    public void setOnClickRotation(View v) {
        User user = User.getInstance(this);
        if (user.isLogined(this)) {
            if (luckyList == null || luckyList.size() <= 0) {
                return;
            }
            binding.textNinth.setClickable(false);
            binding.textNinth.setEnabled(false);
            loadLuckyTimes(true);
        }
    }

    /**
     * 获取抽奖次数
     *
     * @param isStart 是否抽奖
     */
    private void loadLuckyTimes(boolean isStart) {
        // Without a user id no count is fetched; the label shows the plain start text and the
        // button stays usable.
        if (TextUtils.isEmpty(User.getInstance(this).getUserGuid())) {
            binding.textNinth.setText("开始抽奖");
            binding.textNinth.setClickable(true);
            binding.textNinth.setEnabled(true);
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("PhoneDeviceID", User.getInstance().getUserGuid());
        paramMap.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetNewDayLuckingTimes", paramMap, new GsonResponseHandler<LuckingTimes>() {
            @Override
            public void onSuccess(int statusCode, LuckingTimes response) {
                // A null response keeps the previous remainingTimes, so the label and the start
                // decision use the last known count.
                if (response != null) {
                    remainingTimes = response.getTrueLuckyTimes_APP();
                }
                // The label shows the count, e.g. 3 gives the start text followed by ×3, and a
                // different text at zero.
                binding.textNinth.setText(remainingTimes > 0 ? "开始抽奖\n×" + remainingTimes : "福气满满");
                if (isStart) { //开始抽奖
                    // Only a positive count starts the draw; at zero the button is re-enabled and
                    // a toast says the draws are used up.
                    if (remainingTimes > 0) {
                        startLottery(activityGuid);
                    } else {
                        binding.textNinth.setClickable(true);
                        binding.textNinth.setEnabled(true);
                        ToastUtils.showShortToast(NewYearLotteryActivity.this, "您的抽奖次数已用完");
                    }
                } else {
                    binding.textNinth.setClickable(true);
                    binding.textNinth.setEnabled(true);

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
                // Any failure re-enables the button, including a refetch that followed a tap.
                binding.textNinth.setClickable(true);
                binding.textNinth.setEnabled(true);
            }
        });
    }

    /**
     * 当前场次可获得的奖品
     */
    private void loadLuckyByDay() {

        // The answer also becomes luckyList, which setOnClickRotation requires and startLottery
        // searches for the won LuckyID.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ActivityGuid", activityGuid);
        paramMap.put("date", DateUtils.getCurrentDate());
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", paramMap, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {

                // A null response leaves luckyList and the section as they were.
                if (response == null) {
                    return;
                }

                luckyList = response.getItems();
                // An empty list hides the today's-prizes section; luckyList is then empty, so taps
                // on the start button do nothing.
                if (luckyList == null || luckyList.size() <= 0) {
                    binding.imageSecond.setVisibility(View.INVISIBLE);
                    binding.textSecond.setVisibility(View.GONE);
                    binding.recyclerFirst.setVisibility(View.GONE);
                    binding.imageNinth.setVisibility(View.GONE);
                    binding.imageFirst.setVisibility(View.GONE);
                    binding.layoutThird.setVisibility(View.GONE);
                    return;
                }

                getResources();
                // Only the first eight prizes get a grid image, in list order, so prize i sits in
                // slot i; a won prize at index 8 or more has no slot and skips the spin.
                for (int i = 0; i < luckyList.size(); i++) {
                    if (i > 7) {
                        break;
                    }
                    LuckyData item = luckyList.get(i);
                    ImageView imageView = prizeImages.get(i);
                    ImageBindings.bindShowImage(imageView, item.getPicUrl());
                }

                // Only in-kind prizes appear in the lists below, with repeats of the same name and
                // company removed; e.g. two entries both named A from company X show once.
                List<LuckyData> topList = new ArrayList<>();
                for (LuckyData luckyData : luckyList) {
                    if (luckyData.getDetailLuckyType() == PrizeType.InKind.value) {
                        topList.add(luckyData);
                    }
                }

                List<LuckyData> newList = new ArrayList<>();
                newList.addAll(removeDuplicates(topList));
                // The top and mid adapters receive the same filtered list.
                topPrizeAdapter.clearItems();
                topPrizeAdapter.replaceItems(newList);

                midPrizeAdapter.clearItems();
                midPrizeAdapter.replaceItems(newList);

                // The section is shown only when at least one in-kind prize remains after
                // filtering.
                if (newList.size() > 0) {
                    binding.imageSecond.setVisibility(View.VISIBLE);
                    binding.textSecond.setVisibility(View.VISIBLE);
                    binding.recyclerFirst.setVisibility(View.VISIBLE);
                    binding.imageNinth.setVisibility(View.VISIBLE);
                    binding.imageFirst.setVisibility(View.VISIBLE);
                    binding.layoutThird.setVisibility(View.VISIBLE);
                } else {
                    binding.imageSecond.setVisibility(View.INVISIBLE);
                    binding.textSecond.setVisibility(View.GONE);
                    binding.recyclerFirst.setVisibility(View.GONE);
                    binding.imageNinth.setVisibility(View.GONE);
                    binding.imageFirst.setVisibility(View.GONE);
                    binding.layoutThird.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 去除奖品名称和公司名称都相同的重复项
     */
    public static List<LuckyData> removeDuplicates(List<LuckyData> lists) {
        // Works in place and returns the same list, keeping the first of each name and company
        // pair. j walks backward, so a removal shifts only entries already checked. Example: [A/X,
        // B/Y, A/X, A/Z] at i=0 removes index 2, giving [A/X, B/Y, A/Z]; A/Z stays because its
        // company differs. A null name on a later entry, or a null company on a later entry whose
        // name matches, throws NullPointerException, and the list must allow removal.
        for (int i = 0; i < lists.size() - 1; i++) {
            for (int j = lists.size() - 1; j > i; j--) {
                if ((lists.get(j).getLuckyName().equals(lists.get(i).getLuckyName())) && (lists.get(j).getCompanyName().equals(lists.get(i).getCompanyName()))) {
                    lists.remove(j);
                }
            }
        }
        return lists;
    }

    /**
     * 开始抽奖
     */
    private void startLottery(final String activityGuid) {
        // Returns without a request when no activity id is set.
        if (TextUtils.isEmpty(activityGuid)) return;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("PhoneDeviceID", User.getInstance().getUserGuid());
        paramMap.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetLuckyResult", paramMap, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                // An empty body counts as a failed draw and re-enables the button; remainingTimes
                // is left unchanged.
                if (TextUtils.isEmpty(content)) {
                    showLotteryFailed();
                    return;
                }
                // Any non-empty answer counts as a used draw, even when the result below is then
                // treated as a failure.
                remainingTimes--;
                binding.textNinth.setText(remainingTimes > 0 ? "开始抽奖\n×" + remainingTimes : "福气满满");

                JSONObject jsonObject = JSON.parseObject(content);
                // getIntValue gives 0 for a missing key, so an answer without LuckyID falls into
                // the failure branch below.
                int luckId = jsonObject.getIntValue("LuckyID");
                recordId = jsonObject.getIntValue("RecordID");

                if (luckId <= 0) {
                    showLotteryFailed();
                    return;
                }

                if (luckyList == null || luckyList.size() <= 0) {
                    showLotteryFailed();
                    return;
                }
                // Linear search for the first prize with the won LuckyID; its index becomes both
                // winningPosition and the grid slot.
                boolean isContain = false;
                winningItem = null;
                int index;
                for (index = 0; index < luckyList.size(); index++) {
                    LuckyData luckyData = luckyList.get(index);
                    if (luckyData.getLuckyID() == luckId) {
                        winningPosition = index;
                        winningItem = luckyData;
                        isContain = true;
                        break;
                    }
                }

                // winningPosition keeps its old value when no prize matches, so isContain is
                // checked first. A found prize in slots 0 to 7 gets the spin: all slots are
                // dimmed, the lap count and speed reset to 5 and 50 ms, the winning slot's border
                // is cleared, and the first lap lasts 9 steps of 50 ms, i.e. 450 ms.
                if (isContain && winningPosition < 8) {
                    for (int i = 0; i < 8; i++) {
                        cellItems.get(i).setAlpha(0.5f);
                    }
                    remainingRuns = 5;
                    spinInterval = 50;
                    LinearLayout cellBackground = cellBackgrounds.get(winningPosition);
                    cellBackground.setBackgroundColor(Color.TRANSPARENT);
                    spinTimer = new SpinTimer(spinInterval * 9, spinInterval);
                    spinTimer.start();
                } else {
                    // The drawn prize is not in the list or has no cell, so the spin is skipped and
                    // the result page opens directly. The button stays disabled until onRestart.
                    Intent intent = new Intent();
                    // A null winningItem, meaning the LuckyID was not in the list, opens the
                    // unlucky page; otherwise NoLuck 1 chooses the unlucky page and any other
                    // value the lucky page with the RecordID.
                    if (winningItem != null) {
                        if (winningItem.getNoLuck() == 1) {
                            intent.setClass(NewYearLotteryActivity.this, NewYearUnluckyPageActivity.class);
                            intent.putExtra("ActivityGuid", activityGuid);
                        } else {
                            intent.setClass(NewYearLotteryActivity.this, NewYearLuckyPageActivity.class);
                            intent.putExtra("ActivityGuid", activityGuid);
                            intent.putExtra("RecordID", recordId);
                        }
                    } else {
                        intent.setClass(NewYearLotteryActivity.this, NewYearUnluckyPageActivity.class);
                        intent.putExtra("ActivityGuid", activityGuid);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                showLotteryFailed();
            }
        });
    }

    private void showLotteryFailed() {
        // Shared recovery for every failed draw: the button becomes usable again and a retry toast
        // is shown.
        binding.textNinth.setClickable(true);
        binding.textNinth.setEnabled(true);
        ToastUtils.showShortToast(this, "抽奖失败，请重试！");
    }

    /**
     * 中奖用户列表
     */
    private void loadPrizeUsers(final String activityGuid) {
        // Without an activity id no request is sent, so the winners ticker keeps its previous
        // state.
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // A single page of up to 10000 rows fetches the whole winners list at once.
        paramMap.put("PageNumber", 1);
        paramMap.put("PageSize", 10000);
        paramMap.put("ActivityGuid", activityGuid);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetPrizeUserList", paramMap, new GsonResponseHandler<MainListObj<PrizeUserList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PrizeUserList> response) {
                if (response != null) {
                    List<PrizeUserList> prizeUserLists = response.getItems();
                    showPrizeUsers(prizeUserLists);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 中奖用户列表
     */
    private void showPrizeUsers(List<PrizeUserList> prizeUserLists) {

        // A null or empty list hides the ticker section.
        if (prizeUserLists == null || prizeUserLists.size() <= 0) {
            binding.layoutFirst.setVisibility(View.GONE);
            return;
        }

        binding.layoutFirst.setVisibility(View.VISIBLE);
        // A new infinite adapter is built on every load and polling is restarted, so each reload
        // replaces the ticker content; onDestroy stops the polling.
        InfiniteAdapter<PrizeUserList> autoPollRecyclerViewAdapter = new InfiniteAdapter<>(R.layout.item_new_year_luck_user, 24);
        autoPollRecyclerViewAdapter.addItems(prizeUserLists);
        binding.autoPollList.setAdapter(autoPollRecyclerViewAdapter);
        binding.autoPollList.startPolling();
    }

    /**
     * 我中的福气
     */
    private void loadUserRecords() {

        // Signed-out users skip the request, leaving the section as it was last shown.
        String userGuid = User.getInstance(this).getUserGuid();
        if (TextUtils.isEmpty(userGuid)) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("PhoneDeviceID", userGuid);
        paramMap.put("ActivityGuid", activityGuid);
        paramMap.put("PageNumber", 1);
        paramMap.put("PageSize", 10000);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", paramMap, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {

                // Cleared before the checks, so a null or empty answer never leaves stale records
                // visible.
                luckyRecordAdapter.clearItems();
                if (response == null) {
                    binding.layoutSecond.setVisibility(View.GONE);
                    return;
                }

                List<UserLuckyRecord> luckyRecordList = response.getItems();
                if (luckyRecordList == null || luckyRecordList.size() <= 0) {
                    binding.layoutSecond.setVisibility(View.GONE);
                    return;
                }
                binding.layoutSecond.setVisibility(View.VISIBLE);
                luckyRecordAdapter.replaceItems(luckyRecordList);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 下一日可获得的奖品
     */
    private void loadTodayPrizes() {

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ActivityGuid", activityGuid);
        // The date is one day after now, so the same endpoint as loadLuckyByDay returns the next
        // day's prizes.
        paramMap.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", paramMap, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {

                if (response == null) {
                    binding.layoutFourth.setVisibility(View.GONE);
                    return;
                }

                // This local list shadows the field, so the next day's prizes never replace the
                // luckyList used by the draw.
                List<LuckyData> luckyList = response.getItems();
                if (luckyList == null || luckyList.size() <= 0) {
                    binding.layoutFourth.setVisibility(View.GONE);
                    return;
                }

                // Same in-kind filter and duplicate removal as today's list; the section is shown
                // only when something remains.
                List<LuckyData> topList = new ArrayList<>();
                for (LuckyData luckyData : luckyList) {
                    if (luckyData.getDetailLuckyType() == PrizeType.InKind.value) {
                        topList.add(luckyData);
                    }
                }

                List<LuckyData> newList = new ArrayList<>();
                newList.addAll(removeDuplicates(topList));
                lowPrizeAdapter.clearItems();
                lowPrizeAdapter.replaceItems(newList);
                binding.layoutFourth.setVisibility(newList.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 获取活动信息
     */
    private void loadActivityInfo() {
        // Skips both the request and the loading dialog without an activity id.
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }
        // Both the success and failure handlers dismiss this dialog.
        showDefaultLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ActivityGuid", activityGuid);
        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", paramMap, new GsonResponseHandler<PublishActivity>() {
            @Override
            public void onSuccess(int statusCode, PublishActivity response) {
                dismissLoadingDialog();
                if (response != null) {
                    // Status -1 sends the user to the end page and closes this screen; any other
                    // status restarts the countdown.
                    if (response.getActivityStatus() == -1) {
                        startActivity(new Intent(NewYearLotteryActivity.this, NewYearEndPageActivity.class).putExtra("ActivityGuid", activityGuid));
                        finish();
                    } else {
                        String endTime = response.getEndTime();
                        Date endDate = MsDateFormat.parseMsDate(endTime, new Date());
                        // The countdown is end minus now in milliseconds; e.g. an end 90000 ms
                        // ahead starts a 90-second countdown, and an end already past gives a
                        // negative value.
                        long countdownTime = endDate.getTime() - System.currentTimeMillis();
                        binding.countdownView.start(countdownTime);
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

    /**
     * 规则说明
     */
    private void loadRules() {
        // Rule texts come from a static JSON file under the service's base URL rather than from
        // the activity endpoints.
        WebService.get().get(WebService.get().getUrl() + "/data/NewYearLotteryInfo2021.json?v=1612585813000", null, new GsonResponseHandler<ActivityRules>() {
            @Override
            public void onSuccess(int statusCode, ActivityRules response) {

                if (response == null) {
                    return;
                }
                String subTitle = response.getIndexSubTitle();
                // The subtitle is replaced only when the file provides a non-empty one.
                if (!TextUtils.isEmpty(subTitle)) {
                    binding.textFirst.setText(subTitle);
                }
                List<ActivityRules.ActivityRulesBean> rules = response.getActivityRules();
                if (rules == null || rules.size() <= 0) {
                    return;
                }
                // Up to six rules fill six text views in order. With fewer than six, get throws at
                // the first missing index and the exception is caught: the views already set keep
                // their new text, and the rest keep the text they had.
                try {
                    binding.textThird.setText(rules.get(0).getContent());
                    binding.textFourth.setText(rules.get(1).getContent());
                    binding.textFifth.setText(rules.get(2).getContent());
                    binding.textSixth.setText(rules.get(3).getContent());
                    binding.textSeventh.setText(rules.get(4).getContent());
                    binding.textEighth.setText(rules.get(5).getContent());
                } catch (Exception ex) {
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
     * One lap of the highlight around the eight slots. Each lap is a new instance lasting nine
     * steps, and onFinish chains the next lap. Starting from remainingRuns 5, the step times are
     * 50, 50, 50, 50 and 250 ms for the full laps, then 450 ms for a final lap that stops on
     * winningPosition.
     */
    class SpinTimer extends CountDownTimer {
        public SpinTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Runs before start(), so the first tick of every lap lights slot 0.
            lightPosition = 0;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            Log.i(">>>", "---" + lightPosition);
            try {
                // During full laps each tick dims the previous slot and lights the current one; at
                // position 8 only slot 7 is dimmed, which leaves nothing lit.
                if (remainingRuns > 0) {
                    if (lightPosition > 0) {
                        //每一格对应的位置文字
                        cellItems.get(lightPosition - 1).setAlpha(0.5f);
                        //每一格的边框
                        cellBackgrounds.get(lightPosition - 1).setBackgroundColor(Color.TRANSPARENT);
                    }

                    if (lightPosition < 8) {
                        cellItems.get(lightPosition).setAlpha(1);
                        cellBackgrounds.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                    }
                } else if (remainingRuns == 0 && lightPosition <= winningPosition) {
                    if (lightPosition > 0) {
                        cellItems.get(lightPosition - 1).setAlpha(0.5f);
                        cellBackgrounds.get(lightPosition - 1).setBackgroundColor(Color.TRANSPARENT);
                    }
                    if (lightPosition < 8) {
                        cellItems.get(lightPosition).setAlpha(1);
                        cellBackgrounds.get(lightPosition).setBackgroundResource(R.drawable.shape_imaginary_border_bg_2);
                    }
                }

            } catch (Exception ex) {
                logMessage("");
            }
            // Advanced on every tick, even ticks that change nothing, so onFinish sees a positive
            // value after any lap that ticked.
            lightPosition++;
        }

        @Override
        public void onFinish() {

            //若该次滚动未结束，则继续滚动
            if (remainingRuns != 0) {
                // Slot 7 is dimmed here in case the lap's last tick did not reach position 8.
                LinearLayout layout = cellBackgrounds.get(7);
                cellItems.get(7).setAlpha(0.5f);
                layout.setBackgroundColor(Color.TRANSPARENT);
                // Only the last two full laps slow down: with remainingRuns 2 the next lap uses
                // 250 ms steps, and with 1 the final lap uses 450 ms steps.
                if (remainingRuns < 3) {
                    spinInterval += 200;
                }
                spinTimer = new SpinTimer(spinInterval * 9, spinInterval);
                spinTimer.start();
                // Decremented after the new lap is built. Its constructor has already reset
                // lightPosition to 0, so the check below stays false in this same call even when
                // remainingRuns has just reached 0.
                remainingRuns--;
            }
            Log.i(">>>", "runCount==" + remainingRuns + "   lightPosition==" + lightPosition);
            //该次滚动结束，跳转显示结果
            if (remainingRuns == 0 && lightPosition > 0) {
                lightPosition = 0;
                //获取中奖的格子
                final LinearLayout cell = cellBackgrounds.get(winningPosition);
                final LinearLayout cellItem = cellItems.get(winningPosition);
                // The short sleep runs on a worker thread, and the view updates and navigation are
                // posted back with runOnUiThread because views must be touched on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cell.setBackgroundColor(Color.TRANSPARENT);
                                    cellItem.setAlpha(1);
                                    // A null winningItem ends the spin without opening a page;
                                    // NoLuck 1 opens the unlucky page, and any other value opens
                                    // the lucky page with recordId.
                                    if (winningItem != null) {
                                        Intent intent = new Intent();
                                        if (winningItem.getNoLuck() == 1) {
                                            intent.setClass(NewYearLotteryActivity.this, NewYearUnluckyPageActivity.class);
                                            intent.putExtra("ActivityGuid", activityGuid);
                                        } else {
                                            intent.setClass(NewYearLotteryActivity.this, NewYearLuckyPageActivity.class);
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
