/*
 * Shows a paged, pull-to-refresh list of the user's flight service orders, filtered by the order
 * status passed as the second argument and by an optional date range. A refresh resets pageNum to
 * 1 and loadOrders posts the query; showOrders then replaces or appends adapter items, sets the
 * empty flag, works out from the reported total whether more pages remain, and advances pageNum.
 * Row buttons open the cancel and complete dialogs or other screens, and a successful cancel or
 * complete triggers a full refresh. EventBus messages can change the date filter, mark an order as
 * evaluated or force a reload; the fragment registers once data loading starts and unregisters in
 * onDestroy.
 */
package com.lanroza.cloudeye.fly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FragmentFlyDemandOrderBinding;
import com.lanroza.cloudeye.fly.dialog.PopupFlyCancelOrder;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.models.MainListObj;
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

public class FlyDemandOrderFragment extends BaseBindingFragment<FragmentFlyDemandOrderBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Read from the arguments in onCreate. secondArgument is sent as the OrderStatus filter in
     * every list request.
     */
    private String firstArgument;
    private String secondArgument;

    /**
     * Holds every page loaded so far. Its size is compared with the server total to decide whether
     * load-more stays enabled.
     */
    private LoadMoreAdapter<FeiFangOrder> orderAdapter = new LoadMoreAdapter<FeiFangOrder>(R.layout.item_fly_demaand_order, 24);

    /**
     * Both stay empty when no range is chosen and are sent as HadStartDate and HadEndDate. The
     * list-update event always sets them together.
     */
    private String startDate = "";//筛选开始日期
    private String endDate = "";//筛选结束日期

    /**
     * Set only from the first page's result, true when that page has no items. It is public so the
     * layout bound through setFragment(this) can observe it.
     */
    public ObservableBoolean empty = new ObservableBoolean();

    /**
     * Stores both arguments under the keys param1 and param2, which onCreate reads back.
     */
    public static FlyDemandOrderFragment newInstance(String firstArgument, String secondArgument) {
        FlyDemandOrderFragment fragment = new FlyDemandOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", firstArgument);
        args.putString("param2", secondArgument);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArgument = getArguments().getString("param1");
            secondArgument = getArguments().getString("param2");
        }
    }


    @Override
    protected void initViews() {
        binding.setFragment(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(orderAdapter);
        // Two orders count as the same item when their FFOrderGuid values match. Their contents
        // count as equal only when every listed field matches, including the evaluation flag that
        // the evaluate event sets.
        orderAdapter.setItemCallback(new DiffCallback<FeiFangOrder>() {
            @Override
            public boolean areItemsTheSame(FeiFangOrder oldItem, FeiFangOrder newItem) {
                return oldItem.getFFOrderGuid().equals(newItem.getFFOrderGuid());
            }

            @Override
            public boolean areContentsTheSame(FeiFangOrder oldItem, FeiFangOrder newItem) {
                return oldItem.getCity().equals(newItem.getCity()) &&
                        oldItem.getCounty().equals(newItem.getCounty()) &&
                        oldItem.getOrderStatus() == newItem.getOrderStatus() &&
                        oldItem.getFFStartTime().equals(newItem.getFFStartTime()) &&
                        oldItem.getFFEndTime().equals(newItem.getFFEndTime()) &&
                        oldItem.getTotalPrice() == newItem.getTotalPrice() &&
                        oldItem.getPlanNumber().equals(newItem.getPlanNumber()) &&
                        oldItem.getIsEvaluate() == newItem.getIsEvaluate();
            }
        });
        orderAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Each clickable view carries its order as its tag, and clicks on views without a
                // FeiFangOrder tag are ignored. The branch is chosen by the clicked view's id, and
                // any id not listed opens the order details.
                Object object = v.getTag();
                if (object instanceof FeiFangOrder) {
                    FeiFangOrder order = (FeiFangOrder) object;
                    if (v.getId() == R.id.layout_fly_order_cancel) {
                        showCancelDialog(order.getFFOrderGuid());
                    } else if (v.getId() == R.id.layout_fly_order_evaluate) {
                        startActivity(new Intent(context, FlyDemandOrderEvaluationActivity.class)
                                .putExtra("FFOrderGuid", order.getFFOrderGuid()));
                    } else if (v.getId() == R.id.layout_fly_order_record) {
                        // Opening the flight record is gated by CommonUtils.canClick(); when it
                        // returns false the click does nothing.
                        if (CommonUtils.canClick()) {
                            startActivity(new Intent(context, FlyRecordDetailActivity.class)
                                    .putExtra("FlyerGuid", order.getPlanFlyerGuid())
                                    .putExtra("OrderGuid", order.getFFOrderGuid()));
                        }
                    } else if (v.getId() == R.id.layout_fly_order_complete) {
                        // With autoDismiss(false) the dialog stays open until a button callback
                        // dismisses it. Only the positive button goes on to finishOrder.
                        new MaterialDialog.Builder(context)
                                .autoDismiss(false).canceledOnTouchOutside(false).title(getString(R.string.str_hint)).content("确定订单已完成？")
                                .negativeText(getString(R.string.str_cancel)).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText(getString(R.string.str_confirm)).positiveColorRes(R.color.blue_38f).onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                finishOrder(order.getFFOrderGuid());
                            }
                        }).show();
                    } else {
                        startActivity(new Intent(v.getContext(), FlyDemandOrderDetailsActivity.class)
                                .putExtra("FFOrderGuid", order.getFFOrderGuid()));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in loadData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // EventBus rejects registering the same subscriber twice, so this check lets loadData run
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // autoRefresh fires onRefresh, so the first page is requested through the same path as a
        // user's pull.
        binding.refreshLayout.autoRefresh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fly_demand_order;
    }


    /*上拉加载更多*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMoreEnabled is recomputed by each showOrders call. When it is false, the footer is
        // closed and marked as having no more data instead of sending a request.
        if (loadMoreEnabled) {
            loadOrders();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting from page 1 makes showOrders replace the list rather than append to it.
        pageNum = 1;
        loadOrders();
    }


    /**
     * 接收EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // For fly_order_list_update, the tag is either empty, which clears the date filter, or a
        // comma-separated pair such as a,b, which gives startDate a and endDate b. A tag that
        // splits into any other count of parts is ignored, with no refresh.
        if (messageEvent.getMessage().equals("fly_order_list_update")) {
            String selectedDate = (String) messageEvent.getTag();
            if (!TextUtils.isEmpty(selectedDate)) {
                String[] dates = selectedDate.split(",");
                if (dates.length == 2) {
                    startDate = dates[0];
                    endDate = dates[1];
                    // The refresh is skipped when binding is null, but the new dates are kept and
                    // used by the next load.
                    if (binding != null) {
                        binding.refreshLayout.autoRefresh();
                    }
                }
            } else {
                startDate = "";
                endDate = "";
                if (binding != null) {
                    binding.refreshLayout.autoRefresh();
                }
            }
        } else if (messageEvent.getMessage().equals("fly_order_list_update_evaluate")) {
            String FFOrderGuid = (String) messageEvent.getTag();
            if (!TextUtils.isEmpty(FFOrderGuid)) {
                // Only the first order whose FFOrderGuid equals the tag is marked as evaluated and
                // written back at its index; the other rows are untouched.
                for (FeiFangOrder item : orderAdapter.getItems()) {
                    if (item.getFFOrderGuid().equals(FFOrderGuid)) {
                        int index = orderAdapter.getItems().indexOf(item);
                        item.setIsEvaluate(1);
                        orderAdapter.setItem(item, index);
                        break;
                    }
                }
            }
        } else if (messageEvent.getMessage().equals("fly_order_list_update_program")) {
            if (binding != null) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Posts the list query for page pageNum with pageSize rows, the status filter and the current
     * date range, with Province, City and County sent blank. Success goes through onOrdersLoaded
     * to showOrders. Failure only stops the refresh and load-more indicators and leaves pageNum
     * unchanged, so the same page is asked for again.
     */
    private void loadOrders() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("Province", "");
        parameters.put("City", "");
        parameters.put("County", "");
        parameters.put("PageNumber", pageNum);
        parameters.put("PageSize", pageSize);
        parameters.put("OrderStatus", secondArgument);
        parameters.put("HadStartDate", startDate);
        parameters.put("HadEndDate", endDate);
        parameters.put("LocalCity", -100);

        parameters.put("PhoneDeviceID", User.getInstance().getDeviceID());
        parameters.put("UserType", 0);

        WebService.get().post(getContext(), "FeiFangService.svc/GetFeiFangOrdeList", parameters, new GsonResponseHandler<MainListObj<FeiFangOrder>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeiFangOrder> response) {
                onOrdersLoaded(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                hideLoading();
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            }

            public void onOrdersLoaded(int statusCode, MainListObj<FeiFangOrder> response) {
                hideLoading();
                // When binding is null, only the loading indicator is hidden, because showOrders
                // works through binding.
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                    showOrders(response);
                }
            }
        });
    }

    private void showOrders(MainListObj<FeiFangOrder> ffOrderMainListObj) {
        List<FeiFangOrder> items = ffOrderMainListObj.getItems();
        // pageOffset holds the reported total as an int and is the bound that the loaded item
        // count is checked against.
        pageOffset = Integer.parseInt(ffOrderMainListObj.getTotal());

        // Only the first page decides the empty flag and scrolls back to the top, so an empty
        // later page never shows the empty state.
        if (pageNum == 1) {
            if (items != null && items.size() > 0) {
                empty.set(false);
                binding.recyclerView.scrollToPosition(0);
            } else {
                empty.set(true);
            }
        }
        if (items != null) {
            if (pageNum == 1) {
                orderAdapter.replaceItems(items);
            } else {
                orderAdapter.addItems(items);
            }
            // For example, with a total of 25 and 10 orders held after page 1, 10 < 25 keeps
            // load-more on; once all 25 are held it turns off. A null item list also turns it off.
            loadMoreEnabled = orderAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after every response that reaches this point, even an empty one, so the next
        // load-more asks for the following page.
        pageNum++;
    }

    /**
     * 显示取消订单弹窗
     */
    private void showCancelDialog(String orderGuid) {
        // The popup cannot be closed by an outside touch, the back button or auto-dismiss, and it
        // is destroyed on dismiss. onAdd receives the typed remark and starts the cancel request,
        // while onEdit does nothing.
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).autoOpenSoftInput(false).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoDismiss(false)
                .asCustom(new PopupFlyCancelOrder(getActivity(), "", new BaseCenterPopup.SaveCallback<String>() {
                    @Override
                    public void onAdd(String cancelRemark) {
                        cancelOrder(orderGuid, cancelRemark);
                    }

                    @Override
                    public void onEdit(String item) {
                    }
                })).show();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderGuid, String cancelRemark) {
        // The submit dialog is closed by hideLoading in both the success and the failure callback.
        showSubmitDialog();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("FFOrderGuid", orderGuid);
        parameters.put("CancelRemark", cancelRemark);
        parameters.put("PhoneDeviceID", User.getInstance().getDeviceID());

        WebService.get().post(getContext(), "FeiFangService.svc/CancelFeiFangOrderStatus", parameters, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                onSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            // On success the list is reloaded from page 1 under a loading indicator; onRefresh
            // ignores its argument, so null is passed. The server's status text is shown whether
            // or not the call succeeded, and a null body shows the generic failure message.
            public void onSubmitResult(int statusCode, Submit obj) {
                hideLoading();
                if (obj != null) {
                    if (obj.isSuccess()) {
                        showDefaultLoading();
                        onRefresh(null);
                    }
                    ToastUtils.showShortToast(getContext(), obj.getStatusText());
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * 完成订单
     */
    private void finishOrder(String orderGuid) {
        // Same flow as cancelOrder but without a remark: it posts the order id and the device id,
        // then refreshes from page 1 when the server reports success.
        showSubmitDialog();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("FFOrderGuid", orderGuid);
        parameters.put("PhoneDeviceID", User.getInstance().getDeviceID());

        WebService.get().post(getContext(), "FeiFangService.svc/FinishFeiFangOrderStatus", parameters, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                onSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            public void onSubmitResult(int statusCode, Submit obj) {
                hideLoading();
                if (obj != null) {
                    if (obj.isSuccess()) {
                        showDefaultLoading();
                        onRefresh(null);
                    }
                    ToastUtils.showShortToast(getContext(), obj.getStatusText());
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
