/*
 * Shows a paged goods list for one activity, topped by an optional banner and a countdown header
 * whose text and timer depend on the activity's status. Arguments carry the activity ID, type,
 * name and a status, and onCreate copies them into inherited fields. initViews triggers the first
 * goods page and separately requests the activity info. That reply is stored in activityInfo and
 * adds the headers. The header binder computes countdownEndTime from activityInfo, and the attach
 * listener restarts or stops the countdown as the header enters or leaves the window.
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
import com.lanroza.cloudeye.databinding.CountdownBaseBinding2;
import com.lanroza.cloudeye.databinding.ShopDetailBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DividerItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpikeFragment extends ActivityBaseFragment<ShopDetailBinding2> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Binding of the countdown header, stored the first time it is bound. The attach listener
     * ignores events until it is set.
     */
    private CountdownBaseBinding2 spikeHeadItem;
    /**
     * Holds goods rows plus up to two headers; the countdown header is always added once activity
     * info arrives.
     */
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<GoodsInfo>(R.layout.item_shop_activity_spike_goods, 24);
    /**
     * Latest non-null activity info reply. The countdown header reads its status and times.
     */
    private TradeActivityInfo activityInfo;

    /**
     * activityStatus is stored under a lowercase key that onCreate must read back exactly.
     */
    public static SpikeFragment newInstance(String activityID, int activityType, String name, int status) {
        SpikeFragment fragment = new SpikeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityID", activityID);
        bundle.putInt("ActivityType", activityType);
        bundle.putString("Name", name);
        bundle.putInt("activityStatus", status);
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
            activityStatus = getArguments().getInt("activityStatus");
        }
    }

    @Override
    protected void initViews() {
        // Makes this fragment the view model of the layout's data binding.
        binding.setViewModel(this);
        // Listeners are set before autoRefresh so its refresh reaches onRefresh.
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // Fetches the first goods page through onRefresh. loadActivityInfo fetches the activity
        // info separately.
        binding.refresh.autoRefresh();

        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        //设置item 间距为10dp（透明分隔）
        DividerItemDecoration decoration = new DividerItemDecoration(getContext())
                .setSkipCounts(1, 0)
                .setColor(R.color.transparent, CommonUtils.dipToPx(getContext(), 10));
        binding.goodsList.addItemDecoration(decoration);

        // Rows are matched by goods GUID. Content also compares sold amount, so a sales change
        // alone marks a row as changed.
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            @Override
            public boolean areContentsTheSame(@NonNull GoodsInfo oldItem, @NonNull GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName())
                        && oldItem.getSoldAmount() == newItem.getSoldAmount()
                        && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }
        });
        goodsAdapter.setClickListener(view -> onGoodsClick(view));
        goodsAdapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
            @Override
            public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder viewHolder, int index, int viewType) {
                // Banner header: loads the URL from title, which is set before this header is
                // added.
                if (viewHolder.binding instanceof BannerImageBinding) {
                    cardBinding = (BannerImageBinding) viewHolder.binding;
                    ImageBindings.bindLoadImgNormal(cardBinding.bannerImage, title);
                } else if (viewHolder.binding instanceof CountdownBaseBinding2) {
                    // Kept so onAttached and onDetached can reach the same countdown view later.
                    spikeHeadItem = (CountdownBaseBinding2) viewHolder.binding;
                    spikeHeadItem.setModel(SpikeFragment.this);
                    // activityInfo is non-null here because the countdown header is added only in
                    // handleActivityResponse, after activityInfo has been assigned.
                    int currentStatus = activityInfo.getActivityStatus();
                    // Not started: the countdown runs to the start time. Example: a start time 90
                    // seconds ahead gives time = 90000 ms. countdownEndTime keeps that moment so a
                    // reattach can recompute the rest.
                    if (currentStatus == GroupStatus.NotStarted.code) {
                        spikeHeadItem.titleView.setText("距开始还有");
                        spikeHeadItem.countdownView.setVisibility(View.VISIBLE);
                        countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getStartTime(), new Date());
                        long time = countdownEndTime.getTime() - System.currentTimeMillis();
                        spikeHeadItem.countdownView.start(time);
                    } else if (currentStatus == GroupStatus.Processing.code) {
                        spikeHeadItem.titleView.setText("距结束还有");
                        spikeHeadItem.countdownView.setVisibility(View.VISIBLE);
                        countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getEndTime(), new Date());
                        long time = countdownEndTime.getTime() - System.currentTimeMillis();
                        spikeHeadItem.countdownView.start(time);
                    } else {
                        spikeHeadItem.titleView.setText("活动已结束");
                        spikeHeadItem.countdownView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // On reattach, the remaining time is recomputed from countdownEndTime and the current
        // clock, so the timer shows wall-clock time rather than resuming where it stopped. A null
        // countdownEndTime gives an end of 0, so a negative duration is passed to startCountdown.
        goodsAdapter.setAttachListener(new LoadMoreAdapter.AttachListener() {
            @Override
            public void onAttached(LoadMoreAdapter.LoadMoreViewHolder viewHolder) {
                // Only the countdown header is handled; other views and events before the first
                // bind are ignored.
                if (spikeHeadItem == null || !(viewHolder.binding instanceof CountdownBaseBinding2)) return;
                long endMills = 0;
                if (countdownEndTime != null) {
                    endMills = countdownEndTime.getTime();
                }
                startCountdown(spikeHeadItem.countdownView, endMills - System.currentTimeMillis());
            }

            @Override
            public void onDetached(LoadMoreAdapter.LoadMoreViewHolder viewHolder) {
                // Stops the countdown view when the header leaves the window; onAttached starts it
                // again.
                if (spikeHeadItem == null || !(viewHolder.binding instanceof CountdownBaseBinding2)) return;
                spikeHeadItem.countdownView.stop();
            }
        });

        // Runs after the binder and attach listener are set, because its reply adds the headers
        // they handle.
        loadActivityInfo();
    }

    /**
     * Routes to goods detail with the tagged GoodsInfo's GUID and this activity's ID. It does
     * nothing when CommonUtils.canClick() returns false or the tag is not a GoodsInfo.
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
        // Skips the request once a reply has shown that every item is loaded.
        if (loadMoreEnabled) {
            requestGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes onGoodsListLoaded replace the rows rather than append.
        pageNum = 1;
        requestGoodsList();
    }

    private void loadActivityInfo() {
        // With a null or empty activity ID, activityInfo stays null and no headers are added.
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
     * Hides the loading indicator first, so it goes away whether or not the reply has a body.
     */
    private void handleActivityResponse(int statusCode, TradeActivityInfo result) {
        hideLoading();
        if (result != null) {
            activityInfo = result;
            activityRuleText = activityInfo.getActivityRuleText();
            title = activityInfo.getBannerUrl();
            // The banner header is added only for a non-empty URL. The countdown header is then
            // added in every case, so when a banner exists it is added before the countdown. One
            // notification covers both.
            if (!TextUtils.isEmpty(title)) {
                goodsAdapter.addHeader(R.layout.item_shop_activity_head_banner);
            }
            goodsAdapter.addHeader(R.layout.item_shop_activity_head_spike);
            goodsAdapter.notifyDataSetChangedSafely();
        }
    }

    /**
     * Uses pageNum without changing it. A failed request leaves the counter alone, so the same
     * page is asked for again.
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
                // Either a refresh or a load-more may have started this request, so both are
                // finished.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> result) {
                handleGoodsResponse(statusCode, result);
            }
        });
    }

    /**
     * A null reply only ends load-more and leaves the rows and paging fields untouched.
     */
    private void handleGoodsResponse(int statusCode, MainListObj<GoodsInfo> result) {
        if (result != null) {
            onGoodsListLoaded(result);
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * Example: the total is "30" and pages of 10. After two pages the adapter holds 20 < 30, so
     * load-more stays on. Page 3 reaches 30, loadMoreEnabled becomes false, and the layout gets
     * setNoMoreData(true).
     */
    private void onGoodsListLoaded(MainListObj<GoodsInfo> result) {
        List<GoodsInfo> goodsList = result.getItems();
        binding.refresh.finishRefresh();
        if (goodsList != null && goodsList.size() > 0) {
            // Each row also gets the status passed in the arguments, not the status in
            // activityInfo, so the two can differ.
            for (GoodsInfo info : goodsList) {
                info.goodsActivityName = activityName;
                info.activityType = activityType;
                info.activityStatus = activityStatus;
            }
        }
        pageOffset = Integer.parseInt(result.getTotal());
        if (goodsList != null) {
            if (pageNum == 1) {
                goodsAdapter.replaceItems(goodsList);
            } else {
                goodsAdapter.addItems(goodsList);
            }
            // Compares every item held by the adapter with the server total.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.setNoMoreData(true);
        }

        // Advanced after each non-null reply, so the next load-more after page 1 requests page 2.
        pageNum++;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_spike;
    }
}
