/*
 * Shows the current user's feedback records, or those of the device named in the launch intent, as
 * a list with pull-to-refresh and load-more. onRefresh resets the inherited pageIndex, and
 * loadRecords fetches a page that handleRecordPage merges into the adapter. handleRecordPage
 * stores the total in retryCount and uses refreshEnabled as the flag for more pages. Tapping a row
 * opens the detail screen, and the collect button toggles the collected state on the server.
 * EventBus messages keep rows in step: a collect change updates a row's state, and a reply-count
 * message fetches that record's reply number again.
 */
package com.lanroza.cloudeye.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FeedbackRecordBinding;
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

public class FeedbackRecordActivity extends BaseActivity<FeedbackRecordBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    private LoadMoreAdapter<FeedbackInfo> adapter = new LoadMoreAdapter<>(R.layout.item_feedback_layout, 24);
    /**
     * Bound to the layout; it is updated only from the first page of a load.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * Device id from the intent; when it is empty, every request falls back to the logged-in
     * user's device id.
     */
    private String deviceId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_record;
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
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.mToolbar);
        // Read before the autoRefresh below, because loadRecords reads deviceId.
        deviceId = intent.getStringExtra("PhoneDeviceID");

        binding.mTitleView.setText(getString(R.string.str_consult_record));

        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setFocusable(false);
        // Both listeners are registered before autoRefresh, so the automatic refresh reaches
        // onRefresh and later scrolls reach onLoadMore.
        binding.mRefreshLayout.setOnRefreshListener(this);
        binding.mRefreshLayout.setOnLoadMoreListener(this);
        binding.mRefreshLayout.autoRefresh();

        adapter.setClickListener(clickListener);
        // Rows match by dataId. Content comparison checks the displayed strings with equals on the
        // old item, so those must be non-null, and also checks the collect and reply counts.
        adapter.setItemCallback(new DiffCallback<FeedbackInfo>() {
            @Override
            public boolean areItemsTheSame(FeedbackInfo oldItem, FeedbackInfo newItem) {
                return oldItem.getDataId() == newItem.getDataId();
            }

            @Override
            public boolean areContentsTheSame(FeedbackInfo oldItem, FeedbackInfo newItem) {
                return oldItem.getFeedbackContent().equals(newItem.getFeedbackContent())
                        && oldItem.getNickName().equals(newItem.getNickName())
                        && oldItem.getVipName().equals(newItem.getVipName())
                        && oldItem.getHeadUrl().equals(newItem.getHeadUrl())
                        && oldItem.getImgPath().equals(newItem.getImgPath())
                        && oldItem.getCreateTime().equals(newItem.getCreateTime())
                        && oldItem.getCollectNum() == newItem.getCollectNum()
                        && oldItem.getReplyNum() == newItem.getReplyNum();
            }
        });
    }

    /**
     * Shared by all rows: a view tagged with a FeedbackInfo toggles collection if it is the
     * collect view, and any other tagged view opens the detail screen.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.canClick()) {
                Object object = v.getTag();
                if (object instanceof FeedbackInfo) {
                    Context context = v.getContext();
                    FeedbackInfo vo = (FeedbackInfo) object;
                    if (v.getId() == R.id.layout_collect) {
                        // Sends the opposite of the current state: an isCollect of 1 requests 0,
                        // and any other value requests 1.
                        saveCollect(vo.getDataId(), vo.getIsCollect() == 1 ? 0 : 1);
                    } else {
                        // DataId is passed as a string, and the device id is passed as stored,
                        // which may be empty.
                        startActivity(new Intent(context, FeedbackDetails2Activity.class)
                                .putExtra("PhoneDeviceID", deviceId)
                                .putExtra("DataId", String.valueOf(vo.getDataId())));
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        // Also reached from this activity's own saveCollect, which posts the updated item. The
        // matching row gets the new state and count, and i tracks its adapter position so only
        // that row is redrawn.
        if (event.getMessage().equals("feedback_collect_answer_update")) {
            Object object = event.getTag();
            if (object instanceof FeedbackInfo) {
                FeedbackInfo feedbackInfo = (FeedbackInfo) object;
                List<FeedbackInfo> list = adapter.getItems();
                if (list != null && list.size() > 0) {
                    int i = 0;
                    for (FeedbackInfo vo : list) {
                        if (feedbackInfo.getDataId() == vo.getDataId()) {
                            vo.setIsCollect(feedbackInfo.getIsCollect());
                            vo.setCollectNum(feedbackInfo.getCollectNum());
                            adapter.notifyItemChangedSafely(i);
                        }
                        i++;
                    }
                }
            }
        } else if (event.getMessage().equals("feedback_reply_num_update")) {
            // The tag is cast to int, so it must be an Integer; ids of 0 or below are ignored.
            int mDataId = (int) event.getTag();
            if (mDataId > 0)
                loadReplyCount(mDataId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page only while handleRecordPage has left more data to fetch.
        if (refreshEnabled) {
            loadRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes handleRecordPage replace the list instead of appending to it.
        pageIndex = 1;
        loadRecords();
    }

    // Loads the current page of the user's feedback records
    private void loadRecords() {
        // CropID comes from the inherited cropData, which must be set before the first refresh
        // runs.
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", StringUtils.isEmpty(deviceId) ? User.getInstance().getDeviceID() : deviceId);
        map.put("PageSize", pageSize);
        map.put("PageNum", pageIndex);
        map.put("CropID", cropData.getCropID());
        map.put("IsAgriculture", "");
        map.put("FeedbackType", "0");

        WebService.get().post(this, "DeepLearningService.svc/GetUserFeedbackInfoList", map, new GsonResponseHandler<MainListObj<FeedbackInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackInfo> response) {
                // The refresh indicator is finished on every outcome; a null response also ends
                // the load-more indicator.
                binding.mRefreshLayout.finishRefresh();
                if (response != null) {
                    handleRecordPage(response);
                } else {
                    binding.mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.mRefreshLayout.finishRefresh();
                binding.mRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Applies one page: retryCount receives the parsed total, and refreshEnabled stays true while
     * fewer items than that are held. For example, with a total of 12, a first page of 10 keeps
     * loading enabled and moves pageIndex to 2. After the next 2 items, 12 is not below 12, so the
     * layout is told there is no more data.
     */
    private void handleRecordPage(MainListObj<FeedbackInfo> listObj) {
        List<FeedbackInfo> list = listObj.getItems();
        retryCount = Integer.parseInt(listObj.getTotal());
        if (pageIndex == 1) {
            if (list != null && list.size() > 0) {
                isEmpty.set(false);
            } else {
                isEmpty.set(true);
            }
        }
        if (list != null) {
            if (pageIndex == 1)
                adapter.replaceItems(list);
            else
                adapter.addItems(list);
            refreshEnabled = adapter.getItems().size() < retryCount;
            pageIndex++;
        } else {
            // A null item list ends paging without advancing pageIndex.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.mRefreshLayout.finishLoadMore();
        } else {
            binding.mRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Saves the collect state for one record; only a successful response changes the local item.
     */
    private void saveCollect(int dataId, int isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", StringUtils.isEmpty(deviceId) ? User.getInstance().getDeviceID() : deviceId);
        map.put("IsCollect", isCollect);
        map.put("DataId", dataId);

        WebService.get().post(this, "DeepLearningService.svc/SaveFeedbackCollect", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        List<FeedbackInfo> list = adapter.getItems();
                        if (list != null && list.size() > 0) {
                            for (FeedbackInfo vo : list) {
                                if (dataId == vo.getDataId()) {
                                    // The matched item is updated in place and its count moves by
                                    // one, so 3 becomes 4 on collect and 2 on uncollect. The item
                                    // is then posted so onEventMsg and any other subscriber redraw
                                    // it.
                                    vo.setIsCollect(isCollect);
                                    int collectNum = vo.getCollectNum();
                                    if (isCollect == 1) {
                                        collectNum += 1;
                                    } else {
                                        collectNum -= 1;
                                    }
                                    vo.setCollectNum(collectNum);

                                    EventBus.getDefault().post(new MessageEvent("feedback_collect_answer_update", vo));
                                }
                            }
                        }
                    } else {
                        // A failed status shows the server's status text; a null response or a
                        // network failure shows a fixed failure message instead.
                        ToastUtils.showShortToast(FeedbackRecordActivity.this, response.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(FeedbackRecordActivity.this, "\u6536\u85cf\u5931\u8d25");
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(FeedbackRecordActivity.this, "\u6536\u85cf\u5931\u8d25");
            }
        });
    }

    /**
     * Fetches one record after its replies changed and copies only its reply count into the
     * matching list item. The loading dialog is dismissed on both success and failure.
     */
    private void loadReplyCount(int dataId) {
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", StringUtils.isEmpty(deviceId) ? User.getInstance().getDeviceID() : deviceId);
        map.put("DataId", dataId);

        WebService.get().post(this, "DeepLearningService.svc/GetUserFeedbackInfo", map, new GsonResponseHandler<FeedbackInfo>() {
            @Override
            public void onSuccess(int statusCode, FeedbackInfo response) {
                dismissLoadingDialog();
                if (response != null) {
                    List<FeedbackInfo> list = adapter.getItems();
                    if (list != null && list.size() > 0) {
                        for (FeedbackInfo vo : list) {
                            if (response.getDataId() == vo.getDataId()) {
                                vo.setReplyNum(response.getReplyNum());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }
        });
    }

}
