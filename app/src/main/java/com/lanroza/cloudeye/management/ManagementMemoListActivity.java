/*
 * Shows a paged list of butler notes in one of two modes, chosen by the ItemType extra. Agenda
 * lists reminder-enabled, unprocessed notes for the butler. Memo lists notes for one VIP and shows
 * the add-memo area. Refresh restarts at page 1 and load-more fetches the next page while items
 * remain; both go through loadNotes, whose callback replaces or appends adapter rows and advances
 * the page. Rows open the detail screen or delete a note, and EventBus messages from the add and
 * detail screens trigger a fresh page-1 load. The paging state lives in inherited fields:
 * pageIndex, pageSize, refreshEnabled, and retryCount, which holds the server total.
 */
package com.lanroza.cloudeye.management;

import android.content.Context;
import android.content.Intent;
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
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoListBinding;
import com.lanroza.cloudeye.management.models.ButlerNoteList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementMemoListActivity extends BaseActivity<ActivityManagementMemoListBinding>
        implements OnRefreshListener, OnRefreshLoadMoreListener {

    private String vipId;
    /**
     * A null extra is treated as memo for the title and layout. loadNotes reads listType.code when
     * tagging rows, so callers must pass the extra.
     */
    private ItemType listType;
    private LoadMoreAdapter<ButlerNoteList> adapter = new LoadMoreAdapter<>(R.layout.item_management_memo_record, 24);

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
        return R.layout.activity_management_memo_list;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        listType = (ItemType) intent.getSerializableExtra("EnumMemoListType");
        vipId = intent.getStringExtra("vipID");

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ItemType code = listType == ItemType.agenda ? ItemType.agenda : ItemType.memo;
            ab.setTitle(code.label);
        }
        // The add-memo area appears only in memo mode, the only mode that has a VIP to attach a
        // note to.
        binding.contentLayout.setVisibility(listType == ItemType.memo ? View.VISIBLE : View.GONE);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, so the first page loads through the same path as a
        // pull-to-refresh.
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新

        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Each row carries its ButlerNoteList as the view tag; clicks on untagged views
                // are ignored.
                if (tag instanceof ButlerNoteList) {
                    ButlerNoteList note = (ButlerNoteList) tag;
                    Context context = v.getContext();
                    int id = v.getId();
                    if (id == R.id.layout_detail) {
                        // Passes the int code that loadNotes stamped on the row, which the detail
                        // screen compares with ItemType.agenda.code.
                        startActivity(new Intent(context, ManagementMemoDetailActivity.class)
                                .putExtra("EnumMemoListType", note.getEnumMemoListType())
                                .putExtra("RecordID", note.getRecordID()));
                    } else if (id == R.id.iv_delete) {
                        deleteMemo(note);//删除备忘
                    }
                }
            }
        });
        adapter.setItemCallback(new DiffCallback<ButlerNoteList>() {
            @Override
            public boolean areItemsTheSame(ButlerNoteList oldItem, ButlerNoteList newItem) {
                // Rows are the same note when their record ids match.
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            @Override
            public boolean areContentsTheSame(ButlerNoteList oldItem, ButlerNoteList newItem) {
                // Only these four displayed strings count, so a change confined to other fields
                // does not redraw a row.
                return oldItem.getVipNickName().equals(newItem.getVipNickName())
                        && oldItem.getNoteTimeFormat().equals(newItem.getNoteTimeFormat())
                        && oldItem.getContent().equals(newItem.getContent())
                        && oldItem.getText1().equals(newItem.getText1());
            }
        });
    }

    public void setOnClickByAddMemo(View v) {
        startActivity(new Intent(ManagementMemoListActivity.this, ManagementMemoAddActivity.class)
                .putExtra("vipID", vipId));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches only while the last response showed more items remain.
        if (refreshEnabled) {
            loadNotes();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the rows instead of appending to them.
        pageIndex = 1;
        loadNotes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String msg = event.getMessage();
        // The add and detail screens post these two strings on success; any other message is
        // ignored.
        if (msg.equals("management_add_memo_update") || msg.equals("management_butler_note_process")) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void loadNotes() {
        Map<String, Object> param = new HashMap<>();
        param.put("PageNumber", pageIndex);
        param.put("PageSize", pageSize);
        String butlerID = User.getInstance(ManagementMemoListActivity.this).getButlerID();
        param.put("ButlerID", TextUtils.isEmpty(butlerID) ? "" : butlerID);

        // Agenda mode sends fixed filters and no VipID. Memo mode filters by VipID and sends empty
        // strings for the two other filters.
        if (listType == ItemType.agenda) {
            param.put("WarningEnabled", 1);
            param.put("ProcessStatus", 0);
        } else {
            param.put("VipID", vipId);
            param.put("WarningEnabled", "");
            param.put("ProcessStatus", "");
        }
        WebService.get().post("AccountManagerService.svc/MobileGetButlerNoteList", param,
                new GsonResponseHandler<MainListObj<ButlerNoteList>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<ButlerNoteList> response) {
                        handleList(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Both finish calls are made because the failed request may have come from
                        // a refresh or from a load-more.
                        logMessage(error_msg);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    public void handleList(int statusCode, MainListObj<ButlerNoteList> obj) {
                        binding.refreshLayout.finishRefresh();
                        // Takes the server total as a numeric string; parseInt throws on anything
                        // else. A null response counts as a total of zero.
                        retryCount = obj == null ? 0 : Integer.parseInt(obj.getTotal());
                        List<ButlerNoteList> list = obj == null ? null : obj.getItems();
                        // The empty-state view is switched only on page 1, so an empty later page
                        // leaves the shown list alone.
                        if (pageIndex == 1) {
                            if (list != null && list.size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.titleText.setVisibility(View.GONE);
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.titleText.setVisibility(View.VISIBLE);
                            }
                        }
                        if (list != null) {
                            for (ButlerNoteList memo : list) {
                                // Stamps each row with the mode's code so the detail screen can
                                // title itself.
                                memo.setEnumMemoListType(listType.code);
                            }
                            if (pageIndex == 1) {
                                adapter.replaceItems(list);
                            } else {
                                adapter.addItems(list);
                            }
                            // If the first page brings 20 rows of a total of 25, then 20 < 25 and
                            // load-more stays on. After a second page adds 5, 25 < 25 is false and
                            // paging stops.
                            refreshEnabled = adapter.getItems().size() < retryCount;
                            // Advances only after rows arrive, so a failed or null page is
                            // requested again next time.
                            pageIndex++;
                        } else {
                            // A null item list ends paging, even on page 1.
                            refreshEnabled = false;
                        }
                        if (refreshEnabled) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                });
    }

    /**
     * After the server confirms, the row is removed locally, so the other rows keep their
     * positions. If more pages remain, the list then reloads from page 1 to keep paging aligned.
     */
    private void deleteMemo(ButlerNoteList item) {
        showSubmitDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("RecordID", item.getRecordID());
        WebService.get().post("AccountManagerService.svc/MobileDeleteButlerNote", param,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleSubmit(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(ManagementMemoListActivity.this, getString(R.string.str_operation_failure));
                    }

                    public void handleSubmit(int statusCode, Submit submit) {
                        dismissLoadingDialog();
                        if (submit != null) {
                            ToastUtils.showShortToast(ManagementMemoListActivity.this, submit.getStatusText());
                            if (submit.isSuccess()) {
                                //删除成功后从列表移除
                                List<ButlerNoteList> list = adapter.getItems();
                                // Matches by record id, not by reference, and stops at the first
                                // match.
                                for (ButlerNoteList record : list) {
                                    if (record.getRecordID() == item.getRecordID()) {
                                        adapter.removeItem(record);
                                        break;
                                    }
                                }
                                // When every item was already loaded, the local removal alone
                                // updates the view and no request is made.
                                if (refreshEnabled) {
                                    binding.refreshLayout.autoRefresh();
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(ManagementMemoListActivity.this, getString(R.string.str_operation_failure));
                        }
                    }
                });
    }
}
