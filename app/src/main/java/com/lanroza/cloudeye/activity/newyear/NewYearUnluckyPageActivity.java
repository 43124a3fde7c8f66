/*
 * Shows the no-win page of the New Year lottery with a collapsible list of tomorrow's physical
 * prizes. initViews reads the activity GUID and requests prizes for the next day. The callback
 * keeps only in-kind entries, passes them through removeDuplicates and stores the result in
 * prizeList. The adapter then shows just the first entry. setOnClickByExpand toggles the expanded
 * flag and switches the adapter between that first entry and the full prizeList.
 */
package com.lanroza.cloudeye.activity.newyear;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.PrizeType;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.databinding.NewYearUnluckyPageBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 新年抽奖-未中奖页面
 */
public class NewYearUnluckyPageActivity extends BaseActivity<NewYearUnluckyPageBinding> {
    private String activityGuid;

    /**
     * Holds the full filtered prize list. The adapter shows either all of it or only its first
     * entry.
     */
    private List<LuckyData> prizeList;
    //24 为 item 布局中绑定变量的 id
    private LoadMoreAdapter<LuckyData> prizeAdapter = new LoadMoreAdapter<>(R.layout.item_new_year_lottery_prize_tomorrow, 24);

    /**
     * Public so the layout can observe it. It starts false, which matches the collapsed first
     * display.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_unlucky_page_activity;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(NewYearUnluckyPageActivity.this);
        setupToolbar(binding.toolbar);

        activityGuid = intent.getStringExtra("ActivityGuid");

        // Created before the request so the expand handler never sees null.
        prizeList = new ArrayList<>();

        binding.listPrize.setNestedScrollingEnabled(false);
        binding.listPrize.setFocusable(false);
        binding.listPrize.setAdapter(prizeAdapter);

        loadTomorrowPrizes();
    }

    /**
     * @desc 展开或者收起
     */
    public void setOnClickByExpand(View view) {
        // The flag flips even when prizeList is empty, in which case the adapter is left
        // untouched. Example: with three prizes, expanding shows three rows and collapsing shows
        // one.
        expanded.set(!expanded.get());
        if (prizeList != null) {
            if (prizeList.size() > 0) {
                if (expanded.get()) {
                    prizeAdapter.clearItems();
                    prizeAdapter.replaceItems(prizeList);
                } else {
                    prizeAdapter.clearItems();
                    // A single-prize list is shown whole in both states.
                    if (prizeList.size() > 1) {
                        prizeAdapter.addItem(prizeList.get(0));
                    } else {
                        prizeAdapter.replaceItems(prizeList);
                    }
                }
            }
        }
    }

    /**
     * @desc 获取明日奖品
     */
    private void loadTomorrowPrizes() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityGuid", activityGuid);
        // The request date is the current date-time plus one day, as formatted by DateUtils.
        params.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", params, new GsonResponseHandler<MainListObj<LuckyData>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> response) {
                handleYesterdayLuckyList(statusCode, response);
            }

            public void handleYesterdayLuckyList(int statusCode, MainListObj<LuckyData> luckyDataObj) {
                if (luckyDataObj != null) {
                    List<LuckyData> items = luckyDataObj.getItems();
                    if (items != null) {
                        if (items.size() > 0) {
                            List<LuckyData> inKinds = new ArrayList<>();
                            for (LuckyData data : items) {
                                // Only in-kind prizes are kept, as on the winner page.
                                if (data.getDetailLuckyType() == PrizeType.InKind.value) {
                                    inKinds.add(data);
                                }
                            }

                            List<LuckyData> todayList = new ArrayList<>();
                            todayList.addAll(NewYearLotteryActivity.removeDuplicates(inKinds));

                            if (prizeList == null) {
                                prizeList = new ArrayList<>();
                            }

                            // Cleared before adding so a repeated response replaces the list
                            // rather than appending to it.
                            prizeList.clear();
                            prizeList.addAll(todayList);

                            prizeAdapter.clearItems();
                            int size = prizeList.size();
                            // Every load starts in the collapsed display, without reading the
                            // expanded flag. For example, five prizes show one row.
                            if (size > 1) {
                                prizeAdapter.addItem(prizeList.get(0));
                            } else {
                                prizeAdapter.replaceItems(prizeList);
                            }
                            binding.listPrize.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                            // The subtitle appears only when more than one prize exists, that is,
                            // when there is something to expand.
                            binding.tvSubtitle.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
                        } else {
                            binding.listPrize.setVisibility(View.GONE);
                            binding.tvSubtitle.setVisibility(View.GONE);
                        }
                    } else {
                        binding.listPrize.setVisibility(View.GONE);
                        binding.tvSubtitle.setVisibility(View.GONE);
                    }
                } else {
                    binding.listPrize.setVisibility(View.GONE);
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // On failure the response is only logged, and the list keeps its current
                // visibility.
                logMessage(response);
            }
        });
    }

    public void setOnClickByBack(View view) {
        finish();
    }

}
