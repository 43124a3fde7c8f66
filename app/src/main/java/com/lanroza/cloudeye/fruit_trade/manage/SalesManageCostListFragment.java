/*
 * Shows a paged list of daily delivery cost records, filtered by date range and crop variety, and
 * lets the user open, add or delete them. onRefresh resets pageNum to 1, and loadDeliveryList
 * posts the filters with the page number. bindList then replaces or appends adapter rows, sets the
 * empty flag, and compares the adapter size with the server total to decide whether load-more
 * stays on. A date-range change, a variety change, the cost update event and a delete made while
 * more pages remain each restart the list through onRefresh. pageNum, pageSize, totalCount,
 * loadMoreEnabled and the two dates are inherited fields that these steps share.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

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
import com.lanroza.cloudeye.databinding.ManageRefreshBindingBase;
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

public class SalesManageCostListFragment extends BaseStatisticFragment<ManageRefreshBindingBase> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Sent as CropVarietyID on every list request; as an int field it is 0 until onVarietySelected
     * stores a choice.
     */
    private int cropVarietyId;
    /**
     * Holds all loaded pages: page 1 replaces its contents and each later page is appended.
     */
    private LoadMoreAdapter<DailyDeliveryInfo> adapter = new LoadMoreAdapter<>(R.layout.item_sales_manage_cost, 24);
    /**
     * Set only after a page-1 response: true when that page has no rows, false when it has at
     * least one. The layout reads it through the model bound in initViews.
     */
    public ObservableBoolean empty = new ObservableBoolean();

    public static SalesManageCostListFragment newInstance() {
        return new SalesManageCostListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_manage_cost_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding the fragment as the model lets the layout expressions reach its public members,
        // such as empty and onAddClick.
        binding.setModel(this);
        binding.subtitleText.setText(startDate);
        binding.titleText.setText(endDate);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Rows count as the same item when their RecordGuid matches. A matched row is redrawn only
        // when its weight, delivery time, plate number, unit, variety name or cost has changed.
        adapter.setItemCallback(new DiffCallback<DailyDeliveryInfo>() {
            @Override
            public boolean areItemsTheSame(DailyDeliveryInfo oldItem, DailyDeliveryInfo newItem) {
                return oldItem.getRecordGuid().equals(newItem.getRecordGuid());
            }

            @Override
            public boolean areContentsTheSame(DailyDeliveryInfo oldItem, DailyDeliveryInfo newItem) {
                return oldItem.getTotalWeight() == newItem.getTotalWeight()
                        && oldItem.getDeliveryTime().equals(newItem.getDeliveryTime())
                        && oldItem.getLicensePlateNumber().equals(newItem.getLicensePlateNumber())
                        && oldItem.getUnit().equals(newItem.getUnit())
                        && oldItem.getVarietyName().equals(newItem.getVarietyName())
                        && oldItem.getTotalCost() == newItem.getTotalCost();
            }
        });
        // One listener serves every clickable view in a row. The record comes from the view's tag
        // and the action from the view's id.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object o = v.getTag();
                    // Views whose tag is not a DailyDeliveryInfo are ignored, so the click does
                    // nothing.
                    if (o instanceof DailyDeliveryInfo) {
                        final DailyDeliveryInfo item = (DailyDeliveryInfo) o;
                        int viewId = v.getId();
                        if (viewId == R.id.btn_edit) {
                            startActivity(new Intent(context, SalesManageCostEditActivity.class)
                                    .putExtra("RecordGuid", item.getRecordGuid()));
                        } else if (viewId == R.id.btn_add) {
                            // btn_add opens the sale-info editor with only the row's VarietyID,
                            // not its RecordGuid.
                            startActivity(new Intent(context, SalesManageInfoEditActivity.class)
                                    .putExtra("VarietyID", item.getCropVarietyID())
                            );
                        } else if (viewId == R.id.btn_delete) {
                            // Deleting needs explicit confirmation, because the dialog cannot be
                            // closed by the back key or an outside touch. Cancel does nothing, and
                            // confirm calls deleteRecord with the captured row's guid.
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
                            // Any other tagged view falls back to the same cost editor as
                            // btn_edit.
                            startActivity(new Intent(context, SalesManageCostEditActivity.class)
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
        // autoRefresh fires the onRefresh listener registered in initViews, so the first load
        // starts from page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once bindList clears loadMoreEnabled, pull-up requests are dropped, so pageNum never
        // moves past the last page reported.
        if (loadMoreEnabled) {
            loadDeliveryList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With pageNum at 1, loadDeliveryList asks for the first page and bindList replaces the
        // rows instead of appending them.
        pageNum = 1;
        loadDeliveryList();
    }


    @Override
    protected void onDateRangeChanged(String start, String end) {
        showDefaultLoading();
        // onRefresh never reads its RefreshLayout argument, so passing null is harmless.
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
        // The subscriber runs on the main thread, so the reload it starts can touch views
        // directly. Other messages are ignored.
        if (event.getMessage().equals("fruit_trading_sales_manage_cost_update")) {
            onRefresh(null);
        }
    }

    public void onAddClick(View view) {
        // Opens the cost editor without a RecordGuid extra, unlike the edit path.
        startActivity(new Intent(view.getContext(), SalesManageCostEditActivity.class));
    }

    /**
     * pageNum is read when the request is built but advanced only in bindList after a usable
     * response, so a failed load asks for the same page again next time.
     */
    private void loadDeliveryList() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("PageSize", pageSize);
        params.put("PageNum", pageNum);
        params.put("CropVarietyID", cropVarietyId);
        params.put("StartTime", startDate);
        params.put("EndTime", endDate);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetDailyDeliveryInfoList", params, new GsonResponseHandler<MainListObj<DailyDeliveryInfo>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure stops both spinners and leaves the rows, pageNum and loadMoreEnabled
                // as they were.
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<DailyDeliveryInfo> response) {
                onListLoaded(statusCode, response);
            }

            public void onListLoaded(int statusCode, MainListObj<DailyDeliveryInfo> response) {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                // A null body only stops the load-more spinner, and pageNum does not advance.
                if (response != null) {
                    bindList(response);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Applies one fetched page. totalCount comes from the string total through parseInt. Example
     * with pageSize 10 and total "25": page 1 gives 10 rows, 10 < 25 keeps load-more on and
     * pageNum becomes 2. Page 3 brings the adapter to 25 rows, 25 < 25 is false, so paging stops
     * and the footer shows no more data.
     */
    private void bindList(MainListObj<DailyDeliveryInfo> dailyDeliveryInfoMainListObj) {
        List<DailyDeliveryInfo> list = dailyDeliveryInfoMainListObj.getItems();
        totalCount = Integer.parseInt(dailyDeliveryInfoMainListObj.getTotal());
        // The empty flag is judged only on page 1, so an empty later page never marks the list as
        // empty.
        if (pageNum == 1) {
            if (list != null && list.size() > 0) {
                empty.set(false);
            } else {
                empty.set(true);
            }
        }
        // A null item list ends paging without touching the rows or pageNum.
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
        // While more pages remain, the footer is simply finished; otherwise it is switched to its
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
        // The server deletes by device id and record guid only.
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordGuid", recordGuid);
        // On success the row is removed locally. Only while more pages remain is the list
        // refetched from page 1; otherwise totalCount keeps its last fetched value.
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileDeleteDailyDeliveryInfo", params, new GsonResponseHandler<Submit>() {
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
                // A null reply and a server refusal both end in a toast; for a refusal the toast
                // shows the server's status text.
                if (submit != null) {
                    if (submit.isSuccess()) {
                        List<DailyDeliveryInfo> infos = adapter.getItems();
                        // After a removal, i-- re-checks the same index, so two adjacent rows with
                        // this guid are not skipped as the list shrinks.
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
                    } else {
                        ToastUtils.showShortToast(getContext(), submit.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
