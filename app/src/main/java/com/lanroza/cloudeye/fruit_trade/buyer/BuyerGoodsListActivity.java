/*
 * Lists the buyer's purchase records page by page in a pull-to-refresh list. onRefresh resets to
 * page 1, and onLoadMore fetches the next page only while more remain. handlePageResult then
 * replaces or appends items, updates the empty flag, stores the reported total and moves pageIndex
 * on. pageIndex, pageSize, refreshEnabled and retryCount are not declared here, so they come from
 * the base class and are shared by these methods. An EventBus message triggers a refresh. Row
 * buttons open match, share, edit or details screens keyed by the record's RecordGuid.
 */
package com.lanroza.cloudeye.fruit_trade.buyer;

import android.content.Context;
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
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.BuyerGoodsListBinding2;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseInfo;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyerGoodsListActivity extends BaseFruitTradingActivity<BuyerGoodsListBinding2> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Holds every loaded record. Page 1 replaces its contents and later pages append to them.
     */
    private LoadMoreAdapter<MarketPurchaseInfo> goodsAdapter = new LoadMoreAdapter<MarketPurchaseInfo>(R.layout.item_buyer_goods_list, 24);
    /**
     * The layout can observe this flag through the binding; it is changed only when page 1
     * arrives.
     */
    public ObservableBoolean emptyState = new ObservableBoolean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyer_goods_list;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setBuyerGoodsListActivity(BuyerGoodsListActivity.this);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through the same onRefresh path that a manual pull uses.
        binding.refreshLayout.autoRefresh();
        // Rows are the same record when their RecordGuid matches. A row is redrawn only when one
        // of the fields compared below differs.
        goodsAdapter.setItemCallback(new DiffCallback<MarketPurchaseInfo>() {
            @Override
            public boolean areItemsTheSame(MarketPurchaseInfo o, MarketPurchaseInfo t1) {
                return o.getRecordGuid().equals(t1.getRecordGuid());
            }

            @Override
            public boolean areContentsTheSame(MarketPurchaseInfo o, MarketPurchaseInfo t1) {
                return o.getCropVarietyID() == t1.getCropVarietyID()
                        && o.getCropImgUrl().equals(t1.getCropImgUrl())
                        && o.getVarietyName().equals(t1.getVarietyName())
                        && o.getPurchaseStartTime().equals(t1.getPurchaseStartTime())
                        && o.getPurchaseEndTime().equals(t1.getPurchaseEndTime())
                        && o.getTotalPurchaseAmount() == t1.getTotalPurchaseAmount()
                        && o.getIsNeedAgreement() == t1.getIsNeedAgreement()
                        && o.getIsPayInAdvance() == t1.getIsPayInAdvance()
                        && o.getPaymentArrivalType() == t1.getPaymentArrivalType()
                        && o.getTaxReceiptType() == t1.getTaxReceiptType();
            }
        });
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped whenever CommonUtils.canClick refuses them.
                if (!CommonUtils.canClick()) return;
                Context context = view.getContext();
                // The record travels in the view's tag; a click on a view whose tag is not a
                // MarketPurchaseInfo does nothing.
                Object object = view.getTag();
                if (object instanceof MarketPurchaseInfo) {
                    MarketPurchaseInfo info = (MarketPurchaseInfo) object;
                    // The view id picks the action, and every action except share opens another
                    // screen with the record's RecordGuid as an extra.
                    int id = view.getId();
                    if (id == R.id.btn_match) {
                        startActivity(new Intent(context, BuyerMatchSellerActivity.class).putExtra("RecordGuid", info.getRecordGuid()));
                    } else if (id == R.id.btn_share) {
                        shareMarketPoster(info.getRecordGuid(),2);
                    } else if (id == R.id.btn_edit) {
                        startActivity(new Intent(context, BuyerGoodsEditActivity.class).putExtra("RecordGuid", info.getRecordGuid()));
                    } else if (id == R.id.btn_details) {
                        startActivity(new Intent(context, BuyerGoodsDetailsActivity.class).putExtra("RecordGuid", info.getRecordGuid()));
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After the last page refreshEnabled is false, so no request is made; pageIndex already
        // points at the next page to fetch.
        if (refreshEnabled) {
            loadPurchaseList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes handlePageResult replace the list and recompute the empty
        // state.
        pageIndex = 1;
        loadPurchaseList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Only this exact message text triggers a reload. onRefresh ignores its argument, so
        // passing null is harmless.
        if (event.getMessage().equals("fruit_trading_buyer_goods_update")) {
            onRefresh(null);
        }
    }

    public void setOnClickByAddGoods(View view) {
        if (!CommonUtils.canClick()) return;
        startActivity(new Intent(this, BuyerGoodsEditActivity.class));
    }

    private void loadPurchaseList() {
        // Paging comes from pageSize and pageIndex. The variety, search text and time filters are
        // always sent as empty strings.
        final Map<String, Object> map = new HashMap();
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        map.put("PageSize", pageSize);
        map.put("PageNum", pageIndex);
        map.put("CropVarietyID", "");
        map.put("SearchTxt", "");
        map.put("StartTime", "");
        map.put("EndTime", "");
        WebService.get().post(this, "TradingMarketService.svc/MobileGetMarketPurchaseInfoList", map, new GsonResponseHandler<MainListObj<MarketPurchaseInfo>>() {
            @Override
            public void onFailure(int code, String msg) {
                // Both indicators are stopped because the failure may belong to either a refresh
                // or a load-more. pageIndex is unchanged, so the next load asks for the same page
                // again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<MarketPurchaseInfo> result) {
                handleResult(statusCode, result);
            }

            public void handleResult(int statusCode, MainListObj<MarketPurchaseInfo> result) {
                // The refresh indicator is always stopped. A null result stops only the load-more
                // indicator and leaves refreshEnabled and pageIndex as they were.
                binding.refreshLayout.finishRefresh();
                if (result != null) {
                    handlePageResult(result);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void handlePageResult(MainListObj<MarketPurchaseInfo> result) {
        List<MarketPurchaseInfo> items = result.getItems();
        // The total arrives as a string. Integer.parseInt throws NumberFormatException if the text
        // is not a plain integer, and the parsed total is kept in retryCount.
        retryCount = Integer.parseInt(result.getTotal());
        // The empty state is judged only on page 1, so an empty later page does not hide the rows
        // already shown.
        if (pageIndex == 1) {
            if (items != null && items.size() > 0) {
                emptyState.set(false);
            } else {
                emptyState.set(true);
            }
        }
        if (items != null) {
            if (pageIndex == 1) {
                goodsAdapter.replaceItems(items);
            } else {
                goodsAdapter.addItems(items);
            }
            // More pages remain while fewer items are loaded than the reported total
            refreshEnabled = goodsAdapter.getItems().size() < retryCount;
            pageIndex++;
        } else {
            // A null item list ends paging without advancing pageIndex.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // Marks the list as complete; nothing shown in this class sets this flag back to
            // false.
            binding.refreshLayout.setNoMoreData(true);
        }
    }
}
