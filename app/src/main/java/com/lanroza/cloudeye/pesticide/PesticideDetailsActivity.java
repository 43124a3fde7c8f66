/*
 * Shows details for one drug, identified by a license key taken from the intent. Each time the
 * screen starts with a non-empty key, it sends two independent requests. GetDrugInfo fills the
 * drug binding and the components and usages lists. SearchDrugIdentify fills the identify binding.
 * Both callbacks dismiss the loading dialog that loadDrugInfo opens, and a failure in either shows
 * a toast.
 */
package com.lanroza.cloudeye.pesticide;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.PesticideDetailsBaseBinding;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class PesticideDetailsActivity extends BaseActivity<PesticideDetailsBaseBinding> {
    private int cropId;
    /**
     * onStart skips all loading while this is empty or null, which includes the case where the
     * intent carries no such extra.
     */
    private String licenseKey = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pesticide_details;
    }

    @Override
    protected void initViews() {

        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        licenseKey = intent.getStringExtra("");
        // The back button is hidden unless the caller passes isShowBackBt as true.
        boolean isShowBackBt = intent.getBooleanExtra("isShowBackBt", false);
        // A positive value overrides the crop from cropData in both requests; 0 means absent.
        cropId = intent.getIntExtra("compound_crop_id", 0);
        binding.backButton.setVisibility((isShowBackBt ? View.VISIBLE : View.GONE));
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
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again, so both requests are sent
        // again on every return.
        if (!TextUtils.isEmpty(licenseKey)) {
            loadDrugInfo(licenseKey);
            loadByRegistrationNo(licenseKey);
        }
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadByRegistrationNo(String key) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("RegistrationNo", key);
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());
        WebService.get().post("DrugGoodService.svc/SearchDrugIdentify", params,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        // This request opens no dialog itself. It closes the one that loadDrugInfo
                        // shows, because both requests start together.
                        dismissLoadingDialog();
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // The body is parsed as a JSON object whose Reuslt field holds the
                                // DrugInfo as a string. GetDrugInfo differs: its whole body is a
                                // quoted, escaped JSON string.
                                DrugInfo data = JSON.parseObject(jsonObject.getString("Reuslt"), DrugInfo.class);
                                binding.setIdentifyInfo(data);
                            } catch (Exception ex) {
                                // Parse errors are logged and leave the identify info unbound.
                                logMessage("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(PesticideDetailsActivity.this, "获取失败");
                    }
                });
    }

    private void loadDrugInfo(String key) {
        // The dialog opens before the request and is closed in either callback of both requests.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("Licensekey", key);
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());
        WebService.get().post("DrugGoodService.svc/GetDrugInfo", params,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        dismissLoadingDialog();
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The body is a quoted, escaped JSON string
                                response = response.replace("\\", "");
                                // Stripping all backslashes and then the first and last characters
                                // turns the quoted, escaped body into plain JSON.
                                response = response.substring(1, response.length() - 1);
                                DrugInfo data = JSON.parseObject(response, DrugInfo.class);
                                binding.setDrugInfo(data);
                                // The lists are filled only after the drug info binds. An
                                // exception inside either helper is caught and logged like a parse
                                // error.
                                showComponents(data.getComponents());
                                showUsages(data.getUsages());
                            } catch (Exception ex) {
                                logMessage("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String response) {
                        dismissLoadingDialog();
                        ToastUtils.showShortToast(PesticideDetailsActivity.this, "获取失败");
                    }
                });
    }

    private void showComponents(List<DrugInfo.ComponentsBean> components) {
        if (null == components) {
            return;
        }
        binding.componentsList.setNestedScrollingEnabled(false);
        ListDividerDecoration decoration = ListDividerDecoration.createVertical(this, getResources()
                .getColor(R.color.divider_color), 1);
        // Adds a vertical divider in divider_color with thickness 1 between component rows.
        binding.componentsList.addItemDecoration(decoration);
        // A new adapter is built for each response, so the list shows only the latest components.
        LoadMoreAdapter<DrugInfo.ComponentsBean> adapter = new LoadMoreAdapter<>(R.layout
                .item_effective_constituent_layout, 24);
        adapter.addItems(components);
        binding.componentsList.setAdapter(adapter);
    }

    private void showUsages(List<DrugInfo.UsagesBean> usages) {
        if (null == usages) {
            // INVISIBLE keeps the section's space in the layout, unlike GONE.
            binding.usagesLayout.setVisibility(View.INVISIBLE);
            return;
        }
        binding.usagesList.setNestedScrollingEnabled(false);
        LoadMoreAdapter<DrugInfo.UsagesBean> adapter = new LoadMoreAdapter<>(R.layout
                .item_dosage_information_layout, 24);
        adapter.addItems(usages);
        binding.usagesList.setAdapter(adapter);
        // A non-null but empty list is also hidden, which leaves an empty space in its place.
        binding.usagesLayout.setVisibility(usages.size() != 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
