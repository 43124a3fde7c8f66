/*
 * Shows a paged list of released news for one category and crop, stamping each item with this
 * list's label. A pull-to-refresh, or autoRefresh from loadData, resets pageNum to 1 and calls
 * loadNews. Load-more calls loadNews again with the advanced pageNum while loadMoreEnabled holds.
 * onNewsLoaded clears or appends the adapter and decides whether paging continues, and tapping an
 * item opens the article together with cropData.
 */
package com.lanroza.cloudeye.hlb;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RefreshListBaseBinding2;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯新闻子列表
 */
public class NewsListFragment extends BaseBindingFragment<RefreshListBaseBinding2> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * One adapter serves all pages: onNewsLoaded clears it on page 1 and adds items one at a time
     * after that.
     */
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_news, 24);
    /**
     * Sent as CategoryList to choose the news category.
     */
    private int categoryId;
    /**
     * Copied onto every loaded item through setNewsLabel.
     */
    private String newsLabel;

    /**
     * Arguments are read back under "param1" to "param3" in onCreate. loadNews reads cropData
     * without a null check, so the crop argument is required.
     */
    public static NewsListFragment newInstance(int categoryId, String label, CropData cropData) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", categoryId);
        args.putString("param2", label);
        args.putSerializable("param3", cropData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hlb_news_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, categoryId stays 0, and newsLabel and cropData are not set.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("param1");
            newsLabel = getArguments().getString("param2");
            cropData = (CropData) getArguments().getSerializable("param3");
        }
    }

    @Override
    protected void initViews() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(newsAdapter);

        newsAdapter.setClickListener(itemClickListener);
    }

    @Override
    protected void loadData() {
        super.loadData();
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Each item carries its NewsList in the view tag. cropData is passed along so the article
     * opens with this list's crop.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object instanceof NewsList) {
                NewsList item = (NewsList) object;
                NewsHomeFragment.openNewsArticleWithCrop(v.getContext(), item, cropData);
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once a short page has cleared loadMoreEnabled, further load-more gestures send nothing.
        if (loadMoreEnabled) {
            loadNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNews();
    }

    /**
     * The non-paging filters are the same on every call; only pageNum changes from page to page.
     */
    private void loadNews() {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("CropID", cropData.getCropID());
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        params.put("IsMarked", 0);
        params.put("IsTop", "0,5,10");
        params.put("newtype", "1,4");
        params.put("CategoryList", categoryId);
        params.put("DisableTop", 1);
        params.put("IsHot", "");

        WebService.get().post(getContext(), "NewsService.svc/GetReleasedNewsListByType", params,
                new GsonResponseHandler<MainListObj<NewsList>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                        handleNews(statusCode, response);
                    }

                    // A null body closes load-more and shows the failure toast, without touching
                    // the list or pageNum.
                    void handleNews(int statusCode, MainListObj<NewsList> response) {
                        binding.refreshLayout.finishRefresh();
                        if (response != null) {
                            onNewsLoaded(response);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
                        }
                    }
                });
    }

    /**
     * Page 1 replaces the list and shows the empty text when no items came back. pageNum advances
     * after each non-null response. A page with fewer than pageSize items, such as 7 of 10, marks
     * the end with setNoMoreData.
     */
    private void onNewsLoaded(MainListObj<NewsList> response) {
        List<NewsList> dataList = response.getItems();
        if (pageNum == 1) {
            newsAdapter.clearItems();
            if (dataList != null && dataList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
        pageNum++;

        if (dataList != null) {
            for (NewsList news : dataList) {
                news.setNewsLabel(newsLabel);
                newsAdapter.addItem(news);
            }
            loadMoreEnabled = dataList.size() >= pageSize;
        } else {
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }
}
