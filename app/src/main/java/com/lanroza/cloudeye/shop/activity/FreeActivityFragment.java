/*
 * Shows the goods of a certain-price shop activity as a paged, pull-to-refresh list with a
 * countdown header. onCreate copies the newInstance arguments into inherited fields. initViews
 * wires the refresh layout, adapter callbacks and header binder; loadActivityInfo then fetches the
 * activity so a header row can be added, while autoRefresh starts the first goods page.
 * loadGoodsList and handleGoodsList share pageNum, pageOffset and loadMoreEnabled to decide
 * whether more pages exist. The header binder records countdownEndTime and headerBinding, which
 * the attach listener uses to restart or stop the countdown as the header scrolls in and out.
 */
package com.lanroza.cloudeye.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.CountdownBaseBinding;
import com.lanroza.cloudeye.databinding.ShopListBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GroupStatus;
import com.lanroza.cloudeye.shop.dialog.PopupGoodsSpec;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.SpacingItemDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FreeActivityFragment extends ActivityBaseFragment<ShopListBinding2> implements OnLoadMoreListener, OnRefreshListener {

    private CountdownBaseBinding headerBinding;
    /**
     * Set only when the info request succeeds, in the same step that adds the header, so
     * bindHeader always finds it assigned.
     */
    private TradeActivityInfo activityInfo;

    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_layout_n_rmb, 24);

    /**
     * The bundle keys here must match the ones onCreate reads, including the lower-case
     * "activityStatus" key.
     */
    public static FreeActivityFragment newInstance(String activityId, int activityType, int activityStatus, String activityName, String activityShortName) {
        FreeActivityFragment fragment = new FreeActivityFragment();
        Bundle args = new Bundle();
        args.putString("ActivityID", activityId);
        args.putInt("ActivityType", activityType);
        args.putInt("activityStatus", activityStatus);
        args.putString("Name", activityName);
        args.putString("ShortName", activityShortName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their empty or zero defaults, and loadActivityInfo
        // then does nothing because the ID is empty.
        if (getArguments() != null) {
            activityId = getArguments().getString("ActivityID");
            activityType = getArguments().getInt("ActivityType");
            activityStatus = getArguments().getInt("activityStatus");
            activityName = getArguments().getString("Name");
            activityShortName = getArguments().getString("ShortName");
        }
    }

    @Override
    protected void initViews() {
        binding.setHandler(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so page 1 of the goods loads alongside the info request
        // from loadActivityInfo.
        binding.refreshLayout.autoRefresh();
        binding.goodsList.setNestedScrollingEnabled(false);
        binding.goodsList.setFocusable(false);
        binding.goodsList.setAdapter(goodsAdapter);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(CommonUtils.dipToPx(getContext(), 5f));
        // One header row, matching the single header that loadActivityInfo adds.
        itemDecoration.setHeaderCount(1);
        binding.goodsList.addItemDecoration(itemDecoration);
        goodsAdapter.setItemCallback(new DiffCallback<GoodsInfo>() {
            @Override
            public boolean areItemsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                // Items are matched by goods GUID; only image, name and selling point count as a
                // content change, so other fields such as stock are not compared.
                return oldItem.getGoodsGuid().equals(newItem.getGoodsGuid());
            }

            @Override
            public boolean areContentsTheSame(GoodsInfo oldItem, GoodsInfo newItem) {
                return oldItem.getImage().equals(newItem.getImage()) && oldItem.getGoodsName().equals(newItem.getGoodsName()) && oldItem.getSellingPoint().equals(newItem.getSellingPoint());
            }
        });
        goodsAdapter.setClickListener(view -> {
            onBuyClick(view);
        });

        goodsAdapter.setHeaderBinder(new LoadMoreAdapter.HeaderBinder() {
            @Override
            public void bindHeader(LoadMoreAdapter.LoadMoreViewHolder holder, int itemCount, int headerCount) {
                if (holder.binding instanceof CountdownBaseBinding) {
                    headerBinding = (CountdownBaseBinding) holder.binding;
                    headerBinding.setActivityInfo(FreeActivityFragment.this);
                    // Status is read from the fetched info, not from the status argument. Example:
                    // a start time 90 seconds ahead gives a timeRemaining of about 90000 ms, which
                    // the countdown shows directly.
                    int activityStatus = activityInfo.getActivityStatus();
                    if (activityStatus == GroupStatus.NotStarted.code) {
                        headerBinding.titleText.setText("距开始还有");
                        headerBinding.countdownView.setVisibility(View.VISIBLE);
                        countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getStartTime(), new Date());
                        long timeRemaining = countdownEndTime.getTime() - System.currentTimeMillis();
                        headerBinding.countdownView.start(timeRemaining);
                    } else if (activityStatus == GroupStatus.Processing.code) {
                        headerBinding.titleText.setText("距结束还有");
                        headerBinding.countdownView.setVisibility(View.VISIBLE);
                        countdownEndTime = MsDateFormat.parseMsDate(activityInfo.getEndTime(), new Date());
                        long timeRemaining = countdownEndTime.getTime() - System.currentTimeMillis();
                        headerBinding.countdownView.start(timeRemaining);
                    } else {
                        headerBinding.titleText.setText("活动已结束");
                        headerBinding.countdownView.setVisibility(View.GONE);
                    }
                }
            }
        });
        goodsAdapter.setAttachListener(new LoadMoreAdapter.AttachListener() {
            @Override
            public void onAttached(LoadMoreAdapter.LoadMoreViewHolder holder) {
                // Attach and detach can fire before the header has been bound; such calls are
                // ignored until headerBinding is set.
                if (headerBinding == null) return;
                if (holder.binding instanceof CountdownBaseBinding) {
                    // Remaining time is recomputed from the stored end moment on every attach, so
                    // a header scrolled back into view shows the real time left. With no end
                    // moment the value is 0 minus now, a large negative number, and startCountdown
                    // shows zeros.
                    long endTime = countdownEndTime != null ? countdownEndTime.getTime() : 0;
                    startCountdown(headerBinding.countdownView, endTime - System.currentTimeMillis());
                }
            }

            @Override
            public void onDetached(LoadMoreAdapter.LoadMoreViewHolder holder) {
                if (headerBinding == null) return;
                if (holder.binding instanceof CountdownBaseBinding) {
                    // Stopping on detach keeps the countdown from ticking while the header is off
                    // screen.
                    headerBinding.countdownView.stop();
                }
            }
        });

        // Runs after the adapter is set up, so the header can be added to it when the info
        // arrives.
        loadActivityInfo();
    }

    public void onBuyClick(View view) {
        // The view's tag must carry the GoodsInfo bound to it; any other tag is ignored.
        if (!CommonUtils.canClick()) return;
        Object tag = view.getTag();
        Context context = view.getContext();
        if (!(tag instanceof GoodsInfo)) return;

        GoodsInfo goodsInfo = (GoodsInfo) tag;
        if (view.getId() == R.id.tv_buy) { //立即购买
            // This status comes from the fragment's argument, stamped onto each item in
            // handleGoodsList, not from the fetched activity info.
            if (goodsInfo.activityStatus == GroupStatus.NotStarted.code) {
                ToastUtils.showShortToast(context, "活动尚未开始");
                return;
            }
            // In stock and logged in opens the spec popup for an immediate, non-group purchase,
            // and when the login check fails nothing happens here. Out of stock opens the goods
            // detail page instead.
            if (goodsInfo.getStockLeft() > 0) {
                if (User.getInstance(context).isLogined(context)) {
                    JSONObject json = new JSONObject();
                    json.put("isBuy", true);//立即购买
                    json.put("isGroupBuy", false);//立即购买
                    json.put("goodsGuid", goodsInfo.getGoodsGuid()); //商品id
                    PopupGoodsSpec specPopup = new PopupGoodsSpec(getActivity(), json.toJSONString());
                    new XPopup.Builder(context).isDestroyOnDismiss(true).autoOpenSoftInput(false).dismissOnTouchOutside(true).dismissOnBackPressed(true).autoDismiss(false).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Every dismissal calls onRequestFailed with an empty message; the
                            // cart-amount event is posted only when the popup reports a completed
                            // purchase.
                            onRequestFailed("");
                            if (specPopup.isComplete()) { //有购买操作
                                EventBus.getDefault().post(new MessageEvent("shop_update_shopping_cart_amount", null));
                            }
                        }
                    }).asCustom(specPopup).show();
                }
            } else {
                ARouter.getInstance()
                        .build("/activity/mall/GoodsDetail")
                        .withString("GoodsGuid", goodsInfo.getGoodsGuid())
                        .withString("ActivityID", activityId)
                        .navigation();
            }
        } else {
            // Any other clicked view inside the item opens the goods detail page for this
            // activity.
            ARouter.getInstance()
                    .build("/activity/mall/GoodsDetail")
                    .withString("GoodsGuid", goodsInfo.getGoodsGuid())
                    .withString("ActivityID", activityId)
                    .navigation();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the last page has been reached the request is skipped.
        if (loadMoreEnabled) {
            loadGoodsList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1, so handleGoodsList replaces the list rather than
        // appending to it.
        pageNum = 1;
        loadGoodsList();
    }

    private void loadActivityInfo() {
        // An empty ID skips the request, so no header row is added.
        if (TextUtils.isEmpty(activityId)) return;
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

            public void handleActivityInfo(int statusCode, TradeActivityInfo info) {
                hideLoading();
                if (info != null) {
                    activityRuleText = info.getActivityRuleText();
                    activityInfo = info;
                    // The header is added only after activityInfo and the rule text are assigned,
                    // because binding the header reads activityInfo.
                    goodsAdapter.addHeader(R.layout.item_shop_activity_head_free);
                    goodsAdapter.notifyDataSetChangedSafely();
                }
            }
        });
    }

    private void loadGoodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", pageSize);
        params.put("PageNumber", pageNum);
        params.put("ActivityID", activityId);
        params.put("CropID", cropData.getCropID());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGoodsList", params, new GsonResponseHandler<MainListObj<GoodsInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GoodsInfo> obj) {
                handleResponse(statusCode, obj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure ends both the refresh and the load-more indicators and leaves pageNum
                // unchanged, so the next load asks for the same page again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleResponse(int statusCode, MainListObj<GoodsInfo> goodsListObj) {
                if (goodsListObj != null) {
                    handleGoodsList(goodsListObj);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }


    private void handleGoodsList(MainListObj<GoodsInfo> obj) {
        List<GoodsInfo> goodsList = obj.getItems();
        binding.refreshLayout.finishRefresh();
        // Each item is stamped with this fragment's name, short name, type and status, which
        // onBuyClick and the item layout read later.
        if (goodsList != null && goodsList.size() > 0) {
            for (GoodsInfo info : goodsList) {
                info.goodsActivityName = activityName;
                info.goodsActivityShortName = activityShortName;
                info.activityType = activityType;
                info.activityStatus = activityStatus;
            }
        }
        // The server's total item count, parsed from a string; the adapter's size is compared with
        // it below.
        pageOffset = Integer.parseInt(obj.getTotal());
        if (goodsList != null) {
            if (pageNum == 1) {
                goodsAdapter.replaceItems(goodsList);
            } else {
                goodsAdapter.addItems(goodsList);
            }
            // Example: a total of 30 with 24 items loaded keeps load-more on; after the next page
            // brings 6 more, 30 is not below 30, so no more data is flagged.
            loadMoreEnabled = goodsAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // The page counter advances after every handled response, including one whose item list is
        // null.
        pageNum += 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity_free;
    }
}
