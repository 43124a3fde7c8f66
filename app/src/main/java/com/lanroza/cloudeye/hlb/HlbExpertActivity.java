/*
 * Shows either a list of experts or one expert's details on the same screen, chosen by whether the
 * starting intent carries a non-empty "ExpertGuid". In list mode it posts one request for the
 * first page of up to 100 experts. In detail mode it posts that id and shows the single returned
 * record. Both modes feed the same adapter and clear it before adding results, and tapping a list
 * row reopens this activity in detail mode for that expert.
 */
package com.lanroza.cloudeye.hlb;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ExpertListBinding;
import com.lanroza.cloudeye.hlb.models.PublicExpertList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HlbExpertActivity extends BaseActivity<ExpertListBinding> {

    private LoadMoreAdapter<PublicExpertList> adapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert_info, 24);
    /**
     * Read once in initViews: missing or empty selects list mode, and anything else selects detail
     * mode. The click handler checks it again.
     */
    private String expertGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_expert;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        expertGuid = intent.getStringExtra("ExpertGuid");

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);

        ActionBar actionBar = getSupportActionBar();
        // The title is set only if the toolbar set up above provided an action bar; loading starts
        // either way.
        if (TextUtils.isEmpty(expertGuid)) {
            if (actionBar != null) {
                actionBar.setTitle("合作专家");
            }

            loadExperts();
        } else {
            if (actionBar != null) {
                actionBar.setTitle("专家详情");
            }

            loadExpertInfo();
        }

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    // Taps in detail mode do nothing. In list mode the row's tag must be a
                    // PublicExpertList, and its expert id is passed on together with the inherited
                    // cropData.
                    if (TextUtils.isEmpty(expertGuid)) {
                        Object tag = v.getTag();
                        if (tag instanceof PublicExpertList) {
                            PublicExpertList item = (PublicExpertList) tag;
                            startActivity(new Intent(v.getContext(), HlbExpertActivity.class)
                                    .putExtra("CropData", cropData)
                                    .putExtra("ExpertGuid", item.getExpertGuid()));
                        }
                    }
                }
            }
        });
    }

    private void loadExperts() {
        showDefaultLoadingDialog();
        // Requests a single page with empty search text, so experts beyond the first 100 are not
        // fetched.
        final Map<String, Object> params = new HashMap<>();
        params.put("SearchTxt", "");
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        WebService.get().post("DeepLearningService.svc/GetPublicExpertList", params, new GsonResponseHandler<MainListObj<PublicExpertList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PublicExpertList> response) {
                onExpertsLoaded(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the message is logged and the dialog closed, but the adapter keeps
                // whatever it showed before.
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void onExpertsLoaded(int statusCode, MainListObj<PublicExpertList> response) {
                dismissLoadingDialog();
                // The adapter is cleared before adding, so a null response or a null item list
                // leaves the list empty.
                adapter.clearItems();
                if (response != null) {
                    List<PublicExpertList> publicExpertLists = response.getItems();
                    if (publicExpertLists != null) {
                        adapter.addItems(publicExpertLists);
                    }
                }
            }
        });
    }

    private void loadExpertInfo() {
        showDefaultLoadingDialog();
        final Map<String, Object> params = new HashMap<>();
        params.put("ExpertGuid", expertGuid);
        WebService.get().post("DeepLearningService.svc/GetPublicExpertInfo", params, new GsonResponseHandler<PublicExpertList>() {
            @Override
            public void onSuccess(int statusCode, PublicExpertList response) {
                onExpertLoaded(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void onExpertLoaded(int statusCode, PublicExpertList response) {
                dismissLoadingDialog();
                // The adapter holds at most this one record, drawn with the same row layout as the
                // list.
                adapter.clearItems();
                if (response != null) {
                    adapter.addItem(response);
                }
            }
        });
    }

}
