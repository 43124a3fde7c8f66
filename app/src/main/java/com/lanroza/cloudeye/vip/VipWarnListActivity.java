/*
 * Lists the warnings for the current device in one request, then expands and scrolls to the
 * warning whose ID came in the intent. Tapping an item's expand control collapses the other items,
 * flips the tapped one and reports it as read. When the server confirms the read, a bus message
 * asks other screens to update their warning lists. Load-more is off, so pull-to-refresh is the
 * only way to reload.
 */
package com.lanroza.cloudeye.vip;

import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.WarnListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.vip.models.VipWarningList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipWarnListActivity extends BaseActivity<WarnListBinding> implements
        OnRefreshListener {
    private LoadMoreAdapter<VipWarningList> adapter = new LoadMoreAdapter<>(R.layout.item_vip_warn_list, 24);
    /**
     * ID of the warning to pre-expand; it is 0 when the extra is absent.
     */
    private int recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_warn_list;
    }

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
        binding.setWarnList(this);
        setupToolbar(binding.toolbar);
        recordId = intent.getIntExtra("recordId", 0);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // With load-more disabled, onRefresh at page 1 is the only path that requests the list.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object data = v.getTag();
                if (data instanceof VipWarningList) {
                    VipWarningList warning = (VipWarningList) data;
                    int id = v.getId();
                    if (id == R.id.tv_expand) {
                        // Every item with a different RecordID is collapsed before the tapped one
                        // is toggled.
                        List<VipWarningList> warnings = adapter.getItems();
                        for (VipWarningList item : warnings) {
                            if (item.getRecordID() != warning.getRecordID()) {
                                item.setExpend(false);
                            }
                        }
                        warning.setExpend(!warning.isExpend());
                        // The read report is sent on each tap of the expand control, whether that
                        // tap expands or collapses the item.
                        markWarningRead(String.valueOf(warning.getRecordID()));
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadWarnings();
    }

    /**
     * 获取预警列表，并展开指定的预警
     */
    private void loadWarnings() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("IsRead", "");
        params.put("PageNumber", pageIndex);
        // A large fixed page size is sent instead of the inherited pageSize, and no later page is
        // ever requested.
        params.put("PageSize", 100000);
        WebService.get().post("AccountManagerService.svc/GetVipWarningList", params, new GsonResponseHandler<MainListObj<VipWarningList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<VipWarningList> obj) {
                binding.refreshLayout.finishRefresh();
                List<VipWarningList> data = obj != null ? obj.getItems() : null;
                // Items are cleared on every success, including a null body, before the new list
                // is added.
                adapter.clearItems();
                if (data != null && data.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // index counts the items before the first one whose RecordID equals recordId.
                    // With a match at the third item it is 2; with no match it ends at
                    // data.size().
                    int index = 0;
                    for (VipWarningList item : data) {
                        if (item.getRecordID() == recordId) {
                            // Only the first matching item is expanded, and break stops the count
                            // at its position.
                            item.setExpend(true);
                            break;
                        }
                        index ++;
                    }
                    adapter.addItems(data);
                    // The list scrolls to the counted position so that the expanded warning is
                    // brought into view.
                    binding.recyclerView.scrollToPosition(index);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the refresh indicator stops, and the current items stay.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Reports one warning as read by its RecordID string.
     */
    private void markWarningRead(String recordID) {
        Map<String, Object> params = new HashMap<>();
        params.put("RecordID", recordID);
        WebService.get().post("AccountManagerService.svc/SetOfficialWarningRead", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit submit) {
                logMessage("");
                // The home update message is posted only when the server reports success.
                if (submit.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("vip_home_update_warn_list", null));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the error message is logged, and no bus message is sent.
                logMessage(error_msg);
            }
        });
    }

}
