/*
 * Shows a no-prize page that highlights the user's remaining draw count and lists the next day's
 * prizes. initViews attaches the prize adapter, styles the count text and posts a request with the
 * ActivityGuid extra and tomorrow's date. The success callback keeps only the items whose
 * getNoLuck() returns 0, appends them to unluckyPrizes and hands that list to the adapter. The
 * back handler, reached through the layout binding, closes the page.
 */
package com.lanroza.cloudeye.activity.oc4;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.LuckyData;
import com.lanroza.cloudeye.databinding.UnluckyPageActivityBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OC4UnluckyPageActivity extends BaseActivity<UnluckyPageActivityBinding> {
    //region Variable
    private String activityGuid;
    private LoadMoreAdapter<LuckyData> prizeAdapter;
    /**
     * Created in initViews before the request is sent, since the success callback appends to it
     * without a null check.
     */
    private List<LuckyData> unluckyPrizes;
    public ObservableBoolean expanded = new ObservableBoolean(false);
    //endregion

    //region 构造函数
    public OC4UnluckyPageActivity() {
        prizeAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lottery_prize, 24);
    }
    //endregion

    //region 函数

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(false)
                .fullScreen(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        activityGuid = intent.getStringExtra("ActivityGuid");
        unluckyPrizes = new ArrayList<>();
        binding.listPrize.setNestedScrollingEnabled(false);
        binding.listPrize.setFocusable(false);
        binding.listPrize.setAdapter(prizeAdapter);
        // The three spans cover only index 7, the single count character in the fixed text, making
        // it bold, yellow and 24sp converted to pixels.
        SpannableString count = new SpannableString("耘眼小程序还有2次抽奖机会");
        count.setSpan(new StyleSpan(Typeface.BOLD), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        count.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(this, 24.0F)), 7, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        count.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), 7, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvCount.setText(count);
        loadTomorrowPrizes();
    }

    //region 奖品列表
    private void loadTomorrowPrizes() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityGuid", activityGuid);
        // The date sent is the current date plus one day, formatted by DateUtils.
        map.put("date", DateUtils.addDaysFormatted(DateUtils.getCurrentDateTime(), 1));
        WebService.get().post("DeepLearningActitviy.svc/GetActivityLuckyByDay", map, new GsonResponseHandler<MainListObj<LuckyData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyData> obj) {
                if (obj != null) {
                    List<LuckyData> items = obj.getItems();
                    if (items != null && items.size() > 0) {
                        for (LuckyData item : items) {
                            // Only items whose getNoLuck() is 0 are kept; if none pass, the
                            // adapter receives an empty list.
                            if (item.getNoLuck() == 0) {
                                unluckyPrizes.add(item);
                            }
                        }
                        // The adapter is given the accumulated list itself, so it shows every item
                        // added so far.
                        prizeAdapter.replaceItems(unluckyPrizes);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure is only logged and the prize list stays as it was.
                logMessage(error_msg);
            }
        });
    }
    //endregion

    public void setOnClickByBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oc4_unlucky_page;
    }
    //endregion
}
