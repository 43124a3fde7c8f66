/*
 * Shows the signed-in user's lottery winning records as a paged list, with pull-to-refresh and
 * load-more. A refresh resets pageIndex to 1 and calls loadLuckyRecords, which posts the page
 * request. The response goes to showRecords, which replaces or appends the adapter items, compares
 * the item count with the server total to decide whether more pages remain, and advances
 * pageIndex. Tapping a row reads the record stored as the view's tag and opens a screen chosen by
 * the prize type.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.WinningRecordBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter registers this screen under this path, so other screens can open it by path without a
 * class reference.
 */
@Route(path = "/activity/activity/weeklyLottery/WLWinningRecordActivity")
public class WLWinningRecordActivity extends BaseActivity<WinningRecordBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Public so the layout, bound through setActivity(this), can observe it; only a first-page
     * response changes it.
     */
    public ObservableBoolean empty = new ObservableBoolean();
    private LoadMoreAdapter<UserLuckyRecord> adapter = new LoadMoreAdapter<>(R.layout.item_wl_lottery_user_lucky, 24);

    @Override
    protected void initViews() {
        binding.setActivity(this);
        //设置toolbar
        setupToolbar(binding.toolbar);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        //自动刷新
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setAdapter(adapter);
        // Rows carry their UserLuckyRecord as the view tag; a tag of any other type, or a record
        // that matches none of the prize checks, makes the tap do nothing.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof UserLuckyRecord) {
                    UserLuckyRecord luckyRecord = (UserLuckyRecord) tag;
                    if (luckyRecord.isCoupon()) { //优惠券
                        ARouter.getInstance().build("/activity/shop/CouponActivity").withBoolean("is_my", true)
                                .navigation(v.getContext());
                    } else if (luckyRecord.isIntegral()) { //积分
                        ARouter.getInstance().build("/activity/integral/IntegralActivity").navigation(v.getContext());
                    } else if (luckyRecord.isInKind() || luckyRecord.isCashRedEnvelope()) { //实物和现金
                        // Physical and cash prizes open WLPrizeActivity with the activity, lucky
                        // and record IDs that identify this win.
                        startActivity(new Intent(v.getContext(), WLPrizeActivity.class)
                                .putExtra("ActivityGuid", luckyRecord.getActivityGuid())
                                .putExtra("LuckyID", luckyRecord.getLuckyID())
                                .putExtra("RecordID", luckyRecord.getRecordID()));
                    }
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey_e0)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_winning_record;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only fetches while showRecords has left refreshEnabled true, that is, while
        // fewer items are held than the server total.
        if (refreshEnabled) { //如果可以加载
            loadLuckyRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1; //每次刷新时，应该把页码置为 1
        loadLuckyRecords();
    }

    private void loadLuckyRecords() {
        String userGuid = User.getInstance(this).getUserGuid(); //获取用户 Guid
        // Without a user Guid no request is sent.
        if (StringUtils.isEmpty(userGuid)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", userGuid);
        map.put("ActivityGuid", "");
        // PageNumber is 1-based: a refresh sends 1, and each handled response raises it by one.
        map.put("PageNumber", pageIndex);
        map.put("PageSize", pageSize);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", map, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {
                handleResponse(statusCode, response);
            }

            // Called only from onSuccess, and the status code is not checked. Refresh is finished
            // either way, and a null body just ends the load-more spinner without touching the
            // paging state.
            public void handleResponse(int statusCode, MainListObj<UserLuckyRecord> obj) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    showRecords(obj);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure pageIndex is not advanced, so the next load-more asks for the same
                // page again.
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void showRecords(MainListObj<UserLuckyRecord> obj) {
        List<UserLuckyRecord> records = obj.getItems();
        // retryCount holds the server's total record count, parsed from the response text.
        retryCount = Integer.parseInt(obj.getTotal());
        if (pageIndex == 1) {
            if (records != null && records.size() > 0) {
                empty.set(false);
            } else {
                empty.set(true);
            }
        }
        if (records != null) {
            if (pageIndex == 1) {
                adapter.replaceItems(records);
            } else {
                adapter.addItems(records);
            }
            // Example: with a total of 25, holding 20 items after a page gives 20 < 25, so loading
            // stays on; a later page that adds 5 makes 25 < 25 false, and no further page is
            // requested.
            refreshEnabled = adapter.getItems().size() < retryCount;
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced even when the item list is null, so the next request always targets the
        // following page.
        pageIndex++;
    }

}
