/*
 * Shows a paged list of daily sale records filtered by date range and crop variety, with add, edit
 * and delete actions. onRefresh resets pageNum to 1, and loadSaleList posts the filters with the
 * page number. bindList replaces or appends the adapter's rows and compares their count with the
 * server total to keep or stop load-more. A date-range change, a variety change, the sale-info
 * update event and a delete made while pages remain each restart from page 1. The paging fields
 * and dates are inherited state that these steps share.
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
import com.lanroza.cloudeye.databinding.ListRefreshBindingBase;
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

public class SalesManageInfoListFragment extends BaseStatisticFragment<ListRefreshBindingBase> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Holds every loaded page: page 1 replaces the contents and later pages are appended.
     */
    private LoadMoreAdapter<DailySaleInfoList> adapter = new LoadMoreAdapter<>(R.layout.item_sales_manage_info, 24);

    /**
     * Sent as CropVarietyID; it stays 0 until onVarietySelected stores a choice.
     */
    private int cropVarietyId;

    public static SalesManageInfoListFragment newInstance() {
        return new SalesManageInfoListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_manage_info_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Exposes this fragment's public members, such as onAddClick, to the layout's binding
        // expressions.
        binding.setModel(this);
        binding.subtitleText.setText(startDate);
        binding.titleText.setText(endDate);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Rows match by RecordGuid. A matched row is redrawn only if its pay amount, sale time or
        // variety name changed.
        adapter.setItemCallback(new DiffCallback<DailySaleInfoList>() {
            @Override
            public boolean areItemsTheSame(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
            }

            @Override
            public boolean areContentsTheSame(DailySaleInfoList oldItem, DailySaleInfoList newItem) {
                return oldItem.getPayAmount() == newItem.getPayAmount()
                        && oldItem.getSaleTime().equals(newItem.getSaleTime())
                        && oldItem.getVarietyName().equals(newItem.getVarietyName());
            }
        });
        // Shared by all clickable views of a row. The row's record is read from the view tag and
        // the action from the view id.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object o = v.getTag();
                    // Clicks on views without a DailySaleInfoList tag are ignored.
                    if (o instanceof DailySaleInfoList) {
                        final DailySaleInfoList item = (DailySaleInfoList) o;
                        int viewId = v.getId();
                        // btn_edit and every other tagged view except btn_delete open the same
                        // editor with the row's RecordGuid.
                        if (viewId == R.id.btn_edit) {
                            startActivity(new Intent(context, SalesManageInfoEditActivity.class)
                                    .putExtra("RecordGuid", item.getRecordGuid()));
                        } else if (viewId == R.id.btn_delete) {
                            // The confirmation dialog cannot be dismissed by back press or an
                            // outside touch. Only confirm triggers deleteRecord; cancel is a
                            // no-op.
                            new XPopup.Builder(getContext())
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asConfirm(getString(R.string.str_hint),
                                            "删除该条记录",
                                            getString(R.string.str_cancel),
                                            getString(R.string.str_confirm), new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteRecord(item.getRecordGuid());
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                }
                                            }, false)
                                    .show();
                        } else {
                            startActivity(new Intent(context, SalesManageInfoEditActivity.class)
                                    .putExtra("RecordGuid", item.getRecordGuid()));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh calls back into onRefresh, so the first load is page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up does nothing after bindList has found that all rows are loaded.
        if (loadMoreEnabled) {
            loadSaleList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes bindList replace the adapter's rows rather than append to them.
        pageNum = 1;
        loadSaleList();
    }

    @Override
    protected void onDateRangeChanged(String start, String end) {
        showDefaultLoading();
        // onRefresh ignores its RefreshLayout parameter, so null is passed.
        onRefresh(null);
    }

    @Override
    protected void onVarietySelected(int varietyId) {
        this.cropVarietyId = varietyId;
        showDefaultLoading();
        onRefresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // The subscriber is delivered on the main thread, so the reload can update views. Any
        // other message leaves the list alone.
        if (event.getMessage().equals("fruit_trading_sales_manage_info_update")) {
            onRefresh(null);
        }
    }

    public void onAddClick(View view) {
        // Opens the editor without a RecordGuid extra, unlike the edit and row paths.
        startActivity(new Intent(view.getContext(), SalesManageInfoEditActivity.class));
    }

    /**
     * pageNum is advanced only in bindList after a usable reply, so a failed request leaves the
     * same page to be asked for again.
     */
    private void loadSaleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageNum);
        params.put("CropVarietyID", cropVarietyId);
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetDailySaleInfoList", params, new GsonResponseHandler<MainListObj<DailySaleInfoList>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure stops both spinners and keeps the current rows and paging state.
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<DailySaleInfoList> response) {
                onListLoaded(statusCode, response);
            }

            public void onListLoaded(int statusCode, MainListObj<DailySaleInfoList> response) {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                // For a null body only the load-more spinner is finished, and pageNum stays put.
                if (response != null) {
                    bindList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Applies one page. Example with pageSize 20 and total "45": pages 1 and 2 leave 40 rows, and
     * 40 < 45 keeps load-more on. Page 3 adds 5 rows, 45 < 45 is false, and the footer switches to
     * no more data. The total string goes through parseInt.
     */
    private void bindList(MainListObj<DailySaleInfoList> infoMainListObj) {
        List<DailySaleInfoList> list = infoMainListObj.getItems();
        totalCount = Integer.parseInt(infoMainListObj.getTotal());
        // Only a page-1 reply sets the inherited isLoading flag, to true when the page is empty
        // and to false when it has rows. Later pages leave it unchanged.
        if (pageNum == 1) {
            if (list != null && list.size() > 0) {
                isLoading.set(false);
            } else {
                isLoading.set(true);
            }
        }
        // A null item list stops paging but keeps the rows and pageNum as they are.
        if (list != null) {
            if (pageNum == 1) {
                adapter.replaceItems(list);
            } else {
                adapter.addItems(list);
            }
            if (adapter.getItems().size() < totalCount) {
                loadMoreEnabled = true;
            } else {
                loadMoreEnabled = false;
            }
            pageNum++;
        } else {
            loadMoreEnabled = false;
        }
        // The footer is finished normally while pages remain, and otherwise set to its
        // no-more-data state.
        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * @param recordGuid 删除记录
     */

    private void deleteRecord(String recordGuid) {
        // The dialog is shown before the request, and both callbacks call hideLoading.
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordGuid", recordGuid);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileDeleteDailySaleInfo", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                onDeleteResult(statusCode, response);
            }

            public void onDeleteResult(int statusCode, Submit submit) {
                hideLoading();
                // A null reply shows the generic failure toast.
                if (submit != null) {
                    if (submit.isSuccess()) {
                        List<DailySaleInfoList> infos = adapter.getItems();
                        // i-- re-checks the current index after each removal, so adjacent rows
                        // with the same guid are not skipped.
                        for (int i = 0; i < infos.size(); i++) {
                            if (infos.get(i).getRecordGuid().equals(recordGuid)) {
                                adapter.removeItemAt(i);
                                i--;
                            }
                        }
                        // With more pages left, the server's pages have shifted by the removed
                        // row, so the list reloads from page 1.
                        if (loadMoreEnabled) {
                            onRefresh(null);
                        }
                    }
                    // The server's status text is shown whether the delete was accepted or
                    // refused.
                    ToastUtils.showShortToast(getContext(), submit.getStatusText());
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
