/*
 * Shows the paged history of compound records for one crop, with pull-to-refresh and load-more.
 * onRefresh resets pageIndex to 1 and loadHistory posts the page request. showRecords then
 * replaces or appends rows, stores in refreshEnabled whether more rows remain, and advances
 * pageIndex. onLoadMore requests another page only while that flag is set. Tapping a record opens
 * its details by RecordID, a DrugTargetReplace event reloads from the first page, and a
 * FinishEvent from the details screen closes this screen.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ListPageBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pesticide.models.CompoundRecordEntity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener for refreshLayout.
 */
public class CompoundRecordActivity extends BaseActivity<ListPageBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Crop id passed in by the caller; it is 0 when the extra is missing, which makes loadHistory
     * use cropData's id instead.
     */
    private int cropId;
    private LoadMoreAdapter<CompoundRecordEntity> recordAdapter = new LoadMoreAdapter<>(R.layout.item_compound_record_list, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compound_record;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        cropId = intent.getIntExtra("compound_crop_id", 0);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(recordAdapter);
        // autoRefresh starts the first load through onRefresh, so page 1 is requested without a
        // direct call.
        binding.refreshLayout.autoRefresh();
        recordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (!(tag instanceof CompoundRecordEntity)) {
                    return;
                }
                CompoundRecordEntity compoundRecord = (CompoundRecordEntity) tag;
                CompoundRecordActivity.this.startActivity(new Intent(view.getContext(), CompoundDetailsActivity.class)
                        .putExtra("compound_crop_id", Math.max(cropId, 0))
                        .putExtra("RecordID", compoundRecord.getRecordID()));
            }
        });
        // Rows count as the same record when their RecordIDs match, and they are redrawn unless
        // the state title, create time and both text/drug-list pairs are all equal.
        recordAdapter.setItemCallback(new DiffCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return hasSameContent((CompoundRecordEntity) oldItem, (CompoundRecordEntity) newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return isSameRecord((CompoundRecordEntity) oldItem, (CompoundRecordEntity) newItem);
            }

            public boolean isSameRecord(CompoundRecordEntity oldItem, CompoundRecordEntity newItem) {
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            public boolean hasSameContent(CompoundRecordEntity oldItem, CompoundRecordEntity newItem) {
                return oldItem.getStateTitle().equals(newItem.getStateTitle())
                        && oldItem.getCreateTime().equals(newItem.getCreateTime())
                        && oldItem.getDgText().equals(newItem.getDgText())
                        && oldItem.getDrugListByDg().equals(newItem.getDrugListByDg())
                        && oldItem.getDiText().equals(newItem.getDiText())
                        && oldItem.getDrugListByDi().equals(newItem.getDrugListByDi());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("DrugTargetReplace")) {
            // onRefresh does not use its argument, so passing null is enough to reload from page
            // 1.
            onRefresh(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(CompoundDetailsActivity.FinishEvent event) {
        finish();
    }

    /**
     * Requests history page pageIndex with pageSize rows. A cropId of 0 or less falls back to
     * cropData's id.
     */
    private void loadHistory() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        // Both type codes are sent together as one comma-separated value.
        params.put("DrugGoodType", "3,6");
        params.put("PageNum", pageIndex);
        params.put("PageSize", pageSize);
        WebService.get().post("DrugGoodService.svc/GetDrugCompoundHistory", params, new GsonResponseHandler<MainListObj<CompoundRecordEntity>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CompoundRecordEntity> response) {
                handleRecords(statusCode, (MainListObj) response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both indicators stop and pageIndex is not advanced, so the next load
                // asks for the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleRecords(int statusCode, MainListObj<CompoundRecordEntity> response) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (response == null) {
                    return;
                }
                // retryCount holds the total row count the server reports, parsed from a string,
                // and showRecords compares it with the number of rows shown.
                retryCount = Integer.parseInt(response.getTotal());
                showRecords(response.getItems());
            }
        });
    }

    private void showRecords(List<CompoundRecordEntity> items) {
        // Only the first page decides whether the list or the status text is shown.
        if (pageIndex == 1) {
            if (items != null && items.size() > 0) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.VISIBLE);
            }
        }
        if (items != null) {
            if (pageIndex == 1) {
                recordAdapter.replaceItems(items);
            } else {
                recordAdapter.addItems(items);
            }
            // Example: with a total of 45, more pages remain after 40 rows; once all 45 rows are
            // shown the flag turns false and no more data is signalled.
            refreshEnabled = recordAdapter.getItems().size() < retryCount;
        } else {
            // A null page ends paging.
            refreshEnabled = false;
        }
        if (refreshEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
        // Advanced after each successful reply, so the next load asks for the following page.
        pageIndex++;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Does nothing once the last page has been reached.
        if (refreshEnabled) loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadHistory();
    }


}
