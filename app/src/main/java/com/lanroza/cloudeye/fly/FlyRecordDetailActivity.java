/*
 * Shows the flight record attached to an order: record fields through data binding, goal labels,
 * and drug and effect lists, or an empty state when the order has no record yet. UserType from the
 * intent picks the view. With 1, the query uses the flyer's id and the link to the flyer's record
 * is hidden; any other value queries with this device's id. The activity registers with EventBus
 * in initViews, unregisters in onDestroy, and reloads whenever a "fly_record_detail_update"
 * message arrives.
 */
package com.lanroza.cloudeye.fly;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FlyRecordDetailBinding;
import com.lanroza.cloudeye.fly.models.FlyRecordInfo;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 飞手飞防记录详情
 */

public class FlyRecordDetailActivity extends BaseActivity<FlyRecordDetailBinding> {

    /**
     * Set only once a loaded record has an id, and passed to the edit screen by
     * setOnClickByModify, so it is null before that.
     */
    private String flyRecordId;
    private int userType;
    /**
     * Both adapters are created with the activity and reused across reloads; showRecordInfo
     * replaces their items instead of building new adapters.
     */
    private LoadMoreAdapter<FlyRecordInfo.FlyDrugListBean> drugAdapter = new LoadMoreAdapter<>(R.layout.item_fly_add_drug_record_2, 24);
    private LoadMoreAdapter<FlyRecordInfo.FlyEffectListBean> effectAdapter = new LoadMoreAdapter<>(R.layout.item_fly_add_effect_record, 24);
    private String orderGuid = "";
    private String flyerGuid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_record_detail;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Registration here and unregistration in onDestroy must stay paired, or EventBus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        // Both lists have nested scrolling and focus turned off before their adapters are
        // attached.
        binding.rvDrug.setNestedScrollingEnabled(false);
        binding.rvDrug.setFocusable(false);
        binding.rvDrug.setAdapter(drugAdapter);
        binding.rvEffect.setNestedScrollingEnabled(false);
        binding.rvEffect.setFocusable(false);
        binding.rvEffect.setAdapter(effectAdapter);
        orderGuid = intent.getStringExtra("OrderGuid");
        flyerGuid = intent.getStringExtra("FlyerGuid");
        userType = intent.getIntExtra("UserType", 0);
        // UserType 1 is the screen opened by setOnClickByFlyerRecord. It gets its own title and
        // hides the flyer-record entry, so it cannot open yet another copy of itself.
        if (userType == 1) {
            binding.tvTitle.setText("飞手飞防记录详情");
            binding.layoutFlyerRecord.setVisibility(View.GONE);
        } else {
            binding.layoutFlyerRecord.setVisibility(View.VISIBLE);
        }
        loadFlyRecord();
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // Only this message triggers a reload; other events are ignored.
        if (messageEvent.getMessage().equals("fly_record_detail_update")) {
            loadFlyRecord();
        }
    }

    public void setOnClickByFlyerRecord(View view) {
        if (com.lanroza.cloudeye.utils.CommonUtils.canClick()) {
            // The nested screen gets the same order and flyer ids with UserType 1, so its query
            // uses flyerGuid instead of this device's id.
            startActivity(new Intent(this, FlyRecordDetailActivity.class).putExtra("FlyerGuid", flyerGuid).putExtra("OrderGuid", orderGuid).putExtra("UserType", 1));
        }
    }

    public void setOnClickByAddRecord(View view) {
        startActivity(new Intent(this, FlyAddRecordActivity.class).putExtra("OrderGuid", orderGuid));
    }

    public void setOnClickByModify(View view) {
        // flyRecordId stays null until a record has loaded; showRecordInfo shows layoutModify only
        // in that case.
        startActivity(new Intent(this, FlyAddRecordActivity.class).putExtra("OrderGuid", orderGuid).putExtra("flyRecordID", flyRecordId));
    }

    private void loadFlyRecord() {
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("OrderGuid", orderGuid);
        // With UserType 1 the flyer's id is sent in the PhoneDeviceID field; otherwise this
        // device's id from User is sent.
        params.put("PhoneDeviceID", userType == 1 ? flyerGuid : User.getInstance().getDeviceID());
        params.put("UserType", userType);
        WebService.get().post(this, "FeiFangService.svc/GetFlyerFlyRecordInfoByOrderid", params, new GsonResponseHandler<FlyRecordInfo>() {
            @Override
            public void onSuccess(int statusCode, FlyRecordInfo response) {
                handleRecordResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(FlyRecordDetailActivity.this, "获取失败");
            }

            public void handleRecordResult(int statusCode, FlyRecordInfo response) {
                dismissLoadingDialog();
                if (response != null) {
                    showRecordInfo(response);
                } else {
                    ToastUtils.showShortToast(FlyRecordDetailActivity.this, "获取失败");
                }
            }
        });
    }

    private void showRecordInfo(FlyRecordInfo flyRecord) {
        // An empty FlyRecordID means the order has no record yet, so the else branch below shows
        // the empty state instead.
        if (!TextUtils.isEmpty(flyRecord.getFlyRecordID())) {
            binding.layoutRecord.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.layoutModify.setVisibility(View.VISIBLE);
            flyRecordId = flyRecord.getFlyRecordID();
            binding.setFlyRecord(flyRecord);
            String flyGoalCh = flyRecord.getFlyGoalCh();
            if (!TextUtils.isEmpty(flyGoalCh)) {
                binding.labelsFlyGoal.setVisibility(View.VISIBLE);
                // FlyGoalCh is a comma-separated string, and each part becomes one label. "a,b,"
                // gives two labels, because String.split drops trailing empty strings.
                String[] flyGoalStr = flyGoalCh.split(",");
                binding.labelsFlyGoal.setLabels(Arrays.asList(flyGoalStr));
            } else {
                binding.labelsFlyGoal.setVisibility(View.GONE);
            }
            MainListObj<FlyRecordInfo.FlyDrugListBean> flyDrugList = flyRecord.getFlyDrugList();
            // A null list object leaves the drug section and its adapter as they were after the
            // previous load.
            if (flyDrugList != null) {
                List<FlyRecordInfo.FlyDrugListBean> drugList = flyDrugList.getItems();
                // An empty list hides the section and clears the adapter's current items.
                if (drugList != null && drugList.size() > 0) {
                    binding.layoutDrug.setVisibility(View.VISIBLE);
                    drugAdapter.replaceItems(drugList);
                } else {
                    binding.layoutDrug.setVisibility(View.GONE);
                    drugAdapter.replaceItems(new ArrayList<>());
                }
            }
            MainListObj<FlyRecordInfo.FlyEffectListBean> flyEffectList = flyRecord.getFlyEffectList();
            if (flyEffectList != null) {
                List<FlyRecordInfo.FlyEffectListBean> effectList = flyEffectList.getItems();
                if (effectList != null && effectList.size() > 0) {
                    // Unlike the drug section, this toggles the RecyclerView itself rather than a
                    // wrapping layout.
                    binding.rvEffect.setVisibility(View.VISIBLE);
                    effectAdapter.replaceItems(effectList);
                } else {
                    binding.rvEffect.setVisibility(View.GONE);
                    effectAdapter.replaceItems(new ArrayList<>());
                }
            }
        } else {
            binding.layoutRecord.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            // Only userType 0 offers adding a record; any other value, including 1, hides the add
            // button.
            if (userType == 0) {
                binding.layoutAddRecord.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAddRecord.setVisibility(View.GONE);
            }
        }
    }
}
