/*
 * Shows a points activity with four parts: the user's score, a top banner, a carousel of related
 * entries and a pull-to-refresh, paged goods list. It also has handlers that open the points page
 * and the goods search. Each refresh resets pageNum to 1 and fires three independent requests: the
 * user's score, the activity info and the first goods page. Each callback updates only its own
 * views, so the requests can finish in any order. The score is also requested on every onStart.
 * Paging shares the inherited pageNum, pageOffset and loadMoreEnabled fields with handleGoodsList,
 * which replaces or appends items and decides whether more can load.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ShopHomeBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ScoreActivityFragment extends ActivityBaseFragment<ShopHomeBinding2> implements OnLoadMoreListener, OnRefreshListener {

    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_common, 24);
    /**
     * Shared click handler for goods rows. The row tag must be a GoodsInfo, and the detail page
     * receives its GUID and this fragment's activity ID.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.canClick()) {
                Object tag = v.getTag();
                if (tag instanceof GoodsInfo) {
                    GoodsInfo item = (GoodsInfo) tag;
                    ARouter.getInstance().build("/activity/mall/GoodsDetail")
                            .withString("GoodsGuid", item.getGoodsGuid())
                            .withString("ActivityID", activityId)
                            .navigation();
                }
            }
        }
    };

    public static ScoreActivityFragment newInstance(String activityId) {
        ScoreActivityFragment fragment = new ScoreActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityID", activityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityName = getArguments().getString("Name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_score;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting on each start updates the score whenever the fragment becomes visible again,
        // for example after returning from the points page.
        requestUserScore();
    }

    @Override
    protected void initViews() {
        // Hands this fragment to the layout binding as its view model, so the layout can reach
        // public methods such as openIntegral and openGoodsSearch.
        binding.setViewModel(this);

        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, and that is the only path that calls loadActivityInfo;
        // initViews does not call it directly.
        binding.refresh.autoRefresh();

        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        SpacingItemDecoration decoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5.0f));
        binding.goodsList.addItemDecoration(decoration);
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage()) &&
                        oldItem.getGoodsName().equals(newItem.getGoodsName()) &&
                        oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }

            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }
        });
        goodsAdapter.setClickListener(itemClickListener);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the previous response showed that all items are loaded, the callback does nothing.
        if (loadMoreEnabled) {
            requestGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pageNum before requestGoodsList makes handleGoodsList replace the list rather
        // than append to it.
        pageNum = 1;
        requestUserScore();
        loadActivityInfo();
        requestGoodsList();
    }

    /**
     * 打开积分页面
     */
    public void openIntegral(View v) {
        ARouter.getInstance().build("/activity/integral/IntegralActivity").navigation();
    }

    /**
     * 打开搜索页面
     */
    public void openGoodsSearch(View v) {
        if (CommonUtils.canClick()) {
            // The search page receives the points goods type as the string form of
            // GoodsType2.Integral's value; canClick gates this navigation.
            ARouter.getInstance().build("/activity/shop/GoodsSearchActivity").withString("GoodsType", String.valueOf(GoodsType2.Integral.value)).navigation();
        }
    }

    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        // The loading indicator is shown on every refresh, because onRefresh calls this method;
        // both response paths call hideLoading.
        showDefaultLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", activityId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", params, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, TradeActivityInfo info) {
                handleActivityInfo(statusCode, info);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            private void handleActivityInfo(int statusCode, TradeActivityInfo info) {
                hideLoading();
                if (info != null) {
                    // Stores the rule text and the points flag in inherited fields for every
                    // non-null response.
                    activityRuleText = info.getScoreDescription();
                    pointsActivity = true;
                    String bannerUrl1 = info.getBannerUrl();
                    // A null or empty banner URL hides the top banner.
                    if (TextUtils.isEmpty(bannerUrl1)) {
                        binding.ivBanner.setVisibility(View.GONE);
                    } else {
                        binding.ivBanner.setVisibility(View.VISIBLE);
                        ImageBindings.bindLoadImgNormal(binding.ivBanner, bannerUrl1);
                    }
                    MainListObj<TradeActivityInfo.RelatedItemsBean> itemsBean = info.getRelatedItems();
                    // The carousel container is shown and filled through the inherited setupBanner
                    // only for a non-empty related-items list. A null wrapper, a null list or an
                    // empty list hides it.
                    if (itemsBean != null) {
                        List<TradeActivityInfo.RelatedItemsBean> items = itemsBean.getItems();
                        if (items != null && items.size() > 0) {
                            binding.layoutBanner2.setVisibility(View.VISIBLE);
                            setupBanner(binding.banner, items);
                        } else {
                            binding.layoutBanner2.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutBanner2.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void requestUserScore() {
        // Without a stored user GUID no request is made, and the score shows 0.
        if (User.getInstance(getContext()).hasUserGuid()) {
            Map<String, Object> params = new HashMap<>();
            // The user GUID is sent under the "PhoneDeviceID" key.
            params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
            WebService.get().post("MobileAccountService.svc/MobileGetUserScoreCount", params, new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    if (null != response) {
                        // optInt returns 0 when "UserScoreCount" is missing or not a number, so
                        // such a reply also shows 0.
                        binding.tvScore.setText(String.valueOf(response.optInt("UserScoreCount")));
                    } else {
                        binding.tvScore.setText("0");
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // A failure, a null body and a logged-out user all display the same 0.
                    binding.tvScore.setText("0");
                }
            });
        } else {
            binding.tvScore.setText("0");
        }
    }

    private void requestGoodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        params.put("ActivityID", activityId);
        // getCropID is called on the inherited cropData for every page, so cropData must be set
        // before the first refresh.
        params.put("CropID", cropData.getCropID());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                handleGoodsResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both indicators stop because this request serves refresh and load-more. pageNum
                // is not advanced, so the next load-more retries the same page.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            private void handleGoodsResponse(int statusCode, MainListObj<GoodsInfo> response) {
                if (response != null) {
                    handleGoodsList(response);
                } else {
                    // A null body only stops load-more, leaving pageNum and the list unchanged.
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }

    private void handleGoodsList(MainListObj<GoodsInfo> mainListObj) {
        List<GoodsInfo> results = mainListObj.getItems();
        binding.refresh.finishRefresh();
        // The total arrives as a string item count; Integer.parseInt throws NumberFormatException
        // if it is null or not numeric.
        pageOffset = Integer.parseInt(mainListObj.getTotal());
        if (results != null) {
            // Page 1 replaces the list so a refresh drops earlier pages; later pages are appended.
            if (pageNum == 1) {
                goodsAdapter.replaceItems(results);
            } else {
                goodsAdapter.addItems(results);
            }
            // For example, with a total of 30 and pages of 10, sizes 10 and 20 keep load-more on;
            // at 30 the check 30 < 30 fails and load-more stops.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            // The footer switches to its no-more-data state so no further pages are offered.
            binding.refresh.setNoMoreData(true);
        }
        // pageNum advances after every non-null response, even one whose item list is null.
        pageNum++;
    }
}
