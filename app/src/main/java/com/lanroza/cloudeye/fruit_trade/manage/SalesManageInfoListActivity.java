/*
 * Shows the user's daily sale records as a paged list filtered by variety and a start/end date
 * range, with edit, delete and detail actions on each row. A refresh resets pageIndex to 1 and
 * reloads, while load-more appends the next page. handleList compares the loaded count with the
 * server's total to decide whether more pages remain, stored in refreshEnabled. The list also
 * reloads when the filters change or when the edit screen broadcasts its update message. Deleting
 * removes the row locally and reloads from page 1 while pages remain.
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
import com.lanroza.cloudeye.databinding.SalesManageInfoListBinding;
import com.lanroza.cloudeye.fruit_trade.models.DailySaleInfoList;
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
 * 销售管理 - 列表
 */
public class SalesManageInfoListActivity extends BaseSalesMangeActivity<SalesManageInfoListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Variety filter sent with every page request. It is 0 until onVarietySelected sets it.
     */
    private int varietyId;
    private LoadMoreAdapter<DailySaleInfoList> saleListAdapter = new LoadMoreAdapter<DailySaleInfoList>(R.layout.item_sales_manage_info, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manage_info_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // The two date views are handed to the base class's fields. The start date is shown in the
        // second view and the end date in the first.
        startDateView = binding.secondTextView;
        endDateView = binding.firstTextView;
        startDateView.setText(startDate);
        endDateView.setText(endDate);
        binding.recyclerView.setAdapter(saleListAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh starts the first load through onRefresh, so no separate initial request is
        // made.
        binding.refreshLayout.autoRefresh();
        // 用于比较新旧 item
        saleListAdapter.setItemCallback(new DiffCallback<DailySaleInfoList>() {
            @Override
            public boolean areItemsTheSame(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return hasSameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return isSameRecord(oldItem, newItem);
            }

            // Matches two rows by RecordGuid alone.
            private boolean isSameRecord(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
            }

            // Matches two rows by pay amount, sale time and variety name.
            private boolean hasSameContent(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return oldItem.getPayAmount() == newItem.getPayAmount() &&
                        oldItem.getSaleTime().equals(newItem.getSaleTime()) &&
                        oldItem.getVarietyName().equals(newItem.getVarietyName());
            }
        });
        saleListAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's DailySaleInfoList comes from the view tag. The clicked view's id picks
                // edit, delete, or, for any other view, the detail screen.
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object object = v.getTag();
                    if (object instanceof DailySaleInfoList) {
                        DailySaleInfoList item = (DailySaleInfoList) object;
                        int id = v.getId();
                        if (id == R.id.btn_edit) {
                            startActivity(new Intent(context, SalesManageInfoEditActivity.class)
                                    .putExtra("RecordGuid", item.getRecordGuid())
                            );
                        } else if (id == R.id.btn_delete) {
                            // The confirm dialog ignores back presses and outside touches, so only
                            // its buttons close it. Cancel does nothing and confirm deletes by
                            // RecordGuid.
                            new XPopup.Builder(SalesManageInfoListActivity.this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm(getString(R.string.str_hint), "删除该条记录", getString(R.string.str_cancel), getString(R.string.str_confirm),
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteRecord(item.getRecordGuid());
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {

                                                }
                                            }, false).show();
                        } else {
                            // 查看详情
                            startActivity(new Intent(context, SalesManageInfoDetailsActivity.class)
                                    .putExtra("RecordGuid", item.getRecordGuid())
                            );
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is true only while fewer rows are loaded than the server's total, so
        // load-more is ignored once everything is shown.
        if (refreshEnabled) {
            loadSaleList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1. handleList then replaces the list instead of
        // appending to it.
        pageIndex = 1;
        loadSaleList();
    }

    /**
     * 当时间范围改变时回调
     */
    @Override
    protected void onDateRangeChanged(String sDate, String eDate) {
        // Called with a null layout because onRefresh does not use it. The loading dialog covers
        // the reload that the new filter triggers.
        showDefaultLoadingDialog();
        onRefresh(null);
    }

    /**
     * 当品类选择后回调
     *
     * @param varietyId 品类ID
     */
    @Override
    protected void onVarietySelected(int varietyId) {
        this.varietyId = varietyId;
        showDefaultLoadingDialog();
        onRefresh(null);
    }

    /**
     * EventBus 消息事件
     *
     * @param event 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String msg = event.getMessage();
        // This is the exact string the edit screen posts after a successful save, so a create or
        // update reloads the list.
        if (msg.equals("fruit_trading_sales_manage_info_update")) {
            onRefresh(null);
        }
    }

    /**
     * 添加交易
     *
     * @param view 触发视图
     */
    public void setOnClickByAdd(View view) {
        // Starts the edit screen without a RecordGuid, unlike the edit button, which passes the
        // row's RecordGuid.
        startActivity(new Intent(this, SalesManageInfoEditActivity.class));
    }

    /**
     * 获取销售记录列表
     */
    private void loadSaleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("PageSize", pageSize);
        // PageNum is the 1-based pageIndex, which moves forward only in handleList after a page
        // arrives, so a failed request retries the same page.
        params.put("PageNum", pageIndex);
        params.put("CropVarietyID", varietyId);
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);
        WebService.get().post(this, "TradingMarketService.svc/MobileGetDailySaleInfoList", params, new GsonResponseHandler<MainListObj<DailySaleInfoList>>() {
            @Override
            public void onSuccess(int code, MainListObj<DailySaleInfoList> response) {
                handleListResult(code, response);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
                // Both spinners are stopped because the failed request may have come from either a
                // refresh or a load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            void handleListResult(int errCode, MainListObj<DailySaleInfoList> response) {
                dismissLoadingDialog();
                // The refresh spinner is stopped here in every case. The load-more state is
                // settled by handleList when there is a response.
                binding.refreshLayout.finishRefresh();
                if (response != null) {
                    handleList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 处理列表数据
     *
     * @param listObj 实体数据
     */
    private void handleList(MainListObj<DailySaleInfoList> listObj) {
        List<DailySaleInfoList> saleInfoLists = listObj.getItems();
        // retryCount holds the server's total number of records and drives the more-pages check
        // below.
        retryCount = Integer.parseInt(listObj.getTotal());
        // The empty state is decided only by the first page, so an empty later page never marks
        // the list empty.
        if (pageIndex == 1) {
            if (saleInfoLists != null && saleInfoLists.size() > 0) {
                emptyState.set(false);
            } else {
                emptyState.set(true);
            }
        }
        if (saleInfoLists != null) {
            if (pageIndex == 1) {
                saleListAdapter.replaceItems(saleInfoLists);
            } else {
                saleListAdapter.addItems(saleInfoLists);
            }
            // Example: with a total of 25, after 20 rows are loaded this is true and the next load
            // asks for the following page. Once all 25 rows are loaded it is false.
            refreshEnabled = saleListAdapter.getItems().size() < retryCount;
            pageIndex += 1;
        } else {
            // A page without an item list ends paging until the next refresh resets it.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // Marking no more data replaces finishing the load-more, so the footer shows that
            // nothing remains.
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * 删除服务端数据
     *
     * @param guid 数据的标识
     */
    private void deleteRecord(String guid) {
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("RecordGuid", guid);
        WebService.get().post(this, "TradingMarketService.svc/MobileDeleteDailySaleInfo", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int code, Submit response) {
                handleDeleteResult(code,response);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(  SalesManageInfoListActivity.this, getString(R.string.str_operation_failure));
            }

            void handleDeleteResult(int errCode, Submit response) {
                dismissLoadingDialog();
                if (response != null) {
                    if (response.isSuccess()) {
                        List<DailySaleInfoList> saleInfoLists = saleListAdapter.getItems();
                        // Stepping i back after a removal re-examines the row that shifted into
                        // slot i. Every row with the guid is removed.
                        for (int i = 0; i < saleInfoLists.size(); i++) {
                            DailySaleInfoList item = saleInfoLists.get(i);
                            if (item.getRecordGuid().equals(guid)) {
                                saleListAdapter.removeItemAt(i);
                                i -= 1;
                            }
                        }
                        // With more pages left, the server's pages have shifted by the removed
                        // row, so the list reloads from page 1.
                        if (refreshEnabled) {
                            onRefresh(null);
                        }
                    }
                    // The server's status text is shown both when the delete succeeds and when the
                    // server rejects it.
                    ToastUtils.showShortToast( SalesManageInfoListActivity.this, response.getStatusText());
                } else {
                    ToastUtils.showShortToast( SalesManageInfoListActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
