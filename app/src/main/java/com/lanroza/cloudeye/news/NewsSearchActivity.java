/*
 * Searches news for the current crop. On start it loads the device's search history and the
 * hot-search keywords as label rows. Typing requests matching titles as suggestions. A search can
 * start from the keyboard action, the search click, a label tap or a suggestion tap. Each search
 * saves the keyword to history and pages through matching news in the refresh layout. The fields
 * keyword, searchId and the inherited pageIndex carry input state into loadNewsList.
 * isTextWatchEnabled is cleared around every setText made by code, so the text watcher reacts only
 * to the user's own edits.
 */
package com.lanroza.cloudeye.news;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.NewsSearchActivityBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.models.NewsAssociateTitles;
import com.lanroza.cloudeye.news.models.NewsHistory;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.shop.models.GoodsHotSearch;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsSearchActivity extends BaseActivity<NewsSearchActivityBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Public observable flags handed to the data-bound layout through setActivity; showHotSearch
     * is written only by updateHotSearchVisibility, which derives it from isSearching and
     * hasHotSearch.
     */
    public ObservableBoolean isSearching = new ObservableBoolean();
    public ObservableBoolean isSearched = new ObservableBoolean();
    public ObservableBoolean showHotSearch = new ObservableBoolean();
    public ObservableBoolean isAssociating = new ObservableBoolean();
    private List<NewsHistory> searchHistory;
    /**
     * True only after the hot-search request returned at least one item; failures and empty
     * results set it to false.
     */
    private boolean hasHotSearch;
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_horizontal_layout, 24);
    private LoadMoreAdapter<NewsAssociateTitles> associateAdapter = new LoadMoreAdapter<>(R.layout.item_news_associate_name_list, 24);
    /**
     * The last submitted search text, sent as Title when listing news and as SearchTxt when saving
     * history; the watcher's local variable of the same name does not update it while typing.
     */
    private String keyword = "";
    /**
     * Tag id of the hot or history label that started the search, sent as SearchTagID only when
     * above zero; typing, clearing or choosing a suggestion resets it to 0.
     */
    private int searchId;
    private boolean isTextWatchEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate because Android rejects requestFeature once content has
        // been added to the window.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade().setDuration(100));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        getWindow().setExitTransition(new Fade().setDuration(100));
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        String hotSearch = intent.getStringExtra("hot_search");
        searchId = intent.getIntExtra("SearchID", 0);
        // The hint doubles as a fallback keyword in setOnClickBySearch, so a hot_search extra that
        // trims to empty falls back to the default prompt text.
        if (!TextUtils.isEmpty(hotSearch)) {
            hotSearch = hotSearch.trim();
            binding.keywordInput.setHint(TextUtils.isEmpty(hotSearch) ? "请输入搜索关键字" : hotSearch);
        } else {
            binding.keywordInput.setHint("请输入搜索关键字");
        }
        searchHistory = new ArrayList<>();
        // One divider decoration is shared by both lists.
        ListDividerDecoration itemDecoration = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);
        binding.suggestionList.addItemDecoration(itemDecoration);
        binding.suggestionList.setAdapter(newsAdapter);
        binding.resultList.addItemDecoration(itemDecoration);
        binding.resultList.setAdapter(associateAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.keywordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the change when code, not the user, set the text, so filling the field
                // from a label or suggestion does not restart suggestions.
                if (!isTextWatchEnabled) return;
                // Edited text no longer matches a label, so its tag id is dropped.
                searchId = 0;
                String keyword = s.toString().trim();
                binding.clearIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                // Non-empty text switches to suggestion mode; empty text returns to the history
                // and hot-search view and drops old suggestions.
                if (!TextUtils.isEmpty(keyword)) {
                    isSearching.set(true);
                    isSearched.set(false);
                    loadAssociateTitles(keyword);
                } else {
                    isSearching.set(false);
                    isSearched.set(false);
                    updateHotSearchVisibility();
                    isAssociating.set(false);
                    associateAdapter.clearItems();
                }
            }
        });
        binding.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action submits; returning false leaves the event unconsumed for
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setOnClickBySearch(null);
                }
                return false;
            }
        });
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item views carry their data object as the view tag, so the click handler reads
                // it back from there.
                Object tag = v.getTag();
                if (tag instanceof NewsList) {
                    NewsList obj = (NewsList) tag;
                    NewsHomeFragment.openNewsArticle(v.getContext(), obj);
                }
            }
        });
        binding.hotLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof GoodsHotSearch) {
                    GoodsHotSearch obj = (GoodsHotSearch) data;
                    // The label's tag id and keyword are stored before the field is filled, so the
                    // search that follows sends both.
                    searchId = obj.getSearchID();
                    keyword = obj.getKeyword();
                    isTextWatchEnabled = false;
                    binding.keywordInput.setText(keyword);
                    binding.keywordInput.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    isTextWatchEnabled = true;
                    setOnClickBySearch(null);
                }
            }
        });
        binding.historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof NewsHistory) {
                    NewsHistory obj = (NewsHistory) data;
                    // Same flow as the hot labels, taking the tag id and text from the history
                    // entry.
                    searchId = obj.getSearchTagID();
                    keyword = obj.getSearchTxt();
                    isTextWatchEnabled = false;
                    binding.keywordInput.setText(keyword);
                    binding.keywordInput.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    isTextWatchEnabled = true;
                    setOnClickBySearch(null);
                }
            }
        });
        associateAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof NewsAssociateTitles) {
                    NewsAssociateTitles obj = (NewsAssociateTitles) tag;
                    // A suggestion is searched by its title alone, so any label tag id is dropped;
                    // the clear icon is shown here because the watcher that normally shows it is
                    // switched off.
                    searchId = 0;
                    keyword = obj.getTitle();
                    isTextWatchEnabled = false;
                    binding.keywordInput.setText(keyword);
                    binding.keywordInput.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    isTextWatchEnabled = true;
                    binding.clearIcon.setVisibility(View.VISIBLE);
                    setOnClickBySearch(null);
                }
            }
        });
        // Start in the idle state with pull-to-refresh and load-more disabled until a search runs.
        isSearching.set(false);
        isSearched.set(false);
        setRefreshEnabled(false);
        // The loading dialog opened here is closed by either callback of the history request in
        // loadSearchHistory.
        showDefaultLoadingDialog();
        // The history and hot-search requests run side by side; only the history request closes
        // the loading dialog.
        loadSearchHistory();
        loadHotSearch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        // Closes this screen on the main thread whenever an EventClosePage event is delivered.
        finish();
    }

    /**
     * clearSearchRecord
     *
     * @param view
     */
    public void clearSearchRecord(View view) {
        // With nothing to clear, the user gets a toast and no request is sent.
        if (searchHistory.size() == 0) {
            ToastUtils.showShortToast(this, "已清空了");
            return;
        }

        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        User user = User.getInstance(this);
        params.put("PhoneDeviceID", user.getDeviceID());

        WebService.get().post(this, "NewsService.svc/ClearNewsHistory", params,
                new GsonResponseHandler<Submit>() {

                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        onClearResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();

                    }

                    public void onClearResult(int statusCode, Submit obj) {
                        dismissLoadingDialog();
                        // Only a successful reply clears the local list and labels; backIcon is
                        // hidden, as showSearchHistory does for an empty list.
                        if (obj.isSuccess()) {
                            searchHistory.clear();
                            binding.historyLabels.setLabels(null);
                            binding.backIcon.setVisibility(View.GONE);
                        }
                    }

                });
    }

    private void setRefreshEnabled(boolean enabled) {
        // Refresh and load-more are always switched together.
        binding.refreshLayout.setEnableRefresh(enabled);
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Loads the search history of this device for the current crop.
     * Used by [initViews, saveSearchHistory]
     */
    private void loadSearchHistory() {
        Map<String, Object> params = new HashMap<>();
        User user = User.getInstance(this);
        params.put("PhoneDeviceID", user.getDeviceID());
        params.put("CropID", cropData.getCropID());
        params.put("Top", 10);

        WebService.get().post(this, "NewsService.svc/GetNewsHistory", params,
                new GsonResponseHandler<MainListObj<NewsHistory>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsHistory> response) {
                        onHistoryResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    public void onHistoryResult(int statusCode, MainListObj<NewsHistory> obj) {
                        dismissLoadingDialog();
                        // A null response leaves whatever history is already shown.
                        if (obj != null) {
                            showSearchHistory(obj.getItems());
                        }
                    }

                });
    }

    /**
     * showSearchHistory
     *
     * @param items
     */
    private void showSearchHistory(List<NewsHistory> items) {
        // The history is replaced rather than merged, and backIcon is visible only while at least
        // one entry exists.
        searchHistory.clear();
        if (items != null && items.size() > 0) {
            searchHistory.addAll(items);
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.backIcon.setVisibility(View.GONE);
        }
        binding.historyLabels.setLabels(items, new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                return historyLabel(label, position, (NewsHistory) data);
            }

            public CharSequence historyLabel(TextView label, int position, NewsHistory data) {
                return data.getSearchTxt();
            }
        });
    }

    /**
     * saveSearchHistory
     * Used by [setOnClickBySearch]
     */
    private void saveSearchHistory() {
        Map<String, Object> params = new HashMap<>();
        User user = User.getInstance(this);
        params.put("PhoneDeviceID", user.getDeviceID());
        params.put("CropID", cropData.getCropID());
        params.put("SearchTxt", keyword);

        WebService.get().post(this, "NewsService.svc/SaveNewHistory", params,
                new GsonResponseHandler<Submit>() {

                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        onSaveResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        logMessage(error_msg);
                    }

                    public void onSaveResult(int statusCode, Submit obj) {
                        if (obj == null) return;
                        logMessage(obj.getStatusText());
                        // Reloads the history after a save reply, so the keyword just searched
                        // appears among the labels.
                        loadSearchHistory();
                    }
                });
    }

    /**
     * setOnClickByEditTextSearch
     *
     * @param view
     */
    public void setOnClickByEditTextSearch(View view) {
        // Re-enters suggestion mode for the current text instead of searching, and turns paging
        // off until a real search runs.
        searchId = 0;
        String keyword = binding.keywordInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            isSearching.set(false);
            isSearched.set(false);
        } else {
            isSearching.set(true);
            isSearched.set(false);
            loadAssociateTitles(keyword);
        }
        setRefreshEnabled(false);
        updateHotSearchVisibility();
    }

    /**
     * setOnClickByEditTextSearchClear
     *
     * @param view
     */
    public void setOnClickByEditTextSearchClear(View view) {
        searchId = 0;
        keyword = "";
        // The watcher is off while the text is emptied, because this method resets all search
        // state and both adapters itself.
        isTextWatchEnabled = false;
        binding.keywordInput.setText("");
        isTextWatchEnabled = true;
        binding.clearIcon.setVisibility(View.GONE);
        associateAdapter.clearItems();
        isAssociating.set(false);
        newsAdapter.clearItems();
        isSearching.set(false);
        isSearched.set(false);
        setRefreshEnabled(false);
        updateHotSearchVisibility();
    }

    /**
     * setOnClickBySearch
     *
     * @param view
     */
    public void setOnClickBySearch(View view) {
        // The keyword is read from the field first; when the field is empty, the hint is checked.
        keyword = binding.keywordInput.getText().toString().trim();
        String hint = binding.keywordInput.getHint().toString().trim();
        // An empty field with the default prompt as hint is rejected. A hint from the hot_search
        // extra, such as "rice", becomes the keyword and is written into the field instead.
        if (TextUtils.isEmpty(keyword) && hint.equals("请输入搜索关键字")) {
            ToastUtils.showShortToast(this, "请填写搜索关键字");
            return;
        } else if (TextUtils.isEmpty(keyword) && !hint.equals("请输入搜索关键字")) {
            keyword = hint;
            isTextWatchEnabled = false;
            binding.keywordInput.setText(keyword);
            binding.keywordInput.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
            isTextWatchEnabled = true;
            binding.clearIcon.setVisibility(View.VISIBLE);
        }
        CommonUtils.hideSoftInput(this);
        isSearching.set(true);
        isSearched.set(true);
        isAssociating.set(false);
        setRefreshEnabled(true);
        updateHotSearchVisibility();
        // Old results are dropped before the loading dialog opens, and either callback of
        // loadNewsList closes the dialog.
        newsAdapter.clearItems();
        showDefaultLoadingDialog();
        // Starts from page 1 through onRefresh; the history save runs alongside and reloads
        // history when it returns.
        onRefresh(null);
        saveSearchHistory();
    }

    /**
     * loadNewsList
     * Used by [onLoadMore]
     * Used by [onRefresh]
     */
    private void loadNewsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("CropID", cropData.getCropID());
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageIndex);
        params.put("IsTop", "0,5,10");
        params.put("newtype", "1,4");
        params.put("CategoryList", "");
        params.put("Title", keyword);
        params.put("IsHot", "");
        // SearchTagID is sent only when the search came from a hot or history label.
        if (searchId > 0) {
            params.put("SearchTagID", searchId);
        }

        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", params,
                new GsonResponseHandler<MainListObj<NewsList>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsList> response) {
                        onNewsResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(NewsSearchActivity.this, getString(R.string.str_failure));
                        // Both indicators are finished, since a failed request may have been
                        // started by either a refresh or a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    public void onNewsResult(int statusCode, MainListObj<NewsList> obj) {
                        dismissLoadingDialog();
                        // The refresh indicator always ends here; on a non-null response the
                        // load-more indicator is settled in showNewsList.
                        binding.refreshLayout.finishRefresh();
                        if (obj != null) {
                            showNewsList(obj);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            ToastUtils.showShortToast(NewsSearchActivity.this, getString(R.string.str_failure));
                        }
                    }

                });
    }

    /**
     * showNewsList
     *
     * @param obj
     */
    private void showNewsList(MainListObj<NewsList> obj) {
        List<NewsList> items = obj.getItems();
        // The first page puts the screen in result mode and empties the list. If that first page
        // has no items, clearHistoryView is shown in place of the result list.
        if (pageIndex == 1) {
            isSearching.set(true);
            isSearched.set(true);
            setRefreshEnabled(true);
            updateHotSearchVisibility();
            newsAdapter.clearItems();
            if (items != null && items.size() > 0) {
                binding.suggestionList.setVisibility(View.VISIBLE);
                binding.clearHistoryView.setVisibility(View.GONE);
            } else {
                binding.suggestionList.setVisibility(View.GONE);
                binding.clearHistoryView.setVisibility(View.VISIBLE);
            }
        }
        // Advances after every answered page, so after onRefresh sets 1 the first response makes
        // the next load-more request page 2.
        pageIndex++;
        if (items != null) {
            newsAdapter.addItems(items);
            // A full page means more may follow. With a page size of 20, 20 items keep load-more
            // enabled, while 12 items mark no more data.
            refreshEnabled = items.size() >= pageSize;// Check Data rows
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once a short or null page has set refreshEnabled to false, load-more requests are
        // ignored until a refresh resets paging.
        if (refreshEnabled) {
            loadNewsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh restarts at page 1; setOnClickBySearch also calls this with a null layout,
        // which is not used.
        pageIndex = 1;
        loadNewsList();
    }

    /**
     * loadHotSearch
     * Used by [initViews]
     */
    private void loadHotSearch() {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        // Asks for the first page of up to 100 hot keywords for the news page.
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        params.put("PageID", TrackingEvent.Page_News.code);

        WebService.get().post("TradeSearchService.svc/GetTradeHotSearchAll", params,
                new GsonResponseHandler<MainListObj<GoodsHotSearch>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<GoodsHotSearch> response) {
                        onHotSearchResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hasHotSearch = false;
                        updateHotSearchVisibility();
                    }

                    public void onHotSearchResult(int statusCode, MainListObj<GoodsHotSearch> obj) {
                        if (obj != null) {
                            List<GoodsHotSearch> items = obj.getItems();
                            if (items != null && items.size() > 0) {
                                hasHotSearch = true;
                                binding.hotLabels.setLabels(items, new LabelsView.LabelTextProvider() {
                                    @Override
                                    public CharSequence getLabelText(TextView label, int position, Object data) {
                                        return hotSearchLabel(label, position, (GoodsHotSearch) data);
                                    }

                                    public CharSequence hotSearchLabel(TextView label, int position, GoodsHotSearch data) {
                                        return data.getKeyword();
                                    }

                                });
                                // index follows the label positions, so the hot icon lands on
                                // exactly the labels whose item has isHot 1; items 0 and 2 hot
                                // give icons on labels 0 and 2.
                                int index = 0;
                                for (GoodsHotSearch item : items) {
                                    if (item.getIsHot() == 1) {
                                        binding.hotLabels.setLabelIcon(index, R.drawable.ic_hot);
                                    }
                                    index++;
                                }
                            } else {
                                hasHotSearch = false;
                            }
                        } else {
                            hasHotSearch = false;
                        }
                        // Visibility is recomputed after every outcome, because hasHotSearch may
                        // have changed.
                        updateHotSearchVisibility();
                    }

                });
    }

    /**
     * loadAssociateTitles
     * Used by [initViews, setOnClickByEditTextSearch]
     *
     * @param title
     */
    private void loadAssociateTitles(String title) {
        // Suggestion mode is flagged before the request is sent, not when the reply arrives.
        isAssociating.set(true);

        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("Title", title);
        params.put("PageNumber", 1);
        // Requests one page of up to 10000 titles, so all matches come back at once without
        // paging.
        params.put("PageSize", 10000);

        WebService.get().post("NewsService.svc/GetAssociateNewsTitles", params,
                new GsonResponseHandler<MainListObj<NewsAssociateTitles>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsAssociateTitles> response) {
                        onAssociateResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed request empties the suggestion list rather than leaving titles
                        // for an older query.
                        associateAdapter.clearItems();
                    }

                    public void onAssociateResult(int statusCode, MainListObj<NewsAssociateTitles> obj) {
                        if (obj != null) {
                            List<NewsAssociateTitles> items = obj.getItems();
                            associateAdapter.clearItems();
                            if (items != null && items.size() > 0) {
                                for (NewsAssociateTitles item : items) {
                                    // Each returned title is tagged with the query text it
                                    // answered through setTarget.
                                    item.setTarget(title);
                                }
                            }
                            associateAdapter.addItems(items);
                        }
                    }

                });
    }

    private void updateHotSearchVisibility() {
        // Hot labels show only outside search mode and only once at least one hot keyword has
        // loaded.
        showHotSearch.set(!isSearching.get() && hasHotSearch);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_search;
    }

}
