/*
 * Shows a paged, pull-to-refresh list of coupons from the GetAllCanGetCoupon endpoint and lets the
 * user claim one, either directly or after logging in. onRefresh resets to page 1 and onLoadMore
 * asks for the next page through loadCoupons. handleCouponList then replaces or extends the
 * adapter items and decides whether more pages exist. Claims go through receiveCoupon or
 * receiveCouponGroup. A logged-out tap first opens LoginActivity, and onActivityResult finishes
 * the claim using the coupon kept in selectedCoupon. Claim responses post a
 * shop_coupon_list_update_my event, and a shop_coupon_list_update event triggers a refresh here.
 */
package com.lanroza.cloudeye.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FragmentCouponBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCouponFragment extends BaseBindingFragment<FragmentCouponBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Holds every coupon loaded so far across pages; its item count is compared with the server
     * total to decide whether more pages exist.
     */
    private LoadMoreAdapter<GoodsCoupon> adapter = new LoadMoreAdapter<>(R.layout.item_goods_coupon_2, 24);

    /**
     * Set on each accepted coupon tap, before any claim or login, so that onActivityResult can
     * finish the claim for that same coupon after the login screen returns.
     */
    private GoodsCoupon selectedCoupon;

    /**
     * True only when the first page came back with no coupons; later pages never change it. It is
     * public, and the fragment itself is handed to the binding in initViews.
     */
    public ObservableBoolean empty = new ObservableBoolean();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10000: logged in to claim the selected coupon
            if (requestCode == 10000) {
                // MyCouponFragment and InvalidCouponFragment listen for this message and reload
                // their lists.
                EventBus.getDefault().post(new MessageEvent("shop_coupon_list_update_my", null));
                binding.refreshLayout.autoRefresh();
                // 30 marks a coupon group
                if (selectedCoupon.getRadioCouponActive() == 30) {
                    receiveCouponGroup(selectedCoupon.getCouponGroupGuid());
                } else {
                    receiveCoupon(selectedCoupon);
                }
            } else if (requestCode == 10001) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    public static AllCouponFragment newInstance() {
        return new AllCouponFragment();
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
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Taps rejected by CommonUtils.canClick are ignored entirely, including the
                // selectedCoupon update.
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof GoodsCoupon) {
                        GoodsCoupon item = (GoodsCoupon) tag;
                        selectedCoupon = item;
                        switch (v.getId()) {
                            case R.id.tv_get:
                                // The action is chosen by the button's label text. The claim label
                                // claims at once, or logs in with request 10000 when there is no
                                // user guid. The use label opens GoodsSearchActivity with this
                                // coupon's guid as CouponGuid, or logs in with request 10001. Any
                                // other label does nothing.
                                String btnText = item.getBtnUseText();
                                if (btnText.equals("立刻领取")) {
                                    if (User.getInstance(context).hasUserGuid()) {
                                        // 30 marks a coupon group
                                        if (item.getRadioCouponActive() == 30) {
                                            receiveCouponGroup(item.getCouponGroupGuid());
                                        } else {
                                            receiveCoupon(item);
                                        }
                                    } else {
                                        startActivityForResult(new Intent(context, LoginActivity.class)
                                                .putExtra("is_result", true), 10000);
                                    }
                                } else if (btnText.equals("去使用")) {
                                    if (User.getInstance(context).hasUserGuid()) {
                                        startActivity(new Intent(context, GoodsSearchActivity.class)
                                                .putExtra("CouponGuid", item.getCouponGuid()));
                                    } else {
                                        startActivityForResult(new Intent(context, LoginActivity.class)
                                                .putExtra("is_result", true), 10001);
                                    }
                                }
                                break;
                            // Either the icon or the text flips whether this coupon's rule
                            // instructions are expanded.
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

        adapter.setItemCallback(new DiffCallback<GoodsCoupon>() {
            @Override
            public boolean areItemsTheSame(GoodsCoupon oldItem, GoodsCoupon newItem) {
                // Rows are matched by coupon guid alone.
                return oldItem.getCouponGuid().equals(newItem.getCouponGuid());
            }

            @Override
            public boolean areContentsTheSame(GoodsCoupon oldItem, GoodsCoupon newItem) {
                // Only the held count and the auto-get value decide whether a matched row counts
                // as changed; no other field is compared here.
                return oldItem.getHadCouponNum() == newItem.getHadCouponNum() && oldItem.getAutoGet() == newItem.getAutoGet();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        binding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent msg) {
        if (msg.getMessage().equals("shop_coupon_list_update")) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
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
        // Requests the page numbered pageNum with the user guid as PhoneDeviceID. When that guid
        // is empty (no login), the device id is also sent as DeviceID.
        Map<String, Object> params = new HashMap<>();
        String userGuid = User.getInstance(getContext()).getUserGuid();
        params.put("PhoneDeviceID", userGuid);
        params.put("PageNum", pageNum);
        params.put("PageSize", pageSize);
        params.put("PublicStatus", 0);
        if (TextUtils.isEmpty(userGuid)) {
            params.put("DeviceID", User.getInstance(getContext()).getDeviceID());
        }
        WebService.get().post("CouponService.svc/GetAllCanGetCoupon", params, new GsonResponseHandler<MainListObj<GoodsCoupon>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsCoupon> response) {
                // The refresh spinner stops on every outcome. A null body or a failure also ends
                // any pending load-more, so the footer does not keep waiting.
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
     * Replaces the items on page 1 and appends them on later pages. For example, with a total of
     * 25 and 10 items per page, the adapter holds 10 after page 1; 10 < 25, so load-more stays on.
     * After page 3 it holds 25, so no more data is set. pageNum advances after every handled
     * response.
     */
    private void handleCouponList(MainListObj<GoodsCoupon> response) {
        List<GoodsCoupon> couponList = response.getItems();
        // Integer.parseInt throws NumberFormatException if the total is null or not a plain
        // integer.
        pageOffset = Integer.parseInt(response.getTotal());
        if (pageNum == 1) {
            if (couponList != null && couponList.size() > 0) {
                empty.set(false);
            } else {
                empty.set(true);
            }
        }
        if (couponList != null) {
            for (GoodsCoupon coupon : couponList) {
                // Clears the myCoupon flag on every item; the user's own lists set it to true
                // instead.
                coupon.setMyCoupon(false);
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

    /**
     * Claims one coupon by its coupon guid and rule guid while a progress dialog shows. The
     * shop_coupon_list_update_my event is posted on every delivered response, even one the server
     * rejected. Only a success reloads this list from page 1; otherwise the server's status text
     * is toasted.
     */
    private void receiveCoupon(GoodsCoupon coupon) {
        showProgressDialog("领取中", false);
        String couponGuid = coupon.getCouponGuid();
        String ruleGuid = coupon.getRuleGuid();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("CouponGuid", couponGuid);
        params.put("RuleGuid", ruleGuid);
        WebService.get().post("CouponService.svc/GetCoupon", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                hideLoading();
                EventBus.getDefault().post(new MessageEvent("shop_coupon_list_update_my", null));
                if (response != null && response.isSuccess()) {
                    showDefaultLoading();
                    onRefresh(null);
                } else if (response != null) {
                    ToastUtils.showShortToast(getContext(), response.getStatusText());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
            }
        });
    }

    /**
     * Claims a whole coupon group. It returns without sending anything when no user is logged in
     * or the group guid is empty. Any non-null response has its status text passed to
     * onRequestFailed and reloads the list, with no success check.
     */
    private void receiveCouponGroup(String couponGroupGuid) {
        String phoneDeviceId = User.getInstance(getContext()).getUserGuid();
        if (TextUtils.isEmpty(phoneDeviceId) || TextUtils.isEmpty(couponGroupGuid)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("CouponGroupGuid", couponGroupGuid);
        params.put("PhoneDeviceID", phoneDeviceId);
        params.put("DeviceID", User.getInstance(getContext()).getPhoneDeviceID());
        WebService.get().post("CouponService.svc/SetDeviceRegBagToUser", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                EventBus.getDefault().post(new MessageEvent("shop_coupon_list_update_my", null));
                if (response != null) {
                    onRequestFailed(response.getStatusText());
                    onRefresh(null);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }
        });
    }
}
