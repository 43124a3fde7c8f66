/*
 * Shows a VIP user's main statistics and routes three taps to the service-use record screen.
 * initViews reads the VipUserID extra and calls loadVipStatistics, which posts that ID as
 * PhoneDeviceID together with the current crop's ID and binds the response. Each click handler
 * passes the same user ID along with a record type.
 */
package com.lanroza.cloudeye.management;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityVipInfoBinding;
import com.lanroza.cloudeye.management.models.VipMainStatistics;

import java.util.HashMap;
import java.util.Map;

public class ManagementVipInfoActivity extends BaseActivity<ActivityVipInfoBinding> {

    private String vipUserId = "";

    @Override
    protected void initImmersionBar() {
        // 子类初始化顶部状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_vip_info;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // This can be null or empty. Either way loadVipStatistics sends nothing and the
        // statistics stay unbound.
        vipUserId = intent.getStringExtra("VipUserID");

        loadVipStatistics();
    }

    /**
     * The three public handlers take a View so they fit the click bindings made through the
     * activity variable set in initViews. They differ only in the UseRecordType they pass.
     */
    public void setOnClickByFunction(View v) {
        startServiceUseRecord(UseRecordType.FunctionList);
    }

    public void setOnClickByNews(View v) {
        startServiceUseRecord(UseRecordType.NewsList);
    }

    public void setOnClickByGoods(View v) {
        startServiceUseRecord(UseRecordType.TradeList);
    }

    /**
     * The receiving screen gets the type under ServiceUseRecordEnum and the user ID under
     * VipUserID, and that ID may be empty when this screen received none.
     */
    private void startServiceUseRecord(UseRecordType type) {
        Intent intent = new Intent(this, ManagementServiceUseRecordActivity.class);
        intent.putExtra("ServiceUseRecordEnum", type);
        intent.putExtra("VipUserID", vipUserId);
        startActivity(intent);
    }

    private void loadVipStatistics() {
        if (TextUtils.isEmpty(vipUserId)) {
            return;
        }
        // The loading dialog is dismissed in both callbacks. A null response leaves whatever was
        // bound before in place.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", vipUserId);
        params.put("CropID", cropData.getCropID());
        WebService.get().post("AccountManagerService.svc/GetVipMainStatistics", params,
                new GsonResponseHandler<VipMainStatistics>() {
                    @Override
                    public void onSuccess(int statusCode, VipMainStatistics response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            binding.setVipMainStatistics(response);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }
                });
    }
}
