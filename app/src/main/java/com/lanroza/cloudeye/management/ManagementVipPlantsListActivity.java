/*
 * Lists the VIPs returned for the butler ID stored in User as a paged, pull-to-refresh list, and
 * turns taps on a row's controls into navigation. loadVipPlants posts that ID with BaseActivity's
 * pageIndex and pageSize, then clears the adapter and toggles the empty view on page 1, appends
 * the items and advances the page. A tapped row passes its ButlerVipsPlantsList item, or one of
 * its IDs, to the detail, consultation, visit, memo or user-info screen.
 */
package com.lanroza.cloudeye.management;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ManagementVipPlantsListBinding;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.vip.VipConsultantRecordListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementVipPlantsListActivity extends BaseActivity<ManagementVipPlantsListBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Refreshes clear and refill this single adapter, so the click listener set in initViews stays
     * attached.
     */
    private LoadMoreAdapter<ButlerVipsPlantsList> adapter = new LoadMoreAdapter<>(R.layout.item_management_vip_user_list, 24);

    @Override
    protected void initImmersionBar() {
        // 子类初始化顶部状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey_e0)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_vip_plants_list;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        binding.recyclerView.setAdapter(adapter);

        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh at page 1, so this is the only automatic first load.
        binding.refresh.autoRefresh();

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Only views tagged with a row item react. The view id picks the target, and any
                // other id does nothing.
                if (tag instanceof ButlerVipsPlantsList) {
                    ButlerVipsPlantsList item = (ButlerVipsPlantsList) tag;
                    Context context = v.getContext();
                    int id = v.getId();
                    if (id == R.id.tv_vip_detail) {
                        // Extra keys must match what each receiver reads. The detail screen reads
                        // ButlerVipsPlantsList and the user-info screen reads VipUserID, while the
                        // other screens get keys with different casing, such as phoneDeviceID and
                        // vipID.
                        startActivity(new Intent(context, ManagementVipDetailActivity.class).putExtra("ButlerVipsPlantsList", item));
                    } else if (id == R.id.layout_consult) {
                        startActivity(new Intent(context, VipConsultantRecordListActivity.class)
                                .putExtra("phoneDeviceID", item.getVipUserID())
                                .putExtra("is_from_management", true));
                    } else if (id == R.id.layout_visit) {
                        startActivity(new Intent(context, ManagementVisitRecordActivity.class).putExtra("VipID", item.getVipID()));
                    } else if (id == R.id.layout_memo) {
                        startActivity(new Intent(context, ManagementMemoListActivity.class)
                                .putExtra("EnumMemoListType", ItemType.memo)
                                .putExtra("vipID", item.getVipID()));
                    } else if (id == R.id.layout_user) {
                        startActivity(new Intent(context, ManagementVipInfoActivity.class).putExtra("VipUserID", item.getVipUserID()));
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a short page, refreshEnabled is false and setNoMoreData is already on, so nothing
        // is posted.
        if (refreshEnabled) {
            loadVipPlants();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadVipPlants();
    }

    private void loadVipPlants() {
        String butlerID = User.getInstance(this).getButlerID();
        Map<String, Object> params = new HashMap<>();
        // A null or empty butler ID is sent as an empty string rather than left out.
        params.put("ButlerID", TextUtils.isEmpty(butlerID) ? "" : butlerID);
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);
        WebService.get().post("AccountManagerService.svc/GetButlerVipsPlantsList", params, new GsonResponseHandler<MainListObj<ButlerVipsPlantsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ButlerVipsPlantsList> response) {
                binding.refresh.finishRefresh();
                List<ButlerVipsPlantsList> data = response == null ? null : response.getItems();
                // The empty view is decided only from the first page, so an empty later page keeps
                // the existing rows visible.
                if (pageIndex == 1) {
                    adapter.clearItems();
                    if (data != null && data.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.empty.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.empty.setVisibility(View.VISIBLE);
                    }
                }
                if (data != null && data.size() > 0) {
                    adapter.addItems(data);
                    // With a pageSize of 20, a page of 20 moves pageIndex to the next page and
                    // keeps load-more on, while 19 or fewer stops paging.
                    refreshEnabled = data.size() >= pageSize;
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refresh.finishLoadMore();
                } else {
                    binding.refresh.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The error is logged and both indicators stop. pageIndex and the rows stay
                // unchanged, so a later load-more asks for the same page again.
                logMessage(error_msg);
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }
        });
    }
}
