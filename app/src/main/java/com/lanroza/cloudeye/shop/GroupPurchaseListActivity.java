/*
 * Lists the groups currently forming for one goods item and lets a logged-in user join one.
 * Pull-to-refresh and load-more both call loadGroupList, which posts the goods guid with the page
 * number and size. showGroupPage then appends the result, advances pageIndex and sets
 * refreshEnabled to say whether more pages exist. Picking a group first asks the server whether
 * the user may join: only a successful answer opens JoinGroupActivity, status 130 shows a dialog,
 * and any other refusal shows the server's reason. The screen closes on EventClosePage or on the
 * shop_group_page_close message.
 */
package com.lanroza.cloudeye.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.GroupPurchaseListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.models.GroupPurchaseInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼购商品详情-参与中拼团列表（参团）
 */
public class GroupPurchaseListActivity extends BaseActivity<GroupPurchaseListBinding> implements OnLoadMoreListener, OnRefreshListener, GroupBookingAdapter.OnItemClickListener {

    private String goodsGuid = "";
    private GroupBookingAdapter purchaseAdapter;

    private int goodsType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_purchase_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // The goods guid from the launching intent is sent with every page request and passed on
        // to JoinGroupActivity.
        goodsGuid = intent.getStringExtra("GoodsGuid");
        // GoodsType is only forwarded to JoinGroupActivity; it defaults to 0 when absent.
        goodsType = intent.getIntExtra("GoodsType", 0);
        // The adapter starts with no items and reports item clicks back to onItemClick here.
        purchaseAdapter = new GroupBookingAdapter(this, null, this);
        binding.recyclerView.setAdapter(purchaseAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which loads page 1, so no separate initial load is
        // needed.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取拼购列表
     */
    private void loadGroupList() {
        Map<String, Object> map = new HashMap<>();
        map.put("GoodsGuid", goodsGuid);
        // pageIndex is the next page to fetch; showGroupPage increments it after each successful
        // response.
        map.put("PageNumber", pageIndex);
        map.put("PageSize", pageSize);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeGroupListByGoods", map, new GsonResponseHandler<MainListObj<GroupPurchaseInfo>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<GroupPurchaseInfo> mainListObj) {
                handleGroupList(statusCode, mainListObj);
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                logMessage(errorMessage);

                // Both indicators are stopped because the request may have come from either
                // refresh or load-more; pageIndex is left unchanged, so the next attempt asks for
                // the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleGroupList(int statusCode, MainListObj<GroupPurchaseInfo> mainListObj) {
                // Success ends only the refresh indicator here; showGroupPage ends load-more or
                // marks that there is no more data.
                binding.refreshLayout.finishRefresh();
                showGroupPage(mainListObj);
            }

        });
    }

    /**
     * 拼购列表-分页加载
     */
    private void showGroupPage(MainListObj<GroupPurchaseInfo> mainListObj) {

        List<GroupPurchaseInfo> groupList = mainListObj.getItems();
        // Page 1 means a refresh: old items are dropped, and the empty view shows when the first
        // page has no items.
        if (pageIndex == 1) {
            purchaseAdapter.clearItems();
            if (null != groupList && groupList.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
        pageIndex++;
        if (null != groupList) {
            long currentTimeMillis = System.currentTimeMillis();
            // 修改结束时间(毫秒)
            for (GroupPurchaseInfo groupPurchaseInfo : groupList) {
                groupPurchaseInfo.setEndTime(groupPurchaseInfo.getGroupEndTime() - currentTimeMillis + currentTimeMillis);
            }
            purchaseAdapter.addItems(groupList);
            // A full page means more may follow; e.g. with pageSize 10, a page of 10 keeps
            // load-more on, while a page of 7 or a null list marks no more data.
            refreshEnabled = groupList.size() >= pageSize;
        } else {
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once refreshEnabled is false, further load-more gestures fetch nothing until a refresh
        // restarts from page 1.
        if (refreshEnabled) {
            loadGroupList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting from page 1 makes showGroupPage clear the list before adding.
        pageIndex = 1;
        loadGroupList();
    }

    /**
     * 参与拼团
     */
    @Override
    public void onItemClick(View v, GroupPurchaseInfo groupPurchaseInfo) {
        User user = User.getInstance(this);
        // The join check is skipped when isLogined reports no login.
        if (!user.isLogined(this)) {
            return;
        }

        checkGroupStatus(groupPurchaseInfo.getGroupGuid());
    }

    /**
     * 检查拼团状态
     */
    private void checkGroupStatus(String groupGuid) {

        // The loading dialog covers the check and is dismissed in both callbacks.
        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(this).getUserGuid());
        map.put("GroupGuid", groupGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileCheckGroupStatus", map, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleGroupStatus(statusCode, submit);
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                dismissLoadingDialog();
            }

            public void handleGroupStatus(int statusCode, Submit submit) {

                dismissLoadingDialog();

                // Only a successful check opens the join screen, passing the goods type and the
                // group and goods guids.
                if (submit.isSuccess()) {
                    startActivity(new Intent(GroupPurchaseListActivity.this, JoinGroupActivity.class)
                            .putExtra("GoodsType", goodsType)
                            .putExtra("GroupGuid", groupGuid).putExtra("GoodsGuid", goodsGuid));
                } else {
                    // Status 130 is the one refusal with its own dialog; any other refusal shows
                    // the server's reason as a toast.
                    if (submit.getStatus() == 130) {
                        // 非首次购买不可参与
                        showFirstPurchaseDialog();
                    } else {
                        ToastUtils.showShortToast(GroupPurchaseListActivity.this, submit.getReason());
                    }
                }
            }
        });

    }

    /**
     * 拼购弹层
     */
    private void showFirstPurchaseDialog() {
        new MaterialDialog.Builder(this)
                .content("仅首次购物用户可参团，您可以")
                .positiveText("退出")
                .positiveColorRes(R.color.text_primary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .negativeText("发起新团")
                .negativeColorRes(R.color.text_yellow)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // The start-new-group choice closes this list screen as well as the
                        // dialog.
                        finish();
                    }
                })
                .show();
    }

    /**
     * 收到关闭页面事件时关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage e) {
        // Finishes on any EventClosePage received while this activity is subscribed.
        finish();
    }

    /**
     * 通用消息，关闭拼团页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        // Only the shop_group_page_close message closes the screen; other messages are ignored.
        if (msg.equals("shop_group_page_close")) {
            finish();
        }
    }
}
