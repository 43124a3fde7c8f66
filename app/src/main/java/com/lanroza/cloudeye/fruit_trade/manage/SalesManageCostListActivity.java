/*
 * Lists daily delivery cost records page by page for the chosen date range and variety, and lets
 * the user add, open, edit or delete them. onRefresh resets pageIndex to 1 and loadDeliveryList
 * posts the current filters. applyListResult then replaces or appends adapter items, advances
 * pageIndex, and decides from the server total whether more pages remain. Date range changes,
 * variety selection and the update message from the edit screen all funnel through onRefresh. Taps
 * on item views are sorted by view ID into edit, a delete confirmation, or the details screen.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.SalesManageCostListBinding;
import com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代销服务管理-成本记录
 */
public class SalesManageCostListActivity extends BaseSalesMangeActivity<SalesManageCostListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Sent as CropVarietyID on every page request; it stays 0 until onVarietySelected stores a
     * choice.
     */
    private int varietyId;

    private LoadMoreAdapter<DailyDeliveryInfo> adapter = new LoadMoreAdapter<>(R.layout.item_sales_manage_cost, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_cost_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);

        // startDateView and endDateView are bound to footerView and summaryView, which show the
        // current range.
        startDateView = binding.footerView;
        endDateView = binding.summaryView;
        startDateView.setText(startDate);
        endDateView.setText(endDate);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page loads as soon as the views are set up.
        binding.refreshLayout.autoRefresh();
        adapter.setItemCallback(new DiffCallback<DailyDeliveryInfo>() {

            @Override
            public boolean areItemsTheSame(DailyDeliveryInfo oldItem, DailyDeliveryInfo newItem) {
                // Rows are the same record when their RecordGuid matches.
                return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
            }

            @Override
            public boolean areContentsTheSame(DailyDeliveryInfo oldItem, DailyDeliveryInfo newItem) {
                // A row redraws only when one of these displayed values differs.
                return oldItem.getTotalWeight() == newItem.getTotalWeight()
                        && oldItem.getDeliveryTime().equals(newItem.getDeliveryTime())
                        && oldItem.getLicensePlateNumber().equals(newItem.getLicensePlateNumber())
                        && oldItem.getUnit().equals(newItem.getUnit())
                        && oldItem.getVarietyName().equals(newItem.getVarietyName())
                        && oldItem.getTotalCost() == newItem.getTotalCost();
            }
        });
        // One listener serves every clickable view in a row. The view's tag carries the record,
        // and the view ID picks the action; any other view opens the details screen.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object tag = v.getTag();
                    if (tag instanceof DailyDeliveryInfo) {
                        final DailyDeliveryInfo info = (DailyDeliveryInfo) tag;
                        int id = v.getId();
                        if (id == R.id.btn_edit) {
                            startActivity(new Intent(context, SalesManageCostEditActivity.class)
                                    .putExtra("RecordGuid", info.getRecordGuid()));
                        } else if (id == R.id.btn_delete) {
                            // Back and outside taps cannot dismiss the dialog, so only its buttons
                            // close it. Only confirm deletes; cancel does nothing.
                            new XPopup.Builder(SalesManageCostListActivity.this).dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm(getString(R.string.str_hint),
                                            "删除该条记录",
                                            getString(R.string.str_cancel),
                                            getString(R.string.str_confirm),
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteRecord(info.getRecordGuid());
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {

                                                }
                                            }, false)
                                    .show();
                        } else {
                            startActivity(new Intent(context, SalesManageCostDetailsActivity.class)
                                    .putExtra("RecordGuid", info.getRecordGuid()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is false once every record is loaded or a page came back without items,
        // so further load-more gestures send no request.
        if (refreshEnabled) {
            loadDeliveryList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is never read, which is why the other callers pass null.
        pageIndex = 1;
        loadDeliveryList();
    }

    @Override
    protected void onDateRangeChanged(String startDate, String endDate) {
        showDefaultLoadingDialog();
        onRefresh(null);
    }

    @Override
    protected void onVarietySelected(int id) {
        // Stored before refreshing because loadDeliveryList reads the field rather than a
        // parameter.
        this.varietyId = id;
        showDefaultLoadingDialog();
        onRefresh(null);
    }

    /**
     * Runs on the main thread, so it can touch the list views directly; only the edit screen's
     * update message triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String message = event.getMessage();
        if (message.equals("fruit_trading_sales_manage_cost_update")) {
            onRefresh(null);
        }
    }

    /**
     * Opens the edit screen without a RecordGuid extra, unlike the edit button on a row.
     */
    public void setOnClickByAdd(View view) {
        startActivity(new Intent(this, SalesManageCostEditActivity.class));
    }

    private void loadDeliveryList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageIndex);
        params.put("CropVarietyID", varietyId);
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);
        WebService.get().post(this, "TradingMarketService.svc/MobileGetDailyDeliveryInfoList", params, new GsonResponseHandler<MainListObj<DailyDeliveryInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both indicators are stopped on failure so neither keeps spinning. pageIndex is
                // not advanced, so the next attempt asks for the same page.
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<DailyDeliveryInfo> response) {
                onListLoaded(statusCode, response);
            }

            public void onListLoaded(int statusCode, MainListObj<DailyDeliveryInfo> list) {
                dismissLoadingDialog();
                binding.refreshLayout.finishRefresh();
                if (list != null) {
                    // A null body only ends load-more; pageIndex stays put and the same page is
                    // requested again.
                    applyListResult(list);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void applyListResult(MainListObj<DailyDeliveryInfo> list) {
        List<DailyDeliveryInfo> items = list.getItems();
        // retryCount holds the server's total record count and is used below to tell whether more
        // pages exist.
        retryCount = Integer.parseInt(list.getTotal());
        // The empty state is decided by the first page only; later pages never toggle it.
        if (pageIndex == 1) {
            if (items != null && items.size() > 0) {
                emptyState.set(false);
            } else {
                emptyState.set(true);
            }
        }
        if (items != null) {
            if (pageIndex == 1) {
                adapter.replaceItems(items);
            } else {
                adapter.addItems(items);
            }
            // For example, with a total of 25 and 10 items per page, page 1 gives 10 < 25 and page
            // 2 gives 20 < 25. Page 3 brings the count to 25, so paging stops.
            refreshEnabled = adapter.getItems().size() < retryCount;
            pageIndex++;
        } else {
            // A page without an items list stops paging even if the total suggests more.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // setNoMoreData makes the refresh layout stop offering load-more until the next
            // refresh.
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * The record is deleted on the server first. Local rows are removed only after the server
     * reports success.
     */
    private void deleteRecord(final String recordGuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("RecordGuid", recordGuid);
        WebService.get().post(this, "TradingMarketService.svc/MobileDeleteDailyDeliveryInfo", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(SalesManageCostListActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                onDeleteResult(statusCode, response);
            }

            public void onDeleteResult(int statusCode, Submit result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        List<DailyDeliveryInfo> items = adapter.getItems();
                        // Every row with this RecordGuid is removed. The i-- keeps the index on
                        // the row that shifted into the removed slot, so with [A, B, B] both Bs at
                        // index 1 are removed.
                        for (int i = 0; i < items.size(); i++) {
                            DailyDeliveryInfo info = items.get(i);
                            if (info.getRecordGuid().equals(recordGuid)) {
                                adapter.removeItemAt(i);
                                i--;
                            }
                        }
                        // With more pages left, the server's pages have shifted by the removed
                        // row, so the list reloads from page 1.
                        if (refreshEnabled) {
                            onRefresh(null);
                        }
                    } else {
                        // A rejected delete shows the server's own status text instead of the
                        // generic failure string.
                        ToastUtils.showShortToast(SalesManageCostListActivity.this, result.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(SalesManageCostListActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
