/*
 * Lists this device's collected news in a paged list with pull-to-refresh and load-more. A refresh
 * resets pageIndex to 1, and every load goes through loadCollectedNews and showNewsList.
 * showNewsList replaces or appends rows and compares the row count with the server total to decide
 * whether more pages remain. The collect button on a row marks or unmarks the article through
 * NewsMarkApi. Results are posted as EventCollect, which this activity also receives to update the
 * matching row. A successful unmark removes the row and refreshes the list.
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
import com.lanroza.cloudeye.databinding.NewsCollectListBaseBinding;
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

public class NewsCollectListActivity extends BaseActivity<NewsCollectListBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Created with the field, so the click and diff callbacks attached in initViews belong to the
     * same instance that the event and network handlers read.
     */
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_layout, 24);

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        ListDividerDecoration itemDecoration = ListDividerDecoration.createVertical(this,
                getResources().getColor(R.color.divider_color), 1);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh and so the first page load; the response arrives asynchronously after
        // the adapter below is set.
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setAdapter(newsAdapter);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                // Clicks on views without a NewsList tag are ignored.
                if (!(tag instanceof NewsList)) {
                    return;
                }
                Context context = view.getContext();
                NewsList item = (NewsList) tag;
                // The collect button toggles on the IsMarked value: 1 cancels the collection and
                // any other value collects; every other view opens the article.
                if (view.getId() == R.id.tv_collect) {
                    if (item.getIsMarked() == 1) {
                        cancelCollect(context, item.getNewsID(), item);
                    } else {
                        collectNews(context, item.getNewsID(), item);
                    }
                } else {
                    NewsHomeFragment.openNewsArticle(view.getContext(), item);
                }
            }
        });

        // Rows count as the same item by news ID; their contents match only if title, picture,
        // author and read text, release time and mark are all equal.
        newsAdapter.setItemCallback(new DiffCallback<NewsList>() {
            @Override
            public boolean areItemsTheSame(NewsList oldItem, NewsList newItem) {
                return oldItem.getNewsID() == newItem.getNewsID();
            }

            @Override
            public boolean areContentsTheSame(NewsList oldItem, NewsList newItem) {
                return oldItem.getTitle().equals(newItem.getTitle()) &&
                        oldItem.getTitlePic().equals(newItem.getTitlePic()) &&
                        oldItem.getAuthorAndReadNums().equals(newItem.getAuthorAndReadNums()) &&
                        oldItem.getReleaseTime().equals(newItem.getReleaseTime()) &&
                        oldItem.getIsMarked() == newItem.getIsMarked();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // refreshEnabled is set by showNewsList to mean that more pages remain; when it is false,
        // load-more does nothing.
        if (refreshEnabled) {
            loadCollectedNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to page 1 makes showNewsList replace the rows instead of appending to them.
        pageIndex = 1;
        loadCollectedNews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventCollect eventCollect) {
        // Finds the first row with the event's news ID, sets its mark to 1 or 0 and redraws only
        // that position; an ID that is not in the list is ignored. Because collectNews changes no
        // row itself, a successful collect shows up through this handler.
        int newsId = eventCollect.newsID;
        List<NewsList> newsLists = newsAdapter.getItems();
        for (NewsList news : newsLists) {
            if (news.getNewsID() == newsId) {
                int index = newsLists.indexOf(news);
                news.setIsMarked(eventCollect.isCollected ? 1 : 0);
                newsAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage eventClosePage) {
        finish();
    }

    private void loadCollectedNews() {
        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", "");
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        // IsMarked 1 together with the device ID limits the results to items this device
        // collected; the page number and size come from the paging fields.
        map.put("IsMarked", 1);
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("IsTop", "0,5,10");
        map.put("newtype", "1,4");
        map.put("CategoryList", "");
        map.put("IsHot", "");
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", map, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                handleResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(NewsCollectListActivity.this, getString(R.string.str_failure));
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleResult(int statusCode, MainListObj<NewsList> obj) {
                // The refresh indicator always stops; a null body also stops load-more and shows a
                // failure toast, leaving the page unchanged.
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    showNewsList(obj);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    ToastUtils.showShortToast(NewsCollectListActivity.this, getString(R.string.str_failure));
                }
            }
        });
    }

    private void showNewsList(MainListObj<NewsList> obj) {
        // retryCount holds the server's total, parsed from a string; a non-numeric total makes
        // parseInt throw NumberFormatException.
        retryCount = Integer.parseInt(obj.getTotal());
        List<NewsList> items = obj.getItems();
        // The empty view is toggled only on the first page, so an empty later page never hides
        // rows already shown.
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
            // More pages remain while the rows shown are fewer than the total. For example, with a
            // total of 25 and a page size of 10, the counts 10 and 20 keep loading, and 25 stops
            // it.
            refreshEnabled = newsAdapter.getItems().size() < retryCount;
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after each non-null response, the first one included, so the next load-more
        // asks for page 2.
        pageIndex++;
    }

    /**
     * Checks the rows actually held by the adapter, so it stays correct after a single row is
     * removed.
     */
    private void updateEmptyView() {
        if (newsAdapter.getItems().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void collectNews(Context context, int newsId, NewsList news) {
        // No toast is shown here; a failure leaves the row as it was, and a success updates it
        // only through the posted event.
        new NewsMarkApi().markNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg) {
                if (isSuccess) {
                    EventBus.getDefault().post(new EventCollect(newsId, true));
                }
            }
        });
    }

    /**
     * The server message is always shown. On success, the row is removed, the empty view is
     * rechecked and the list reloads from page 1.
     */
    private void cancelCollect(Context context, int newsId, NewsList newNews) {
        new NewsMarkApi().unmarkNews(context, newsId, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg) {
                ToastUtils.showShortToast(context, msg);
                if (isSuccess) {
                    // Posted so that other screens showing this article can clear its mark; the
                    // row here is then removed by matching its news ID.
                    EventBus.getDefault().post(new EventCollect(newsId, false));
                    List<NewsList> newsLists = newsAdapter.getItems();
                    for (NewsList news : newsLists) {
                        if (news.getNewsID() == newNews.getNewsID()) {
                            int index = newsLists.indexOf(news);
                            newsAdapter.removeItemAt(index);
                            break;
                        }
                    }
                    updateEmptyView();
                    // Reloads from page 1 so that the row count and the server total agree again
                    // after the removal.
                    binding.refreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_collect_list;
    }
}
