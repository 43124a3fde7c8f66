/*
 * Shows a paged list of wallet change records with pull-to-refresh and load-more. Both listener
 * callbacks end in loadChangeDetails, which posts pageIndex and pageSize and hands a non-null
 * response to applyDetails. applyDetails replaces the adapter's items on page 1 and appends them
 * otherwise. It also stores the server total in retryCount, sets refreshEnabled to say whether
 * more pages remain, and advances pageIndex. onRefresh and onLoadMore rely on pageIndex,
 * refreshEnabled and retryCount carrying over between calls.
 */
package com.lanroza.cloudeye.wallet;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.WalletChangeDetailsBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.wallet.models.WalletDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @category 我的钱包 - 变动记录
 */
public class WalletChangeDetailsActivity extends BaseActivity<WalletChangeDetailsBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Exposed to the layout through the binding. It is set only when page 1 is applied, and is
     * true when that page has no items.
     */
    public ObservableBoolean emptyState = new ObservableBoolean();
    private LoadMoreAdapter<WalletDetail> adapter = new LoadMoreAdapter<>(R.layout.item_wallet_change_details, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_change_details;
    }

    @Override
    protected void initViews() {
        binding.setChangeDetailsActivity(this);
        setupToolbar(binding.toolbar);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first page loads without any user action.
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page only while applyDetails last found fewer adapter items than the
        // server total.
        if (refreshEnabled) {
            loadChangeDetails();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes applyDetails replace the list instead of appending to it.
        pageIndex = 1;
        loadChangeDetails();
    }

    /**
     * 查询变动明细
     */
    private void loadChangeDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);
        WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetUserWalletDetail", params, new GsonResponseHandler<MainListObj<WalletDetail>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<WalletDetail> response) {
                applyDetailsResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure pageIndex is not advanced, so the next load asks for the same page
                // again.
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void applyDetailsResponse(int statusCode, MainListObj<WalletDetail> mainListObj) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (mainListObj != null) {
                    applyDetails(mainListObj);
                } else {
                    // With a null body the load-more spinner is closed here, because applyDetails
                    // does not run.
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void applyDetails(MainListObj<WalletDetail> mainListObj) {
        List<WalletDetail> Details = mainListObj.getItems();
        // The total arrives as a string; a non-numeric value throws here before the list is
        // touched.
        retryCount = Integer.parseInt(mainListObj.getTotal());
        if (pageIndex == 1) {
            if (Details != null && Details.size() > 0) {
                emptyState.set(false);
            } else {
                emptyState.set(true);
            }
        }
        if (Details != null) {
            if (pageIndex == 1) {
                adapter.replaceItems(Details);
            } else {
                adapter.addItems(Details);
            }
            // For example, with a total of 30, page 1 with 20 items gives 20 < 30, so more remain.
            // Page 2 then adds 10, making 30, which is not less than the total, so no more data is
            // signalled.
            refreshEnabled = adapter.getItems().size() < retryCount;
        } else {
            // A missing item list stops further paging.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every applied response, including one with no item list.
        pageIndex++;
    }
}
