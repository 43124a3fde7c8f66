/*
 * Shows a paged, pull-to-refresh list of goods for one group-purchase activity, with a banner
 * header added when the activity has a banner URL. newInstance packs the activity ID, type, name
 * and short name into the arguments, and onCreate copies them into inherited fields before
 * initViews runs. initViews sets up the adapter and then starts two independent requests: the
 * goods pages and the activity info. The inherited pageNum, pageOffset and loadMoreEnabled fields
 * carry paging state between onRefresh, onLoadMore and onGoodsListLoaded.
 */
package com.lanroza.cloudeye.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.lanroza.cloudeye.databinding.ListRefreshBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPurchaseFragment extends ActivityBaseFragment<ListRefreshBinding2> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * The one adapter for goods rows and the banner header. The header binder and both response
     * handlers work on this instance.
     */
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<GoodsInfo>(R.layout.item_goods_layout_activity_second_one, 24);

    /**
     * These keys must match the ones onCreate reads. Bundle.getInt returns 0 for a missing
     * ActivityType.
     */
    public static GroupPurchaseFragment newInstance(String activityID, int activityType, String activityName, String activityShortName) {
        GroupPurchaseFragment fragment = new GroupPurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityID", activityID);
        bundle.putInt("ActivityType", activityType);
        bundle.putString("Name", activityName);
        bundle.putString("ShortName", activityShortName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityType = getArguments().getInt("ActivityType");
            activityName = getArguments().getString("Name");
            activityShortName = getArguments().getString("ShortName");
        }
    }

    @Override
    protected void initViews() {
        // Listeners are registered before autoRefresh, so the refresh it triggers reaches
        // onRefresh.
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // Fetches the first goods page through onRefresh. loadActivityInfo posts the activity info
        // request on its own, so the two responses may arrive in either order.
        binding.refresh.autoRefresh();

        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5));
        binding.goodsList.addItemDecoration(spacingItemDecoration);
        // Rows are matched by goods GUID. A matched row counts as changed only when its image,
        // name or selling point differs.
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            @Override
            public boolean areContentsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName())
                        && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }
        });
        goodsAdapter.setClickListener(view -> onGoodsClick(view));
        // Loads the URL held in title into the banner. That header is added only by
        // handleActivityResponse, after title has been set to a non-empty URL.
        goodsAdapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
            @Override
            public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder viewHolder, int index, int viewType) {
                if (viewHolder.binding instanceof BannerImageBinding) {
                    cardBinding = (BannerImageBinding) viewHolder.binding;
                    ImageBindings.bindLoadImgNormal(cardBinding.bannerImage, title);
                }
            }
        });

        // Runs after the adapter and header binder are configured, because its reply adds a header
        // to this adapter.
        loadActivityInfo();
    }

    /**
     * Opens the goods detail route for the GoodsInfo stored in the clicked view's tag and passes
     * this fragment's activity ID. The click is ignored when CommonUtils.canClick() returns false
     * or the tag holds something else.
     */
    private void onGoodsClick(View v) {
        if (CommonUtils.canClick()) {
            Object item = v.getTag();
            if (item instanceof GoodsInfo) {
                GoodsInfo goodsInfo = (GoodsInfo) item;
                ARouter.getInstance().build("/activity/mall/GoodsDetail")
                        .withString("GoodsGuid", goodsInfo.getGoodsGuid())
                        .withString("ActivityID", activityId)
                        .navigation();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreEnabled) {
            requestGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes onGoodsListLoaded replace the rows instead of appending to
        // them.
        pageNum = 1;
        requestGoodsList();
    }

    /**
     * With a null or empty activity ID, no info request and no banner header are made. The loading
     * indicator is hidden in both callbacks.
     */
    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityId)) return;
        showDefaultLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityID", activityId);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", map, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
            }

            @Override
            public void onSuccess(int statusCode, TradeActivityInfo result) {
                handleActivityResponse(statusCode, result);
            }
        });
    }

    /**
     * Saves the rule text and the banner URL. The banner header is added only for a non-empty URL,
     * and notifyDataSetChangedSafely then lets the binder load it.
     */
    private void handleActivityResponse(int statusCode, TradeActivityInfo result) {
        hideLoading();
        if (result != null) {
            activityRuleText = result.getActivityRuleText();
            title = result.getBannerUrl();
            if (!TextUtils.isEmpty(title)) {
                goodsAdapter.addHeader(R.layout.item_shop_activity_head_banner);
                goodsAdapter.notifyDataSetChangedSafely();
            }
        }
    }

    /**
     * pageNum is not changed here. After a failed load-more, the next one asks for the same page
     * again.
     */
    private void requestGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageNum);
        map.put("ActivityID", activityId);
        map.put("CropID", cropData.getCropID());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", map, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> result) {
                handleGoodsResponse(statusCode, result);
            }
        });
    }

    private void handleGoodsResponse(int statusCode, MainListObj<GoodsInfo> result) {
        if (result != null) {
            onGoodsListLoaded(result);
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * Example: the total is "25" and pages of 10 arrive. After pages 1 and 2 the adapter holds 20
     * < 25, so load-more stays on. Page 3 brings it to 25, loadMoreEnabled becomes false, and the
     * layout is marked as having no more data.
     */
    private void onGoodsListLoaded(MainListObj<GoodsInfo> result) {
        List<GoodsInfo> goodsList = result.getItems();
        binding.refresh.finishRefresh();
        if (goodsList != null && goodsList.size() > 0) {
            // Each row gets this fragment's activity type and name before it reaches the adapter.
            for (GoodsInfo info : goodsList) {
                info.activityType = activityType;
                info.goodsActivityName = activityName;
            }
        }
        pageOffset = Integer.parseInt(result.getTotal());
        if (goodsList != null) {
            if (pageNum == 1) {
                goodsAdapter.replaceItems(goodsList);
            } else {
                goodsAdapter.addItems(goodsList);
            }
            // Compares the adapter's whole item list with the server total, not the size of this
            // page.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.setNoMoreData(true);
        }

        // Advanced after every non-null reply, including page 1, so the first load-more after a
        // refresh asks for page 2.
        pageNum++;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_second_one;
    }
}
