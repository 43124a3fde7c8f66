/*
 * Runs the shop goods-search screen: it shows a paged two-column product grid, typed-text
 * suggestions, the user's own search records and hot-search labels. initViews takes filters and an
 * optional prefilled keyword from the launch intent, wires every input source and starts the first
 * goods load. The keyboard action, both label views, suggestion taps and the four sort filters all
 * set keyword or sort state and then restart paging through onRefresh, which resets pageIndex to 1
 * and calls loadGoodsList. A successful first page also reloads search records and hot searches.
 * The ObservableBoolean flags are bound to the layout through binding.setActivity(this) and switch
 * which panel is visible.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.AmpServiceItem;
import com.lanroza.cloudeye.databinding.SearchGoodsBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.lanroza.cloudeye.pesticide.PesticideSearchActivity;
import com.lanroza.cloudeye.shop.models.GoodsAssociateNames;
import com.lanroza.cloudeye.shop.models.GoodsHotSearch;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeGoodsSearchRecord;
import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;
import com.lanroza.cloudeye.tool.ToolPPMActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.GoodsFilterView;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品搜索Activity
 */
@Route(path = "/activity/shop/GoodsSearchActivity")
public class GoodsSearchActivity extends GoodsSearchBaseActivity<SearchGoodsBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * The injector fills these fields from the extras under the same keys, but the search itself
     * uses the private copies that initViews reads directly from the intent.
     */
    @Autowired
    String routeMenuId = "";
    @Autowired
    String routeDataCode;
    @Autowired
    String routeGoodsType;
    @Autowired
    String routeActivityId;
    @Autowired
    String routeCouponGuid = "";
    @Autowired
    String routeCouponGroupGuid = "";
    @Autowired
    int routeIsHot;
    @Autowired
    String routeTopicGuid = "";
    @Autowired
    int routeSearchId;

    /**
     * Layout visibility switches: searchActive with resultsActive selects between the idle,
     * suggestion and result states, and hasRecords and hasHotSearch show the two label sections
     * only when they have items.
     */
    public ObservableBoolean searchActive = new ObservableBoolean();
    public ObservableBoolean resultsActive = new ObservableBoolean();
    public ObservableBoolean hasRecords = new ObservableBoolean();
    public ObservableBoolean hasHotSearch = new ObservableBoolean();

    /**
     * Set to false around every setText call made by code, so afterTextChanged does not start a
     * suggestion lookup or reset the visibility flags for text the user did not type.
     */
    private boolean textWatcherEnabled = true;

    private GoodsListAdapter ampAdapter = new GoodsListAdapter();
    public ObservableInt cropId = new ObservableInt(0);

    /**
     * keyword is the query actually sent as GoodsName. It is updated from the field, a label, a
     * suggestion or the hint just before each search, not on every keystroke.
     */
    private String menuId = "", keyword = "", couponGuid = "", couponGroupGuid = "", topicGuid = "";
    /**
     * sortType is set to 0, 1, 2 or 3 by whichever filter was picked last, and desType carries
     * that filter's value (forced to 1 for the category filter). Both start at 0. searchTagId is
     * sent only while it is above 0.
     */
    private int searchTagId, isHotExtra, sortType, desType;
    private String labelList, goodsType, activityId;

    public ObservableBoolean suggestionsVisible = new ObservableBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is attached, so this has to
        // run before super.onCreate.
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
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the count is refreshed again when the user comes back from
        // another screen such as the detail page.
        refreshCartCount(binding.tvFilter);
    }

    /**
     * EventBus delivers this on the main thread, so finish can be called here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage event) {
        finish();
    }

    /**
     * Pull-to-refresh and load-more are always turned on or off together.
     */
    private void setRefreshEnabled(boolean visible) {
        binding.refreshLayout.setEnableRefresh(visible);
        binding.refreshLayout.setEnableLoadMore(visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        cropId.set(cropData.getCropID());
        // Missing string extras come back null. loadGoodsList turns a null goodsType, activityId
        // or labelList into "", but it sends couponGuid, couponGroupGuid and topicGuid as they
        // are.
        menuId = intent.getStringExtra("MenuID");
        goodsType = intent.getStringExtra("GoodsType");
        labelList = intent.getStringExtra("DataCode");
        activityId = intent.getStringExtra("ActivityID");
        couponGuid = intent.getStringExtra("CouponGuid");
        couponGroupGuid = intent.getStringExtra("CouponGroupGuid");
        isHotExtra = intent.getIntExtra("IsHot", 0);
        topicGuid = intent.getStringExtra("TopicGuid");
        String hotSearch = intent.getStringExtra("hot_search");
        searchTagId = intent.getIntExtra("SearchID", 0);
        // A prefilled "hot_search" keyword is set before the TextWatcher below is attached, so
        // this setText does not start a suggestion lookup.
        if (!TextUtils.isEmpty(hotSearch)) {
            keyword = hotSearch.trim();
            binding.etSearch.setHint(TextUtils.isEmpty(hotSearch) ? "商品名称" : hotSearch);
            binding.etSearch.setText(keyword);
            binding.ivSearch.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        } else {
            binding.etSearch.setHint("商品名称");
        }
        ListDividerDecoration dividerDecoration = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);
        binding.listHistory.addItemDecoration(dividerDecoration);
        binding.listHistory.setAdapter(associateAdapter);

        binding.listGoods.setNestedScrollingEnabled(false);
        binding.listGoods.setFocusable(false);
        binding.listGoods.setAdapter(ampAdapter);
        // Two-column staggered grid. The decoration's footer count of 1 matches the single footer
        // added just below.
        binding.listGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPxGlobal(5.0F))
                .setHeaderFooterCount(0, 1);
        binding.listGoods.addItemDecoration(itemDecoration);
        // The footer holds the tool shortcuts. Their clicks go to the adapter click listener and,
        // because their tag is not a GoodsInfo, are passed on to setOnClickByAmp.
        ampAdapter.addFooter(R.layout.include_amp_service);
        ampAdapter.setFooterBinder(new LoadMoreAdapter.FooterBinder() {

            @Override
            public void bindFooter(LoadMoreAdapter.LoadMoreViewHolder holder, int position, int viewType) {
                if (holder.binding instanceof AmpServiceItem) {
                    logMessage("");
                }
            }
        });
        ampAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(GoodsInfo oldData, GoodsInfo newData) {
                return isContentSame(oldData, newData);
            }

            @Override
            public boolean areContentsTheSame(GoodsInfo oldData, GoodsInfo newData) {
                return isItemSame(oldData, newData);
            }

            public boolean isItemSame(GoodsInfo oldData, GoodsInfo newData) {
                return oldData.getGoodsGuid().equals(newData.getGoodsGuid());
            }

            public boolean isContentSame(GoodsInfo oldData, GoodsInfo newData) {
                return oldData.getImage().equals(newData.getImage()) && oldData.getGoodsName().equals(newData.getGoodsName()) && oldData.getSellingPoint().equals(newData.getSellingPoint()) && oldData.getActivityType() == newData.getActivityType();
            }

        });
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The field is kept unfocusable so the keyboard does not open on entry;
        // setOnClickByEditTextSearch makes it focusable when the user taps it.
        binding.etSearch.setFocusable(false);
        binding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is trimmed first, so typing only spaces counts as empty: it hides the
                // suggestions and clears them instead of sending a lookup.
                if (textWatcherEnabled) {
                    String input = editable.toString().trim();
                    binding.ivSearch.setVisibility(TextUtils.isEmpty(input) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(input)) {
                        searchActive.set(true);
                        resultsActive.set(false);
                        suggestionsVisible.set(true);
                        loadAssociateNames(input);
                    } else {
                        searchActive.set(false);
                        resultsActive.set(false);
                        suggestionsVisible.set(false);
                        associateAdapter.clearItems();
                    }
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action runs a search. Returning false leaves the event
                // unconsumed, so the default IME handling still happens.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    setOnClickBySearch(null);
                }
                return false;
            }
        });

        ampAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.canClick()) {
                    Object tag = view.getTag();
                    // A goods card opens the detail screen with its GoodsGuid. Any other tagged
                    // view, such as a footer shortcut, is dispatched by id.
                    if (tag instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) tag;
                        startActivity(new Intent(view.getContext(), CommodityDetailsActivity.class).putExtra("GoodsGuid", goodsInfo.getGoodsGuid()));
                    } else {
                        setOnClickByAmp(view);
                    }
                }
            }
        });
        // labelsHistory holds the GoodsHotSearch items filled by loadHotSearch. Picking one
        // carries its SearchID, so the next goods request includes SearchTagID.
        binding.labelsHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof GoodsHotSearch) {
                    GoodsHotSearch item = (GoodsHotSearch) data;
                    searchTagId = item.getSearchID();
                    keyword = item.getKeyword();
                    textWatcherEnabled = false;
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    textWatcherEnabled = true;
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    setOnClickBySearch(null);
                }
            }
        });
        // labelsHot holds the device's search records. searchTagId is reset to 0 here so the
        // search is by text only.
        binding.labelsHot.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (data instanceof TradeGoodsSearchRecord) {
                    TradeGoodsSearchRecord item = (TradeGoodsSearchRecord) data;
                    keyword = item.getSearchTxt();
                    searchTagId = 0;
                    textWatcherEnabled = false;
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    textWatcherEnabled = true;
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    setOnClickBySearch(null);
                }
            }
        });
        // A suggestion tap searches by its title and leaves searchTagId as it was. Tapping the
        // field already reset it to 0.
        associateAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof GoodsAssociateNames) {
                    GoodsAssociateNames item = (GoodsAssociateNames) tag;
                    keyword = item.getTitle();
                    textWatcherEnabled = false;
                    binding.etSearch.setText(keyword);
                    binding.etSearch.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
                    textWatcherEnabled = true;
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    setOnClickBySearch(null);
                }
            }
        });
        // The four filters are mutually exclusive: each one resets the other three, sets its own
        // sortType, clears the grid and reloads from page 1. onRefresh does not read its argument,
        // so null is passed.
        binding.filterCategory.setOnFilterSelectedListener(new GoodsFilterView.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(int filter) {
                binding.filterBrand.reset();
                binding.filterPrice.reset();
                binding.filterStock.reset();
                sortType = 0;
                desType = 1;
                ampAdapter.clearItems();
                showDefaultLoadingDialog();
                onRefresh(null);
            }
        });
        binding.filterBrand.setOnFilterSelectedListener(new GoodsFilterView.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(int filter) {
                binding.filterCategory.reset();
                binding.filterPrice.reset();
                binding.filterStock.reset();
                sortType = 1;
                desType = filter;
                ampAdapter.clearItems();
                showDefaultLoadingDialog();
                onRefresh(null);
            }
        });
        binding.filterPrice.setOnFilterSelectedListener(new GoodsFilterView.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(int filter) {
                binding.filterBrand.reset();
                binding.filterCategory.reset();
                binding.filterStock.reset();
                sortType = 2;
                desType = filter;
                ampAdapter.clearItems();
                showDefaultLoadingDialog();
                onRefresh(null);
            }
        });
        binding.filterStock.setOnFilterSelectedListener(new GoodsFilterView.OnFilterSelectedListener() {
            @Override
            public void onFilterSelected(int filter) {
                binding.filterBrand.reset();
                binding.filterPrice.reset();
                binding.filterCategory.reset();
                sortType = 3;
                desType = filter;
                ampAdapter.clearItems();
                showDefaultLoadingDialog();
                onRefresh(null);
            }
        });

        // First load uses the intent filters with keyword either "" or the trimmed "hot_search"
        // value. The records and hot-search labels follow once page 1 succeeds.
        searchActive.set(true);
        resultsActive.set(true);
        setRefreshEnabled(true);
        hasHotSearch.set(false);
        showDefaultLoadingDialog();
        loadGoodsList();
    }

    /**
     * Routes footer shortcut clicks to tool screens by view id. Unknown ids are only logged.
     */
    public void setOnClickByAmp(View view) {
        Context context = view.getContext();
        switch (view.getId()) {
            case R.id.layout_amp_tutorial:
                startActivity(new Intent(view.getContext(), DrugUseTutorialActivity.class));
                break;
            case R.id.layout_amp_feedback:
                CommonUtils.showKefuWindow(this);
                break;
            case R.id.layout_drug_search:
                startActivity(new Intent(view.getContext(), PesticideSearchActivity.class).putExtra("is_from_home_tool", true).putExtra("is_goto_details", true));
                break;
            case R.id.layout_drug_ppm:
                startActivity(new Intent(view.getContext(), ToolPPMActivity.class));
                break;
            case R.id.layout_compound:
                context.startActivity(new Intent(context, CompoundActivity.class));
                break;
            case R.id.layout_drug_water:
                startActivity(new Intent(view.getContext(), ToolDrugWaterActivity.class));
                break;
            default:
                logMessage("");
                break;
        }
    }

    /**
     * PageSize 9999 on page 1 fetches every record for this device in one request. On failure the
     * error is only logged and the labels keep their previous content.
     */
    private void loadSearchRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("PageSize", 9999);
        params.put("PageNumber", 1);
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetTradeGoodsSearchRecord", params, new GsonResponseHandler<MainListObj<TradeGoodsSearchRecord>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                logMessage(error);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<TradeGoodsSearchRecord> response) {
                handleRecords(statusCode, response);
            }

            public void handleRecords(int statusCode, MainListObj<TradeGoodsSearchRecord> response) {
                if (response != null) {
                    showSearchRecords(response.getItems());
                }
            }
        });
    }

    /**
     * setLabels is still called for a null or empty list, so old labels are replaced, and
     * hasRecords hides the section.
     */
    private void showSearchRecords(List<TradeGoodsSearchRecord> records) {
        if (records != null && records.size() > 0) {
            hasRecords.set(true);
        } else {
            hasRecords.set(false);
        }
        binding.labelsHot.setLabels(records, new LabelsView.LabelTextProvider<TradeGoodsSearchRecord>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TradeGoodsSearchRecord data) {
                return getRecordText(label, position, data);
            }

            public CharSequence getRecordText(TextView label, int position, TradeGoodsSearchRecord data) {
                return data.getSearchTxt();
            }
        });
    }

    /**
     * Tapping the field makes it editable and opens the keyboard. It also empties the grid and
     * disables refresh and load-more, so no page is loaded while editing. The next search
     * re-enables them.
     */
    public void setOnClickByEditTextSearch(View view) {
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(binding.etSearch, 0);
        }
        searchTagId = 0;
        String input = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            searchActive.set(false);
            resultsActive.set(false);
        } else {
            searchActive.set(true);
            resultsActive.set(false);
            suggestionsVisible.set(true);
            loadAssociateNames(input);
        }
        ampAdapter.clearItems();
        setRefreshEnabled(false);
    }

    /**
     * The watcher is switched off for this setText, so the empty-text state is applied by hand
     * below, along with clearing keyword and the grid.
     */
    public void setOnClickByEditTextSearchClear(View view) {
        searchTagId = 0;
        keyword = "";
        textWatcherEnabled = false;
        binding.etSearch.setText("");
        textWatcherEnabled = true;
        ampAdapter.clearItems();
        binding.ivSearch.setVisibility(View.GONE);
        searchActive.set(false);
        resultsActive.set(false);
        associateAdapter.clearItems();
        suggestionsVisible.set(false);
        setRefreshEnabled(false);
    }

    /**
     * An empty label list only shows a toast and sends no request. On success the section is
     * hidden and the labels are cleared. On failure only the dialog is dismissed.
     */
    public void clearSearchRecord(View view) {
        if (binding.labelsHot.getLabels().size() == 0) {
            ToastUtils.showShortToast(this, "已清空了");
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileClearSearchRecord", paramMap, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleClearResult(statusCode, response);
            }

            public void handleClearResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    hasRecords.set(false);
                    binding.labelsHot.setLabels(null);
                }
            }
        });
    }

    /**
     * "商品名称" is the default hint. With no menuId, no text and that hint, the search is refused. If
     * the hint was replaced by a "hot_search" value and the user cleared the field, that hint
     * becomes the keyword. With a menuId but no text and the default hint, the search runs with an
     * empty GoodsName.
     */
    public void setOnClickBySearch(View view) {
        keyword = binding.etSearch.getText().toString().trim();
        String hint = binding.etSearch.getHint().toString().trim();
        if (TextUtils.isEmpty(menuId) && TextUtils.isEmpty(keyword) && hint.equals("商品名称")) {
            ToastUtils.showShortToast(this, "请填写搜索关键字");
            return;
        } else if (TextUtils.isEmpty(keyword) && !hint.equals("商品名称")) {
            keyword = hint;
            textWatcherEnabled = false;
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(!TextUtils.isEmpty(keyword) ? keyword.length() : 0);
            textWatcherEnabled = true;
            binding.ivSearch.setVisibility(View.VISIBLE);
        }
        CommonUtils.hideSoftInput(this);
        searchActive.set(true);
        resultsActive.set(true);
        suggestionsVisible.set(false);
        setRefreshEnabled(true);
        ampAdapter.clearItems();
        showDefaultLoadingDialog();
        // A previous search that ran out of pages left the layout in its no-more-data state, and
        // this clears it before page 1 of the new search.
        binding.refreshLayout.setNoMoreData(false);
        onRefresh(null);
    }

    /**
     * Builds one goods page request from the current state. CropID is sent only when there is no
     * topicGuid, and SearchTagID only when searchTagId is above 0.
     */
    private void loadGoodsList() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        if (TextUtils.isEmpty(topicGuid)) {
            paramMap.put("CropID", cropData.getCropID());
        }
        paramMap.put("PageSize", pageSize);
        paramMap.put("PageNumber", pageIndex);
        paramMap.put("GoodsName", keyword);
        if (searchTagId > 0) {
            paramMap.put("SearchTagID", searchTagId);
        }
        paramMap.put("GoodsType", TextUtils.isEmpty(goodsType) ? "" : goodsType);
        paramMap.put("ActivityID", TextUtils.isEmpty(activityId) ? "" : activityId);
        paramMap.put("CouponGuid", couponGuid);
        paramMap.put("CouponGroupGuid", couponGroupGuid);
        paramMap.put("IsHot", isHotExtra);
        paramMap.put("TopicGuid", topicGuid);
        paramMap.put("LabelList", TextUtils.isEmpty(labelList) ? "" : labelList);
        paramMap.put("SortType", sortType);
        paramMap.put("DesType", desType);

        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileSearchTradeGoodsList", paramMap, new GsonResponseHandler<MainListObj<GoodsInfo>>() {

            @Override
            public void onFailure(int statusCode, String error) {
                // Both the refresh and load-more indicators are finished because either gesture
                // may have started this request. pageIndex is not advanced, so the next load-more
                // asks for the same page again.
                dismissLoadingDialog();
                ToastUtils.showShortToast(GoodsSearchActivity.this, getString(R.string.str_failure));
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                handleResult(statusCode, response);
            }

            // A null response is handled like a failure. Refresh is re-enabled on every reply,
            // including replies to a request sent before the user tapped the field.
            public void handleResult(int statusCode, MainListObj<GoodsInfo> response) {
                dismissLoadingDialog();
                setRefreshEnabled(true);
                binding.refreshLayout.finishRefresh();
                if (response != null) {
                    showGoodsPage(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    ToastUtils.showShortToast(GoodsSearchActivity.this, getString(R.string.str_failure));
                }
            }
        });
    }

    /**
     * Response Total is parsed into retryCount and used as the total item count. On page 1 the
     * grid is swapped for tvCancel when there are no items, and the records and hot-search labels
     * are reloaded, so they refresh once per new search.
     */
    private void showGoodsPage(MainListObj<GoodsInfo> response) {
        List<GoodsInfo> list = response.getItems();
        retryCount = Integer.parseInt(response.getTotal());
        if (pageIndex == 1) {
            searchActive.set(true);
            resultsActive.set(true);
            if (list != null && list.size() > 0) {
                binding.listGoods.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            } else {
                binding.listGoods.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            }
            loadSearchRecords();
            loadHotSearch();
        }
        if (list != null) {
            if (pageIndex == 1) {
                ampAdapter.replaceItems(list);
                binding.listGoods.scrollToPosition(0);
            } else {
                ampAdapter.addItems(list);
            }
            int countNow = ampAdapter.getItems().size();
            // More pages exist while the grid holds fewer items than Total. For example, with
            // Total 25, after pages of 10 and 10 the check 20 < 25 lets load-more continue. After
            // a third page of 5 the check 25 < 25 is false, so the no-more-data state is set.
            refreshEnabled = countNow < retryCount;
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every successful reply, including one with a null list, so the next
        // load-more asks for the following page.
        pageIndex++;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Once refreshEnabled is false, which happens when the loaded count reaches Total,
        // load-more sends no request.
        if (refreshEnabled) {
            loadGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Restarting at page 1 makes showGoodsPage replace the grid instead of appending to it.
        pageIndex = 1;
        loadGoodsList();
    }

    /**
     * Requests up to 100 hot searches for the current crop and the shop page id. Failure or an
     * empty result hides the section.
     */
    private void loadHotSearch() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("CropID", cropData.getCropID());
        paramMap.put("PageNumber", 1);
        paramMap.put("PageSize", 100);
        paramMap.put("PageID", TrackingEvent.Page_Shop.code);
        WebService.get().post("TradeSearchService.svc/GetTradeHotSearchAll", paramMap, new GsonResponseHandler<MainListObj<GoodsHotSearch>>() {

            @Override
            public void onFailure(int statusCode, String error) {
                hasHotSearch.set(false);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsHotSearch> response) {
                handleHotSearches(statusCode, response);
            }

            public void handleHotSearches(int statusCode, MainListObj<GoodsHotSearch> response) {
                if (response != null) {
                    List<GoodsHotSearch> list = response.getItems();
                    if (list != null && list.size() > 0) {
                        hasHotSearch.set(true);
                        binding.labelsHistory.setLabels(list, new LabelsView.LabelTextProvider<GoodsHotSearch>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, GoodsHotSearch data) {
                                return getHotSearchText(label, position, data);
                            }

                            public CharSequence getHotSearchText(TextView label, int position, GoodsHotSearch data) {
                                return data.getKeyword();
                            }
                        });
                        // index follows the same list order that was passed to setLabels, so each
                        // icon lands on the label of the item whose IsHot is 1.
                        int index = 0;
                        for (GoodsHotSearch item : list) {
                            if (item.getIsHot() == 1) {
                                binding.labelsHistory.setLabelIcon(index, R.drawable.ic_c_012);
                            }
                            index++;
                        }
                    } else {
                        hasHotSearch.set(false);
                    }
                } else {
                    hasHotSearch.set(false);
                }
            }
        });
    }
}
