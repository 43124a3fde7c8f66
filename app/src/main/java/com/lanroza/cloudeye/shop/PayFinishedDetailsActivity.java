/*
 * Shows one order after payment or when the order is opened for viewing. The order is fetched by
 * OrderGuid after a delay and bound into the layout, with public ObservableBoolean flags that the
 * layout reads to show buttons and sections. Group trades also get a group countdown, a progress
 * hint and a member list padded with empty slots. Cancel, pay and confirm-receipt actions all end
 * by loading the order again, so the page follows the server's status. EventBus messages close the
 * page or trigger a reload, and a finished countdown triggers a reload or a rebind.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import cn.iwgang.countdownview.CountdownView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.crop.CropType;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.PayFinishedDetailsBinding;
import com.lanroza.cloudeye.integral.IntegralQuestType;
import com.lanroza.cloudeye.integral.QuestNavigator;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.shop.models.ConfirmReceipt;
import com.lanroza.cloudeye.shop.models.GroupMember;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.WeChatShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Method: 支付完成
 */
public class PayFinishedDetailsActivity extends BaseActivity<PayFinishedDetailsBinding> {

    /**
     * Created once and reused for every bind; bindGroupMembers clears and refills it.
     */
    private LoadMoreAdapter<GroupMember> groupMemberAdapter = new LoadMoreAdapter<>(R.layout.item_join_group_people, 24);
    /**
     * Replaced on each bind, because its row layout depends on the order being shown.
     */
    private LoadMoreAdapter<OrderDetailList> orderDetailAdapter;
    /**
     * Set from the intent in initViews; if the extra is absent, getStringExtra gives null.
     */
    private String orderGuid = "";
    private TrackingEvent pageEnum;
    /**
     * Set from the is_look_order extra. It picks the first load delay, the order-detail layout for
     * group trades, and the target screen of the look-order button.
     */
    private boolean isLookOrder;
    // 是否显示倒计时
    public ObservableBoolean isCountdownVisible = new ObservableBoolean(false);
    // 是否是积分商品
    public ObservableBoolean isIntegralGoods = new ObservableBoolean(false);
    /**
     * Set only inside bindOrderInfo. Its value depends on the trade type and order status.
     */
    public ObservableBoolean showRefundButton = new ObservableBoolean(false);
    public ObservableBoolean showCancelButton = new ObservableBoolean(false);
    public ObservableBoolean isNotPayed = new ObservableBoolean(false);
    public ObservableBoolean isExpress = new ObservableBoolean(false);
    public ObservableBoolean showMoneyButton = new ObservableBoolean(false);
    public ObservableBoolean isGrouping = new ObservableBoolean(false);
    public ObservableBoolean isGroupCountMet = new ObservableBoolean(false);
    public ObservableBoolean isOrangeCrop = new ObservableBoolean();
    public ObservableBoolean showGroupStatus = new ObservableBoolean();//显示拼团 订单状态，至少 有一个团员时显示出来 拼团中和拼团成功

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage message) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent message) {
        // Only the OrderRefreshList3 message reloads the order, after 2 seconds; other messages
        // are ignored.
        if (message.getMessage().equals("OrderRefreshList3")) {
            loadOrderDetail(2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used when opening the pay screen. The order is reloaded
        // whatever the result code is.
        if (requestCode == 100) {
            loadOrderDetail(2000);
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        binding.recyclerOrderDetail.setNestedScrollingEnabled(false);
        binding.recyclerOrderDetail.setFocusable(false);
        // Compares the current crop data with the orange crop id.
        isOrangeCrop.set(cropData.getCropID() == CropType.ORANGES.getCropId());

        binding.recyclerGroupMember.setAdapter(groupMemberAdapter);
        binding.recyclerGroupMember.setNestedScrollingEnabled(false);
        binding.recyclerGroupMember.setFocusable(false);

        // When the auto-cancel countdown ends, the order is loaded again so the page follows the
        // status reported by the server.
        binding.countdownAutoCancel.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                OrderInfo info = binding.getOrderInfo();
                // Before the first load completes there is no order to act on, so nothing is
                // reloaded.
                if (info != null) {
                    loadOrderDetail(10);
                }
            }
        });

        // When the group countdown ends, the last fetched order is rebound without a new request.
        binding.countdownGroupEnd.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                OrderInfo info = binding.getOrderInfo();
                if (info != null) {
                    bindOrderInfo(info);
                }
            }
        });

        orderGuid = intent.getStringExtra("OrderGuid");
        isLookOrder = intent.getBooleanExtra("is_look_order", false);
        pageEnum = (TrackingEvent) intent.getSerializableExtra("PageEnum");
        // A look-order visit loads after 10 ms, any other visit after 2000 ms.
        loadOrderDetail(isLookOrder ? 10 : 2000);
    }

    /**
     * Shows the loading dialog, then waits delayMillis on a Handler for the current thread's
     * looper before posting the user id and order id. On failure the dialog is only dismissed and
     * the previous binding stays.
     */
    private void loadOrderDetail(long delayMillis) {
        showLoadingDialog(getString(R.string.str_loading));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("UserOpenID", User.getInstance(PayFinishedDetailsActivity.this).getUserGuid());
                params.put("OrderGuid", orderGuid);
                WebService.get().post("TradeGroupPurchaseService.svc/MobileGetPersonalTradeOrder", params, new GsonResponseHandler<OrderInfo>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, OrderInfo response) {
                        handleOrder(statusCode, response);
                    }

                    public void handleOrder(int statusCode, OrderInfo data) {
                        dismissLoadingDialog();
                        bindOrderInfo(data);
                    }
                });
            }
        }, delayMillis);
    }

    /**
     * setOrderInfo runs first because the countdown-end listeners read binding.getOrderInfo() to
     * rebind. For group trades all status layouts are hidden first, then the order's own is shown.
     */
    private void bindOrderInfo(OrderInfo data) {
        binding.setOrderInfo(data);
        bindOrderDetailList(data);
        if (data.getOrderStatus() == OrderPayStatus.NotPayed.getCode()) {
            // The countdown length is the cancel time minus the current time; a cancel time 90,000
            // ms ahead gives a 90 second countdown.
            long time = data.getOrderAutoCancelTime() - System.currentTimeMillis();
            binding.countdownAutoCancel.start(time);
        }
        isNotPayed.set(data.getOrderStatus() == OrderPayStatus.NotPayed.getCode());

        if(data.getTradeType() == GoodsType3.IsGroup.getCode()){//团购
            // Grouping means the order is paid and the personal group status is still grouping.
            isGrouping.set((data.getOrderStatus() == OrderPayStatus.Payed.getCode() && data.getPersonalGroupStatus() == GroupResult.Grouping.getCode()));
            if (isGrouping.get()) {
                // When grouping by member count, isGroupCountMet is false while the group forms.
                if (data.getGroupCondition() == 2) {//按钱
                    // For money-based groups, the group count counts as met once the amount still
                    // needed reaches 0; e.g. 15.5 still needed leaves it false.
                    if (data.getAmountGroupNeed() == 0) {//目前等于0，表示拼了团
                        isGroupCountMet.set(true);
                    } else {
                        isGroupCountMet.set(false);
                    }
                } else {
                    isGroupCountMet.set(false);
                }
            } else {
                // Orders not in the grouping state are treated as having met the group count.
                isGroupCountMet.set(true);
            }
            showCancelButton.set(data.getOrderStatus() == OrderPayStatus.NotPayed.getCode());
        }else {
            //待发货，待支付可以取消
            showCancelButton.set(data.getOrderStatus() == OrderPayStatus.NotPayed.getCode() || data.getOrderStatus() == OrderPayStatus.NotSend.getCode());
        }

        isExpress.set(data.getOrderStatus() == OrderPayStatus.Express.getCode());
        if(data.getTradeType() == GoodsType3.IsGroup.getCode()){//团购
            // For group trades the status section follows the order's own grouping flag; other
            // trades always show it.
            showGroupStatus.set(data.isGrouping());//拼团 在拼团中 或者拼团成功的下 订单状态
        }else {//非团购
            showGroupStatus.set(true);
        }

        showMoneyButton.set(data.isShowMoneyButton());

        if(data.getTradeType() == GoodsType3.IsGroup.getCode()){
            binding.layoutGroupFailed.setVisibility(View.GONE);
            binding.layoutPayed.setVisibility(View.GONE);
            binding.layoutNotSend.setVisibility(View.GONE);
            binding.layoutRefundProcess.setVisibility(View.GONE);
            binding.layoutRefundSuccess.setVisibility(View.GONE);
            // A refunding group order is shown with the group-failed layout and text.
            if(data.getOrderStatus() == OrderPayStatus.Refunding.getCode()){
                binding.layoutGroupFailed.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("拼团失败");
                showRefundButton.set(showMoneyButton.get());
            }else if(data.getOrderStatus() == OrderPayStatus.Payed.getCode()){
                binding.layoutPayed.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("已付款");
            }else if(data.getOrderStatus() == OrderPayStatus.NotSend.getCode() || data.getOrderStatus() == OrderPayStatus.Express.getCode() || data.getOrderStatus() == OrderPayStatus.Completed.getCode()){
                binding.layoutNotSend.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("待发货");
            }else if(data.getOrderStatus() == OrderPayStatus.RefundProcess.getCode()){
                binding.layoutRefundProcess.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("退款中");
                showRefundButton.set(showMoneyButton.get());
            }else if(data.getOrderStatus() == OrderPayStatus.RefundSuccess.getCode()){
                binding.layoutRefundSuccess.setVisibility(View.VISIBLE);
                binding.tvOrderStatus.setText("已退款");
                showRefundButton.set(showMoneyButton.get());
            }else if(data.getOrderStatus() == OrderPayStatus.NotPayed.getCode()){
                binding.tvOrderStatus.setText("待付款");
                // In this branch isNotPayed is true, so the refund button is always shown for
                // unpaid group orders.
                showRefundButton.set(isNotPayed.get() || showCancelButton.get() || isExpress.get());
            }else if(data.getOrderStatus() == OrderPayStatus.Refunded.getCode()
                  || data.getOrderStatus() == OrderPayStatus.RefundFail.getCode()
                  || data.getOrderStatus() == OrderPayStatus.RefundClose.getCode()){
                showRefundButton.set(showMoneyButton.get());
                binding.tvOrderStatus.setText(data.getOrderStatusName());
            }else{
                binding.tvOrderStatus.setText(data.getOrderStatusName());
            }
        }else{
            binding.tvOrderStatus.setText(data.getOrderStatusName());
            // Non-group orders show the refund button when any one of the four flags is set.
            showRefundButton.set(isNotPayed.get() || showCancelButton.get() || isExpress.get() || showMoneyButton.get());
        }

        // Only ever set to true here, so once an integral order is bound, the flag stays true on
        // later rebinds.
        if (data.getGoodsType() == GoodsType2.Integral.getValue()) {
            isIntegralGoods.set(true);
        }

        if(data.getTradeType() == GoodsType3.IsGroup.getCode()){
            // Group members, the group countdown and the hint are bound only for group trades.
            bindGroupMembers(data);
        }
    }

    public void bindOrderDetailList(OrderInfo data) {
        MainListObj<OrderDetailList> orderDetailList = data.getOrderDetailList();
        // The group row layout is used when the order asks for it, or when a group trade is opened
        // for viewing.
        if (data.isShowGroupOrderLayout() || (data.getTradeType() == GoodsType3.IsGroup.getCode() && isLookOrder)) {//显示 拼团
            orderDetailAdapter = new LoadMoreAdapter<>(R.layout.item_order_details_order_list_3, 24);
        } else {//不显示 拼团
            orderDetailAdapter = new LoadMoreAdapter<>(R.layout.item_order_details_order_list_2, 24);
        }
        binding.recyclerOrderDetail.setAdapter(orderDetailAdapter);
        // The adapter is new, so the list starts empty before the rows are added.
        orderDetailAdapter.clearItems();
        List<OrderDetailList> list = new ArrayList<>();
        if (orderDetailList != null) {
            List<OrderDetailList> items = orderDetailList.getItems();
            if (items != null) {
                // Each row gets a 1-based index and the total count; e.g. three rows get indexes
                // 1, 2 and 3 with total 3. Each row also gets the order's personal group status.
                // These values are written onto the response objects themselves.
                int total = items.size();
                int i = 1;
                for (OrderDetailList item : items) {
                    item.setIndex(i);
                    item.setTotal(total);
                    item.PersonalGroupStatus = data.getPersonalGroupStatus();
                    list.add(item);
                    i++;
                }
            }
        }
        orderDetailAdapter.addItems(list);
    }

    /**
     * 绑定
     */
    @SuppressLint("SetTextI18n")
    private void bindGroupMembers(OrderInfo data) {
        // The group is complete when the amount still needed is 0 for money-based groups
        // (condition 2), or when the member count still needed is 0 for any other condition.
        boolean queryResult = false;
        if (data.getGroupCondition() == 2) {
            queryResult = data.getAmountGroupNeed() == 0;
        } else {
            queryResult = data.getMemberNeedCount() == 0;
        }

        // Placeholders below are appended to a copy of the order's list, so a rebind of the same
        // order does not add them again.
        List<OrderInfo.GroupMemberListBean.ItemsBean> array = new ArrayList<>(data.getGroupMemberList().getItems());

        // The countdown and hint are only set while the order is grouping; otherwise the hint
        // keeps its earlier text.
        if (data.isGrouping()) {
            long time = data.getGroupEndTime() - System.currentTimeMillis();
            binding.countdownGroupEnd.start(time);

            String amountNeedStr;
            //按金额成团时显示差额，否则显示差几人
            if (data.getGroupCondition() == 2) {
                // A money shortfall is formatted by formatDecimalHalfUp2; a member shortfall is
                // shown as a plain integer.
                amountNeedStr = CommonUtils.formatDecimalHalfUp2(data.getAmountGroupNeed());
            } else {
                amountNeedStr = String.valueOf(data.getMemberNeedCount());
            }
            SpannableString text = new SpannableString(amountNeedStr);
            // The three spans cover the whole number: bold, 24 dp, theme yellow.
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, amountNeedStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new AbsoluteSizeSpan(24, true), 0, amountNeedStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.themeColorYellow)), 0, amountNeedStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Cleared first because the hint is built with append, which would otherwise add to
            // the text from an earlier bind.
            binding.tvGroupHint.setText("");
            if (data.getGroupCondition() == 2) {
                // For money groups, the shortfall text is shown only in the grouping status and
                // the success text only in the holding status; other statuses leave the hint
                // empty.
                if (data.getGroupStatus() == GroupBuyStatus.Grouping.getCode()) {
                    binding.tvGroupHint.append("还差");
                    binding.tvGroupHint.append(text);
                    binding.tvGroupHint.append("元，超值好物马上到手");
                } else if (data.getGroupStatus() == GroupBuyStatus.Holding.getCode()) {
                    binding.tvGroupHint.setText("拼团成功，活动结束后发货");
                }
            } else {
                // Member groups always get the invite text; e.g. 2 members still needed gives
                // "再邀请2名好友，超值好物马上到手".
                binding.tvGroupHint.append("再邀请");
                binding.tvGroupHint.append(text);
                binding.tvGroupHint.append("名好友，超值好物马上到手");
            }
        }
        if (queryResult) {
            if (data.getGroupCondition() == 1) {
                // A complete member-count group turns off isGrouping, overriding the value set in
                // bindOrderInfo.
                isGrouping.set(false);
            }
        } else {
            if (data.getGroupCondition() == 1) {
                // Adds one blank member per missing member; e.g. 3 members with 2 still needed
                // give 5 slots, the last two with empty nick names. Money groups get no
                // placeholders.
                for (int i = 0; i < data.getMemberNeedCount(); i++) {
                    OrderInfo.GroupMemberListBean.ItemsBean itemsBean = new OrderInfo.GroupMemberListBean.ItemsBean();
                    itemsBean.setNickName("");
                    array.add(itemsBean);
                }
            }
        }
        // The member list is rebuilt on each bind from the copied list, including any
        // placeholders.
        groupMemberAdapter.clearItems();
        for (OrderInfo.GroupMemberListBean.ItemsBean item : array) {
            GroupMember groupMember = new GroupMember(item.getNickName(), item.getHeadUrl(), item.getIsGroupLeaderX());
            groupMemberAdapter.addItem(groupMember);
        }
    }

    /**
     * 取消订单
     */
    public void setOnClickByCancelOrder(View view) {
        // Asks for confirmation first. The negative button only closes the dialog.
        new MaterialDialog.Builder(view.getContext())
                .title(getString(R.string.str_hint))
                .content("取消该订单?")
                .negativeText(getString(R.string.str_cancel))
                .negativeColor(Color.BLACK)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.str_confirm))
                .positiveColor(Color.BLUE)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Confirming shows the submit dialog, then sends the cancel request 1.5 s
                        // later through cancelOrder.
                        showSubmitDialog();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                cancelOrder();
                            }
                        }, 1500);
                    }
                })
                .show();
    }

    /**
     * On failure it dismisses the dialog and shows a failure toast. On success it reloads the
     * order after 10 ms whether or not the server accepted the cancel, and it shows the server's
     * status text in both cases.
     */
    private void cancelOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("OrderGuid", orderGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserOrderCancel", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(PayFinishedDetailsActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleCancel(statusCode, response);
            }

            public void handleCancel(int statusCode, Submit data) {
                dismissLoadingDialog();
                loadOrderDetail(10);
                if (data.isSuccess()) {
                    // 通知刷新订单列表
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList", null));
                }
                ToastUtils.showShortToast(PayFinishedDetailsActivity.this, data.getStatusText());
            }
        });
    }

    /**
     * 支付
     */
    public void setOnClickByPay(View view) {
        // Payment needs a loaded order. The pay screen gets only the order id, and its result is
        // handled with request code 100 in onActivityResult.
        if (binding.getOrderInfo() == null) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        startActivityForResult(new Intent(this, PayActivity.class).putExtra("OrderGuid", orderGuid), 100);
    }

    /**
     * 确认收货
     */
    public void setOnClickByExpress(View view) {
        OrderInfo info = binding.getOrderInfo();
        confirmReceipt(info);
    }

    /**
     * Sends the receipt confirmation for the bound order. The order is reloaded before the result
     * is checked, so the page refreshes even when confirmation fails.
     */
    private void confirmReceipt(OrderInfo info) {
        if (info == null) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("OrderGuid", info.getOrderGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserConfirmReceived", params, new GsonResponseHandler<ConfirmReceipt>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(PayFinishedDetailsActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, ConfirmReceipt response) {
                handleReceipt(statusCode, response);
            }

            public void handleReceipt(int statusCode, ConfirmReceipt data) {
                dismissLoadingDialog();
                loadOrderDetail(10);
                if (data.isSuccess()) {
                    QuestList questList = data.getQuestList();
                    if (questList != null) {
                        List<QuestList.ItemsBean> itemsBeans = questList.getItems();
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            // Only the first quest entry in the response is shown as an integral
                            // toast.
                            QuestList.ItemsBean itemsBean = itemsBeans.get(0);
                            CommonUtils.showIntegralToast(PayFinishedDetailsActivity.this, itemsBean.getScore(), itemsBean.getTitle());
                        }
                    }
                    // 通知刷新订单列表
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList", null));
                } else {
                    ToastUtils.showShortToast(PayFinishedDetailsActivity.this, data.getStatusText());
                }
            }
        });
    }

    /**
     * 分享组团
     */
    public void setOnClickByShareGroup(View view) {
        OrderInfo info = binding.getOrderInfo();
        if (info == null) {
            return;
        }
        // Shares the currently bound order; nothing happens before the first load.
        WeChatShare.shareOrder(this, info);
    }

    /**
     * 再逛逛
     */
    public void setOnClickByMoreGroup(View view) {
        // Behaves the same as the back-to-goods-list button.
        setOnClickByBackGoodsList(view);
    }

    /**
     * 返回商品列表
     */
    public void setOnClickByBackGoodsList(View view) {
        // Closes this page through onClose and any other subscriber to EventClosePage, then asks
        // for the shop tab.
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("shop_tab", null));
    }

    /**
     * 查看订单
     */
    public void setOnClickByLookOrder(View view) {
        // Repeated taps are filtered by CommonUtils.canClick.
        if (!CommonUtils.canClick()) {
            return;
        }
        OrderInfo info = binding.getOrderInfo();
        if (info == null) {
            return;
        }
        // When viewing an order, this opens that order's details; otherwise it opens the order
        // list.
        if (isLookOrder) {
            startActivity(new Intent(view.getContext(), OrderDetailsActivity.class).putExtra("OrderGuid", info.getOrderGuid()));
        } else {
            startActivity(new Intent(view.getContext(), OrderListActivity.class));
        }
    }

    /**
     * 钱款去向
     */
    public void setOnClickByMoney(View view) {
        OrderInfo info = binding.getOrderInfo();
        if (info == null) {
            return;
        }
        // This screen receives the order id under the key orderGuid, unlike the OrderGuid key used
        // for the other screens here.
        startActivity(new Intent(view.getContext(), MoneyWhereActivity.class).putExtra("orderGuid", info.getOrderGuid()));
    }

    /**
     * 病虫害识别任务
     */
    public void setOnClickByInsight(View view) {
        // Opens the target of the first pest and disease quest for the current crop.
        QuestNavigator.navigateByQuestCode(view.getContext(), cropData, IntegralQuestType.IT_FirstPestsDiseases.getCode());
    }

    /**
     * 药剂复配任务
     */
    public void setOnClickByCompound(View view) {
        // Opens the target of the user drug compound quest for the current crop.
        QuestNavigator.navigateByQuestCode(view.getContext(), cropData, IntegralQuestType.IT_UserDrugCompound.getCode());
    }

    @Override
    protected void trackCurrentPageOpen() {
        // Page-open tracking runs only when the intent carried a PageEnum extra.
        if (pageEnum != null) {
            trackPageOpen(pageEnum);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_finished_details;
    }

}
