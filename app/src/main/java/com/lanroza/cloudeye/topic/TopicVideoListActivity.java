/*
 * Shows a paged list of videos for the topic whose guid arrives in the launching intent. Opening
 * the screen calls autoRefresh, which fires onRefresh; that resets pageIndex to 1 and posts a
 * request, and the response stops both loading indicators and hands the items to showVideoList.
 * showVideoList clears the adapter and switches between list and empty view only for page 1, then
 * appends the items and advances pageIndex. onLoadMore asks for the next page only while
 * refreshEnabled is true, which holds while each page comes back full. Tapping a row opens the
 * detail screen with that row's bean.
 */
package com.lanroza.cloudeye.topic;

import android.content.Intent;
import android.text.TextUtils;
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
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RefreshListBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.topic.model.TopicEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题 - 视频列表界面
 */
public class TopicVideoListActivity extends BaseActivity<RefreshListBaseBinding>
        implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Created once; it is cleared only when page 1 arrives, so later pages pile up in it.
     */
    private LoadMoreAdapter<TopicEntity.ModuleVideoBean> adapter =
            new LoadMoreAdapter<>(R.layout.item_topic_video, 24);

    /**
     * Set once in initViews and sent with every page request.
     */
    private String topicGuid;

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .autoDarkModeEnable(true).statusBarAlpha(0).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_video_list;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Null or empty when the extra is absent. loadVideos then sends no request at
        // all.
        topicGuid = intent.getStringExtra("TopicGuid");
        // Listeners must be attached before autoRefresh below, or its triggered onRefresh would go
        // nowhere.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean comes from the clicked view's tag; any other tag is ignored.
                Object obj = view.getTag();
                if (obj instanceof TopicEntity.ModuleVideoBean) {
                    TopicEntity.ModuleVideoBean model = (TopicEntity.ModuleVideoBean) obj;
                    startActivity(new Intent(view.getContext(), TopicVideoDetailActivity.class).putExtra("", model));
                }
            }
        });
    }

    /**
     * 请求当前页的专题视频列表
     */
    private void loadVideos() {
        // Only the pull-to-refresh spinner started by autoRefresh is stopped here.
        if (TextUtils.isEmpty(topicGuid)) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("TopicGuid", topicGuid);
        // pageIndex advances only after a response is shown, so a failed request leaves it
        // unchanged and the same page is asked for again.
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageIndex);
        WebService.get().post("TopicService.svc/MobileGetTopicModuleVideoList", params, new GsonResponseHandler<MainListObj<TopicEntity.ModuleVideoBean>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TopicEntity.ModuleVideoBean> result) {
                handleResult(statusCode, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            // A null result stops the indicators but leaves the list, pageIndex and refreshEnabled
            // as they were.
            public void handleResult(int statusCode, MainListObj<TopicEntity.ModuleVideoBean> result) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (result != null) {
                    showVideoList(result.getItems());
                }
            }
        });
    }

    private void showVideoList(List<TopicEntity.ModuleVideoBean> items) {
        // A first page with no items, for example, hides the list and shows the empty view.
        if (pageIndex == 1) {
            adapter.clearItems();
            if (null != items && items.size() > 0) {
                binding.listView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.listView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Advances even for an empty page, so the next load-more asks for the following page
        // number.
        pageIndex++;
        if (null != items) {
            adapter.addItems(items);
            // A short page means the end: with a pageSize of 10, a page of 10 items keeps
            // load-more on, while 7 items turns it off.
            refreshEnabled = (items.size() >= pageSize);
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // Puts the footer into its no-more-data state instead of finishing a normal load.
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without this guard a load-more gesture after the last page would request beyond the end.
        if (refreshEnabled) {
            loadVideos();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showVideoList clear the old items before adding the new ones.
        pageIndex = 1;
        loadVideos();
    }
}
