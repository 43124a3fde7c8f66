/*
 * Shows the goods of one group-purchase activity in a paged, pull-to-refresh list, split by a tab
 * between goods being grouped now (status 1) and goods starting soon (status 0). initViews wires
 * the refresh layout and adapter and starts a refresh, which reaches loadGoods through onRefresh.
 * It then calls loadActivityInfo, whose reply adds a banner header, the tab header and a
 * related-items footer to the adapter. Selecting a tab changes groupingStatus, clears the list and
 * refreshes again. loadGoods and showGoodsList share pageNum, pageOffset and loadMoreEnabled: each
 * reply replaces or appends items and advances the page.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BannerBinding;
import com.lanroza.cloudeye.databinding.GoodsCountdownBinding;
import com.lanroza.cloudeye.databinding.BannerImageBinding;
import com.lanroza.cloudeye.databinding.TabLayoutBinding;
import com.lanroza.cloudeye.databinding.ShopOrderListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DividerItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拼团活动商品列表界面
 */
public class GroupAmountFragment extends ActivityBaseFragment<ShopOrderListBinding> implements OnLoadMoreListener, OnRefreshListener {

    //设置banner数据
    private List<TradeActivityInfo.RelatedItemsBean> relatedItems;
    /**
     * Holds the goods rows plus the header and footer rows added once the activity info arrives;
     * the binders below tell row kinds apart by their binding class.
     */
    private LoadMoreAdapter<GoodsInfo> adapter = new LoadMoreAdapter<>(R.layout.item_shop_activity_group_amount, 24);
    /**
     * Bound by the layout through setHandler; it changes only on page-one replies and is true when
     * the first page has no goods.
     */
    public ObservableBoolean emptyState = new ObservableBoolean(false);
    private TabLayoutBinding headBinding;
    // 拼团状态
    private int groupingStatus = 1; // 1 正在拼团 0 即将开始

    /**
     * Packs the activity fields into the arguments bundle under the same keys onCreate reads back,
     * so they are restored when the fragment is re-created.
     */
    public static GroupAmountFragment newInstance(String activityId, int activityType, String activityName, int activityStatus) {
        GroupAmountFragment fragment = new GroupAmountFragment();
        Bundle args = new Bundle();
        args.putString("ActivityID", activityId);
        args.putInt("ActivityType", activityType);
        args.putString("Name", activityName);
        args.putInt("activityStatus", activityStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_group_amount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityType = getArguments().getInt("ActivityType");
            activityName = getArguments().getString("Name");
            activityStatus = getArguments().getInt("activityStatus");
        }
    }

