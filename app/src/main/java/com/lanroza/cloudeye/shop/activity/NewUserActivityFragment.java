/*
 * Shows a new-user activity as a pull-to-refresh, paged goods grid with an optional banner header
 * above it. initViews attaches the refresh and load-more listeners, the adapter, its diff rules
 * and its header binder, then requests the activity info once. That response stores the banner URL
 * in the inherited title field and adds a header row only when the URL is non-empty. Goods pages
 * come from a separate request driven by onRefresh and onLoadMore, which share the inherited
 * pageNum, pageOffset and loadMoreEnabled fields with handleGoodsList. Each loaded item is stamped
 * with the activity's name and type before it reaches the adapter.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BannerImageBinding;
import com.lanroza.cloudeye.databinding.RefreshListBinding4;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新人活动
 */
public class NewUserActivityFragment extends ActivityBaseFragment<RefreshListBinding4> implements OnLoadMoreListener, OnRefreshListener {

    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_activity_new_user, 24);

    /**
     * Packs ID, type and name under the keys onCreate reads back; getInt returns 0 for the type if
     * the key is absent.
     */
    public static NewUserActivityFragment newInstance(String activityID, int activityType, String name) {
        NewUserActivityFragment fragment = new NewUserActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityID", activityID);
        bundle.putInt("ActivityType", activityType);
        bundle.putString("Name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityType = getArguments().getInt("ActivityType");
            activityName = getArguments().getString("Name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_new_user;
    }

    @Override
    protected void initViews() {
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // autoRefresh starts the refresh animation and fires onRefresh, which sets pageNum to 1
        // and loads the first page.
        binding.refresh.autoRefresh();

        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        // A 5 dp spacing decoration, converted to pixels for the screen's density.
        SpacingItemDecoration decoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5.0f));
        binding.goodsList.addItemDecoration(decoration);
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                // Contents match when image, name and selling point are all equal. The old item's
                // values must be non-null because equals is called on them.
                return oldItem.getImage().equals(newItem.getImage()) &&
                        oldItem.getGoodsName().equals(newItem.getGoodsName()) &&
                        oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }

            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                // Rows are identified by goods GUID, so an item that keeps its GUID across a
                // refresh counts as the same row in the diff.
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }
        });
        goodsAdapter.setClickListener(this::onGoodsClick);
        // The banner header keeps its binding and loads the URL that loadActivityInfo stored in
        // title before it added the header.
        goodsAdapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
            @Override
            public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder holder, int layoutRes, int position) {
                if (holder.binding instanceof BannerImageBinding) {
                    cardBinding = (BannerImageBinding) holder.binding;
                    ImageBindings.bindLoadImgNormal(cardBinding.bannerImage, title);
                }
            }
        });
        loadActivityInfo();
    }

    private void onGoodsClick(View view) {
        // Opens goods detail with the tapped item's GUID and this fragment's activity ID; tags
        // that are not GoodsInfo are ignored.
        if (CommonUtils.canClick()) {
            Object tag = view.getTag();
            if (tag instanceof GoodsInfo) {
                GoodsInfo item = (GoodsInfo) tag;
                ARouter.getInstance().build("/activity/mall/GoodsDetail")
                        .withString("GoodsGuid", item.getGoodsGuid())
                        .withString("ActivityID", activityId)
                        .navigation();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After the last page loadMoreEnabled is false, and this callback requests nothing.
        if (loadMoreEnabled) {
            requestGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the goods list restarts at page 1; the activity info and banner header were loaded
        // once from initViews and are not reloaded here.
        pageNum = 1;
        requestGoodsList();
    }

    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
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
                    // title holds the banner URL, not a caption; the header binder reads it
                    // whenever the header row is bound.
                    title = info.getBannerUrl();
                    if (!TextUtils.isEmpty(title)) {
                        // The header is added only for a non-empty URL, and the adapter is
                        // notified so the header row appears above any goods already loaded.
                        goodsAdapter.addHeader(R.layout.item_shop_activity_head_banner);
                        goodsAdapter.notifyDataSetChangedSafely();
                    }
                }
            }
        });
    }

    private void requestGoodsList() {
        Map<String, Object> params = new HashMap<>();
        // pageNum advances only in handleGoodsList, so after a failed request the next load-more
        // asks for the same page again.
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        params.put("ActivityID", activityId);
        params.put("CropID", cropData.getCropID());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> response) {
                handleGoodsResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both indicators are stopped because this one request serves both pull-to-refresh
                // and load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            private void handleGoodsResponse(int statusCode, MainListObj<GoodsInfo> response) {
                if (response != null) {
                    handleGoodsList(response);
                } else {
                    // A null body only stops load-more; pageNum and the list stay as they were.
                    binding.refresh.finishLoadMore();
                }
            }
        });
    }

    private void handleGoodsList(MainListObj<GoodsInfo> mainListObj) {
        List<GoodsInfo> results = mainListObj.getItems();
        binding.refresh.finishRefresh();
        if (results != null && results.size() > 0) {
            // Each item carries the activity's name and type into the adapter.
            for (GoodsInfo item : results) {
                item.goodsActivityName = activityName;
                item.activityType = activityType;
            }
        }
        // The total arrives as a string item count; Integer.parseInt throws NumberFormatException
        // if it is null or not numeric.
        pageOffset = Integer.parseInt(mainListObj.getTotal());
        if (results != null) {
            // Page 1 replaces the list so a refresh discards earlier pages; later pages are
            // appended.
            if (pageNum == 1) {
                goodsAdapter.replaceItems(results);
            } else {
                goodsAdapter.addItems(results);
            }
            // Load-more stays on while the adapter holds fewer items than the total. For example,
            // with a total of 45 and pages of 20, sizes 20 and 40 keep it on, and 45 turns it off.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            // setNoMoreData(true) puts the footer into its no-more-data state so further load-more
            // is not offered.
            binding.refresh.setNoMoreData(true);
        }
        // pageNum advances after every non-null response, including one whose item list is null.
        pageNum++;
    }
}
