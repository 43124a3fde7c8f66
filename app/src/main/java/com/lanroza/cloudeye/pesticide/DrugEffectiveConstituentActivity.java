/*
 * Shows the details of one active ingredient, named by the componentName extra. initViews sets up
 * the list and calls loadComponent. That method posts the name with the crop id and location, then
 * unwraps the result string into a DrugComponentList. The list's name fills the title and its
 * items fill the list. Nothing is requested when the name is empty.
 */
package com.lanroza.cloudeye.pesticide;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugEffectiveBinding;
import com.lanroza.cloudeye.pesticide.models.DrugComponentList;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * 有效成分详情页面
 */
public class DrugEffectiveConstituentActivity extends BaseActivity<DrugEffectiveBinding> {
    /**
     * Filled only through replaceItems in loadComponent.
     */
    private LoadMoreAdapter<DrugComponentList.ItemsBean> constituentAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_drug_effective_constituent_detail_list, 24);
    private int cropId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_effective_constituent;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // 0 when the extra is absent, which makes the request use cropData's crop id instead.
        cropId = intent.getIntExtra("compound_crop_id", 0);
        //组分名称
        String componentName = intent.getStringExtra("componentName");
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(constituentAdapter);
        loadComponent(componentName);
    }

    /**
     * 加载组分
     *
     * @param componentName
     */
    private void loadComponent(String componentName) {
        // With a null or empty name no dialog is shown and no request is made, so the page stays
        // blank.
        if (TextUtils.isEmpty(componentName)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("ComponentName", componentName);
        // A crop id of 0 or less falls back to the current cropData.
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());
        // The success path parses twice, first the outer body and then the Reuslt string inside
        // it.
        WebService.get().post(this, "DrugGoodService.svc/SearchComponentByID", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String s) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(s)) {
                    // This parse runs in its own try, separate from the one below.
                    String resultData;
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // The key is read as "Reuslt" and must match the response field exactly.
                        resultData = jsonObject.getString("Reuslt");
                    } catch (Exception e) {
                        // A body that is not a JSON object is logged and returns before any view
                        // is touched.
                        logMessage("出错了！");
                        return;
                    }
                    // An empty or missing result leaves the title and list as they are.
                    if (!TextUtils.isEmpty(resultData)) {
                        try {
                            DrugComponentList drugComponentList = JSON.parseObject(resultData, DrugComponentList.class);
                            if (drugComponentList != null) {
                                // The title is set even when the item list below turns out empty.
                                binding.tvComponentName.setText(drugComponentList.getName());
                                List<DrugComponentList.ItemsBean> items = drugComponentList.getItems();
                                // A null or empty item list keeps whatever the adapter already
                                // shows.
                                if ((items != null) && (items.size() > 0)) {
                                    constituentAdapter.replaceItems(items);
                                }
                            }
                        } catch (Exception e) {
                            logMessage("出错了！");
                        }

                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // A failure only dismisses the dialog, with no message to the user.
                dismissLoadingDialog();
            }
        });
    }
}
