/*
 * Shows a paged list of task records for one park and one task type, both read from the launching
 * intent. The refresh layout drives loading: pull-to-refresh resets to page 1 and load-more
 * fetches the next page. Each response either replaces or extends the adapter's items and decides
 * whether more pages remain. The inherited pageIndex, pageSize, refreshEnabled and retryCount
 * carry paging state between calls, with retryCount holding the server's reported total. Tapping
 * an item's details control opens a detail screen chosen by that item's own task type, and a
 * matching bus event re-runs the first-page load.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ToolbarRefreshListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipRecordListActivity extends BaseActivity<ToolbarRefreshListBinding> implements
        OnRefreshListener, OnRefreshLoadMoreListener {
    private LoadMoreAdapter<ParkListData.TaskListBean> adapter = new LoadMoreAdapter<>(R.layout.item_vip_task_record_list, 24);
    /**
     * Integer task type from the intent, matched against TaskType.type; it is 0 when the extra is
     * absent.
     */
    private int taskType;
    /**
     * Park identifier sent as ParkID with every page request; getStringExtra gives null when the
     * extra is absent.
     */
    private String parkId;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_record_list;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        taskType = intent.getIntExtra("taskType", 0);
        parkId = intent.getStringExtra("parkID");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title stays empty when taskType matches none of the three TaskType codes, for
            // example the default 0.
            String title = "";
            if (taskType == TaskType.DRUG_TYPE.type) {
                title = "打药记录";
            } else if (taskType == TaskType.FERTILIZER_TYPE.type) {
                title = "水肥记录";
            } else if (taskType == TaskType.FARMING_TYPE.type) {
                title = "农事记录";
            }
            actionBar.setTitle(title);
        }
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The listeners are attached before autoRefresh, so the first page is requested through
        // onRefresh.
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only views whose tag is a TaskListBean are handled, and that tag is used as the
                // tapped row's record.
                Object data = v.getTag();
                if (data instanceof ParkListData.TaskListBean) {
                    ParkListData.TaskListBean task = (ParkListData.TaskListBean) data;
                    int id = v.getId();
                    if (id == R.id.tv_details) {
                        Context context = v.getContext();
                        // Within this listener the local intent hides the activity's inherited
                        // intent field, and it is started from the view's context.
                        Intent intent = new Intent();
                        intent.putExtra("TaskID", task.getTaskID());
                        boolean jump = false;
                        // The destination follows the tapped task's own type, not this screen's
                        // taskType; an unknown type leaves jump false, so nothing starts.
                        if (task.getTaskType() == TaskType.DRUG_TYPE.type) {
                            intent.setClass(context, VipDrugRecordDetailActivity.class);
                            jump = true;
                        } else if (task.getTaskType() == TaskType.FERTILIZER_TYPE.type) {
                            intent.setClass(context, VipFertilizerRecordDetailActivity.class);
                            jump = true;
                        } else if (task.getTaskType() == TaskType.FARMING_TYPE.type) {
                            intent.setClass(context, VipFarmingRecordDetailActivity.class);
                            jump = true;
                        }
                        if (jump) {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        adapter.setItemCallback(new DiffCallback<ParkListData.TaskListBean>() {

            @Override
            public boolean areItemsTheSame(@NonNull ParkListData.TaskListBean oldItem, @NonNull ParkListData.TaskListBean newItem) {
                // Two rows are the same record when their TaskID strings are equal.
                return oldItem.getTaskID().equals(newItem.getTaskID());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ParkListData.TaskListBean oldItem, @NonNull ParkListData.TaskListBean newItem) {
                // Contents count as unchanged when the start and end time text and both usage
                // values match; other fields are not compared.
                return oldItem.getStartTimeFormat().equals(newItem.getStartTimeFormat()) &&
                        oldItem.getEndTimeFormat().equals(newItem.getEndTimeFormat()) &&
                        oldItem.getWaterUsage() == newItem.getWaterUsage() &&
                        oldItem.getWorkUsage() == newItem.getWorkUsage();
            }

        });
    }

    /**
     * Delivered on the main thread so it can touch the refresh layout; only
     * vip_tab_fragment_update reloads, and every other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        switch (event.getMessage()) {
            case "vip_tab_fragment_update":
                binding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // refreshEnabled is false after the last page or after a null item list, so load-more then
        // sends no request.
        if (refreshEnabled) {
            loadRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the next response replace the adapter's items and decide the
        // empty view again.
        pageIndex = 1;
        loadRecords();
    }

    /**
     * 获取记录列表（分页）
     */
    private void loadRecords() {
        // pageIndex advances only in the success callback, so after a failure the same page number
        // is requested again.
        Map<String, Object> params = new HashMap<>();
        params.put("ParkID", parkId);
        params.put("TaskType", taskType);
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);
        WebService.get().post("ParkProduceService.svc/GetProduceAllList", params, new GsonResponseHandler<MainListObj<ParkListData.TaskListBean>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ParkListData.TaskListBean> obj) {
                // Refresh is finished on every success; load-more is finished here only for a null
                // body and further down otherwise.
                binding.refreshLayout.finishRefresh();
                if (obj == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The total must be a decimal integer string, because parseInt throws
                // NumberFormatException for anything else.
                retryCount = Integer.parseInt(obj.getTotal());
                List<ParkListData.TaskListBean> data = obj.getItems();
                // Only the first page decides between the list and the empty view; later pages
                // leave visibility as it is.
                if (pageIndex == 1) {
                    if (data != null && data.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                if (data != null) {
                    if (pageIndex == 1) {
                        adapter.replaceItems(data);
                    } else {
                        adapter.addItems(data);
                    }
                    // For example, with a total of 25 and 10 rows per page: after page 1 the
                    // adapter holds 10, which is below 25, so load-more stays on and pageIndex
                    // becomes 2. After page 3 it holds 25, which is not below 25, so loading
                    // stops.
                    refreshEnabled = adapter.getItems().size() < retryCount;
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // No more data is signalled here instead of finishing the load-more normally.
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both indicators stop, while pageIndex, the items and refreshEnabled
                // keep their previous values.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

}