    @Override
    protected void initViews() {
        binding.setHandler(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Starts the first goods request through onRefresh, using the default "in progress" status
        // (1). The activity-info request in loadActivityInfo runs alongside it.
        binding.refreshLayout.autoRefresh();
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext())
                .setSkipCounts(1, 0)
                .setColor(R.color.transparent, CommonUtils.dipToPx(getContext(), 10.0F));
        binding.goodsList.addItemDecoration(itemDecoration);
        // Rows are matched by goods GUID and count as unchanged only when image, name and selling
        // point are all equal, so changes to other fields do not redraw a row.
        adapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage())
                        && oldItem.getGoodsName().equals(newItem.getGoodsName())
                        && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }
        });

        adapter.setClickListener(this::onGoodsClick);
        // The banner image row loads the banner URL kept in title; the tab row binds this fragment
        // as its activity info and gets the tab listener.
        adapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
            @Override
            public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder holder, int position, int viewType) {
                if (holder.binding instanceof BannerImageBinding) {
                    cardBinding = (BannerImageBinding) holder.binding;
                    ImageBindings.bindLoadImgNormal(cardBinding.bannerImage, title);
                } else if (holder.binding instanceof TabLayoutBinding) {
                    headBinding = (TabLayoutBinding) holder.binding;
                    headBinding.setTabActivityInfo(GroupAmountFragment.this);
                    headBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Clearing first keeps rows of the other status off screen while the
                            // new list loads; autoRefresh then calls onRefresh, which resets
                            // pageNum to 1.
                            adapter.clearItems();
                            // The status is chosen by the tab's text, so these strings must match
                            // the tab labels; any other text leaves groupingStatus unchanged.
                            if (tab.getText().equals("正在拼团")) {
                                groupingStatus = 1;
                            } else if (tab.getText().equals("即将开始")) {
                                groupingStatus = 0;
                            }
                            binding.refreshLayout.autoRefresh();
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }
            }
        });
        adapter.setFooterBinder(new LoadMoreAdapter.FooterBinder() {
            @Override
            public void bindFooter(LoadMoreAdapter.LoadMoreViewHolder holder, int position, int viewType) {
                // Only the related-items footer has a BannerBinding, and it is added only when
                // relatedItems is non-empty; it shows those items as a banner.
                if (holder.binding instanceof BannerBinding) {
                    detailBinding = (BannerBinding) holder.binding;
                    setupBanner(detailBinding.banner, relatedItems);
                }
            }
        });
        // Countdowns run only while a row is on screen: each starts on attach with the row's bound
        // goods and stops on detach.
        adapter.setAttachListener(new LoadMoreAdapter.AttachListener() {
            @Override
            public void onAttached(LoadMoreAdapter.LoadMoreViewHolder holder) {
                if (holder.binding instanceof GoodsCountdownBinding) {
                    GoodsCountdownBinding binding = (GoodsCountdownBinding) holder.binding;
                    GoodsInfo.setGroupGoodsActivityCountdown(binding.countdown, binding.getGoodsInfo());
                }
            }

            @Override
            public void onDetached(LoadMoreAdapter.LoadMoreViewHolder holder) {
                if (holder.binding instanceof GoodsCountdownBinding) {
                    ((GoodsCountdownBinding) holder.binding).countdown.stop();
                }
            }
        });
        loadActivityInfo();
    }

    private void onGoodsClick(View v) {
        // canClick gates repeated taps; the tapped view's tag carries the GoodsInfo, and the
        // detail screen receives its GUID together with this activity's id.
        if (CommonUtils.canClick()) {
            Object tag = v.getTag();
            if (tag instanceof GoodsInfo) {
                GoodsInfo goodsInfo = (GoodsInfo) tag;
                ARouter.getInstance()
                        .build("/activity/mall/GoodsDetail")
                        .withString("GoodsGuid", goodsInfo.getGoodsGuid())
                        .withString("ActivityID", activityId)
                        .navigation();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the last page has loaded, loadMoreEnabled is false and no request is sent.
        if (loadMoreEnabled) {
            loadGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh, including the one from a tab change, restarts paging at page 1, so
        // showGoodsList replaces the list instead of appending to it.
        pageNum = 1;
        loadGoods();
    }

    private void loadActivityInfo() {
        // Without an activity id no request is sent, so no header or footer is ever added.
        if (TextUtils.isEmpty(activityId)) return;
        showDefaultLoading();
        Map<String, Object> postData = new HashMap<>();
        postData.put("ActivityID", activityId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", postData, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            @Override
            public void onSuccess(int statusCode, TradeActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            public void handleActivityInfo(int statusCode, TradeActivityInfo response) {
                hideLoading();
                if (response != null) {
                    activityRuleText = response.getActivityRuleText();
                    title = response.getBannerUrl();
                    // The banner header is added before the tab header so it sits above the tabs;
                    // without a banner URL only the tab header is added.
                    if (!TextUtils.isEmpty(title)) {
                        adapter.addHeader(R.layout.item_shop_activity_head_banner);
                    }
                    adapter.addHeader(R.layout.item_shop_activity_head_group_amount);
                    MainListObj<TradeActivityInfo.RelatedItemsBean> relatedItemsBeanMainListObj = response.getRelatedItems();
                    if (relatedItemsBeanMainListObj != null) {
                        relatedItems = relatedItemsBeanMainListObj.getItems();
                        if (relatedItems != null && relatedItems.size() > 0) {
                            adapter.addFooter(R.layout.item_shop_activity_foot_banner);
                        }
                    }
                    // Notifies once, after all headers and the footer are added, so they appear
                    // even if goods arrived first.
                    adapter.notifyDataSetChangedSafely();
                }
            }
        });
    }

    /**
     * Requests page pageNum of the goods for the current status; only showGoodsList advances
     * pageNum, so after a failure the next pull asks for the same page again.
     */
    private void loadGoods() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("PageSize", pageSize);
        postData.put("PageNumber", pageNum);
        postData.put("ActivityID", activityId);
        postData.put("CropID", cropData.getCropID());
        postData.put("GoodsGroupingStatus", groupingStatus);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", postData, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // This request serves both refresh and load-more, so both spinners are stopped.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                handleGoodsList(statusCode, response);
            }

            public void handleGoodsList(int statusCode, MainListObj<GoodsInfo> response) {
                if (response != null) {
                    showGoodsList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void showGoodsList(MainListObj<GoodsInfo> response) {
        List<GoodsInfo> newData = response.getItems();
        binding.refreshLayout.finishRefresh();
        // emptyState changes only on page 1, so an empty later page does not hide a list that
        // already has rows.
        if (newData != null && newData.size() > 0) {
            if (pageNum == 1) {
                emptyState.set(false);
            }

            // Each item is stamped with the activity name, the activity type and the status it was
            // fetched under.
            for (GoodsInfo item : newData) {
                item.goodsActivityName = activityName;
                item.activityType = this.activityType;
                item.goodsGroupingStatus = this.groupingStatus;
            }
        } else {
            if (pageNum == 1) {
                emptyState.set(true);
            }
        }
        // The server's total count is kept in pageOffset and compared with the adapter's item
        // count below.
        pageOffset = Integer.parseInt(response.getTotal());
        if (newData != null) {
            if (pageNum == 1) {
                adapter.replaceItems(newData);
            } else {
                adapter.addItems(newData);
            }
            // For example, with a total of 45 and 20 items per page, page 2 leaves 40 < 45 items,
            // so loading stays on; page 3 brings the count to 45, which turns loading off and
            // shows the no-more-data state.
            loadMoreEnabled = adapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every handled reply so the next load-more asks for the following page;
        // onRefresh resets it to 1.
        pageNum++;
    }
}
