/*
 * Shows one shop order, fetched from the server by the "OrderGuid" extra, and lets the user pay,
 * cancel the order, refund a single item, confirm receipt, share, copy the order number or open
 * logistics. loadOrderDetail waits the given delay, posts the request and passes the reply to
 * bindOrderInfo. bindOrderInfo stores the order on the binding, fills the lists through
 * bindOrderDetails and sets the observable flags the layout reads. A server reply to a cancel,
 * refund or confirm, a return from the pay screen and the end of the unpaid countdown each call
 * loadOrderDetail again, so the screen follows the status the server reports. Successful cancels
 * and confirms also post an "OrderRefreshList" MessageEvent on EventBus.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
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
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityOrderDetailsBinding;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.lanroza.cloudeye.shop.models.ConfirmReceipt;
import com.lanroza.cloudeye.shop.models.GroupMember;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.shop.models.OrderPackage;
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
 * 我的-订单列表-订单详情
 **/
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {
    // 24: data binding variable id of the item layouts
    private LoadMoreAdapter<GroupMember> groupMemberAdapter = new LoadMoreAdapter<>(R.layout.item_join_group_people, 24);
    /**
     * Holds the order's line items. Taps inside an item go to the single click listener set in
     * initViews, which picks the action from the clicked view's id and reads the item from the
     * view's tag.
     */
    private LoadMoreAdapter<OrderDetailList> orderDetailAdapter = new LoadMoreAdapter<>(R.layout.item_order_details_order_list, 24);
    /**
     * These flags are public so the layout, bound through binding.setActivity(this), can read
     * them. bindOrderInfo recomputes them on every load.
     */
    public ObservableBoolean showBottomBar = new ObservableBoolean(false);
    public ObservableBoolean showCancelButton = new ObservableBoolean(false);
    public ObservableBoolean isNotPayed = new ObservableBoolean(false);
    public ObservableBoolean isExpress = new ObservableBoolean(false);
    public ObservableBoolean showGroupMembers = new ObservableBoolean(false);
    public ObservableBoolean isGrouping = new ObservableBoolean(false);
    /**
     * Filled from the "OrderGuid" intent extra in initViews. It is sent with reloads, whole-order
     * cancels, payment and logistics.
     */
    private String orderGuid = "";
    /**
     * Set to true only when the order reports more than one package. It picks the logistics screen
     * and keeps its old value if a reply has no package list.
     */
    private boolean hasMultiplePackages;
    private List<OrderPackage> orderPackages;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Closes this page whenever an EventClosePage is delivered; the handler runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code setOnClickByPay uses for PayActivity. The reload runs whatever
        // the resultCode is, so backing out of payment also refreshes the order, after a 2000 ms
        // delay.
        if (requestCode == 100) {
            loadOrderDetail(2000);
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Stays null if the extra is absent, and that null is then sent as the OrderGuid
        // parameter.
        orderGuid = intent.getStringExtra("OrderGuid");
        // With nested scrolling and focus turned off, both lists scroll with the page that
        // contains them instead of scrolling on their own.
        binding.orderDetailList.setNestedScrollingEnabled(false);
        binding.orderDetailList.setFocusable(false);
        binding.orderDetailList.setAdapter(orderDetailAdapter);
        binding.groupMemberRecycler.setAdapter(groupMemberAdapter);
        binding.groupMemberRecycler.setNestedScrollingEnabled(false);
        binding.groupMemberRecycler.setFocusable(false);
        // When the countdown ends, the order is loaded again so the flags follow the status
        // reported by the server.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                OrderInfo orderInfo = binding.getOrderInfo();
                // The countdown is only started for unpaid orders in bindOrderInfo, so this reload
                // refreshes an order that has already been bound.
                if (orderInfo != null) {
                    loadOrderDetail(10);
                }
            }
        });
        orderDetailAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object item = v.getTag();
                // Views whose tag is not an OrderDetailList are ignored.
                if (item instanceof OrderDetailList) {
                    Context context = v.getContext();
                    OrderDetailList orderDetail = (OrderDetailList) item;
                    if (v.getId() == R.id.tv_refund) {//申请退款
                        // A refund reuses cancelOrder with an empty order guid and this item's
                        // detail guid, so only that item is cancelled. With no detail guid, a
                        // failure toast is shown and no request is sent.
                        if (!TextUtils.isEmpty(orderDetail.getOrderDetailGuid())) {
                            cancelOrder("", orderDetail.getOrderDetailGuid());
                        } else
                            ToastUtils.showShortToast(context, getString(R.string.str_operation_failure));
                    } else if (v.getId() == R.id.cl_layout) {//商品区
                        if (orderDetail.canGotoGoodsDetails()) {
                            if (CommonUtils.canClick()) {
                                Intent intent = new Intent(context, CommodityDetailsActivity.class).putExtra("GoodsGuid", orderDetail.getGoodsGuid());
                                startActivity(intent);
                            }
                        }
                    } else if (v.getId() == R.id.tv_use_tutorial) {//用药教程
                        startActivity(new Intent(context, DrugUseTutorialActivity.class)
                                .putExtra("guide_id", orderDetail.getGuideID())
                                .putExtra("goods_guid", orderDetail.getGoodsGuid()));
                    } else if (v.getId() == R.id.tv_money_to) {
                        // The money-flow screen opens only for items that also allow opening the
                        // goods details.
                        if (orderDetail.canGotoGoodsDetails()) {
                            startActivity(new Intent(context, MoneyWhereActivity.class)
                                    .putExtra("OrderDetailGuid", orderDetail.getOrderDetailGuid())
                                    .putExtra("orderGuid", orderDetail.getOrderGuid()));
                        }
                    }
                }
            }
        });
        loadOrderDetail(10);
    }

    /**
     * Shows the loading dialog at once, then waits delayMillis on a Handler before posting
     * UserOpenID and OrderGuid. On success the order is bound. On failure only the dialog closes
     * and the screen keeps whatever was bound before.
     */
    private void loadOrderDetail(long delayMillis) {
        showLoadingDialog(getString(R.string.str_loading));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("UserOpenID", User.getInstance(OrderDetailsActivity.this).getUserGuid());
                params.put("OrderGuid", orderGuid);
                WebService.get().post("TradeGroupPurchaseService.svc/MobileGetPersonalTradeOrder", params, new GsonResponseHandler<OrderInfo>() {
                    @Override
                    public void onSuccess(int statusCode, OrderInfo response) {
                        dismissLoadingDialog();
                        bindOrderInfo(response);
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        dismissLoadingDialog();
                    }
                });
            }
        }, delayMillis);
    }

    private void bindOrderInfo(@NonNull OrderInfo orderInfo) {
        binding.setOrderInfo(orderInfo);
        bindOrderDetails(orderInfo);
        // Unpaid orders get the pay action and the auto-cancel countdown started at the end of
        // this method.
        isNotPayed.set(orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode());
        // Group-purchase orders can be cancelled only while unpaid. isGrouping is true only when
        // the order is paid and the group is still forming. Other orders can be cancelled while
        // unpaid or not yet sent. For example, an ordinary order with status NotSend gets
        // showCancelButton true and isExpress false.
        if (orderInfo.getTradeType() == GoodsType3.IsGroup.getCode()) {
            isGrouping.set(orderInfo.getOrderStatus() == OrderPayStatus.Payed.getCode() && orderInfo.getGroupStatus() == GroupBuyStatus.Grouping.getCode());
            if (orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode()) {
                showCancelButton.set(true);
            } else {
                showCancelButton.set(false);
            }
        } else {
            showCancelButton.set(orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode() || orderInfo.getOrderStatus() == OrderPayStatus.NotSend.getCode());
        }
        isExpress.set(orderInfo.getOrderStatus() == OrderPayStatus.Express.getCode());

        // The group-complete section is shown only for group orders whose status is Completed.
        if (orderInfo.getTradeType() == GoodsType3.IsGroup.getCode() && orderInfo.getOrderStatus() == OrderPayStatus.Completed.getCode()) {// 订单完成，团购，显示
            binding.groupCompleteLayout.setVisibility(View.VISIBLE);
        }
        // Derived from the three flags set above, so it must be computed after them. In the
        // NotSend example above, the cancel button alone makes the bottom bar visible.
        showBottomBar.set(isNotPayed.get() || showCancelButton.get() || isExpress.get());
        // The member list is shown only for group orders whose status is NotSend, Payed, Express
        // or Completed.
        showGroupMembers.set(orderInfo.getTradeType() == GoodsType3.IsGroup.getCode() && (orderInfo.getOrderStatus() == OrderPayStatus.NotSend.getCode()
                || orderInfo.getOrderStatus() == OrderPayStatus.Payed.getCode()
                || orderInfo.getOrderStatus() == OrderPayStatus.Express.getCode()
                || orderInfo.getOrderStatus() == OrderPayStatus.Completed.getCode()));
        if (showGroupMembers.get()) {
            // Cleared first so a reload replaces the members instead of appending duplicates. Each
            // member is built from the nickname, head URL and group-leader flag, with the last
            // argument always true.
            groupMemberAdapter.clearItems();
            for (OrderInfo.GroupMemberListBean.ItemsBean bean : orderInfo.getGroupMemberList().getItems()) {
                GroupMember member = new GroupMember(bean.getNickName(), bean.getHeadUrl(), bean.getIsGroupLeaderX(), true);
                groupMemberAdapter.addItem(member);
            }
        }

        // The express section is shown once the order is shipped or completed.
        if (orderInfo.getOrderStatus() == OrderPayStatus.Express.getCode() || orderInfo.getOrderStatus() == OrderPayStatus.Completed.getCode()) {
            binding.expressLayout.setVisibility(View.VISIBLE);
        }
        if (orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode()) {//待付款
            // Remaining time is the auto-cancel timestamp minus the current epoch millis. For
            // example, a deadline 900000 ms ahead starts a 15-minute countdown, and when it ends
            // the listener in initViews reloads the order.
            long autoCancelTimeMillis = orderInfo.getOrderAutoCancelTime() - System.currentTimeMillis();
            binding.countdownView.start(autoCancelTimeMillis);
        }
    }

    /**
     * Copies the order's status onto each item and numbers the items from 1, together with the
     * item count. Three items become 1/3, 2/3 and 3/3. A missing list or item list leaves the
     * adapter empty.
     */
    public void bindOrderDetails(OrderInfo orderInfo) {
        orderDetailAdapter.clearItems();
        MainListObj<OrderDetailList> orderDetailFullList = orderInfo.getOrderDetailList();
        List<OrderDetailList> items = new ArrayList<>();
        if (orderDetailFullList != null) {
            List<OrderDetailList> detailLists = orderDetailFullList.getItems();
            if (detailLists != null) {
                int total = detailLists.size();
                int index = 1;
                for (OrderDetailList orderDetail : detailLists) {
                    orderDetail.setOrderStatus(orderInfo.getOrderStatus());
                    orderDetail.setIndex(index);
                    orderDetail.setTotal(total);
                    items.add(orderDetail);
                    index++;
                }
            }
        }
        orderDetailAdapter.addItems(items);
        MainListObj<OrderPackage> orderPackageList = orderInfo.getOrderPackageList();
        if (orderPackageList != null) {
            // The package list is read here so that setOnClickByLogistics can choose between the
            // single-express screen and the multi-package screen.
            orderPackages = orderPackageList.getItems();
            hasMultiplePackages = orderPackages != null && orderPackages.size() > 1;
        }
    }

    public void setOnClickByShare(View v) {
        // Does nothing until an order has been loaded.
        OrderInfo orderInfo = binding.getOrderInfo();
        if (orderInfo == null)
            return;
        WeChatShare.shareOrder(this, orderInfo);
    }

    public void setOnClickByCopyOrderCodeToClipboard(View v) {
        // Copies the text shown in orderNumberText, not a field read from OrderInfo.
        CommonUtils.copyToClipboard(this, binding.orderNumberText.getText().toString());
    }

    /**
     * Asks for confirmation first. Confirming shows the submit dialog and cancels the whole order
     * 1500 ms later, passing orderGuid with an empty detail guid. The dialog is closed by
     * dismissLoadingDialog in cancelOrder's callbacks.
     */
    public void setOnClickByCancelOrder(View v) {
        new MaterialDialog.Builder(v.getContext())
                .title(getString(R.string.str_hint))
                .content("取消该订单")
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
                        showSubmitDialog();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                cancelOrder(orderGuid, "");
                            }
                        }, 1500);
                    }
                }).show();
    }

    /**
     * One endpoint serves both cases, and the caller passes an empty string for the guid it does
     * not use. Any parsed reply reloads the order and toasts the server's status text, even when
     * isSuccess is false. Only a successful reply posts "OrderRefreshList".
     */
    private void cancelOrder(String orderGuid, String orderDetailGuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("OrderGuid", orderGuid);
        params.put("OrderDetailGuid", orderDetailGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserOrderCancel", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                loadOrderDetail(10);
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList", null));
                }
                ToastUtils.showShortToast(OrderDetailsActivity.this, response.getStatusText());
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(OrderDetailsActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    public void setOnClickByPay(View v) {
        // Opens PayActivity with request code 100, which onActivityResult matches to reload the
        // order. Shows a failure toast if no order is bound yet.
        if (CommonUtils.canClick()) {
            OrderInfo orderInfo = binding.getOrderInfo();
            if (orderInfo == null) {
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            } else {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("OrderGuid", orderGuid);
                startActivityForResult(intent, 100);
            }
        }
    }

    public void setOnClickByExpress(View v) {
        // Shows the submit dialog and calls confirmReceipt 1500 ms later, using the order bound at
        // the time of the tap.
        if (CommonUtils.canClick()) {
            OrderInfo orderInfo = binding.getOrderInfo();
            if (orderInfo == null) {
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            } else {
                showSubmitDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        confirmReceipt(orderInfo);
                    }
                }, 1500);
            }
        }
    }

    /**
     * Any parsed reply reloads the order. On success, if the reply's quest list has at least one
     * item, the first item's score and title are shown as an integral toast, and then
     * "OrderRefreshList" is posted. A reply that is not a success only toasts the server's status
     * text.
     */
    private void confirmReceipt(OrderInfo orderInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("OrderGuid", orderInfo.getOrderGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserConfirmReceived", params, new GsonResponseHandler<ConfirmReceipt>() {
            @Override
            public void onSuccess(int statusCode, ConfirmReceipt response) {
                dismissLoadingDialog();
                loadOrderDetail(10);
                if (response.isSuccess()) {
                    QuestList questList = response.getQuestList();
                    if (questList != null) {
                        List<QuestList.ItemsBean> items = questList.getItems();
                        if (items != null && items.size() > 0) {
                            QuestList.ItemsBean itemsBean = items.get(0);
                            CommonUtils.showIntegralToast(OrderDetailsActivity.this, itemsBean.getScore(), itemsBean.getTitle());
                        }
                    }
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList", null));
                } else {
                    ToastUtils.showShortToast(OrderDetailsActivity.this, response.getStatusText());
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(OrderDetailsActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    public void setOnClickByContactCustomerService(View view) {
        CommonUtils.showKefuWindow(this);
    }

    public void setOnClickByLogistics(View v) {
        Intent intent = new Intent();
        // Orders with more than one package open the package list screen; otherwise the single
        // express details screen opens. Both receive the same OrderGuid.
        if (hasMultiplePackages) {
            intent.setClass(this, GoodsPackageLogisticsActivity.class);
            intent.putExtra("OrderGuid", orderGuid);
        } else {
            intent.setClass(this, ExpressDetailsActivity.class);
            intent.putExtra("OrderGuid", orderGuid);
        }
        startActivity(intent);
    }
}
