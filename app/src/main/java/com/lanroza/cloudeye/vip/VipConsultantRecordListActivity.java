/*
 * Shows one device's consultation records in two lists. The first is a one-shot list of records
 * with new replies; the second is a paged list of all records driven by a pull-to-refresh layout.
 * onRefresh resets the inherited pageIndex to 1 and reloads both lists, skipping the new-reply
 * list when opened from management. onLoadMore fetches the next page only while the inherited
 * refreshEnabled is true. Both requests go to the same service method with different filters and
 * page settings. An EventBus message triggers the same refresh, and tapping an item in either list
 * opens its details.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.VipConsultantRecordListBinding;
import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.UserFeedbackInfoList;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//顾问咨询记录列表
public class VipConsultantRecordListActivity extends BaseActivity<VipConsultantRecordListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Read from the "phoneDeviceID" extra. It is sent as the PhoneDeviceID parameter in both
     * requests and as the PhoneDeviceID extra to the details screen, and is null when the extra is
     * absent.
     */
    private String phoneDeviceId;
    /**
     * When true, the new-reply request is skipped and feedbackLayout stays hidden.
     */
    private boolean fromManagement; //是否来自管理页

    /**
     * The two adapters differ in item layout. Both get the same itemClickListener and a diff
     * callback in initViews.
     */
    private LoadMoreAdapter<UserFeedbackInfoList> feedbackAdapter = new LoadMoreAdapter<>(R.layout.item_vip_feedback_new_layout, 24);
    private LoadMoreAdapter<UserFeedbackInfoList> recordAdapter = new LoadMoreAdapter<>(R.layout.item_vip_consultant_record_list, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_consultant_record_list;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        phoneDeviceId = intent.getStringExtra("phoneDeviceID");
        fromManagement = intent.getBooleanExtra("is_from_management", false);
        binding.listNewReply.setAdapter(feedbackAdapter);
        binding.listNewReply.setNestedScrollingEnabled(false);
        binding.listNewReply.setFocusable(false);
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        // Both listeners are registered before autoRefresh, so the first refresh reaches onRefresh
        // and later pulls reach onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
        feedbackAdapter.setClickListener(itemClickListener);
        recordAdapter.setClickListener(itemClickListener);
        // This callback also compares reply content; the record list's callback below does not.
        // Each String equals call is made on the old item's getter, so a null time, content or
        // reply there would throw.
        feedbackAdapter.setItemCallback(new DiffCallback<UserFeedbackInfoList>() {
            @Override
            public boolean areItemsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                return compareContents(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                return compareRecordIds(oldItem, newItem);
            }

            private boolean compareRecordIds(UserFeedbackInfoList item1, UserFeedbackInfoList item2) {
                return item1.getRecordID() == item2.getRecordID();
            }

            private boolean compareContents(UserFeedbackInfoList item1, UserFeedbackInfoList item2) {
                return item1.getFeedbackType() == item2.getFeedbackType()
                        && item1.getCreateTimeFormat1().equals(item2.getCreateTimeFormat1())
                        && item1.getFeedbackContent().equals(item2.getFeedbackContent())
                        && item1.getReplyContent().equals(item2.getReplyContent());
            }
        });
        recordAdapter.setItemCallback(new DiffCallback<UserFeedbackInfoList>() {
            @Override
            public boolean areItemsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                return compareContents(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                return compareRecordIds(oldItem, newItem);
            }

            private boolean compareRecordIds(UserFeedbackInfoList item1, UserFeedbackInfoList item2) {
                return item1.getRecordID() == item2.getRecordID();
            }

            private boolean compareContents(UserFeedbackInfoList item1, UserFeedbackInfoList item2) {
                return item1.getFeedbackType() == item2.getFeedbackType()
                        && item1.getCreateTimeFormat1().equals(item2.getCreateTimeFormat1())
                        && item1.getFeedbackContent().equals(item2.getFeedbackContent());
            }
        });
    }

    /**
     * Handles events on the main thread. Only the "consult_tab_page_refresh_item" message triggers
     * a reload; every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        switch (event.getMessage()) {
            case "consult_tab_page_refresh_item":
                // Passing null is accepted in practice because onRefresh never reads its
                // parameter.
                onRefresh(null);
                break;
            default:
                break;
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only views tagged with a UserFeedbackInfoList open details; any other tag is
            // ignored.
            Object object = v.getTag();
            if (object instanceof UserFeedbackInfoList) {
                Context mContext = v.getContext();
                UserFeedbackInfoList recordInfo = (UserFeedbackInfoList) object;
                // The record's data id is converted to a String before it is put in the intent.
                startActivity(new Intent(mContext, FeedbackDetails2Activity.class)
                        .putExtra("from_page_type", 1)
                        .putExtra("PhoneDeviceID", phoneDeviceId)
                        .putExtra("DataId", String.valueOf(recordInfo.getDataId())));
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once refreshEnabled is false after the last page, pulling up sends no request.
        if (refreshEnabled) {
            loadRecordPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset has to come before loadRecordPage, which reads pageIndex when building its
        // parameters; that makes the response take the replace-list path.
        pageIndex = 1;
        if (!fromManagement) loadFeedbackList();
        loadRecordPage();
    }

    private void loadFeedbackList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PhoneDeviceID", phoneDeviceId);
        paramsMap.put("CropID", cropData.getCropID());
        // PageSize 9999 with PageNum 1 fetches every record that has a new reply in one request,
        // so this list has no paging.
        paramsMap.put("PageSize", 9999);
        paramsMap.put("PageNum", 1);
        paramsMap.put("HasNewReply", 1);
        paramsMap.put("FeedbackType", "-100");
        WebService.get().post("DeepLearningService.svc/GetUserFeedbackInfoList", paramsMap, new GsonResponseHandler<MainListObj<UserFeedbackInfoList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                handleFeedbackList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                logMessage(error);
            }

            void handleFeedbackList(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                // A null response clears the adapter through replaceItems(null) but leaves the
                // section's visibility unchanged. An empty list hides the section.
                List<UserFeedbackInfoList> items = response != null ? response.getItems() : null;
                feedbackAdapter.replaceItems(items);
                if (items != null) {
                    binding.newReplyLayout.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Requests page pageIndex of size pageSize. pageIndex only advances when a response carries
     * items, so after a failure the next load asks for the same page again.
     */
    private void loadRecordPage() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageSize", pageSize);
        paramsMap.put("PageNum", pageIndex);
        paramsMap.put("CropID", cropData.getCropID());
        paramsMap.put("PhoneDeviceID", phoneDeviceId);
        paramsMap.put("RecordID", "");
        paramsMap.put("IsAgriculture", "");
        paramsMap.put("HasNewReply", "");
        paramsMap.put("FeedbackType", "-100");
        WebService.get().post("DeepLearningService.svc/GetUserFeedbackInfoList", paramsMap, new GsonResponseHandler<MainListObj<UserFeedbackInfoList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                handleRecordPage(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                // Both the refresh and load-more spinners are stopped, because either gesture may
                // have started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            void handleRecordPage(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                binding.refreshLayout.finishRefresh();
                if (response == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The total is parsed from a String, so a non-numeric total throws
                // NumberFormatException. It is stored in retryCount and is the limit for further
                // loading.
                retryCount = Integer.parseInt(response.getTotal());
                List<UserFeedbackInfoList> items = response.getItems();
                // Only the first page decides the empty view and feedbackLayout. Later pages that
                // return nothing leave them as they are.
                if (pageIndex == 1) {
                    if (items != null && items.size() > 0) {
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    boolean flag1 = !fromManagement && items != null && items.size() > 0;
                    binding.feedbackLayout.setVisibility(flag1 ? View.VISIBLE : View.GONE);
                }

                if (items != null) {
                    if (pageIndex == 1) {
                        recordAdapter.replaceItems(items);
                    } else {
                        recordAdapter.addItems(items);
                    }
                    // For example, with a total of 30 and 10 items per page, the first page leaves
                    // 10 < 30, so loading stays enabled and pageIndex becomes 2. The third page
                    // brings the count to 30, which turns loading off.
                    refreshEnabled = recordAdapter.getItems().size() < retryCount;
                    pageIndex++;
                } else {
                    // A response without items stops further paging.
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // When loading is off, the layout is marked as having no more data instead of
                    // just ending the load-more animation.
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
    }
}
