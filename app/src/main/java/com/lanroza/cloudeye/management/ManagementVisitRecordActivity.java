/*
 * Shows the paged list of visit records for the VIP whose ID arrives in the "VipID" extra, using a
 * pull-to-refresh layout whose refresh and load-more callbacks both go through loadVisits. Paging
 * state comes from the base activity: pageIndex is the next page to request, retryCount holds the
 * server's total row count, and refreshEnabled says whether more rows remain. Row taps either
 * delete a visit on the server or open the detail screen. The add button opens the add screen,
 * whose successful save posts the "management_add_visit_update" event that reloads this list from
 * page 1.
 */
package com.lanroza.cloudeye.management;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordBinding;
import com.lanroza.cloudeye.management.models.VisitList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementVisitRecordActivity extends BaseActivity<ManagementVisitRecordBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    private LoadMoreAdapter<VisitList> adapter;
    private String vipId;

    public ManagementVisitRecordActivity() {
        // The adapter is built at construction so that initViews can attach it and register its
        // listeners on it.
        adapter = new LoadMoreAdapter<>(R.layout.item_management_visit_record, 24);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_visit_record;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // getStringExtra gives null when the extra is absent, and that null is then sent as the
        // VipID parameter of every page request.
        vipId = intent.getStringExtra("VipID");
        binding.recyclerView.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // The listeners are set before this call, so the automatic refresh reaches onRefresh and
        // loads page 1 as soon as the screen opens.
        binding.refresh.autoRefresh();
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each clickable row view carries its VisitList as the tag; taps on views without
                // one, or on views other than delete and detail, do nothing.
                Object obj = v.getTag();
                if (!(obj instanceof VisitList)) {
                    return;
                }
                VisitList visit = (VisitList) obj;
                Context ctx = v.getContext();
                int id = v.getId();
                if (id == R.id.iv_delete) {
                    deleteVisit(visit);
                } else if (id == R.id.tv_detail) {
                    startActivity(new Intent(ctx, ManagementVisitRecordDetailActivity.class).putExtra("VisitID", visit.getVisitID()));
                }
            }
        });
        adapter.setItemCallback(new DiffCallback<VisitList>() {
            @Override
            public boolean areItemsTheSame(VisitList oldItem, VisitList newItem) {
                // Rows are matched by record index, and a matched row is redrawn only when its
                // start time or note text changed.
                return oldItem.getRecordIndex() == newItem.getRecordIndex();
            }

            @Override
            public boolean areContentsTheSame(VisitList oldItem, VisitList newItem) {
                return oldItem.getStartTimeFormat1().equals(newItem.getStartTimeFormat1()) && oldItem.getNote().equals(newItem.getNote());
            }
        });
    }

    public void setOnClickByAddVisit(View v) {
        // The VIP ID is passed on so the add screen saves the new visit against the same VIP.
        startActivity(new Intent(this, ManagementVisitRecordAddActivity.class).putExtra("VipID", vipId));
    }

    /***********************************************下列代码用于消息的接收反馈和处理***********************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Any other message is ignored; this one reloads from page 1 through onRefresh.
        if (event.getMessage().equals("management_add_visit_update")) {
            binding.refresh.autoRefresh();
        }
    }

    /***************************************************下列代码用于下拉刷新和上拉加载更多***************************************************/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the loaded count reaches the server total, refreshEnabled is false and a further
        // pull-up requests nothing.
        if (refreshEnabled) {
            loadVisits();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess replace the adapter's rows instead of appending to
        // them.
        pageIndex = 1;
        loadVisits();
    }

    private void loadVisits() {
        Map<String, Object> params = new HashMap<>();
        params.put("Creator", User.getInstance(this).getUserGuid());
        params.put("VipID", vipId);
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);
        WebService.get().post("VipVisitService.svc/GetVipVisitAllList", params, new GsonResponseHandler<MainListObj<VisitList>>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // pageIndex is left unchanged on failure, so the next pull requests the same page
                // again.
                logMessage(error_msg);
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<VisitList> response) {
                binding.refresh.finishRefresh();
                // retryCount stores the server's total row count, or 0 when no response body
                // arrived.
                retryCount = response == null ? 0 : Integer.parseInt(response.getTotal());
                List<VisitList> items = response == null ? null : response.getItems();
                // The empty view is toggled only for the first page, so an empty later page never
                // hides rows that are already shown.
                if (pageIndex == 1) {
                    if (items != null && items.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }
                }
                if (items != null) {
                    if (pageIndex == 1) {
                        adapter.replaceItems(items);
                    } else {
                        adapter.addItems(items);
                    }
                    // More pages remain while fewer rows are held than the server total; for
                    // example, with a total of 25, holding 20 rows leaves paging on, and after 25
                    // are held it turns off.
                    refreshEnabled = adapter.getItems().size() < retryCount;
                    // The page number advances only when a page actually arrived.
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                // finishLoadMore keeps load-more available, while setNoMoreData stops the layout
                // from offering it again.
                if (refreshEnabled) {
                    binding.refresh.finishLoadMore();
                } else {
                    binding.refresh.setNoMoreData(true);
                }
            }
        });
    }

    private void deleteVisit(final VisitList visit) {
        // The submit dialog is dismissed in both callbacks, and the list is left untouched unless
        // the server reports success.
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("VisitID", visit.getVisitID());
        WebService.get().post("VipVisitService.svc/DeleteVipVisit", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(ManagementVisitRecordActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response != null) {
                    ToastUtils.showShortToast(ManagementVisitRecordActivity.this, response.getStatusText());
                    if (response.isSuccess()) {
                        List<VisitList> list = adapter.getItems();
                        for (VisitList act : list) {
                            // Every row whose VisitID matches the deleted visit is removed from
                            // the adapter.
                            if (act.getVisitID().equals(visit.getVisitID())) {
                                adapter.removeItem(act);
                            }
                        }
                        // With more pages left, the server's pages have shifted by the removed
                        // row, so the list reloads from page 1.
                        if (refreshEnabled) {
                            binding.refresh.autoRefresh();
                        }
                    }
                } else {
                    ToastUtils.showShortToast(ManagementVisitRecordActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
