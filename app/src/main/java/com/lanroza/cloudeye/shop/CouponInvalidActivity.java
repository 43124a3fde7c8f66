/*
 * Lists the coupons returned by GetUserInvalidCoupon page by page and can clear them on the
 * server. Pull-to-refresh resets pageIndex to 1, and load-more requests the next page.
 * handleCouponPage replaces or appends items, records the server total in retryCount and sets
 * refreshEnabled to whether more items remain. That flag both gates onLoadMore and tells the
 * refresh layout whether more data exists. The clear button posts ClearInvalidCoupon and, on
 * success, reruns onRefresh to reload from page one.
 */
package com.lanroza.cloudeye.shop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.CouponInvalidBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponInvalidActivity extends BaseActivity<CouponInvalidBinding> implements OnLoadMoreListener, OnRefreshListener {

    // 24 is the data binding variable id of the item layout
    private LoadMoreAdapter<GoodsCoupon> couponAdapter = new LoadMoreAdapter<>(R.layout.item_goods_coupon_invalid, 24);

    /**
     * These two flags are exposed to the layout through setActivity. They are always set as a pair
     * with opposite values, and only while handling page 1, so later pages never change the empty
     * state.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean hasItems = new ObservableBoolean(false);

    /**
     * Cleared while the clear request is in flight and restored in both of its callbacks.
     */
    boolean isIdle = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventClosePage event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_invalid;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setAdapter(couponAdapter);

    }

    public void setOnClickByClearInvalidCoupon(View view) {
        clearInvalidCoupons();
    }

    private void loadInvalidCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("PageNum", pageIndex);
        params.put("PageSize", pageSize);
        // The page number and size go in the request; pageIndex only advances after a page has
        // been handled.
        WebService.get().post("CouponService.svc/GetUserInvalidCoupon", params, new GsonResponseHandler<MainListObj<GoodsCoupon>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsCoupon> response) {
                handleCouponList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleCouponList(int statusCode, MainListObj<GoodsCoupon> result) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                // A null body leaves pageIndex unchanged, so the next load-more asks for the same
                // page again.
                if (result != null) {
                    handleCouponPage(result);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void handleCouponPage(MainListObj<GoodsCoupon> result) {
        List<GoodsCoupon> couponList = result.getItems();
        // The total is the server's count across all pages, not the size of this page.
        retryCount = Integer.parseInt(result.getTotal());

        if (pageIndex == 1) {
            if (couponList != null && couponList.size() > 0) {
                isEmpty.set(false);
                hasItems.set(true);
            } else {
                isEmpty.set(true);
                hasItems.set(false);
            }
        }

        // Page 1 replaces the adapter contents so a refresh drops stale rows; later pages append.
        if (pageIndex == 1)
            couponAdapter.replaceItems(couponList);
        else
            couponAdapter.addItems(couponList);

        // With pages of 10 and a total of 25: after page 1 the adapter holds 10, which is below
        // 25, so loading continues. After page 3 it holds 25, which is not below 25, so
        // no-more-data is set and later load-more calls do nothing.
        refreshEnabled = couponAdapter.getItems().size() < retryCount;
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every handled page, including the last, so the next request targets the
        // following page.
        pageIndex += 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once every item has loaded, the callback returns without sending a request.
        if (refreshEnabled)
            loadInvalidCoupons();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting first makes handleCouponPage treat the response as a fresh first page.
        pageIndex = 1;
        loadInvalidCoupons();
    }

    private void clearInvalidCoupons() {
        // The submit dialog stays up for the request and is hidden through dismissLoadingDialog in
        // both callbacks.
        isIdle = false;
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());

        WebService.get().post("CouponService.svc/ClearInvalidCoupon", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleClearResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                isIdle = true;
                ToastUtils.showShortToast(CouponInvalidActivity.this, getString(R.string.str_failure));
            }

            public void handleClearResult(int statusCode, Submit result) {
                dismissLoadingDialog();
                isIdle = true;
                if (result.isSuccess())
                    onRefresh(null);
                ToastUtils.showShortToast(CouponInvalidActivity.this, result.getStatusText());
            }
        });
    }

}
