/*
 * Shows a paged, pull-to-refresh list of news articles for the current crop, which can be narrowed
 * to one category, to a hot type and to articles this device has collected. A refresh resets
 * pageNum and calls loadNewsList, whose response goes to showNewsResult to replace or append rows
 * and to decide whether more pages exist. The same refresh fetches the category bar once through
 * loadCategories. Tapping a category, toggling the collected filter or un-collecting in the
 * filtered view changes the query state and reloads. Collect and uncollect go through NewsMarkApi
 * and post EventCollect, which onMsgEvent applies to the matching row.
 */
package com.lanroza.cloudeye.news;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.NewsCollectBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsCategory;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 农情文章列表Fragment，支持按分类筛选和只显示已收藏的文章
 */
public class NewsArticleListFragment extends BaseBindingFragment<NewsCollectBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Argument keys are positional: param1 carries the initial category id, param2 whether to skip
     * loading categories, and param3 the hot type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    // 文章分类ID
    private int initialCategoryId = 0;
    /**
     * Sent unchanged as the IsHot request field; onCreate replaces it with the param3 argument.
     */
    private String hotType = "";
    /**
     * When true, loadCategories returns at once, so the category bar never gets items and
     * showCategoryTabs stays false.
     */
    private boolean skipCategoryLoad = false;
    /**
     * Changed only by loadCategories: true when at least one category besides the synthetic all
     * entry was added, false when the category request fails. It is observable because initViews
     * hands this fragment to the layout as its view model.
     */
    public ObservableBoolean showCategoryTabs = new ObservableBoolean(false);
    /**
     * A value of 0 or less sends an empty CategoryList, so the request then carries no category
     * id.
     */
    private int selectedCategoryId;//当前选中的分类的id
    /**
     * Starts false (single scrolling row) and is flipped only by switchLayoutMode.
     */
    private boolean gridMode;//分类布局为三列还是一列（底部分类栏）
    /**
     * Sent as IsMarked 1 or 0. It also makes a successful uncollect remove that row and reload,
     * since the article no longer matches the filtered list.
     */
    private boolean filterCollected;//筛选显示已收藏的文章
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_layout, 24);
    private LoadMoreAdapter<NewsCategory> categoryAdapter = new LoadMoreAdapter<>(R.layout.item_news_type_3_layout, 24);
    /**
     * Stays 0 until loadCategories succeeds, then becomes 300 (dp) for more than 18 entries,
     * otherwise WRAP_CONTENT.
     */
    private int categoryListHeight;//底部分类栏高度

    /**
     * Puts the values in the arguments Bundle so they survive the system re-creating the fragment
     * through the empty constructor; onCreate reads them back.
     */
    public static NewsArticleListFragment newInstance(int param1, boolean param2,String param3) {
        NewsArticleListFragment fragment = new NewsArticleListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public NewsArticleListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initialCategoryId = getArguments().getInt(ARG_PARAM1);
            skipCategoryLoad = getArguments().getBoolean(ARG_PARAM2);
            hotType = getArguments().getString(ARG_PARAM3);
            // The selected category starts equal to the initial one, so the first refresh requests
            // that category.
            selectedCategoryId = initialCategoryId;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_article_list;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Starts the refresh header, which calls onRefresh through the listener registered in
        // initViews; this is where the first page load begins.
        binding.refresh.autoRefresh();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Once the loaded count reaches pageOffset, no further page is requested.
        if (loadMoreEnabled) {
            loadNewsList(selectedCategoryId, false);
        }
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Reset before the request, because showNewsResult replaces the list only when pageNum
        // is 1 and appends otherwise.
        pageNum = 1;
        // After a category tap this is that category's id; if it is 0 or less the initial category
        // is requested instead.
        int typeId = selectedCategoryId > 0 ? selectedCategoryId : initialCategoryId;
        loadNewsList(typeId, false);
        // Only the first successful call actually fetches: loadCategories returns early once the
        // adapter holds items.
        loadCategories(initialCategoryId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // Gives the layout's binding expressions access to this fragment, including
        // showCategoryTabs and its public methods.
        binding.setViewModel(this);
        //农情列表
        ListDividerDecoration itemDecoration = ListDividerDecoration.createVertical(getContext(), getResources().getColor(R.color.divider_color), 1);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh and load-more both call back into this fragment's onRefresh and
        // onLoadMore.
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);

        //底部分类栏样式
        ListDividerDecoration itemDecoration3 = ListDividerDecoration.createHorizontal(getContext(), getResources().getColor(R.color.transparent), CommonUtils.dipToPx(getContext(), 8.0F));
        // This is the only decoration on the category list; switchLayoutMode relies on that when
        // it swaps the decoration at index 0.
        binding.listCategory.addItemDecoration(itemDecoration3);
        binding.listCategory.setAdapter(categoryAdapter);
        categoryAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row's view carries its bound NewsCategory as the tag; clicks with any other
                // tag are ignored.
                Object obj = v.getTag();
                if (obj instanceof NewsCategory) {
                    NewsCategory category = (NewsCategory) obj;
                    // At most one category is selected at a time, so the loop can stop at the
                    // first selected item it clears.
                    for (NewsCategory item : categoryAdapter.getItems()) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                            break;
                        }
                    }
                    category.setSelected(true);
                    selectedCategoryId = category.getNewsCodeID();
                    // A new category starts again from page 1 with load-more re-enabled and the
                    // footer's no-more-data state cleared, so a list that was exhausted for the
                    // previous category can page again. Unlike a pull refresh, this request shows
                    // the loading dialog.
                    pageNum = 1;
                    loadMoreEnabled = true;
                    binding.refresh.setNoMoreData(false);
                    loadNewsList(selectedCategoryId, true);
                    //展开状态下选择分类后折叠起来
                    if (gridMode) {
                        switchLayoutMode(v);
                    }
                }
            }
        });

        binding.recyclerView.setAdapter(newsAdapter);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj instanceof NewsList) {
                    Context context = v.getContext();
                    NewsList newList = (NewsList) obj;
                    // The collect button and the row share this listener and are told apart by
                    // view id. An IsMarked of 1 means already collected, so the tap removes the
                    // mark; any other value adds it.
                    if (v.getId() == R.id.tv_collect) {
                        boolean isAdd = newList.getIsMarked() != 1;
                        if (isAdd) {
                            collectNews(context, newList.getNewsID(), newList);
                        } else {
                            uncollectNews(context, newList.getNewsID(), newList);
                        }
                    } else {
                        NewsHomeFragment.openNewsArticle(v.getContext(), newList);
                    }
                }
            }
        });

        newsAdapter.setItemCallback(new DiffCallback<NewsList>() {
            @Override
            public boolean areItemsTheSame(NewsList oldItem, NewsList newItem) {
                return isContentSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(NewsList oldItem, NewsList newItem) {
                return isSameNewsId(oldItem, newItem);
            }

            public boolean isSameNewsId(NewsList oldItem, NewsList newItem) {
                return oldItem.getNewsID() == newItem.getNewsID();
            }

            public boolean isContentSame(NewsList oldItem, NewsList newItem) {
                return oldItem.getTitle().equals(newItem.getTitle())
                        && oldItem.getTitlePic().equals(newItem.getTitlePic())
                        && oldItem.getAuthorAndReadNums().equals(newItem.getAuthorAndReadNums())
                        && oldItem.getReleaseTime().equals(newItem.getReleaseTime())
                        && oldItem.getIsMarked() == newItem.getIsMarked();
            }
        });
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the RecyclerView.
     * collectNews and uncollectNews post this event only after the server reports success, and
     * only the first row with that id is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventCollect event) {
        int newsID = event.newsID;
        List<NewsList> data = newsAdapter.getItems();
        for (NewsList item : data) {
            if (item.getNewsID() == newsID) {
                int position = data.indexOf(item);
                item.setIsMarked(event.isCollected ? 1 : 0);
                newsAdapter.notifyItemChanged(position);
                break;
            }
        }
    }

    /**
     * 切换显示的类型，显示效果
     *
     * @param view <p><table>
     *             <tr><td>grid模式:</td><td>显示3列</td></tr>
     *             <tr><td>list模式:</td><td>水平滑动，折叠起来</td></tr>
     *             </table>
     */
    public void switchLayoutMode(View view) {
        Context ctx = view.getContext();
        if (gridMode) {
            //展开状态，改成水平滑动，折叠状态
            gridMode = false;
            binding.layoutBottomBar.setOrientation(LinearLayout.HORIZONTAL);
            // 56 is in dp; setCategoryLayoutHeight converts it to pixels with dipToPx(ctx, 56).
            setCategoryLayoutHeight(ctx, 56);
            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.listCategory.setLayoutManager(layoutManager);
            //更换分割线
            ListDividerDecoration itemDecoration2 = ListDividerDecoration.createHorizontal(ctx, getResources().getColor(R.color.transparent), CommonUtils.dipToPx(ctx, 8.0F));
            try {
                // Removes the single existing decoration before adding the one for the new layout,
                // so spacings do not stack on every toggle.
                if (binding.listCategory.getItemDecorationCount() > 0) {
                    binding.listCategory.removeItemDecorationAt(0);
                }
            } catch (Exception e) {
                onRequestFailed("");
            }
            binding.listCategory.addItemDecoration(itemDecoration2);
            //滑到到已选中分类位置
            List<NewsCategory> data = categoryAdapter.getItems();
            // A new layout manager starts at the first item, so the list jumps to the selected
            // category to keep it visible in the single row.
            if (data != null && data.size() > 0) {
                for (NewsCategory item : data) {
                    if (item.isSelected()) {
                        int position = data.indexOf(item);
                        binding.listCategory.scrollToPosition(position);
                        break;
                    }
                }
            }
        } else {
            //折叠状态，改成展开状态
            gridMode = true;
            binding.layoutBottomBar.setOrientation(LinearLayout.VERTICAL);
            // Uses the height computed by loadCategories: 300 dp for more than 18 categories,
            // otherwise WRAP_CONTENT.
            setCategoryLayoutHeight(ctx, categoryListHeight);
            // The three columns match the three-column spacing decoration added below.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 3);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.listCategory.setLayoutManager(gridLayoutManager);
            //更换分割线
            try {
                if (binding.listCategory.getItemDecorationCount() > 0) {
                    binding.listCategory.removeItemDecorationAt(0);
                }
            } catch (Exception e) {
                onRequestFailed("");
            }
            binding.listCategory.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(ctx, 8.0F), getResources().getColor(R.color.transparent)));
        }
    }

    /**
     * 设置分类栏部分的高度
     */
    private void setCategoryLayoutHeight(Context ctx, int height) {
        ViewGroup.LayoutParams params = binding.layoutBottomBar.getLayoutParams();
        // WRAP_CONTENT is a negative flag, not a size, so it passes through unchanged; any other
        // value is treated as dp and converted to pixels.
        params.height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : CommonUtils.dipToPx(ctx, height);
        binding.layoutBottomBar.setLayoutParams(params);
    }

    /**
     * 点击筛选收藏了的文章
     */
    public void onFilterClick(View v) {
        // Ignored while a refresh or load-more is running, so the filter flag cannot change
        // between a request and its response.
        if (binding.refresh.getState() != RefreshState.None) {
            return;
        }
        if (filterCollected) {
            filterCollected = false;
            binding.checkBoxCollect.setChecked(false);
        } else {
            filterCollected = true;
            binding.checkBoxCollect.setChecked(true);
        }
        // Paging flags are reset because the filtered and unfiltered lists have different totals.
        // autoRefresh then goes through onRefresh, which resets pageNum to 1.
        loadMoreEnabled = true;
        binding.refresh.setNoMoreData(false);
        binding.refresh.autoRefresh();
    }

    /**
     * 根据输入的查询条件加载农情列表
     *
     * @param showLoading 加载数据时是否显示等待框
     */
    private void loadNewsList(int categoryId, boolean showLoading) {
        if (showLoading) {
            showDefaultLoading();
        }
        // NewsID is sent empty, and IsTop, newtype and DisableTop are fixed values. Only the
        // device id, filter, crop, paging, category and hot type vary between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", "");
        map.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        map.put("IsMarked", filterCollected ? 1 : 0);
        map.put("CropID", cropData.getCropID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageNum);
        map.put("IsTop", "0,5,10");
        map.put("newtype", "1,4");
        // An empty string when categoryId is 0 or less, so no category id is sent.
        map.put("CategoryList", categoryId > 0 ? String.valueOf(categoryId) : "");
        map.put("DisableTop", 1);
        map.put("IsHot", hotType);
        WebService.get().post(getContext(), "NewsService.svc/GetReleasedNewsListByType", map, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both finish calls are needed because this method serves both pull refresh and
                // load more, and either the header or the footer may be spinning.
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
                //获取农情列表失败后停止刷新
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                hideLoading();
                // 结束刷新
                binding.refresh.finishRefresh();
                // Only the refresh is finished here; showNewsResult finishes load-more or sets
                // no-more-data. A null body ends load-more and keeps the current rows.
                if (response != null) {
                    showNewsResult(response);
                } else {
                    binding.refresh.finishLoadMore();
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
                }
            }
        });
    }

    private void showNewsResult(MainListObj<NewsList> dataObj) {
        // The server's total count: load-more stays enabled while the adapter holds fewer rows
        // than this. With a total of 25 and pages of 10, pages 1 and 2 leave 10 and 20 rows, so
        // paging continues; page 3 brings the count to 25, which switches the footer to no more
        // data.
        pageOffset = Integer.parseInt(dataObj.getTotal());
        //显示加载的数据
        List<NewsList> items = dataObj.getItems();
        // The empty state is decided only on the first page, so an empty later page leaves the
        // current rows visible.
        if (pageNum == 1) {
            //在第一页时显示内容或空，判断有无农情记录，若无，显示空布局
            if (items != null && items.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        if (items != null) {
            // Page 1 replaces the list (after a refresh, a new category or a filter change); later
            // pages append.
            if (pageNum == 1) {
                newsAdapter.replaceItems(items);
            } else {
                newsAdapter.addItems(items);
            }
            loadMoreEnabled = newsAdapter.getItems().size() < pageOffset;
        } else {
            // A response without an item list ends paging.
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.setNoMoreData(true);
        }
        // Advances after every successful response, so the next onLoadMore asks for the following
        // page; onRefresh and a category tap set it back to 1.
        pageNum++;
    }

    /**
     * EventCollect is posted only on success and onMsgEvent then marks the row. A failed request
     * leaves the row unchanged and shows no message.
     */
    private void collectNews(Context ctx, int newsID, NewsList newsItem) {
        NewsMarkApi markAPI = new NewsMarkApi();
        markAPI.markNews(ctx, newsID, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsID, true));
                }
            }
        });
    }

    private void uncollectNews(Context ctx, int newsID, NewsList newsItem) {
        NewsMarkApi markAPI = new NewsMarkApi();
        markAPI.unmarkNews(ctx, newsID, new NewsMarkApi.MarkCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    EventBus.getDefault().post(new EventCollect(newsID, false));
                    // In the collected-only view the un-collected article is removed at once, and
                    // the list is then reloaded from page 1 so paging and totals match the server
                    // again.
                    if (filterCollected) {
                        List<NewsList> data = newsAdapter.getItems();
                        for (NewsList item : data) {
                            if (item.getNewsID() == newsItem.getNewsID()) {
                                int position = data.indexOf(item);
                                newsAdapter.removeItemAt(position);
                                break;
                            }
                        }
                        binding.refresh.autoRefresh();
                    }
                }
            }
        });
    }

    /**
     * @param parentId 父分类id
     */
    private void loadCategories(final int parentId) {
        if (skipCategoryLoad) {
            return;
        }
        // Categories are loaded once per fragment: any item already present, even only the all
        // entry, stops further requests, while a failed earlier request leaves it empty and allows
        // a retry on the next refresh.
        if (categoryAdapter.getItems().size() > 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("DBStatus", 1);
        map.put("ParentID", parentId);
        map.put("PageNumber", 1);
        // A single request for up to 99 categories; no further pages are fetched.
        map.put("PageSize", 99);
        WebService.get().post(getContext(), "NewsService.svc/GetNewsSubCategory", map, new GsonResponseHandler<MainListObj<NewsCategory>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                //获取分类失败，隐藏分类标识
                showCategoryTabs.set(false);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<NewsCategory> response) {
                List<NewsCategory> data = response != null ? response.getItems() : null;
                if (data != null) {
                    //“全部”分类，默认选中
                    NewsCategory all = new NewsCategory();
                    all.setSelected(true);
                    all.setDBName("全部");
                    // The all entry uses the initial category id, so tapping it returns the list
                    // to the fragment's starting category.
                    all.setNewsCodeID(initialCategoryId);
                    // Cleared first so the all entry always sits at position 0.
                    categoryAdapter.clearItems();
                    categoryAdapter.addItem(all);
                    for (NewsCategory item : data) {
                        // Categories that report no articles are left out.
                        if (item.getNewsCount() > 0) {
                            categoryAdapter.addItem(item);
                        }
                    }
                    int categoriesNum = categoryAdapter.getItems().size();
                    // Tabs appear only when a real category was added besides all. The expand
                    // control appears for more than three entries, for example all plus three
                    // categories.
                    showCategoryTabs.set(categoriesNum > 1);
                    binding.layoutSelectAll.setVisibility(categoriesNum > 3 ? View.VISIBLE : View.GONE);
                    // More than 18 entries gives a fixed 300 dp expanded grid, otherwise the grid
                    // wraps its content; switchLayoutMode applies this value.
                    categoryListHeight = categoriesNum > 18 ? 300 : ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });
    }
}
