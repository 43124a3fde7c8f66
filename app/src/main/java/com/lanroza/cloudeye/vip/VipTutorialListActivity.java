/*
 * Shows a paged list of tutorials filtered by crop, crop variety and location, and opens the
 * detail screen for a tapped row. Paging works as in the record list: refresh resets the inherited
 * pageIndex to 1, and each successful page either replaces or extends the adapter's items. The
 * server's total, stored in retryCount, decides whether load-more stays enabled. The crop ID comes
 * from the inherited cropData and the device identifier from the User singleton, while the variety
 * and location come from the launching intent.
 */
package com.lanroza.cloudeye.vip;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RefreshListBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipTutorialListActivity extends BaseActivity<RefreshListBinding2> implements
        OnRefreshListener, OnRefreshLoadMoreListener {
    private LoadMoreAdapter<ParkListData.CourseListBean> adapter = new LoadMoreAdapter<>(R.layout.item_vip_tutorial_course_list, 24);
    /**
     * Variety filter taken from the intent; it is 0 when the extra is absent.
     */
    private int cropVarietyId;
    /**
     * Sent as Location. initViews replaces the empty default with the intent extra, and
     * getStringExtra returns null when that extra is absent.
     */
    private String location = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_tutorial_list;
    }


    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        location = intent.getStringExtra("location");
        cropVarietyId = intent.getIntExtra("CropVarietyID", 0);

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The adapter and both listeners are attached before autoRefresh, so the first page
        // arrives through onRefresh.
        binding.refreshLayout.autoRefresh();
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object data = v.getTag();
                // Rows are recognized by a CourseListBean tag, and the detail screen receives the
                // row's RecordID under the recordID key that VipTutorialDetailActivity reads.
                if (data instanceof ParkListData.CourseListBean) {
                    ParkListData.CourseListBean tutorialBean = (ParkListData.CourseListBean) data;
                    startActivity(new Intent(v.getContext(), VipTutorialDetailActivity.class)
                            .putExtra("recordID", tutorialBean.getRecordID()));
                }
            }
        });
        adapter.setItemCallback(new DiffCallback<ParkListData.CourseListBean>() {

            @Override
            public boolean areItemsTheSame(@NonNull ParkListData.CourseListBean oldItem, @NonNull ParkListData.CourseListBean newItem) {
                // Identity is the integer RecordID, compared with ==.
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ParkListData.CourseListBean oldItem, @NonNull ParkListData.CourseListBean newItem) {
                // Only the title and the title picture decide whether a row counts as changed.
                return oldItem.getTitle().equals(newItem.getTitle()) &&
                        oldItem.getTitlePic().equals(newItem.getTitlePic());
            }

        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the last page is reached or a null list has arrived, refreshEnabled is false and
        // load-more sends nothing.
        if (refreshEnabled) {
            loadTutorials();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the items and decide the empty view again.
        pageIndex = 1;
        loadTutorials();
    }

    /**
     * 获取教程列表（分页）
     */
    private void loadTutorials() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("CropID", cropData.getCropID());   //作物id
        params.put("CropVarietyID", cropVarietyId);   //品种id
        // The search text is always sent as an empty string here.
        params.put("SearchText", "");
        // pageIndex advances only after a successful page, so a failed page is requested again
        // with the same number.
        params.put("PageNumber", pageIndex);
        params.put("PageSize", pageSize);
        params.put("Location", location);
        WebService.get().post("AgrOprCourseService.svc/VIPGetAgrOprCourseList", params, new GsonResponseHandler<MainListObj<ParkListData.CourseListBean>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ParkListData.CourseListBean> obj) {
                // Refresh is finished on every success; load-more is finished here only for a null
                // body and further down otherwise.
                binding.refreshLayout.finishRefresh();
                if (obj == null) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The total must parse as a decimal integer, or parseInt throws
                // NumberFormatException.
                retryCount = Integer.parseInt(obj.getTotal());
                List<ParkListData.CourseListBean> data = obj.getItems();
                // Only the first page toggles between the list and the empty view.
                if (pageIndex == 1) {
                    if (data != null && data.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                if (data != null) {
                    if (pageIndex == 1) {
                        adapter.replaceItems(data);
                    } else {
                        adapter.addItems(data);
                    }
                    // For example, with a total of 12 and 10 rows per page: page 1 leaves 10
                    // items, which is below 12, so load-more stays on. Page 2 brings the count to
                    // 12, which stops further loading.
                    refreshEnabled = adapter.getItems().size() < retryCount;
                    pageIndex++;
                } else {
                    // A null item list ends paging without touching pageIndex.
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // No more data is signalled here instead of finishing the load-more normally.
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure both indicators stop, and the paging state and items are left
                // unchanged.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
