/*
 * Shows one butler note, fetched by record id, and lets the user mark it processed. initViews
 * reads the list-type code and record id from the intent, titles the action bar, and starts
 * loadNote. The process action posts to MobileSetButlerNoteProcess. On success it reloads the same
 * record and posts an EventBus message that makes the list screen refresh. The note field holds
 * the last loaded record and gates the process action.
 */
package com.lanroza.cloudeye.management;

import android.text.Html;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoDetailBinding;
import com.lanroza.cloudeye.management.models.ButlerNoteList;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ManagementMemoDetailActivity extends BaseActivity<ActivityManagementMemoDetailBinding> {

    /**
     * Null until the first successful load; until then the process click does nothing.
     */
    private ButlerNoteList note;
    private int recordId;
    /**
     * An int code that is compared with ItemType.agenda.code; the list screen supplies it from
     * each row's stamped type.
     */
    private int listType;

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
        return R.layout.activity_management_memo_detail;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        listType = intent.getIntExtra("EnumMemoListType", 0);
        recordId = intent.getIntExtra("RecordID", 0);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Any code that is not agenda's falls back to the memo title.
            ItemType code = listType == ItemType.agenda.code ? ItemType.agenda : ItemType.memo;
            ab.setTitle(code.label);
        }
        loadNote(recordId);
    }

    public void setOnClickByNoteProcess(View v) {
        if (note == null) return;
        // Status 1 is displayed as processed, so only other statuses send the request.
        if (note.getProcessStatus() != 1) {
            processNote(String.valueOf(note.getRecordID()));
        }
    }

    private void loadNote(int recordID) {
        // Ids below 1, including the 0 default for a missing extra, skip the request and leave
        // every field blank.
        if (recordID < 1) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("RecordID", recordID);
        WebService.get().post("AccountManagerService.svc/MobileGetButlerNote", param,
                new GsonResponseHandler<ButlerNoteList>() {
                    @Override
                    public void onSuccess(int statusCode, ButlerNoteList response) {
                        handleNote(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed load only closes the dialog and keeps note as it was.
                        dismissLoadingDialog();
                    }

                    public void handleNote(int statusCode, ButlerNoteList item) {
                        dismissLoadingDialog();
                        if (item != null) {
                            note = item;
                            binding.tvVipName.setText(item.getVipNickName());
                            binding.tvNoteTime.setText(item.getNoteTimeFormat());
                            binding.tvWarningTime.setText(item.getWarningTimeFormat1());
                            // Content is rendered as HTML rather than plain text.
                            binding.tvContent.setText(Html.fromHtml(item.getContent()));
                            binding.tvWarningEnabled.setText(item.getWarningEnabled() == 1 ? "提醒" : "不提醒");
                            binding.tvProcessStatus.setText(item.getProcessStatus() == 1 ? "已处理" : "待处理");
                            // Only status 0 shows the process button, yet the status label calls
                            // every value other than 1 pending. So any status other than 0 or 1
                            // reads as pending with no button.
                            if (item.getProcessStatus() == 0) {
                                binding.layoutProcess.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutProcess.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void processNote(String recordId) {
        showSubmitDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("RecordID", recordId);
        WebService.get().post("AccountManagerService.svc/MobileSetButlerNoteProcess", param,
                new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleSubmit(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(ManagementMemoDetailActivity.this, getString(R.string.str_operation_failure));
                    }

                    public void handleSubmit(int statusCode, Submit submit) {
                        dismissLoadingDialog();
                        if (submit != null) {
                            ToastUtils.showShortToast(ManagementMemoDetailActivity.this, submit.getStatusText());
                            if (submit.isSuccess()) {
                                //刷新
                                loadNote(ManagementMemoDetailActivity.this.recordId);
                                // ManagementMemoListActivity.onMsgEvent refreshes on this exact
                                // string.
                                EventBus.getDefault().post(new MessageEvent("management_butler_note_process", null));
                            }
                        } else {
                            ToastUtils.showShortToast(ManagementMemoDetailActivity.this, getString(R.string.str_operation_failure));
                        }
                    }
                });
    }
}
