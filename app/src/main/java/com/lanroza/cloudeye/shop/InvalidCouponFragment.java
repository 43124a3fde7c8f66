/*
 * Shows the logged-in user's coupons from the GetUserNearInvalidCoupon endpoint in a paged,
 * pull-to-refresh list, or a login prompt when no user guid is stored. loadData and onResume
 * choose between the list and the login layout. loadData also starts a refresh, whose onRefresh
 * resets to page 1; onLoadMore fetches later pages, and handleCouponList merges each response into
 * the adapter. A login through onLoginClick reloads this list and posts shop_coupon_list_update so
 * the claimable-coupon list refreshes, and a shop_coupon_list_update_my event reloads this list.
 */
package com.lanroza.cloudeye.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.CouponListBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvalidCouponFragment extends BaseBindingFragment<CouponListBaseBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Collects the pages loaded so far; its size compared with the server total decides whether
     * load-more stays enabled.
     */
    private LoadMoreAdapter<GoodsCoupon> adapter = new LoadMoreAdapter<>(R.layout.item_goods_coupon_3, 24);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10000) {
                loadData();
                EventBus.getDefault().post(new MessageEvent("shop_coupon_list_update", null));
            }
        }
    }

    public static InvalidCouponFragment newInstance() {
        return new InvalidCouponFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        binding.setFragment(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof GoodsCoupon) {
                        GoodsCoupon item = (GoodsCoupon) tag;
                        // The action button opens GoodsSearchActivity with this coupon's guid as
                        // CouponGuid; the describe icon or text flips the rule instructions.
                        switch (v.getId()) {
                            case R.id.tv_get:
                                startActivity(new Intent(context, GoodsSearchActivity.class)
                                        .putExtra("CouponGuid", item.getCouponGuid()));
                                break;
                            case R.id.iv_describe:
                            case R.id.tv_describe:
                                boolean showRule = !item.isExpandRuleInstructions();
                                item.setExpandRuleInstructions(showRule);
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (User.getInstance(getContext()).hasUserGuid()) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.layoutLogin.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.layoutLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (User.getInstance(getContext()).hasUserGuid()) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.layoutLogin.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.layoutLogin.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent msg) {
        if (msg.getMessage().equals("shop_coupon_list_update_my")) {
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_invalid;
    }

    public void onLoginClick(View view) {
        if (CommonUtils.canClick()) {
            startActivityForResult(new Intent(getContext(), LoginActivity.class)
                    .putExtra("is_result", true), 10000);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreEnabled) {
            loadCoupons();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCoupons();
    }

    private void loadCoupons() {
        // Sends the user guid as PhoneDeviceID, together with the current page number and page
        // size.
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("PageNum", pageNum);
        params.put("PageSize", pageSize);
        WebService.get().post("CouponService.svc/GetUserNearInvalidCoupon", params, new GsonResponseHandler<MainListObj<GoodsCoupon>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsCoupon> response) {
                // The refresh spinner stops on every outcome; a null body or a failure also ends a
                // pending load-more.
                hideLoading();
                binding.refreshLayout.finishRefresh();
                if (response != null) {
                    handleCouponList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * On page 1, the recycler view gives way to the empty layout when no items came back. Every
     * item is then marked as the user's own, and the items replace the list on page 1 or are
     * appended after it. Load-more stays enabled while fewer items are loaded than the server
     * total, for example 20 of 45. pageNum moves on after each handled response.
     */
    private void handleCouponList(MainListObj<GoodsCoupon> response) {
        List<GoodsCoupon> couponList = response.getItems();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric total.
        pageOffset = Integer.parseInt(response.getTotal());
        if (pageNum == 1) {
            if (couponList != null && couponList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.layoutEmpty.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (couponList != null) {
            for (GoodsCoupon coupon : couponList) {
                coupon.setMyCoupon(true);
            }
        }
        if (pageNum == 1) {
            adapter.replaceItems(couponList);
        } else {
            adapter.addItems(couponList);
        }
        loadMoreEnabled = adapter.getItems().size() < pageOffset;
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        pageNum += 1;
    }
}
