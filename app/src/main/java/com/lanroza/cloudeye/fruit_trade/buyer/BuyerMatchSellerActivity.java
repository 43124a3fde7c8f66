/*
 * Shows a paged list of recommended goods for the record whose RecordGuid arrives in the launching
 * intent, loaded from the trading market service. A pull to refresh resets to page 1 and replaces
 * the list, and each load-more fetches the next page and appends it; both go through
 * loadRecommendGoods and then showGoodsList. The inherited pageIndex, retryCount and
 * refreshEnabled carry the paging state between calls: pageIndex is the next page to request,
 * retryCount is the server's total, and refreshEnabled says whether more pages remain. Tapping an
 * item opens its seller goods details.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BuyerMatchSellerBinding;
import com.lanroza.cloudeye.fruit_trade.models.RecommendGoods;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsDetailsActivity;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyerMatchSellerActivity extends BaseActivity<BuyerMatchSellerBinding> implements OnRefreshListener,
        OnRefreshLoadMoreListener {

    public ObservableBoolean emptyState = new ObservableBoolean(); //列表数据为空时的状态
    private LoadMoreAdapter<RecommendGoods> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_match_seller_goods_list
            , 24);
    /**
     * Replaced in initViews by the intent extra, which is null when the extra is absent, and sent
     * as the RecordGuid parameter of every request.
     */
    private String recordGuid = "";
    /**
     * Two rows are the same item when their RecordGuid matches, and they are unchanged only when
     * every listed field matches. The string fields are compared by calling equals on the old
     * item, so those fields must be non-null there.
     */
    private DiffCallback<RecommendGoods> goodsDiffCallback = new DiffCallback<RecommendGoods>() {
        @Override
        public boolean areItemsTheSame(@NonNull RecommendGoods oldItem, @NonNull RecommendGoods newItem) {
            return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RecommendGoods oldItem, @NonNull RecommendGoods newItem) {
            return oldItem.getCropVarietyID() == newItem.getCropVarietyID() &&
                    oldItem.getProductImg().equals(newItem.getProductImg()) &&
                    oldItem.getAddress().equals(newItem.getAddress()) &&
                    oldItem.getSupplyStartTime().equals(newItem.getSupplyStartTime()) &&
                    oldItem.getSupplyEndTime().equals(newItem.getSupplyEndTime()) &&
                    oldItem.getYieldThisYear() == newItem.getYieldThisYear() &&
                    oldItem.getMinFruitDiameterLevelOne() == newItem.getMinFruitDiameterLevelOne() &&
                    oldItem.getMinFruitDiameterLevelTwo() == newItem.getMinFruitDiameterLevelTwo() &&
                    oldItem.getMinFruitDiameterLevelThree() == newItem.getMinFruitDiameterLevelThree() &&
                    oldItem.getPriceLevelOne() == newItem.getPriceLevelOne() &&
                    oldItem.getPriceLevelTwo() == newItem.getPriceLevelTwo() &&
                    oldItem.getPriceLevelThree() == newItem.getPriceLevelThree() &&
                    oldItem.getStarLevel().equals(newItem.getStarLevel());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_match_seller;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        recordGuid = intent.getStringExtra("RecordGuid");
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first page is requested without any user action.
        binding.refreshLayout.autoRefresh();
        goodsAdapter.setItemCallback(goodsDiffCallback);
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is expected to hold its RecommendGoods. Any other tag is
                // ignored and nothing opens.
                Object data = v.getTag();
                if (data instanceof RecommendGoods) {
                    RecommendGoods obj = (RecommendGoods) data;
                    startActivity(new Intent(v.getContext(), SellerGoodsDetailsActivity.class)
                            .putExtra("RecordGuid", obj.getRecordGuid()));
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes showGoodsList replace the list and re-evaluate the empty state
        // instead of appending.
        pageIndex = 1;
        loadRecommendGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled turns false once the total is reached or a page comes back without a
        // list, and then no request is sent.
        if (refreshEnabled) loadRecommendGoods();
    }

    private void loadRecommendGoods() {
        Map<String, Object> params = new HashMap<>();
        // The user's guid is sent as PhoneDeviceID, and pageIndex is the page number counted from
        // 1.
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageIndex);
        params.put("RecordGuid", recordGuid);
        WebService.get().post(this, "TradingMarketService.svc/MobileGetRecommendGoodsList", params,
                new GsonResponseHandler<MainListObj<RecommendGoods>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Both indicators are stopped because this handler serves refresh and
                        // load-more alike. The paging state is left unchanged, so the same page is
                        // requested again next time.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<RecommendGoods> response) {
                        binding.refreshLayout.finishRefresh();
                        // A null body only ends the load-more indicator, and the list and paging
                        // state stay as they were.
                        if (response != null) {
                            showGoodsList(response);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    private void showGoodsList(MainListObj<RecommendGoods> mainListObj) {
        List<RecommendGoods> list = mainListObj.getItems();
        // The total arrives as a string, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        retryCount = Integer.parseInt(mainListObj.getTotal());
        // Only the first page decides the empty state: a null or empty first page shows the empty
        // view, and later pages never change it.
        if (pageIndex == 1) {
            if (list != null && list.size() > 0) {
                emptyState.set(false);
            } else {
                emptyState.set(true);
            }
        }
        if (list != null) {
            if (pageIndex == 1)
                goodsAdapter.replaceItems(list);
            else goodsAdapter.addItems(list);
            // More pages remain while the adapter holds fewer items than the total. For example,
            // with a total of 25 and 20 per page, page 1 gives 20 < 25 and pageIndex becomes 2.
            // Page 2 then adds 5, and since 25 is not < 25, loading stops.
            refreshEnabled = goodsAdapter.getItems().size() < retryCount;
            pageIndex++;
        } else {
            refreshEnabled = false;
        }
        // When more data remains the load-more indicator simply finishes. Otherwise the layout is
        // told there is no more data, which also covers a null item list.
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }
}
