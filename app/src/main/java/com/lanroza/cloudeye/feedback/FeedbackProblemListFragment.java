/*
 * Shows one paged, pull-to-refresh list of feedback posts, filtered by category or limited to
 * collected posts. Pages come from GetFeedbackInfoList into a LoadMoreAdapter that diffs rows by
 * data ID. Paging state is shared across the methods: onRefresh and RefreshEvent reset pageNum to
 * 1, loadFeedbacks sends it, and handleListResult advances it and decides whether more pages
 * exist. Row taps either toggle the collect flag through SaveFeedbackCollect or open the detail
 * screen. Event-bus messages patch collect counts and reply counts into rows already loaded.
 */
package com.lanroza.cloudeye.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FragmentFeedbackProblemListBinding;
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own refresh and load-more listener. initViews registers it on refreshLayout.
 */
public class FeedbackProblemListFragment extends BaseBindingFragment<FragmentFeedbackProblemListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    public static FeedbackProblemListFragment newInstance(int categoryID) {
        return newInstance(categoryID, false);
    }

    /**
     * The values go into the arguments Bundle, which the framework restores with the fragment.
     * onCreate reads them back from there.
     */
    public static FeedbackProblemListFragment newInstance(int categoryID, boolean isCollectOnly) {
        FeedbackProblemListFragment fragment = new FeedbackProblemListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, categoryID);
        args.putBoolean("is_collect", isCollectOnly);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";

    private int categoryId;
    /**
     * When true, the request asks only for collected posts ("IsCollect" is "1").
     */
    private boolean isCollectOnly;

    /**
     * Observable, so bound views update when it changes. It is set only from first-page results.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean();

    private LoadMoreAdapter<FeedbackInfo> adapter = new LoadMoreAdapter<>(R.layout.item_feedback_layout, 24);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: category 0, the unfiltered list, and
        // collect-only off.
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_PARAM1);
            isCollectOnly = getArguments().getBoolean("is_collect", false);
        }
    }

    @Override
    protected void initViews() {
        binding.setViewModel(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        adapter.setClickListener(itemClickListener);
        // Rows are the same item when their dataId matches. Their contents count as unchanged only
        // when every shown field matches, including the collect flag, collect count and reply
        // count, so a changed count redraws the row.
        adapter.setItemCallback(new DiffCallback<FeedbackInfo>() {
            @Override
            public boolean areItemsTheSame(FeedbackInfo oldItem, FeedbackInfo newItem) {
                return oldItem.getDataId() == newItem.getDataId();
            }

            @Override
            public boolean areContentsTheSame(FeedbackInfo oldItem, FeedbackInfo newItem) {
                boolean same = oldItem.getFeedbackContent().equals(newItem.getFeedbackContent())
                        && oldItem.getNickName().equals(newItem.getNickName())
                        && oldItem.getVipName().equals(newItem.getVipName())
                        && oldItem.getHeadUrl().equals(newItem.getHeadUrl())
                        && oldItem.getImgPath().equals(newItem.getImgPath())
                        && oldItem.getCreateTime().equals(newItem.getCreateTime())
                        && oldItem.getIsCollect() == newItem.getIsCollect()
                        && oldItem.getCollectNum() == newItem.getCollectNum()
                        && oldItem.getReplyNum() == newItem.getReplyNum();
                return same;
            }

        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh fires onRefresh through the registered listener, so the first load takes the
        // same path as a pull and starts at page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_problem_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMoreEnabled is set by handleListResult. Once it is false, a pull-up only stops the
        // spinner and marks that there is no more data, without a request.
        if (loadMoreEnabled) {
            loadFeedbacks();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging before the request. handleListResult then replaces the rows because
        // pageNum is 1.
        pageNum = 1;
        loadFeedbacks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(FeedbackFragment.RefreshEvent event) {
        // Only the unfiltered list (category 0) reloads its first page. Category and collect-only
        // pages ignore this event.
        if (categoryId == 0) {
            pageNum = 1;
            loadFeedbacks();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        if (event.getMessage().equals("feedback_collect_answer_update")) {
            Object tag = event.getTag();
            if (tag instanceof FeedbackInfo) {
                FeedbackInfo information = (FeedbackInfo) tag;
                List<FeedbackInfo> items = adapter.getItems();
                if (items != null && items.size() > 0) {
                    // Tracks the adapter position by hand, incrementing for every row, so each row
                    // whose dataId matches the tagged post is redrawn at its own index.
                    int item = 0;
                    for (FeedbackInfo i : items) {
                        if (information.getDataId() == i.getDataId()) {
                            i.setIsCollect(information.getIsCollect());
                            i.setCollectNum(information.getCollectNum());
                            adapter.notifyItemChangedSafely(item);
                        }
                        item++;
                    }
                }
            }
        } else if (event.getMessage().equals("feedback_reply_num_update")) {
            // The tag is unboxed to int, so this message's tag must be an Integer. IDs of 0 or
            // less are ignored.
            int dataId = (int) event.getTag();
            if (dataId > 0) {
                refreshReplyNum(dataId);
            }
        }
    }

    private void loadFeedbacks() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageNum);
        params.put("CropID", cropData.getCropID());
        // category 0 is the "all" tab
        params.put("CategoryID", categoryId == 0 ? "" : categoryId);
        // An empty string leaves the collected-only filter off.
        params.put("IsCollect", isCollectOnly ? "1" : "");
        params.put("SearchText", "");
        WebService.get().post(getContext(),
                "DeepLearningService.svc/GetFeedbackInfoList", params, new GsonResponseHandler<MainListObj<FeedbackInfo>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<FeedbackInfo> response) {
                        handleResponse(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Both calls stop whichever indicator, refresh or load-more, started the
                        // request. pageNum is unchanged, so a retry asks for the same page again.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    public void handleResponse(int statusCode, MainListObj<FeedbackInfo> response) {
                        binding.refreshLayout.finishRefresh();
                        if (response != null) {
                            handleListResult(response);
                        } else {
                            // A null body ends the load-more spinner but leaves pageNum and
                            // loadMoreEnabled unchanged.
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The total arrives as a string and is parsed into pageOffset. A non-numeric total would throw
     * NumberFormatException inside the callback. For example, with a total of "45": page 1 returns
     * 20 rows, 20 < 45 so more are enabled and pageNum becomes 2. Page 3 brings the count to 45,
     * 45 < 45 is false, and no more data is marked.
     */
    private void handleListResult(MainListObj<FeedbackInfo> response) {
        List<FeedbackInfo> items = response.getItems();
        pageOffset = Integer.parseInt(response.getTotal());
        // Only the first page decides the empty state, so an empty later page does not hide rows
        // already shown.
        if (pageNum == 1) {
            if (items != null && items.size() > 0) {
                isEmpty.set(false);
            } else {
                isEmpty.set(true);
            }
        }
        if (items != null) {
            if (pageNum == 1) {
                // Page 1 replaces the rows and later pages append, so a refresh does not duplicate
                // existing rows.
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
            }
            loadMoreEnabled = adapter.getItems().size() < pageOffset;
            pageNum++;
        } else {
            // A null item list stops paging and leaves pageNum where it was.
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.canClick()) {
                Object tag = view.getTag();
                // Row views carry their FeedbackInfo as the tag. Taps on views without one are
                // ignored.
                if (tag instanceof FeedbackInfo) {
                    Context context = view.getContext();
                    FeedbackInfo information = (FeedbackInfo) tag;
                    if (view.getId() == R.id.layout_collect) {
                        // Sends the opposite of the current flag: a collected post (1) sends 0,
                        // and anything else sends 1.
                        setCollect(information.getDataId(), information.getIsCollect() == 1 ? 0 : 1);
                    } else {
                        startActivity(new Intent(context, FeedbackDetails2Activity.class)
                                .putExtra("DataId", String.valueOf(information.getDataId())));
                    }
                }
            }
        }
    };

    /**
     * Local rows change only after the server confirms success. The collect count moves by one in
     * the direction of the new flag; for example, collecting a post with 7 collects makes it 8. A
     * server rejection shows the server's status text, and a null body or a failed request shows a
     * fixed toast.
     */
    private void setCollect(int dataId, int isCollect) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("IsCollect", isCollect);
        params.put("DataId", dataId);
        WebService.get().post(getContext(),
                "DeepLearningService.svc/SaveFeedbackCollect", params, new GsonResponseHandler<Submit>() {

                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleResponse(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.showShortToast(getContext(), "收藏失败");
                    }

                    public void handleResponse(int statusCode, Submit response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                List<FeedbackInfo> items = adapter.getItems();
                                if (items != null && items.size() > 0) {
                                    for (FeedbackInfo i : items) {
                                        if (dataId == i.getDataId()) {
                                            i.setIsCollect(isCollect);
                                            int num = i.getCollectNum();
                                            if (isCollect == 1) {
                                                num++;
                                            } else {
                                                num--;
                                            }
                                            i.setCollectNum(num);

                                            // Posts the updated row so subscribers, such as
                                            // onEventMsg(MessageEvent) in other list pages, can
                                            // copy the flag and count into their own copy of the
                                            // same post and redraw it.
                                            EventBus.getDefault().post(new MessageEvent("feedback_collect_answer_update", i));
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.showShortToast(getContext(), response.getStatusText());
                            }
                        } else {
                            ToastUtils.showShortToast(getContext(), "收藏失败");
                        }
                    }
                });
    }

    /**
     * Fetches one post by ID and copies only its reply count onto matching rows. The loading
     * indicator is hidden on both the success and the failure path.
     */
    private void refreshReplyNum(int dataId) {
        showDefaultLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("DataId", dataId);
        WebService.get().post(getContext(),
                "DeepLearningService.svc/GetUserFeedbackInfo", params, new GsonResponseHandler<FeedbackInfo>() {

                    @Override
                    public void onSuccess(int statusCode, FeedbackInfo response) {
                        handleResponse(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideLoading();
                    }

                    public void handleResponse(int statusCode, FeedbackInfo response) {
                        hideLoading();
                        // A null body leaves the rows as they were.
                        if (response != null) {
                            List<FeedbackInfo> items = adapter.getItems();
                            if (items != null && items.size() > 0) {
                                for (FeedbackInfo i : items) {
                                    if (response.getDataId() == i.getDataId()) {
                                        i.setReplyNum(response.getReplyNum());
                                    }
                                }
                            }
                        }
                    }
                });
    }
}
