/*
 * Lists released news for one topic, taken from the topicGuid intent extra, with pull-to-refresh
 * and paged load-more. The refresh layout drives loading: refresh resets pageIndex to 1, load-more
 * fetches the next page, and showNewsList compares the loaded count with the server total to
 * decide whether paging continues. Collect toggles call NewsMarkApi, and each success is posted as
 * an EventCollect that onMsgEvent uses to update the matching row's mark. Failed or null responses
 * show a short failure toast.
 */
package com.lanroza.cloudeye.news;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.NewsListBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener, so the refresh layout's callbacks lead to
 * loadNews.
 */
public class NewsListActivity extends BaseActivity<NewsListBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter(R.layout.item_news_collect_layout, 24);

    /**
     * Sent as TopicGuid in every request; set from the intent before the first refresh runs.
     */
    private String topicGuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);
        topicGuid = intent.getStringExtra("topicGuid");

        ListDividerDecoration listDividerDecoration = ListDividerDecoration.createVertical(this,
                getResources().getColor(R.color.divider_color), 1);
        binding.recyclerView.addItemDecoration(listDividerDecoration);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Starts a refresh animation that calls onRefresh and loads the first page.
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setAdapter(newsAdapter);

        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagObject = v.getTag();
                if (tagObject instanceof NewsList) {
                    Context context = v.getContext();
                    NewsList item = (NewsList) tagObject;

                    // The collect button reads the current mark: 1 means uncollect, any other
                    // value collect. Other clicks open the article.
                    if (v.getId() == R.id.tv_collect) {
                        boolean bool = item.getIsMarked() == 1;
                        if (bool) {
                            uncollectNews(context, item.getNewsID(), item);
                        } else {
                            collectNews(context, item.getNewsID(), item);
                        }
                    } else {
                        NewsHomeFragment.openNewsArticle(v.getContext(), item);
                    }
                }
            }
        });

        // Rows match on NewsID. Contents also compare isMarked, so a changed collect state counts
        // as a change.
        newsAdapter.setItemCallback(new DiffCallback<NewsList>() {

            @Override
            public boolean areItemsTheSame(@NonNull NewsList oldItem, @NonNull NewsList newItem) {
                return oldItem.getNewsID() == newItem.getNewsID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull NewsList oldItem, @NonNull NewsList newItem) {
                return oldItem.getTitle().equals(newItem.getTitle()) &&
                        oldItem.getTitlePic().equals(newItem.getTitlePic()) &&
                        oldItem.getAuthorAndReadNums().equals(newItem.getAuthorAndReadNums()) &&
                        oldItem.getReleaseTime().equals(newItem.getReleaseTime()) &&
                        oldItem.getIsMarked() == newItem.getIsMarked();
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page only while fewer items are loaded than the server total reported
        // in showNewsList.
        if (refreshEnabled) {
            loadNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;

        loadNews();
    }

    /**
     * Applies a collect change posted by any screen: the first row with that NewsID gets isMarked
     * 1 or 0 and only that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventCollect msg) {
        int newsID = msg.newsID;
        List<NewsList> dataSet = newsAdapter.getItems();
        for (NewsList item : dataSet) {
            if (item.getNewsID() == newsID) {
                int index = dataSet.indexOf(item);
                item.setIsMarked(msg.isCollected ? 1 : 0);
                newsAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage msg) {
        finish();
    }

    /**
     * CategoryList is sent empty, so the topic alone selects which news are listed.
     */
    private void loadNews() {

        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", "");
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("IsTop", "0,5,10");
        map.put("newtype", "1,4");
        map.put("CategoryList", "");
        map.put("TopicGuid", topicGuid);
        map.put("IsHot", "");

        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", map, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statuCode, MainListObj<NewsList> result) {
                handleNewsResult(statuCode, result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(NewsListActivity.this, getString(R.string.str_failure));
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleNewsResult(int statuCode, MainListObj<NewsList> obj) {
                // Only the refresh animation is stopped here; with a result, showNewsList stops
                // load-more or sets no-more-data, and a null result stops it in the else branch.
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    showNewsList(obj);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    ToastUtils.showShortToast(NewsListActivity.this, getString(R.string.str_failure));
                }
            }
        });
    }

    /**
     * The server total goes into retryCount. For example, with a total of 30 and 20 loaded,
     * load-more stays on; after 30 are loaded, no-more-data is set and paging ends.
     */
    private void showNewsList(MainListObj<NewsList> obj) {
        retryCount = Integer.parseInt(obj.getTotal());
        List<NewsList> items = obj.getItems();

        // The empty layout is decided only for page 1, so a later empty page leaves the list
        // shown.
        if (pageIndex == 1) {
            if (items != null && items.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        if (items != null) {
            if (pageIndex == 1) {
                newsAdapter.replaceItems(items);
            } else {
                newsAdapter.addItems(items);
            }

            refreshEnabled = newsAdapter.getItems().size() < retryCount;

        } else {
            refreshEnabled = false;
        }

        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }

        // Advances after every response, so the next load-more asks for the following page.
        pageIndex++;
    }

    /**
     * On success only an EventCollect is posted; the row changes when onMsgEvent receives it.
     */
    private void collectNews(Context context, int newsId, NewsList item) {

        new NewsMarkApi().markNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String error_msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsId, true));
                }
            }
        });

    }

    private void uncollectNews(Context context, int newsId, NewsList item) {

        new NewsMarkApi().unmarkNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String error_msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsId, false));
                }
            }
        });

    }

}
