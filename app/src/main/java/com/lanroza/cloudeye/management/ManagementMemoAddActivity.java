/*
 * Collects a new butler note for one VIP and posts it to MobileCreateButlerNote. The layout binds
 * the date fields and submit button to the public click methods. The date fields open a picker
 * that writes the chosen day back as yyyy-MM-dd text. Submit reads those texts and the content,
 * validates them, then calls createNote. canSubmit is cleared before the request and restored in
 * both response callbacks. On success, an EventBus message asks the list screen to refresh and
 * this screen closes.
 */
package com.lanroza.cloudeye.management;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityManagementMemoAddBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ManagementMemoAddActivity extends BaseActivity<ActivityManagementMemoAddBinding> {

    /**
     * Read from the "vipID" extra in initViews and sent unchanged as VipID.
     */
    private String vipId;

    /**
     * These three hold the trimmed form texts that setOnClickBySubmit captures just before
     * createNote reads them.
     */
    private String noteTime = "";//记录时间
    private String warningTime = "";//提醒时间
    private String content = "";//内容
    /**
     * Public so the layout can bind to it; true means no create request is pending.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(true);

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
        return R.layout.activity_management_memo_add;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        vipId = intent.getStringExtra("vipID");

        // Choosing rb_yes shows the reminder row and its divider, and any other choice hides both.
        // Hiding does not clear endDateText, so createNote blanks WarningTime itself when
        // reminders are off.
        binding.remindRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    binding.remindLayout.setVisibility(View.VISIBLE);
                    binding.remindView.setVisibility(View.VISIBLE);
                } else {
                    binding.remindLayout.setVisibility(View.GONE);
                    binding.remindView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setOnClickByStartDate(View v) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1975 and past days stay selectable for
        // the record date.
        startDate.set(1975, 0, 1);
        endDate.set(2100, 12, 31);
        showTimePicker(v, startDate, endDate);
    }

    public void setOnClickByEndDate(View v) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The earliest reminder day is tomorrow, so today or an earlier day cannot be picked.
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        endDate.set(2100, 12, 31);
        showTimePicker(v, startDate, endDate);
    }

    /**
     * The checks run in this order: the pending-request guard, then a non-empty record date, then
     * a reminder date only when rb_yes is checked. Content may be empty.
     */
    public void setOnClickBySubmit(View v) {
        if (!canSubmit.get()) {
            ToastUtils.showShortToast(ManagementMemoAddActivity.this, getString(R.string.str_submit));
            return;
        }
        noteTime = binding.startDateText.getText().toString().trim();
        if (TextUtils.isEmpty(noteTime)) {
            ToastUtils.showShortToast(ManagementMemoAddActivity.this, "请选择记录时间");
            return;
        }
        content = binding.editContent.getText().toString().trim();
        warningTime = binding.endDateText.getText().toString().trim();
        if (TextUtils.isEmpty(warningTime)) {
            //提醒的时候必须选择提醒时间
            if (binding.remindRadioGroup.getCheckedRadioButtonId() == R.id.rb_yes) {
                ToastUtils.showShortToast(ManagementMemoAddActivity.this, "请选择提醒时间");
                return;
            }
        }
        // Cleared before the call, so further taps hit the guard above until a callback sets it
        // back.
        canSubmit.set(false);
        createNote();
    }

    private void createNote() {
        showSubmitDialog();
        // This one value decides both WarningEnabled and whether WarningTime carries the picked
        // date.
        int isReminder = binding.remindRadioGroup.getCheckedRadioButtonId() == R.id.rb_yes ? 1 : 0;
        String butlerID = User.getInstance(ManagementMemoAddActivity.this).getButlerID();
        Map<String, Object> param = new HashMap<>();
        param.put("VipID", vipId);
        // A null or empty butler id is sent as an empty string.
        param.put("ButlerID", TextUtils.isEmpty(butlerID) ? "" : butlerID);
        param.put("NoteTime", noteTime);//记录时间
        param.put("Content", content);//内容
        param.put("WarningEnabled", isReminder);//是否提醒
        param.put("WarningTime", isReminder == 1 ? warningTime : "");//提醒时间
        WebService.get().post("AccountManagerService.svc/MobileCreateButlerNote", param, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmit(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                canSubmit.set(true);
                ToastUtils.showShortToast(ManagementMemoAddActivity.this, getString(R.string.str_operation_failure));
            }

            // Re-enables submission first, so a rejected note can be edited and resent. The
            // server's status text is shown either way; only success posts the refresh event and
            // closes.
            public void handleSubmit(int statusCode, Submit submit) {
                dismissLoadingDialog();
                canSubmit.set(true);
                if (submit != null) {
                    ToastUtils.showShortToast(ManagementMemoAddActivity.this, submit.getStatusText());
                    if (submit.isSuccess()) {
                        //刷回列表
                        EventBus.getDefault().post(new MessageEvent("management_add_memo_update", null));
                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(ManagementMemoAddActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Builds a day-only picker: the type flags enable year, month and day and disable hour, minute
     * and second. It opens on today and is limited to the given range.
     */
    private void showTimePicker(View v, Calendar startDate, Calendar endDate) {
        Context context = v.getContext();
        Resources res = context.getResources();

        Calendar nowDate = Calendar.getInstance();

        boolean[] type = new boolean[]{true, true, true, false, false, false};
        TimePickerView pvTime = new TimePickerBuilder(v.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view handed back here is the one passed to show, so the clicked view must be
                // a TextView. The text stored there is what setOnClickBySubmit later reads.
                String timeTag = DateUtils.formatDate(date, "yyyy-MM-dd");
                ((TextView) v).setText(timeTag);
            }
        }).setType(type)
                .setTitleColor(res.getColor(R.color.text_primary))
                .setTitleSize(18)
                .setTitleText("")
                .setSubmitColor(res.getColor(R.color.blue400))
                .setSubmitText(context.getString(R.string.str_confirm))
                .setCancelColor(res.getColor(R.color.text_secondary))
                .setCancelText(context.getString(R.string.str_cancel))
                .setDate(nowDate)
                .setGravity(Gravity.TOP)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show(v);
    }
}
