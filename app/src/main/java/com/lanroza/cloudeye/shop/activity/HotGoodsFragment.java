/*
 * Shows an activity's hot-selling goods in a paged, pull-to-refresh list that can be split by
 * topic-menu tabs. initViews wires the refresh layout, adapter and tab listener, then calls
 * loadActivityInfo. If the reply has topic menus, tabs are added, and selecting a tab sets
 * topicMenuId and refreshes; without menus, or on failure, the list refreshes directly with no
 * topic. onRefresh and onLoadMore call loadGoods, whose reply goes to showGoodsList. These methods
 * share pageNum, pageOffset and loadMoreEnabled to replace or append pages.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.lanroza.cloudeye.databinding.GoodsTabBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotGoodsFragment extends ActivityBaseFragment<GoodsTabBinding> implements OnLoadMoreListener, OnRefreshListener {
    // 热卖商品
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_shop_activity_hot, 24);

    /**
     * Empty until a topic tab is selected; sent as TopicMenuID on every goods request.
     */
    private String topicMenuId = "";

    /**
     * The subtitle is stored under the IconUrl key, and showGoodsList later sets it as each item's
     * icon URL.
     */
    public static HotGoodsFragment newInstance(String activityId, int activityType, String activityName, String subtitle) {
        HotGoodsFragment fragment = new HotGoodsFragment();
        Bundle args = new Bundle();
        args.putString("ActivityID", activityId);
        args.putInt("ActivityType", activityType);
        args.putString("Name", activityName);
        args.putString("IconUrl", subtitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityType = getArguments().getInt("ActivityType");
            activityName = getArguments().getString("Name");
            subtitle = getArguments().getString("IconUrl");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_hot;
    }

    @Override
    protected void initViews() {
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            // Unlike the group list, sold amount is also compared, so a changed sales count
            // redraws the row.
            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage())
                        && oldItem.getGoodsName().equals(newItem.getGoodsName())
                        && oldItem.getSoldAmount() == newItem.getSoldAmount()
                        && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }
        });

        goodsAdapter.setClickListener(this::onGoodsClick);

        // Only tabs tagged with a TopicMenuBean, as showTopicMenus creates them, trigger a reload;
        // the list is cleared and refreshed from page 1 of that topic.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof TradeActivityInfo.TopicMenuBean) {
                    TradeActivityInfo.TopicMenuBean topicMenuBean = (TradeActivityInfo.TopicMenuBean) tag;
                    topicMenuId = topicMenuBean.getMenuID();
                    goodsAdapter.clearItems();
                    binding.refresh.autoRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // No refresh is started here; the first goods request waits for the activity info reply.
        loadActivityInfo();
    }

    private void onGoodsClick(View v) {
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
        // Ignored once every item counted by the server total has been loaded.
        if (loadMoreEnabled) {
            loadGoods();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh, whether pulled or started by a tab, restarts at page 1 so the reply
        // replaces the list.
        pageNum = 1;
        loadGoods();
    }

    private void loadGoods() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("PageSize", pageSize);
        postData.put("PageNumber", pageNum);
        postData.put("ActivityID", activityId);
        postData.put("CropID", cropData.getCropID());
        postData.put("TopicMenuID", topicMenuId);
        // A failed request leaves pageNum unchanged, so the next attempt asks for the same page.
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", postData, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                handleGoodsList(statusCode, response);

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both spinners are stopped because this request serves both refresh and
                // load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            public void handleGoodsList(int statusCode, MainListObj<GoodsInfo> response) {
                if (response != null) {
                    showGoodsList(response);
                } else {
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }

    private void showGoodsList(MainListObj<GoodsInfo> response) {
        List<GoodsInfo> newData = response.getItems();
        binding.refresh.finishRefresh();
        if (newData != null && newData.size() > 0) {
            // Each item gets the activity name, the activity type and the subtitle as its icon
            // URL.
            for (GoodsInfo item : newData) {
                item.goodsActivityName = activityName;
                item.activityType = this.activityType;
                item.setIconUrl(subtitle);
            }
        }
        pageOffset = Integer.parseInt(response.getTotal());
        if (newData != null) {
            if (pageNum == 1) {
                goodsAdapter.replaceItems(newData);
            } else {
                goodsAdapter.addItems(newData);
            }
            // For example, with a total of 30 and 20 items per page, page 1 leaves 20 < 30 and
            // loading stays on; page 2 brings the count to 30, so loading turns off and no more
            // data is shown.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.setNoMoreData(true);
        }
        // Advanced after each handled reply; onRefresh puts it back to 1.
        pageNum++;
    }

    private void loadActivityInfo() {
        // Returns without any request when the id is empty.
        if (TextUtils.isEmpty(activityId)) return;
        showDefaultLoading();
        Map<String, Object> postData = new HashMap<>();
        postData.put("ActivityID", activityId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", postData, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, TradeActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                // Even when the activity info fails, the goods list still loads, without a topic.
                binding.refresh.autoRefresh();
            }

            public void handleActivityInfo(int statusCode, TradeActivityInfo response) {
                hideLoading();
                if (response != null) {
                    MainListObj<TradeActivityInfo.TopicMenuBean> topicMenu = response.getTopicMenu();
                    if (topicMenu != null) {
                        List<TradeActivityInfo.TopicMenuBean> topicMenuItems = topicMenu.getItems();
                        if (topicMenuItems != null && topicMenuItems.size() > 0) {
                            // No refresh is called on this path: adding the first tab to an empty
                            // TabLayout selects it, which fires onTabSelected and starts the first
                            // load for that topic.
                            binding.layoutNav.setVisibility(View.VISIBLE);
                            showTopicMenus(topicMenuItems);
                        } else {
                            // Every path without topic menus refreshes directly, so the list loads
                            // with an empty topicMenuId.
                            binding.refresh.autoRefresh();
                        }
                    } else {
                        binding.refresh.autoRefresh();
                    }
                } else {
                    binding.refresh.autoRefresh();
                }
            }
        });
    }

    /**
     * Each menu bean becomes its tab's tag so the listener can read the menu ID; the tab text is
     * the menu title.
     */
    private void showTopicMenus(List<TradeActivityInfo.TopicMenuBean> topicMenuItems) {
        for (TradeActivityInfo.TopicMenuBean item : topicMenuItems) {
            binding.tabLayout.addTab(binding.tabLayout.newTab()
                    .setText(item.getTitle())
                    .setTag(item));
        }
    }
}
