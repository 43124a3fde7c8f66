/*
 * Shows one visit, identified by the "VisitID" extra, by fetching it once from GetVipVisit when
 * the screen opens. The start time goes into a text view, the note is rendered as HTML, and the
 * visit's detail rows fill a list. The label and the list are made visible only when at least one
 * row exists. The close button simply finishes the activity.
 */
package com.lanroza.cloudeye.management;

import android.text.Html;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ManagementVisitRecordDetailBinding;
import com.lanroza.cloudeye.management.models.VisitList;
import com.lanroza.cloudeye.models.MainListObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementVisitRecordDetailActivity extends BaseActivity<ManagementVisitRecordDetailBinding> {

    private LoadMoreAdapter<VisitList.VisitDetailListBean> adapter;
    private String visitId;

    public ManagementVisitRecordDetailActivity() {
        adapter = new LoadMoreAdapter<>(R.layout.item_management_visit_record_detail, 24);
        // Starts empty and is replaced in initViews by the extra, which is null when the intent
        // lacks it.
        visitId = "";
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_visit_record_detail;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        visitId = intent.getStringExtra("VisitID");
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);
        // The visit is loaded once per screen, with no refresh path, so addItems below always
        // appends to an empty adapter.
        loadVisit();
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadVisit() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("VisitID", visitId);
        WebService.get().post("VipVisitService.svc/GetVipVisit", params, new GsonResponseHandler<VisitList>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure only the loading dialog is closed, and the views keep their layout
                // contents.
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, VisitList response) {
                dismissLoadingDialog();
                if (response != null) {
                    binding.timeText.setText(response.getStartTimeFormat1());
                    // Html.fromHtml turns markup in the note into styled text, so tags are
                    // rendered rather than shown.
                    binding.contentText.setText(Html.fromHtml(response.getNote()));
                    MainListObj<VisitList.VisitDetailListBean> visitDetailList = response.getVisitDetailList();
                    if (visitDetailList != null) {
                        List<VisitList.VisitDetailListBean> items = visitDetailList.getItems();
                        // The label and the list are set visible only here, when the visit has at
                        // least one detail row.
                        if (items != null && items.size() > 0) {
                            binding.labelText.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            adapter.addItems(items);
                        }
                    }
                }
            }
        });
    }
}
