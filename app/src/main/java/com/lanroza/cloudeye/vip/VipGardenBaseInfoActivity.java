/*
 * Form for the member's name and phone number. Input is checked for an empty name, an empty phone
 * and the phone format, then posted to UpdateVipInfo. In edit mode the fields are filled from
 * extras, and success posts "vip_tab_fragment_update" and closes the page. In first-run mode
 * success opens VipAddVarietyActivity, and this page stays open until a "vip_user_info_update"
 * MessageEvent finishes it. canSubmit blocks a second submit while a request is pending.
 */
package com.lanroza.cloudeye.vip;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.GardenBaseInfoBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写果园基础信息
 */
public class VipGardenBaseInfoActivity extends BaseActivity<GardenBaseInfoBinding> {

    /**
     * Read from the "is_edit" extra. It switches the title, label and button texts and the success
     * path.
     */
    private boolean isEdit;
    /**
     * Cleared when a request starts and set back by both the failure and the success callback.
     */
    private boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_garden_base_info;
    }

    @Override
    protected void initViews() {
        binding.setGardenBaseInfo(this);
        setupToolbar(binding.toolbar);
        isEdit = intent.getBooleanExtra("is_edit", false);
        if (isEdit) {
            String name = intent.getStringExtra("name");
            // Null or empty extras both become an empty field.
            binding.nameEdit.setText(TextUtils.isEmpty(name) ? "" : name);
            String phone = intent.getStringExtra("phone");
            binding.phoneEdit.setText(TextUtils.isEmpty(phone) ? "" : phone);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is empty in edit mode and "第一步" in first-run mode.
            actionBar.setTitle(isEdit ? "" : "第一步");
        }
        binding.labelView.setText(isEdit ? "编辑果园基础信息" : "填写果园基础信息");
        binding.nextButton.setText(isEdit ? "保存" : "下一步");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String message = event.getMessage();
        // Only this message closes the page; any other message is ignored.
        if (message.equals("vip_user_info_update")) {
            finish();
        }
    }

    /**
     * The checks run in order: empty name, then empty phone, then phone format. The first that
     * fails shows its toast and stops, so nothing is sent.
     */
    public void setOnClickByNext(View view) {
        String name = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(this, "请输入姓名");
            return;
        }
        String phone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, "请输入联系方式");
            return;
        }
        if (CommonUtils.isPhoneNumber(phone)) {
            submitInfo(name, phone);
        } else {
            ToastUtils.showShortToast(this, "请输入正确的手机号码");
        }
    }

    private void submitInfo(String name, String phone) {
        // A tap while a request is pending only shows the wait toast.
        if (!canSubmit) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit_await));
            return;
        }
        canSubmit = false;
        User user = User.getInstance(this);
        String VipID = user.getVipID();
        // Without a VipID a failure toast is shown and no request is sent.
        if (TextUtils.isEmpty(VipID)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>(16);
        params.put("VipID", VipID);
        params.put("VipName", name);
        params.put("VipPhone", phone);
        // The current user's guid is sent as the Creater.
        params.put("Creater", user.getUserGuid());
        WebService.get().post("AccountManagerService.svc/UpdateVipInfo", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                canSubmit = true;
            }

            @Override
            public void onSuccess(int statusCode, Submit obj) {
                handleSubmitResult(statusCode, obj);
            }

            // The dialog is dismissed and submitting re-enabled before the result is checked, so a
            // failed save can be retried.
            public void handleSubmitResult(int statusCode, Submit obj) {
                dismissLoadingDialog();
                canSubmit = true;
                // A body whose isSuccess() is false shows its status text and keeps the page open.
                if (obj.isSuccess()) {
                    if (isEdit) {
                        // In edit mode the vip tab is told to refresh, then this page closes.
                        EventBus.getDefault().post(new MessageEvent("vip_tab_fragment_update", null));
                        finish();
                    } else {
                        // In first-run mode the next step opens with a flag marking where it came
                        // from. This page stays until the update message arrives.
                        startActivity(new Intent(VipGardenBaseInfoActivity.this, VipAddVarietyActivity.class)
                                .putExtra("is_from_VipGardenBaseInfoActivity", true));
                    }
                } else {
                    ToastUtils.showShortToast(VipGardenBaseInfoActivity.this, obj.getStatusText());
                }
            }
        });
    }
}
