/*
 * Pages through the user's score records, in either income or expense mode, and exchanges paging
 * state with IntegralActivity only through EventBus. A toggle event switches mode and restarts at
 * page 1. A refresh-request event loads the page the activity asks for. Each reply posts a
 * PageState back with the next page number and whether more may follow. A sequence number drops
 * successful replies to all but the latest request, so a slow reply for an old mode cannot
 * overwrite a newer list.
 */
package com.lanroza.cloudeye.integral;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.IntegralDetailsBaseBinding;
import com.lanroza.cloudeye.integral.model.ScoreList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsFragment extends BaseBindingFragment<IntegralDetailsBaseBinding> {

    private LoadMoreAdapter<ScoreList> detailsAdapter = new LoadMoreAdapter<>(R.layout.item_integral_details_list, 24);

    /**
     * true 为支出明细，false 为收入明细（默认）
     */
    private boolean expenseMode;

    /**
     * Size of the last non-null page. It is compared with pageSize to decide whether another page
     * may exist, including after a failure.
     */
    int lastPageSize;

    /**
     * Counts issued requests so that only the reply to the latest one is applied.
     */
    private int requestSeq;

    public static DetailsFragment newInstance() {
        DetailsFragment instance = new DetailsFragment();
        Bundle bundle = new Bundle();
        // Position 2 matches this fragment's index in IntegralActivity's tab order.
        bundle.putInt("position", 2);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_details;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {

        binding.integralList.setNestedScrollingEnabled(false); //	是否启用嵌套滚动
        binding.integralList.setFocusable(false); //是否获取焦点

        binding.integralList.setAdapter(detailsAdapter);

        int position = getArguments().getInt("position");
        ((IntegralActivity) getActivity()).binding.pager.setPageView(binding.getRoot(), position);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The initial load starts at page 1, so the first reply clears the adapter.
        pageNum = 1;
        loadDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MessageEvent messageEvent) {
        // The message text selects the action. The tag is cast without checks, so the toggle event
        // must carry an Integer radio id and the refresh event must carry a PageRequest.
        if (messageEvent.getMessage().equals("integral_details_toggle")) {
            int checkedId = (int) messageEvent.getTag();
            if (checkedId == R.id.rb_earning) {
                expenseMode = false;
            } else if (checkedId == R.id.rb_expense) {
                expenseMode = true;
            }

            // A mode change restarts paging so the old mode's rows are cleared when the reply
            // arrives. An unknown id keeps the current mode but still reloads.
            pageNum = 1;
            loadDetails();
        } else if (messageEvent.getMessage().equals("integral_details_refresh_request")) {

            // The page comes from the activity, which echoes the page last reported in PageState.
            // Page 1 from a pull-to-refresh makes the reply clear the list.
            pageNum = ((PageRequest) messageEvent.getTag()).page;

            loadDetails();
        }
    }

    public static class PageRequest {
        /**
         * Carries the page number the activity wants loaded.
         */
        public int page = 1;

        public PageRequest(int page) {
            this.page = page;
        }
    }

    /**
     * Reply sent back to the activity. page is the next page to request, hasMore decides whether
     * load-more is allowed, and refreshing is true only after a non-null item list arrived.
     */
    public static class PageState {
        public int page = 1;
        public boolean hasMore = true;
        public boolean refreshing;

        public PageState() {
        }

        public PageState(int page, boolean hasMore, boolean refreshing) {
            this.page = page;
            this.hasMore = hasMore;
            this.refreshing = refreshing;
        }
    }


    private void loadDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);

        String path = "MobileAccountService.svc/"
                + (expenseMode ? "MobileGetUserScoreExpendList" : "MobileGetUserScoreList");
        // Each call takes a new number. A successful reply is applied only if its number is still
        // the latest.
        final int seq = ++requestSeq;

        WebService.get().post(path, params, new GsonResponseHandler<MainListObj<ScoreList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ScoreList> response) {

                // A newer request was issued in the meantime, so this reply is dropped and posts
                // no PageState.
                if (seq != requestSeq) {
                    return;
                }

                List<ScoreList> scoreLists = response.getItems();

                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    detailsAdapter.clearItems();
                }

                boolean hasMore = false;
                if (scoreLists != null) {

                    detailsAdapter.addItems(scoreLists);

                    lastPageSize = scoreLists.size();

                    // pageNum advances only when a non-null list arrives, so the posted page is
                    // the one to fetch next.
                    pageNum++;

                    // A full page signals that more may exist. If pageSize were 20, 20 rows give
                    // hasMore true and 12 rows give the local hasMore, which is false.
                    EventBus.getDefault().post(new MessageEvent("integral_details_refresh_respond",
                            new PageState(pageNum, lastPageSize >= pageSize ? true : hasMore, true)));

                } else {
                    // A null list ends paging and leaves pageNum unchanged.
                    EventBus.getDefault().post(new MessageEvent("integral_details_refresh_respond",
                            new PageState(pageNum, false, false)));
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {

                onRequestFailed(content);

                // On failure pageNum is unchanged, so a retry asks for the same page. hasMore
                // follows the size of the last successful page.
                EventBus.getDefault().post(new MessageEvent("integral_details_refresh_respond",
                        new PageState(pageNum, lastPageSize >= pageSize ? true : false, false)));
            }
        });
    }
}
