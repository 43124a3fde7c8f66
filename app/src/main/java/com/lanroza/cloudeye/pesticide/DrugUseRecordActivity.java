/*
 * Shows a paged history of pesticide recommendation records for one crop and opens a record's
 * details when it is tapped. A pull-to-refresh calls loadHistory for page 1, and load-more asks
 * for the next page. The response callback fills the list adapter, toggles the empty view and uses
 * the reported total to decide whether more pages remain, sharing pageIndex, refreshEnabled and
 * retryCount across these calls. Two EventBus handlers close the screen, and a static data-binding
 * adapter fills each row's nested grid of numbered recommendations.
 */
package com.lanroza.cloudeye.pesticide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugUseRecordBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;
import com.lanroza.cloudeye.pesticide.models.DrugRecommendHistory;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugUseRecordActivity extends BaseActivity<DrugUseRecordBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Adapter for the record list, kept for the activity's life, so page 1 replaces its items and
     * later pages append to them.
     */
    private LoadMoreAdapter<DrugRecommendHistory> recordAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_record, 24);
    /**
     * Crop id from the launching intent; 0 or less means cropData's id is used instead.
     */
    private int cropId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(DrugUseProgramDetailsActivity.BackDrugUseEvent event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_use_record;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // A missing extra yields 0, which makes loadHistory fall back to cropData.getCropID().
        cropId = intent.getIntExtra("compound_crop_id", 0);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(recordAdapter);
        // Runs after both listeners and the adapter are set, so the automatic refresh reaches
        // onRefresh and loads page 1 into a list that is ready for it.
        binding.refreshLayout.autoRefresh();

        recordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each row carries its record in the view tag; a click whose tag is anything else
                // does nothing.
                Object tagObject = v.getTag();
                if (tagObject instanceof DrugRecommendHistory) {
                    DrugRecommendHistory recordBean = (DrugRecommendHistory) tagObject;
                    // Math.max sends 0 instead of a negative id, so -3 becomes 0 while 5 stays 5.
                    startActivity(new Intent(DrugUseRecordActivity.this, DrugUseDetailsActivity.class)
                            .putExtra("CropData", cropData)
                            .putExtra("compound_crop_id", Math.max(cropId, 0))
                            .putExtra("RecordID", recordBean.getRecordID())
                    );
                }

            }
        });

        // Item identity is judged by creation time plus drug names, and content equality by record
        // id.
        recordAdapter.setItemCallback(new DiffCallback<DrugRecommendHistory>() {

            @Override
            public boolean areItemsTheSame(DrugRecommendHistory oldItem, DrugRecommendHistory newItem) {
                return sameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(DrugRecommendHistory oldItem, DrugRecommendHistory newItem) {
                return sameRecord(oldItem, newItem);
            }

            public boolean sameRecord(DrugRecommendHistory recordBean1, DrugRecommendHistory recordBean2) {
                return recordBean1.getRecordID() == recordBean2.getRecordID();
            }

            public boolean sameContent(DrugRecommendHistory recordBean1, DrugRecommendHistory recordBean2) {
                return recordBean1.getCreateTime().equals(recordBean2.getCreateTime())

                        && recordBean1.getDrugNameList().equals(recordBean2.getDrugNameList());
            }
        });


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the last page has been seen, refreshEnabled is false and load-more requests send
        // nothing.
        if (refreshEnabled) {
            loadHistory();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts paging so that handleResult replaces the list instead of appending to it.
        pageIndex = 1;
        loadHistory();
    }

    private void loadHistory() {

        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(DrugUseRecordActivity.this).getDeviceID());
        // With cropId 0 the request sends cropData.getCropID(); with cropId 7 it sends 7.
        params.put("CropID", cropId <= 0 ? cropData.getCropID() : cropId);
        params.put("PageNum", pageIndex);
        params.put("PageSize", pageSize);

        WebService.get().post("DrugGoodService.svc/GetSearchRecommendHistory", params, new GsonResponseHandler<MainListObj<DrugRecommendHistory>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<DrugRecommendHistory> response) {
                handleResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // pageIndex is not advanced on failure, so the next load asks for the same page
                // again.
                logMessage(error_msg);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            public void handleResult(int statusCode, MainListObj<DrugRecommendHistory> response) {

                binding.refreshLayout.finishRefresh();
                // The total count arrives as a string; Integer.parseInt throws on a non-numeric
                // value before the list is touched.
                retryCount = Integer.parseInt(response.getTotal());
                List<DrugRecommendHistory> recommendHistoryList = response.getItems();

                // The empty view is decided only on the first page; an empty later page leaves the
                // current list on screen.
                if (pageIndex == 1) {
                    if (recommendHistoryList != null && recommendHistoryList.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);

                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                if (recommendHistoryList != null) {
                    if (pageIndex == 1) {
                        recordAdapter.replaceItems(recommendHistoryList);
                    } else {
                        recordAdapter.addItems(recommendHistoryList);
                    }

                    // With a total of 25 and pages of 10, the adapter holds 10, 20, then 25 items;
                    // at 25 the comparison fails and paging stops.
                    refreshEnabled = recordAdapter.getItems().size() < retryCount;

                } else {
                    // A null item list ends paging whatever the total says.
                    refreshEnabled = false;
                }

                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();

                } else {
                    // Reached whenever paging has ended, so the footer shows that no more data
                    // remains instead of a finished load-more.
                    binding.refreshLayout.setNoMoreData(true);
                }

                // Advanced after every successful response, so the next load-more asks for the
                // following page.
                pageIndex++;
            }
        });
    }


    /**
     * Called by data binding for the setCompoundDrugUseRecordChild attribute; a null
     * recommendation leaves the grid exactly as it was.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"setCompoundDrugUseRecordChild"})
    public static void bindRecommendChildren(RecyclerView recyclerView, DrugRecommend drugRecommend) {
        if (drugRecommend == null) {
            return;
        }

        // Nested scrolling is turned off so that the inner grid scrolls with the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        Context context = recyclerView.getContext();
        List<DrugRecommend.RecommendsBean> recommendsList = drugRecommend.getRecommends();

        // Number the recommendations starting from 1
        if (recommendsList != null) {
            int index = 1;
            for (DrugRecommend.RecommendsBean recommendsBean : recommendsList) {
                // The indexes are written into the beans themselves, so three recommendations get
                // 1, 2 and 3 each time the row binds.
                recommendsBean.setIndex(index++);
            }
        }

        LoadMoreAdapter<DrugRecommend.RecommendsBean> recommendAdapter = (LoadMoreAdapter<DrugRecommend.RecommendsBean>) recyclerView.getAdapter();
        // A grid that already has an adapter, as when a row view is bound again, only swaps its
        // items and returns, so the spacing decoration below is added once; a null list keeps the
        // old items.
        if (recommendAdapter != null) {
            if (recommendsList != null) {
                recommendAdapter.replaceItems(recommendsList);
            }
            return;
        }


        // The 8dp spacing is converted to pixels for this screen's density before it is handed to
        // the decoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(CommonUtils.dipToPx(context, 8.0F), 2, context.getResources().getColor(R.color.grey300)));
        recommendAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_record_child, 24);
        if (recommendsList != null) {
            recommendAdapter.replaceItems(recommendsList);
        }
        // Attaching the adapter here marks the grid as set up, so later binds take the early
        // return above.
        recyclerView.setAdapter(recommendAdapter);

        recommendAdapter.setItemCallback(new DiffCallback<DrugRecommend.RecommendsBean>() {

            @Override
            public boolean areItemsTheSame(DrugRecommend.RecommendsBean oldItem, DrugRecommend.RecommendsBean newItem) {
                return sameContent(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(DrugRecommend.RecommendsBean oldItem, DrugRecommend.RecommendsBean newItem) {
                // Two recommendations count as having the same contents when their quantities are
                // equal.
                return sameQuantity(oldItem, newItem);
            }

            public boolean sameQuantity(DrugRecommend.RecommendsBean recommendsBean1, DrugRecommend.RecommendsBean recommendsBean2) {
                return recommendsBean1.getQuantity() == recommendsBean2.getQuantity();
            }

            public boolean sameContent(DrugRecommend.RecommendsBean recommendsBean1, DrugRecommend.RecommendsBean recommendsBean2) {
                return false;
            }
        });

    }

}
