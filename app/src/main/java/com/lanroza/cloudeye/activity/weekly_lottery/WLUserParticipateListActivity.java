/*
 * Lists the users taking part in one lottery activity as a grid, with pull-to-refresh and
 * load-more. The activity id comes from the "ActivityID" extra. autoRefresh in initViews fires
 * onRefresh, which resets to page 1 and loads, and each later load-more fetches the next page of
 * up to 200 users. pageIndex, retryCount and refreshEnabled are inherited fields used here as the
 * page number, the total participant count and whether more pages remain. showUserList updates all
 * three after each non-null reply.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.LuckyUserList;
import com.lanroza.cloudeye.databinding.UserParticipateListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WLUserParticipateListActivity extends BaseActivity<UserParticipateListBinding>
        implements OnLoadMoreListener, OnRefreshListener {
    private String activityId = "";
    /**
     * Set only from page-1 replies, for the layout's empty state.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean();
    /**
     * Created once with the activity, so its list persists across pages until a page-1 reply
     * replaces it.
     */
    private LoadMoreAdapter<LuckyUserList> participantAdapter =
            new LoadMoreAdapter<LuckyUserList>(R.layout.item_wl_user_participate, 24);

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        activityId = intent.getStringExtra("ActivityID");
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // This fires onRefresh, so the first load needs no separate call. That is why the
        // listeners are set just before it.
        binding.refreshLayout.autoRefresh();
        // Grid spacing is 10dp converted to pixels and drawn in a transparent colour.
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(8,
                        CommonUtils.dipToPx(this, 10.0F),
                        getResources().getColor(R.color.transparent)));
        binding.recyclerView.setAdapter(participantAdapter);
    }


    private void loadParticipants() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", activityId);
        params.put("PageNumber", pageIndex);
        // Sends UserStatus 1 as a fixed filter on every page, along with the page size of 200.
        params.put("PageSize", 200);
        params.put("UserStatus", 1);
        WebService.get().post(WLUserParticipateListActivity.this,
                "DeepLearningActitviy.svc/GetLuckyUserList",
                params,
                new GsonResponseHandler<MainListObj<LuckyUserList>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<LuckyUserList> response) {
                        handleUserList(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    // On a non-null reply only the refresh is finished here, and showUserList ends
                    // or closes load-more itself. A null reply also ends load-more but leaves the
                    // page index unchanged.
                    private void handleUserList(int statusCode, MainListObj<LuckyUserList> response) {
                        binding.refreshLayout.finishRefresh();
                        if (response != null) {
                            showUserList(response);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void showUserList(MainListObj<LuckyUserList> response) {
        List<LuckyUserList> userList = response.getItems();

        // The total arrives as a string. Integer.parseInt throws NumberFormatException if it isn't
        // numeric, and that happens before any list update.
        retryCount = Integer.parseInt(response.getTotal());
        binding.tvParticipantCount.setText(retryCount + "位参与者");

        // The empty state is decided only from page 1, so a later empty page can't flip it.
        if (pageIndex == 1) {
            if (userList != null && userList.size() > 0) {
                isEmpty.set(false);
            } else {
                isEmpty.set(true);
            }
        }
        if (userList != null) {
            if (pageIndex == 1) {
                participantAdapter.replaceItems(userList);
            } else {
                participantAdapter.addItems(userList);
            }
            // More pages remain while fewer items are shown than the total. For example, with a
            // total of 450 and 200 per page, this is true after page 1 (200) and page 2 (400) and
            // false after page 3 (450).
            refreshEnabled = participantAdapter.getItems().size() < retryCount;
        } else {
            refreshEnabled = false;
        }
        // When nothing more remains, setNoMoreData stops further load-more. Otherwise the
        // load-more spinner just ends.
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after each non-null reply, including page 1, so the next load-more asks for
        // page 2.
        pageIndex++;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests are skipped once the total has been reached or a page came back
        // without items.
        if (refreshEnabled) {
            loadParticipants();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the reply replace the list instead of appending to it.
        pageIndex = 1;
        loadParticipants();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_user_participate_list;
    }
}
