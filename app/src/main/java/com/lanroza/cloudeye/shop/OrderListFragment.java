/*
 * Shows a paged list of the user's group-purchase orders, filtered by the group and order status
 * strings given to newInstance and by an optional search text. A refresh resets pageNum to 1, and
 * loadOrders posts the filters to the order service. showOrderList then replaces or appends the
 * adapter's items and uses the server's total to decide whether more pages exist. Row buttons
 * reach clickListener, which either opens a screen for the tagged order or posts a cancel, delete
 * or confirm-receipt request; every response that reaches onSuccess reloads page 1. onMsgEvent
 * reacts to search, clear and refresh messages.
 */
package com.lanroza.cloudeye.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.ShopInfoBinding;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.shop.models.ConfirmReceipt;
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

public class OrderListFragment extends BaseBindingFragment<ShopInfoBinding>
        implements OnLoadMoreListener, OnRefreshListener {

    /**
     * One adapter per fragment instance, attached to the RecyclerView in initViews; its attach and
     * detach callbacks drive the row countdowns.
     */
    private GroupOrderAdapter adapter = new GroupOrderAdapter(R.layout.item_order_list, 24);
    /**
     * Filter values sent unchanged as GroupStatus and OrderStatus; they are null when the fragment
     * was created without arguments.
     */
    private String groupStatus, orderStatus;
    /**
     * When true, loadData starts the refresh layout's own refresh, which reaches onRefresh and
     * fetches page 1.
     */
    private boolean autoRefresh;

    /**
     * The argument keys here must match the ones onCreate reads; note that the boolean is stored
     * under is_autoRefresh.
     */
    public static OrderListFragment newInstance(String groupStatus, String orderStatus, boolean autoRefresh) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("groupStatus", groupStatus);
        args.putString("orderStatus", orderStatus);
        args.putBoolean("is_autoRefresh", autoRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the filters stay null and autoRefresh stays false, so nothing loads
        // until a pull-to-refresh or an event arrives.
        if (getArguments() != null) {
            groupStatus = getArguments().getString("groupStatus");
            orderStatus = getArguments().getString("orderStatus");
            autoRefresh = getArguments().getBoolean("is_autoRefresh");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initViews() {
        // Exposes this fragment to the layout binding so layout expressions can reach its public
        // methods.
        binding.setShopInfo(this);
        // Rows send their clicks to clickListener, which reads the OrderInfo from the clicked
        // view's tag.
        adapter.setClickListener(clickListener);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Items are matched on both status fields and contents on the order guid; getOrderGuid
        // must be non-null on the old item, or equals throws.
        adapter.setItemCallback(new DiffCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return sameStatus((OrderInfo) oldItem, (OrderInfo) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return sameOrderGuid((OrderInfo) oldItem, (OrderInfo) newItem);
            }

            public boolean sameOrderGuid(OrderInfo oldItem, OrderInfo newItem) {
                return oldItem.getOrderGuid().equals(newItem.getOrderGuid());
            }

            public boolean sameStatus(OrderInfo oldItem, OrderInfo newItem) {
                return oldItem.getOrderStatus() == newItem.getOrderStatus()
                        && oldItem.getGroupStatus() == newItem.getGroupStatus();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // super.loadData runs first; autoRefresh only adds the layout-driven refresh on top of it.
        if (autoRefresh) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout)
    {
        // loadMoreEnabled is set by showOrderList. When it is false, the footer spinner is closed
        // at once and switched to its no-more-data state, and no request is sent.
        if (loadMoreEnabled)
            loadOrders();
        else {
            binding.refreshLayout.finishLoadMore();

            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout out) {
        // A refresh always restarts from the first page, and showOrderList uses pageNum == 1 to
        // replace the list rather than append to it. The parameter is never read, which is why
        // internal callers pass null.
        pageNum = 1;
        loadOrders();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every click first passes CommonUtils.canClick(). Clicks on views whose tag is not an
            // OrderInfo are ignored.
            if (CommonUtils.canClick()) {
                Object tag = v.getTag();
                if (tag instanceof OrderInfo) {
                    OrderInfo order = ((OrderInfo) tag);
                    Context context = v.getContext();
                    // Dispatches on the clicked view's id; ids not listed here do nothing.
                    switch (v.getId()) {
                        case R.id.tv_cancel_order:
                            // 取消订单
                            cancelOrder(order.getOrderGuid());
                            break;
                        case R.id.tv_pay:
                            // 付款
                            payOrder(context, order.getOrderGuid());
                            break;
                        // Receipt is confirmed only after the positive dialog button is pressed;
                        // the negative button just dismisses the dialog.
                        case R.id.tv_confirm:
                            // 确认收货
                            new MaterialDialog.Builder(context)
                                    .title(getString(R.string.str_hint))
                                    .content("确认收货？")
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
                                            // The order captured from the click is used here, so
                                            // the request targets the row that was tapped.
                                            confirmReceipt(order);
                                        }
                                    })
                                    .show();

                            break;
                        case R.id.tv_delete_order:
                            // 删除订单
                            deleteOrder(order);
                            break;
                        case R.id.tv_express:
                            // 查看物流
                            Intent intent = new Intent();
                            // More than one package opens the per-package logistics list. A count
                            // of 1 or 0 opens the single express view, and both screens get the
                            // same OrderGuid extra.
                            if(order.getPackageCount()>1){
                                intent.setClass(context, GoodsPackageLogisticsActivity.class);
                                intent.putExtra("OrderGuid", order.getOrderGuid());
                            }else{
                                intent.setClass(context, ExpressDetailsActivity.class);
                                intent.putExtra("OrderGuid", order.getOrderGuid());
                            }

                            startActivity(intent);
                            break;
                        // Both money views open the same screen; the extra key here is spelled
                        // orderGuid, while the other screens get OrderGuid.
                        case R.id.tv_money:
                        case R.id.tv_money_2:
                            // 查看订单的金额去向
                            startActivity(new Intent(context, MoneyWhereActivity.class)
                                    .putExtra("orderGuid", order.getOrderGuid()));
                            break;
                        case R.id.tv_invitation:
                            // Shares the whole tagged order, not just its guid.
                            WeChatShare.shareOrder(context, order);
                            break;
                        // Tapping either the row body or its container opens the order details.
                        case R.id.view:
                        case R.id.cl_layout:
                            startActivity(new Intent(context, OrderDetailsActivity.class)
                                    .putExtra("OrderGuid", order.getOrderGuid()));
                            break;
                        case R.id.tv_buy_again:
                            if (CommonUtils.canClick()) {
                                // 再次购买
                                startActivity(new Intent(context, CommodityDetailsActivity.class)
                                        .putExtra("GoodsGuid", order.getGoodsGuid()));
                            }
                            break;
                        case R.id.tv_group_details:
                        case R.id.tv_group_details_2:
                        case R.id.tv_group_details_3:
                            // All three group-details buttons open the same screen in look-order
                            // mode, tagged with the user order group-details tracking page.
                            startActivity(new Intent(context, PayFinishedDetailsActivity.class)
                                    .putExtra("PageEnum", TrackingEvent.Page_User_Order_Group_Details)
                                    .putExtra("is_look_order", true)
                                    .putExtra("OrderGuid", order.getOrderGuid()));
                            break;
                    }
                }
            }
        }
    };

    /**
     * Builds the list query from the current filters, the search text and the paging fields;
     * ListType is always "0". The request is asynchronous, so pageNum only advances later, in
     * showOrderList, once a page arrives.
     */
    private void loadOrders() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(getContext()).getUserGuid());
        map.put("GroupStatus", groupStatus);
        map.put("OrderStatus", orderStatus);
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageNum);
        map.put("ListType", "0");
        map.put("SearchTxt", searchText);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetPersonalJoinTradeGroup", map, new GsonResponseHandler<MainListObj<OrderInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<OrderInfo> response) {
                handleSuccess(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request ends both the refresh and load-more spinners and leaves pageNum
                // and the list unchanged, so the next attempt asks for the same page.
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            // Only the refresh spinner is ended here; showOrderList decides whether to end
            // load-more normally or mark that there is no more data.
            public void handleSuccess(int statusCode, MainListObj<OrderInfo> response) {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                showOrderList(response);
            }
        });
    }

    private void showOrderList(MainListObj<OrderInfo> response) {
        // The server's total is parsed into pageOffset, the item count that all pages add up to. A
        // null or non-numeric total throws NumberFormatException before the list is touched.
        pageOffset = Integer.parseInt(response.getTotal());
        List<OrderInfo> items = response.getItems();
        // Only the first page chooses between showing the list and the empty container; an empty
        // later page leaves the visible list alone.
        if (pageNum == 1) {
            if (items != null && items.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.containerLayout.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.VISIBLE);
            }
        }

        if (items != null) {
            long currentTime = System.currentTimeMillis();
            for (OrderInfo info : items) {
                info.setEndTime(info.getGroupEndTime() - currentTime + currentTime);
            }
            // Page 1 replaces the adapter's contents; later pages append to them.
            if (pageNum == 1) {
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
            }
            // More pages exist while the adapter holds fewer items than the total. For example,
            // with a total of 25 and 10 items per page, after page 1 the check 10 < 25 keeps
            // loading on, and after page 3 the check 25 < 25 is false, so loading stops.
            loadMoreEnabled = adapter.getItems().size() < pageOffset;
        } else {
            // A null item list ends paging without changing the adapter.
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled)
            binding.refreshLayout.finishLoadMore();
        else {
            // Once no more data is set, onLoadMore is still called, but it only closes the spinner
            // until a refresh resets the paging.
            binding.refreshLayout.setNoMoreData(true);
        }
        // Incremented after every successful page, including the last, so the next onLoadMore asks
        // for the following page; onRefresh sets it back to 1.
        pageNum++;
    }

    /**
     * Binding adapter for the nested goods list inside each order row, applied through the
     * setOrderListGoodsList attribute. Each bind builds a fresh child adapter, so items from a
     * recycled row are never carried over.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("setOrderListGoodsList")
    public static void bindGoodsList(RecyclerView recyclerView, OrderInfo order) {
        // The inner list does not scroll on its own or take focus, which leaves scrolling to the
        // outer order list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        LoadMoreAdapter adapter = new LoadMoreAdapter(R.layout.item_order_list_child, 24);
        recyclerView.setAdapter(adapter);
        adapter.clearItems();
        List<OrderDetailList> details = new ArrayList<>();
        if (order != null && order.getOrderDetailList() != null) {
            List<OrderDetailList> items = order.getOrderDetailList().getItems();
            if (items != null) {
                // Copies the order-level group figures onto each detail so the child layout can
                // show them; this changes the detail objects held by the order itself.
                for (OrderDetailList detail : items) {
                    detail.setMemberNeed(order.getMemberNeed());
                    detail.setGroupCondition(order.getGroupCondition());
                    detail.setAmountNeed(order.getAmountNeed());
                    detail.setAmountGroupPay(order.getAmountGroupPay());
                    detail.setAmountGroupNeed(order.getAmountGroupNeed());
                    details.add(detail);
                }
            }

        }
        // A null order or a missing detail list gives an empty child list rather than an error.
        adapter.addItems(details);
    }

    private void payOrder(@NonNull Context context, @NonNull String orderGuid) {
        // Request code 100 ties the payment screen's result to onActivityResult; an empty guid
        // only shows a failure toast.
        if (!TextUtils.isEmpty(orderGuid)) {
            startActivityForResult(new Intent(context, PayActivity.class)
                    .putExtra("OrderGuid", orderGuid), 100);
        } else {
            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 100 reloads page 1, whatever resultCode the payment screen
        // returned, then posts OrderRefreshList3 for other listeners.
        if (requestCode == 100) {
            showDefaultLoading();
            onRefresh(null);
            EventBus.getDefault().post(new MessageEvent("OrderRefreshList3", null));
        }
    }

    private void confirmReceipt(OrderInfo order) {
        showSubmitDialog();
        // The context is read once here and used later by the reward toast in the callback.
        Context context = getContext();
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(getContext()).getUserGuid());
        map.put("OrderGuid", order.getOrderGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserConfirmReceived", map, new GsonResponseHandler<ConfirmReceipt>() {
            @Override
            public void onSuccess(int statusCode, ConfirmReceipt response) {
                handleReceipt(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Network failure only closes the dialog and shows a toast; the list is not
                // reloaded.
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            // Any parsed response closes the submit dialog and reloads page 1, even when the
            // server reports failure.
            public void handleReceipt(int statusCode, ConfirmReceipt response) {
                hideLoading();
                showDefaultLoading();
                onRefresh(null);
                // On success, the first quest item, if there is one, is shown as a reward toast
                // with its score and title; any further items are not shown.
                if (response.isSuccess()) {
                    QuestList questList = response.getQuestList();
                    if (questList != null) {
                        List<QuestList.ItemsBean> items = questList.getItems();
                        if (items != null && items.size() > 0) {
                            QuestList.ItemsBean bean = items.get(0);
                            CommonUtils.showIntegralToast(context, bean.getScore(), bean.getTitle());
                        }
                    }
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList3", null));
                } else {
                    // On failure, the server's own status text is shown instead of the generic
                    // failure message.
                    ToastUtils.showShortToast(getContext(), response.getStatusText());
                }
            }
        });
    }

    /**
     * Same flow as cancelOrder: post the request, then reload page 1 and show the server's status
     * text whether or not it succeeded. Only success posts OrderRefreshList3.
     */
    private void deleteOrder(OrderInfo order) {
        showSubmitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(getContext()).getUserGuid());
        map.put("OrderGuid", order.getOrderGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileDeleteUserOrder", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmit(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            public void handleSubmit(int statusCode, Submit response) {
                hideLoading();
                showDefaultLoading();
                onRefresh(null);
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList3", null));
                }
                ToastUtils.showShortToast(getContext(), response.getStatusText());
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderGuid 订单id
     */
    private void cancelOrder(String orderGuid) {
        // A null or empty guid is rejected locally with a failure toast, so no dialog opens and no
        // request is sent.
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            return;
        }

        showSubmitDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(getContext()).getUserGuid());
        map.put("OrderGuid", orderGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileUserOrderCancel", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmit(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            public void handleSubmit(int statusCode, Submit response) {
                hideLoading();
                showDefaultLoading();
                onRefresh(null);
                if (response.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("OrderRefreshList3", null));
                }
                ToastUtils.showShortToast(getContext(), response.getStatusText());
            }
        });

    }

    /**
     * The view argument is not used; the call only needs the hosting activity.
     */
    public void openHelp(View view) {
        // 联系客服
        CommonUtils.showKefuWindow(getActivity());
    }

    /**
     * Runs on the main thread as ThreadMode.MAIN requires, since it touches views and the adapter.
     * event_search takes its text from the event tag and reloads. event_clear empties both the
     * search text and the list without reloading. event_clear_searchText only resets the text,
     * which takes effect on the next load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("OrderRefreshList")) {
            showDefaultLoading();
            onRefresh(null);
        } else if (event.getMessage().equals("event_clear")) {
            searchText = "";
            adapter.clearItems();
        } else if (event.getMessage().equals("event_search")) {
            searchText = (String) event.getTag();
            showDefaultLoading();
            onRefresh(null);
        } else if (event.getMessage().equals("event_clear_searchText")) {
            searchText = "";
        }
    }

    /**
     * Sent as SearchTxt with every list request; it starts empty and only onMsgEvent changes it.
     */
    private String searchText = "";
}
