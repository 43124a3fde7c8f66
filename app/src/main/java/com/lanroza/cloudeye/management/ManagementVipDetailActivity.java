/*
 * Shows one VIP's parks as a paged, pull-to-refresh list, and opens a dialog with a park's
 * situation text when one of its detail labels is tapped. The VIP comes from a serialized
 * ButlerVipsPlantsList extra, and its ID goes into every request made by loadParks. The success
 * callback clears the adapter on page 1, appends the items and advances the paging state
 * (pageIndex, pageSize, refreshEnabled) held in BaseActivity. The two static binding adapters fill
 * the nested facilities and photo lists inside each park row.
 */
package com.lanroza.cloudeye.management;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ImageListAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityVipDetailBinding;
import com.lanroza.cloudeye.databinding.ParkSituationDialogBinding;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList;
import com.lanroza.cloudeye.management.models.ParkFacilities;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementVipDetailActivity extends BaseActivity<ActivityVipDetailBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * The refresh callbacks clear and refill this one adapter instead of replacing it, so the
     * click listener set in initViews stays on it.
     */
    private LoadMoreAdapter<ParkListData> adapter = new LoadMoreAdapter<>(R.layout.item_management_vip_detail_crop, 24);

    /**
     * Stays empty when the extra is missing, and loadParks then still posts an empty VipID.
     */
    private String vipId = "";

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
        return R.layout.activity_management_vip_detail;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // ManagementVipPlantsListActivity puts the tapped row under this exact key, so a rename on
        // either side leaves vipId empty.
        ButlerVipsPlantsList vipsPlantsList = (ButlerVipsPlantsList) intent.getSerializableExtra("ButlerVipsPlantsList");
        if (vipsPlantsList != null) {
            binding.setVipsPlantsList(vipsPlantsList);
            vipId = vipsPlantsList.getVipID();
        }

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which starts at page 1, so this is the only automatic first
        // load.
        binding.refreshLayout.autoRefresh();

        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof ParkListData) {
                    ParkListData item = (ParkListData) tag;
                    String title = "";
                    String content = "";
                    // Each of the four detail labels maps to a fixed title and its own field, and
                    // any other view id leaves content empty.
                    int id = v.getId();
                    if (id == R.id.tv_details_diseaseSituation) {
                        title = "园区病害情况";
                        content = item.getDiseaseSituation();
                    } else if (id == R.id.tv_details_InsectSituation) {
                        title = "园区虫害情况";
                        content = item.getInsectSituation();
                    } else if (id == R.id.tv_details_TreeSituation) {
                        title = "园区树形树势";
                        content = item.getTreeSituation();
                    } else if (id == R.id.tv_details_OtherSituation) {
                        title = "其它";
                        content = item.getOtherSituation();
                    }
                    // Null or empty content shows no dialog, so a tap on a label without text does
                    // nothing.
                    if (!TextUtils.isEmpty(content)) {
                        showDetailDialog(title, content);
                    }
                }

            }
        });
    }

    /**
     * Builds a new dialog on each call. The title goes into the text view, the description is
     * rendered as HTML in the web view, and tapping the image view dismisses it.
     */
    public void showDetailDialog(String title, String description) {
        ParkSituationDialogBinding parkSituationDialogBinding = ParkSituationDialogBinding.inflate(LayoutInflater.from(this), null, false);
        final Dialog dialog = createDialog(this, parkSituationDialogBinding.getRoot(), true);

        parkSituationDialogBinding.textView.setText(title);
        CommonUtils.loadHtmlData(parkSituationDialogBinding.webView, description);
        parkSituationDialogBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (dialog != null)
            dialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After a short page, refreshEnabled is false and setNoMoreData has already been called,
        // so nothing is posted.
        if (refreshEnabled) {
            loadParks();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 first makes the success callback clear the old rows before the new first
        // page is added.
        pageIndex = 1;
        loadParks();
    }

    private void loadParks() {
        Map<String, Object> params = new HashMap<>();
        params.put("VipID", vipId);
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);

        WebService.get().post("ParkDataService.svc/GetParkAllList", params, new GsonResponseHandler<MainListObj<ParkListData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ParkListData> response) {
                binding.refreshLayout.finishRefresh();
                List<ParkListData> data = response == null ? null : response.getItems();
                if (pageIndex == 1) {
                    adapter.clearItems();
                }
                // With a pageSize of 20, a full page of 20 keeps refreshEnabled true and moves
                // pageIndex from 1 to 2. A page of 7, or an empty page, turns it false and
                // switches the footer to no more data, and an empty page does not advance
                // pageIndex.
                if (data != null && data.size() > 0) {
                    adapter.addItems(data);
                    refreshEnabled = data.size() >= pageSize;
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure leaves pageIndex and the rows unchanged, so the next load-more asks
                // for the same page again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Bound from the row layout through the setVipDetailPlantsChildFacilitiesList attribute, and
     * it builds a new adapter on each bind. A null item, a null facilities wrapper or an empty
     * list returns without touching the RecyclerView.
     */
    @BindingAdapter("setVipDetailPlantsChildFacilitiesList")
    public static void bindFacilitiesList(RecyclerView recyclerView, ParkListData item) {
        if (item == null)
            return;
        MainListObj<ParkFacilities> facilities = item.getFacilitiesList();
        if (facilities == null)
            return;
        List<ParkFacilities> list = facilities.getItems();
        if (list == null || list.size() <= 0)
            return;

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        LoadMoreAdapter<ParkFacilities> adapter = new LoadMoreAdapter<>(R.layout.item_management_vip_detail_facilities_list, 24);
        recyclerView.setAdapter(adapter);
        adapter.addItems(list);
    }

    /**
     * Bound through setVipDetailPlantsChildListImage. Each URL goes through
     * TinkerApplicationLike.FormatPhotoUrl into two separate lists that ImageListAdapter receives.
     * A null list still installs an adapter with no images.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("setVipDetailPlantsChildListImage")
    public static void bindImageList(RecyclerView recyclerView, List<String> imageList) {
        List<String> newImageList = new ArrayList<>();
        List<String> newImageList2 = new ArrayList<>();
        if (imageList != null) {
            for (String url : imageList) {
                newImageList.add(TinkerApplicationLike.FormatPhotoUrl(url));
                newImageList2.add(TinkerApplicationLike.FormatPhotoUrl(url));
            }
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        Context context = recyclerView.getContext();
        // A row can be bound again, so the decoration at index 0 is removed before a new one is
        // added, or the spacing would stack on each bind. Any exception from the removal is
        // ignored.
        try {
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        } catch (Exception e) {
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, CommonUtils.dipToPx(context, 8.0F), context.getResources().getColor(R.color.transparent)));
        recyclerView.setAdapter(new ImageListAdapter(recyclerView.getContext(),
                recyclerView, newImageList, newImageList2, R.layout.item_image_feedback));
    }
}
