/*
 * Screen for a farming work record: start and end dates, a required content description, optional
 * work usage and a photo grid. itemClickListener sends taps on grid items to delete, preview or
 * pick (up to 9). On submit the fields are checked in order, then the checked photo items are
 * collected and sent with the record in one SaveProduce request. submitEnabled blocks repeat
 * submits until the server answers, and success posts "vip_tab_fragment_update" and closes the
 * screen.
 */
package com.lanroza.cloudeye.vip;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.databinding.VipAddFarmingActivityBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipAddFarmingActivity extends VipBaseAddRecordActivity<VipAddFarmingActivityBinding> {

    private final int requestCode = 101;
    private int taskType;
    private String parkId;
    protected ItemListAdapter photoAdapter = new ItemListAdapter();
    /**
     * Set only when a submit includes photos; it holds the comma-joined list last sent.
     */
    private String imageUrls = "";

    private String workContent = "";//内容描述

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_add_farming;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        //获取上个界面传递过来的数据
        taskType = intent.getIntExtra("taskType", 0);
        parkId = intent.getStringExtra("parkID");

        // Both dates default to today, so the date checks pass without the user picking anything.
        String today = DateUtils.getCurrentDate();
        binding.tvStartTime.setText(today);
        binding.tvEndTime.setText(today);

        binding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setClickListener(itemClickListener);
        // Seeds the grid with one item of type 1; the submit filter collects only type 0 items, so
        // this item is never sent.
        photoAdapter.addItem(new ItemListAdapter.ListItem(1));

        //做输入框对小数点的限制
        binding.etWorkUsage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();

                // 当输入内容为小数点时自动补0
                if (text.equals(".")) {
                    // The setText call fires this watcher again with "0.", which matches neither
                    // branch, so the rewrite does not loop.
                    binding.etWorkUsage.setText("0.");
                    // 光标定位到末尾
                    binding.etWorkUsage.setSelection(2);
                } else if (text.startsWith("00")) {
                    // 当输入内容以“00”开头时自动替换为0
                    binding.etWorkUsage.setText("0");
                    // 光标定位到末尾
                    binding.etWorkUsage.setSelection(1);
                }
            }
        });
    }

    @Override
    public void setOnClickBySubmit(View view) {
        if (!submitEnabled.get()) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit));
            return;
        }

        recordName = binding.tvStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(recordName)) {
            ToastUtils.showShortToast(this, "请选择开始时间");
            return;
        }

        recordRemark = binding.tvEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(recordRemark)) {
            ToastUtils.showShortToast(this, "请选择结束时间");
            return;
        }
        // Midnight is appended so whole days are compared; a negative difference rejects an end
        // date earlier than the start.
        String startTime = recordName + " 00:00:00";
        String endTime = recordRemark + " 00:00:00";
        long t = DateUtils.getDaysBetween(endTime, startTime);
        if (t < 0) {
            ToastUtils.showShortToast(this, "开始时间要小于结束时间");
            return;
        }
        // Unlike the drug screen, a non-empty description is required here.
        workContent = binding.etContent.getText().toString().trim();//内容描述
        if (TextUtils.isEmpty(workContent)) {
            ToastUtils.showShortToast(this, "请输入内容描述");
            return;
        }

        // Optional; when empty, recordValue keeps whatever value it already held and that is sent
        // as WorkUsage.
        String workUsage = binding.etWorkUsage.getText().toString().trim();//用功量
        if (!TextUtils.isEmpty(workUsage)) {
            recordValue = Double.parseDouble(workUsage);
            if (recordValue <= 0) {
                ToastUtils.showShortToast(VipAddFarmingActivity.this, "请输入正确格式的用功量");
                return;
            }
        }

        submitEnabled.set(false);

        showSubmitDialog();

        // Only items of type 0 that are checked are sent; if none qualify, picList is empty and
        // ImageUrl is left out of the request.
        List<ItemListAdapter.ListItem> listItems = photoAdapter.getItems();
        if (listItems != null && listItems.size() > 0) {
            ArrayList<String> picList = new ArrayList<>();
            for (ItemListAdapter.ListItem item : listItems) {
                if (item.type == 0 && item.checked) {
                    picList.add(item.text);
                }
            }
            submitRecord(picList);
        } else {
            // A null list has the same effect as an empty one: ImageUrl is omitted.
            submitRecord((List<String>) null);
        }
    }

    /**
     * Sends the same endpoint as the drug screen, with WorkContent and optional ImageUrl in place
     * of water usage, remarks and task detail.
     */
    private void submitRecord(List<String> picList) {
        Map<String, Object> map = new HashMap<>();

        User user = User.getInstance(this);
        String vipID = user.getVipID();
        map.put("VipID", TextUtils.isEmpty(vipID) ? "" : vipID);
        map.put("ParkID", parkId);
        map.put("TaskType", taskType);
        map.put("PhoneDeviceID", user.getUserGuid());
        map.put("StartTime", recordName);
        map.put("EndTime", recordRemark);
        map.put("WorkUsage", recordValue);
        map.put("WorkContent", workContent);
        if (picList != null && picList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : picList) {
                stringBuilder.append(s).append(",");
            }
            // Joins with commas and trims the last one, e.g. [a, b] becomes "a,b".
            imageUrls = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
            map.put("ImageUrl", imageUrls);
        }

        // Both callbacks dismiss the dialog and unlock submitting; a null response is reported as
        // failure.
        WebService.get().post("ParkProduceService.svc/SaveProduce", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                onSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                ToastUtils.showShortToast(VipAddFarmingActivity.this, getString(R.string.str_operation_failure));
            }

            public void onSubmitResult(int statusCode, Submit submit) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                if (submit != null) {
                    ToastUtils.showShortToast(VipAddFarmingActivity.this, submit.getStatusText());
                    if (submit.isSuccess()) {
                        EventBus.getDefault().post(new MessageEvent("vip_tab_fragment_update", null));

                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(VipAddFarmingActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    protected View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each clickable view carries its ListItem as its tag, and the view id picks the
            // action.
            ItemListAdapter.ListItem item = (ItemListAdapter.ListItem) v.getTag();
            switch (v.getId()) {
                case R.id.delete:
                    removePhoto(photoAdapter, item);
                    break;
                case R.id.image_fl:
                    ImageView imageView = v.findViewById(R.id.image);
                    showPhotoViewer(imageView, item, photoAdapter);
                    break;
                case R.id.iv_add:
                    // Allows up to 9 photos, stored under the "task" category.
                    pickPhotos(v, photoAdapter, 9, "task");
                    break;
            }
        }
    };
}
