/*
 * Shows a paged list of one member's usage records, of one of three kinds chosen by the
 * ServiceUseRecordEnum Intent extra. initViews reads the member id and record type, sets the
 * toolbar title, connects the refresh layout to this activity and starts a refresh. onRefresh
 * resets pageIndex to 1, and onLoadMore goes on only while refreshEnabled is true. loadUseRecords
 * maps the type to an AccountManagerService method and posts the paging parameters. Its callback
 * either replaces or appends adapter items, then advances pageIndex and recomputes refreshEnabled
 * from the server total held in retryCount.
 */
package com.lanroza.cloudeye.management;

import android.text.TextUtils;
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
import com.lanroza.cloudeye.databinding.ActivityServiceUseRecordBinding;
import com.lanroza.cloudeye.management.models.VipUseRecordList;
import com.lanroza.cloudeye.models.MainListObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementServiceUseRecordActivity extends BaseActivity<ActivityServiceUseRecordBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * 服务使用记录类型
     */
    private UseRecordType serviceUseRecordEnum;
    /**
     * Holds every page loaded so far; its size is compared with the server total to decide whether
     * more pages remain.
     */
    private LoadMoreAdapter<VipUseRecordList> adapter = new LoadMoreAdapter<>(R.layout.item_management_series_user_record, 24);

    /**
     * 设备
     */
    private String vipUserId = "";

    /**
     * Tints the status bar grey; autoDarkModeEnable lets the library switch the status bar icon
     * colour to suit that background, and fitsSystemWindows keeps the content below the bar.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // Sent as PhoneDeviceID in every request; getStringExtra returns null when the extra is
        // absent, so the empty default is then replaced by null.
        vipUserId = intent.getStringExtra("VipUserID");
        // If this extra is missing the type is null. The title then stays empty and
        // loadUseRecords returns before any request, so the list never loads.
        serviceUseRecordEnum = (UseRecordType) intent.getSerializableExtra("ServiceUseRecordEnum");

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            String title = "";
            // Any other type, including null, leaves the title as an empty string.
            if (serviceUseRecordEnum == UseRecordType.FunctionList) {
                title = "功能使用";
            } else if (serviceUseRecordEnum == UseRecordType.NewsList) {
                title = "浏览文章";
            } else if (serviceUseRecordEnum == UseRecordType.TradeList) {
                title = "商品购买";
            }
            actionBar.setTitle(title);
        }

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();

        adapter.setItemCallback(new DiffCallback<VipUseRecordList>() {
            @Override
            public boolean areItemsTheSame(VipUseRecordList oldItem, VipUseRecordList newItem) {
                // Rows are matched by record index, so DiffUtil can tell a changed row from a new
                // one; a row counts as unchanged, and is not rebound, only when both the formatted
                // time and the name are equal.
                return oldItem.getRecordIndex() == newItem.getRecordIndex();
            }

            @Override
            public boolean areContentsTheSame(VipUseRecordList oldItem, VipUseRecordList newItem) {
                return oldItem.getDataTimeFormat1().equals(newItem.getDataTimeFormat1()) && oldItem.getDataName().equals(newItem.getDataName());
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches only while the last response left fewer items held than the server total;
        // otherwise the callback has already marked the footer as having no more data.
        if (refreshEnabled) {
            loadUseRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh always restarts from the first page, so the success callback replaces
        // the list instead of appending to it.
        pageIndex = 1;
        loadUseRecords();
    }

    private void loadUseRecords() {
        if (null == serviceUseRecordEnum) {
            return;
        }
        String apiMethod = "";
        if (serviceUseRecordEnum == UseRecordType.FunctionList) {
            apiMethod = "GetVipUseFunctionList";
        } else if (serviceUseRecordEnum == UseRecordType.NewsList) {
            apiMethod = "GetVipViewNewsList";
        } else if (serviceUseRecordEnum == UseRecordType.TradeList) {
            apiMethod = "GetVipTradeList";
        }
        if (TextUtils.isEmpty(apiMethod)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", vipUserId);
        // Trade records are requested with an empty CropID and so are not narrowed to the current
        // crop; the other two kinds send cropData's id.
        map.put("CropID", serviceUseRecordEnum == UseRecordType.TradeList ? "" : cropData.getCropID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);

        WebService.get().post("AccountManagerService.svc/" + apiMethod, map, new GsonResponseHandler<MainListObj<VipUseRecordList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<VipUseRecordList> response) {
                binding.refreshLayout.finishRefresh();
                // The server total arrives as a string; parseInt throws NumberFormatException if
                // it is not numeric. A null response counts as a total of zero.
                retryCount = response == null ? 0 : Integer.parseInt(response.getTotal());
                List<VipUseRecordList> itemList = response == null ? null : response.getItems();

                // The empty view is chosen only from the first page, so an empty later page leaves
                // the list visible.
                if (pageIndex == 1) {
                    if (null != itemList && itemList.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                if (null != itemList) {
                    for (VipUseRecordList record : itemList) {
                        // Each record is tagged with the type's code before it reaches the
                        // adapter.
                        record.setUseRecordEnum(serviceUseRecordEnum.code);
                    }
                    if (pageIndex == 1) {
                        adapter.replaceItems(itemList);
                    } else {
                        adapter.addItems(itemList);
                    }
                    // Example with a page size of 20 and a total of 30: after page 1 the adapter
                    // holds 20 < 30, so loading stays on and pageIndex becomes 2; after page 2 it
                    // holds 30, so refreshEnabled turns false.
                    refreshEnabled = adapter.getItems().size() < retryCount;
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                // finishLoadMore only stops the footer spinner; setNoMoreData makes the footer
                // show the end and stop asking for further pages.
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // Both indicators are stopped because the failed call may have come from either a
                // refresh or a load-more; pageIndex is not advanced, so the next attempt asks for
                // the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_service_use_record;
    }
}
