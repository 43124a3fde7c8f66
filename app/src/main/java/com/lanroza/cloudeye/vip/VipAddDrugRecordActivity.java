/*
 * Screen for entering a drug-use record: start and end dates, water usage, work usage, remarks and
 * a growable list of drug entries with photos. setOnClickBySubmit checks the fields in a fixed
 * order and stops at the first failure with a toast. If drug entries exist, submitDetails builds a
 * JSON array on a background thread, uploading each entry's photos, and hands the string back to
 * submitRecord on the UI thread; otherwise submitRecord is called with an empty detail string.
 * submitRecord reads the inherited fields recordName, recordRemark and recordValue that validation
 * fills, so it depends on validation running first. submitEnabled blocks repeat submits from
 * validation until the server answers.
 */
package com.lanroza.cloudeye.vip;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.databinding.VipAddDrugRecordActivityBindingBase;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipAddDrugRecordActivity extends
        VipBaseAddRecordActivity<VipAddDrugRecordActivityBindingBase> {

    /**
     * Holds the drug entries; their labels "药品N" are renumbered from 1 whenever an entry is added
     * or removed.
     */
    private VipRecordAdapter adapter = new VipRecordAdapter(this, R.layout.item_vip_add_drug_record);
    private int taskType;
    private String parkId;
    /**
     * Mirrors the water field on every edit (0 when empty) and is copied into each drug entry.
     */
    private double waterUsage;
    private String remarks = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_add_drug_record;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).init();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        //获取上个界面传递过来的数据
        taskType = intent.getIntExtra("taskType", 0);
        // The key is "parkID", unlike "taskType"; a missing extra leaves parkId null, which is
        // then sent as is.
        parkId = intent.getStringExtra("parkID");

        // Both dates default to today, so the date checks pass without the user picking anything.
        String today = DateUtils.getCurrentDate();
        binding.tvStartTime.setText(today);
        binding.tvEndTime.setText(today);

        //触摸时隐藏输入法
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (CommonUtils.isKeyboardShown(VipAddDrugRecordActivity.this)) {
                    //隐藏输入法
                    CommonUtils.hideSoftInput(VipAddDrugRecordActivity.this);
                }
                // Returning false lets the scroll view still handle the touch, so scrolling works
                // while the keyboard is closed.
                return false;
            }
        });

        //初始化药品列表
        adapter.setRxPermissions(rxPermissions);
        binding.recyclerView.setAdapter(adapter);

        // Renumbering after removal keeps labels contiguous: removing 药品2 of three turns the old
        // 药品3 into 药品2.
        adapter.attachHolder(new VipRecordAdapter.OnItemRemoveListener() {
            @Override
            public void onItemRemoved() {
                List<VipDrugRecordDataChild> dataChildren = adapter.getItems();
                int index = 1;
                if (dataChildren.size() > 0) {
                    for (VipDrugRecordDataChild recordDataChild : dataChildren) {
                        recordDataChild.setLabel("药品" + index);
                        index++;
                    }
                }

                updateListCount();
            }
        });

        binding.etWaterUsage.addTextChangedListener(new TextWatcher() {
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
                    // branch, so the rewrite does not loop; the same holds for "0" below.
                    binding.etWaterUsage.setText("0.");
                    // 光标定位到末尾
                    binding.etWaterUsage.setSelection(2);
                } else if (text.startsWith("00")) {
                    // 当输入内容以“00”开头时自动替换为0
                    binding.etWaterUsage.setText("0");
                    // 光标定位到末尾
                    binding.etWaterUsage.setSelection(1);
                }

                // Read after the rewrite above so the parsed value matches what the field now
                // shows.
                String beforeWaterUsage = binding.etWaterUsage.getText().toString().trim();//用水量
                if (!TextUtils.isEmpty(beforeWaterUsage)) {
                    waterUsage = Double.parseDouble(beforeWaterUsage);
                } else {
                    waterUsage = 0;
                }

                // Pushes the new value into every existing entry; entries added later get it in
                // setOnClickByAdd.
                List<VipDrugRecordDataChild> dataChildren = adapter.getItems();
                if (dataChildren.size() > 0) {
                    for (VipDrugRecordDataChild recordDataChild : dataChildren) {
                        recordDataChild.setWaterUsage(waterUsage);
                    }
                }
            }
        });

        // Only normalizes the text; the work value is parsed at submit time.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        messageEvent.getMessage().equals("vip_add_drug_record_delete_pic");
    }

    /**
     * Renumbers the existing entries, then appends one labelled size + 1; with two entries the new
     * one is 药品3. Each new entry gets the str_kg_liter unit and the current water usage.
     */
    public void setOnClickByAdd(View view) {
        List<VipDrugRecordDataChild> dataChildren = adapter.getItems();
        if (dataChildren.size() > 0) {
            int index = 1;
            for (VipDrugRecordDataChild recordDataChild : dataChildren) {
                recordDataChild.setLabel("药品" + index);
                index++;
            }
            VipDrugRecordDataChild child = new VipDrugRecordDataChild();
            child.setLabel("药品" + (dataChildren.size() + 1));
            child.setUnitName(getString(R.string.str_kg_liter));
            child.setWaterUsage(waterUsage);
            adapter.addItem(child);
        } else {
            VipDrugRecordDataChild child = new VipDrugRecordDataChild();
            child.setLabel("药品1");
            child.setUnitName(getString(R.string.str_kg_liter));
            child.setWaterUsage(waterUsage);
            adapter.addItem(child);
        }
        updateListCount();
    }

    //刷新列表条目数量
    private void updateListCount() {
        // Fills the str_list_count format with the current number of entries, so it runs after
        // every add or remove.
        binding.tvListCount.setText(String.format(getResources().getString(R.string.str_list_count), adapter.getItems().size()));
    }


    @Override
    public void setOnClickBySubmit(View view) {
        // submitEnabled is false while a request is in flight, so a second tap only shows the
        // str_submit toast.
        if (!submitEnabled.get()) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit));
            return;
        }

        // recordName holds the start date text and recordRemark the end date; submitRecord sends
        // them as StartTime and EndTime.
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
        // Both dates get midnight appended so getDaysBetween compares whole days; a negative
        // result rejects an end date earlier than the start.
        String startTime = recordName + " 00:00:00";
        String endTime = recordRemark + " 00:00:00";
        long t = DateUtils.getDaysBetween(endTime, startTime);
        if (t < 0) {
            ToastUtils.showShortToast(this, "开始时间要小于结束时间");
            return;
        }
        // Water usage is required and must be above zero.
        String beforeWaterUsage = binding.etWaterUsage.getText().toString().trim();//用水量
        if (!TextUtils.isEmpty(beforeWaterUsage)) {
            waterUsage = Double.parseDouble(beforeWaterUsage);
            if (waterUsage <= 0) {
                ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请输入正确格式的用水量");
                return;
            }
        } else {
            ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请填写用水量");
            return;
        }


        // Work usage is optional; when empty, recordValue keeps whatever value it already held and
        // that is sent.
        String workUsage = binding.etWorkUsage.getText().toString().trim();//用功量
        if (!TextUtils.isEmpty(workUsage)) {
            recordValue = Double.parseDouble(workUsage);
            if (recordValue <= 0) {
                ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请输入正确格式的用功量");
                return;
            }
        }


        remarks = binding.etRemarks.getText().toString().trim();//备注


        // Per entry the order is: amount present, amount above zero, multiple present, multiple
        // above zero. The first failing entry stops the submit. The name is not checked, and an
        // empty list skips the loop.
        List<VipDrugRecordDataChild> list = adapter.getItems();
        for (VipDrugRecordDataChild dataChild : list) {
            String amount = dataChild.getAmount();
            if (!TextUtils.isEmpty(amount)) {
                double a = Double.parseDouble(amount);
                if (a > 0) {
                    String multiple = dataChild.getMultiple();
                    if (!TextUtils.isEmpty(multiple)) {
                        double m = Double.parseDouble(multiple);
                        if (m <= 0) {
                            ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请输入正确格式的使用倍数");
                            return;
                        }
                    } else {
                        ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请填写使用倍数");
                        return;
                    }
                } else {
                    ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请输入正确格式的用药量");
                    return;
                }
            } else {
                ToastUtils.showShortToast(VipAddDrugRecordActivity.this, "请填写用药量");
                return;
            }
        }


        // The dialog and the lock are set before either path starts, and both are undone in every
        // callback and failure branch below.
        showSubmitDialog();

        submitEnabled.set(false);

        // With no entries the request goes out at once with an empty TaskDetail, without the
        // background thread.
        if (adapter.getItems().size() > 0) {
            submitDetails(list);
        } else {
            logMessage("");
            submitRecord("");
        }
    }

    /**
     * Builds the SaveProduce form from the validated fields plus the user's VipID (empty string
     * when missing) and device GUID; taskDetail is the JSON array text or "".
     */
    private void submitRecord(final String taskDetail) {
        Map<String, Object> map = new HashMap<String, Object>();

        User user = User.getInstance(this);
        String vipID = user.getVipID();
        map.put("VipID", TextUtils.isEmpty(vipID) ? "" : vipID);
        map.put("ParkID", parkId);
        map.put("TaskType", taskType);
        map.put("PhoneDeviceID", user.getUserGuid());
        map.put("StartTime", recordName);
        map.put("EndTime", recordRemark);
        map.put("WaterUsage", waterUsage);
        map.put("WorkUsage", recordValue);
        map.put("Remarks", remarks);
        map.put("TaskDetail", taskDetail);

        // Success and failure both dismiss the dialog and unlock submitting, so the user can retry
        // after an error.
        WebService.get().post("ParkProduceService.svc/SaveProduce", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                onSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                ToastUtils.showShortToast(VipAddDrugRecordActivity.this, getString(R.string.str_operation_failure));
            }

            // A null response counts as failure. Otherwise the server's status text is shown, and
            // only on success is "vip_tab_fragment_update" posted and the screen closed.
            public void onSubmitResult(int statusCode, Submit submit) {
                dismissLoadingDialog();
                submitEnabled.set(true);
                if (submit != null) {
                    ToastUtils.showShortToast(VipAddDrugRecordActivity.this, submit.getStatusText());
                    if (submit.isSuccess()) {
                        EventBus.getDefault().post(new MessageEvent("vip_tab_fragment_update", null));

                        finish();
                    }
                } else {
                    ToastUtils.showShortToast(VipAddDrugRecordActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Runs on a new thread because SubmitPhotos.submitPhoto is called for each photo inside the
     * loop. The result goes back through runOnUiThread before submitRecord touches the UI.
     */
    private void submitDetails(final List<VipDrugRecordDataChild> details) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray array = new JSONArray();
                for (VipDrugRecordDataChild dataChild : details) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("DetailName", TextUtils.isEmpty(dataChild.getName()) ? "" : dataChild.getName());
                    // Validation already required a positive amount and multiple, so the 0
                    // fallbacks here are not reached after a normal submit.
                    jsonObject.put("UsageValue", TextUtils.isEmpty(dataChild.getAmount()) ? 0 : Double.parseDouble(dataChild.getAmount()));
                    // The unit sent is always the str_kg_liter string, not the entry's own
                    // unitName.
                    jsonObject.put("UsageUnit", getString(R.string.str_kg_liter));
                    jsonObject.put("MultipleValue", TextUtils.isEmpty(dataChild.getMultiple()) ? 0 : Double.parseDouble(dataChild.getMultiple()));
                    jsonObject.put("MultipleUnit", "倍");
                    jsonObject.put("TaskDetailID", "");

                    List<ItemListAdapter.ListItem> picItems = dataChild.getPicList();
                    if (picItems != null && picItems.size() > 0) {
                        StringBuilder imageBuilder = new StringBuilder();//图片用逗号分隔
                        for (ItemListAdapter.ListItem recordPics : picItems) {
                            // Each photo's text is submitted under "task"; a null result or empty
                            // path drops that photo from ImageUrl without failing the record.
                            SubmitPhoto submitPhoto = SubmitPhotos.getInstance().submitPhoto(VipAddDrugRecordActivity.this, recordPics.text, "task");
                            if (submitPhoto != null) {
                                String path = submitPhoto.getPath();
                                if (!TextUtils.isEmpty(path)) {
                                    imageBuilder.append(path).append(",");
                                }
                            }
                        }
                        // Drops the trailing comma: paths a and b build "a,b," and send "a,b"; if
                        // no path survived, "" is sent.
                        String imageUrls = imageBuilder.length() > 0 ? imageBuilder.substring(0, imageBuilder.length() - 1) : "";
                        jsonObject.put("ImageUrl", imageUrls);
                    } else {
                        jsonObject.put("ImageUrl", "");
                    }
                    array.add(jsonObject);
                }

                // The array has one object per entry, so it is empty only for an empty details
                // list; that case unlocks and reports failure instead of sending.
                if (array.size() > 0) {
                    final String result = JSON.toJSONString(array);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitRecord(result);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitEnabled.set(true);
                            dismissLoadingDialog();
                            ToastUtils.showShortToast(VipAddDrugRecordActivity.this, getString(R.string.str_operation_failure));
                        }
                    });
                }
            }
        }).start();
    }
}
