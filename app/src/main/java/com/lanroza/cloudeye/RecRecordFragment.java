/*
 * Shows a paged, pull-to-refresh list of one device's image-recognition records for a single
 * model, and opens an image viewer or a result screen when a record is tapped. initViews wires the
 * refresh layout, adapter and tap handling. loadData calls autoRefresh, which reaches onRefresh;
 * onRefresh resets pageNum to 1 and calls loadRecords. loadRecords posts a page request and passes
 * the reply to onRecordsLoaded, which replaces or appends items, decides whether more pages exist
 * and advances pageNum. onLoadMore reuses loadRecords with that advanced page, so pageNum,
 * pageOffset and loadMoreEnabled carry state from one call to the next.
 */
package com.lanroza.cloudeye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RefreshListBinding3;
import com.lanroza.cloudeye.category.GrapePeriodActivity;
import com.lanroza.cloudeye.category.florescence.FlorescenceActivity;
import com.lanroza.cloudeye.category.strawberry.StrawberryActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecRecordFragment extends BaseBindingFragment<RefreshListBinding3>
        implements OnRefreshListener, OnRefreshLoadMoreListener {
    /**
     * Model type id from the arguments. It sets the request's ModelID, which image URL is shown
     * and which screen a tap opens.
     */
    private int modelId;
    /**
     * Only passed on as the crop id extra to RecResultDetailListActivity; the record request does
     * not use it.
     */
    private int detailId;
    /**
     * Set only by page 1: true when that page has no items, false otherwise. The layout can read
     * it because initViews passes this fragment to the binding.
     */
    public ObservableBoolean empty = new ObservableBoolean();
    private LoadMoreAdapter<RecRecord> recordAdapter;

    /**
     * Both ids go under the argument keys that onCreate reads back, so they survive re-creation of
     * the fragment.
     */
    public static RecRecordFragment newInstance(int modelId, int detailId) {
        RecRecordFragment fragment = new RecRecordFragment();
        Bundle args = new Bundle();
        args.putInt("param1", modelId);
        args.putInt("param2", detailId);
        fragment.setArguments(args);
        return fragment;
    }

    public RecRecordFragment() {
        // Built in the constructor so the adapter already exists when initViews attaches it to the
        // recycler view.
        recordAdapter = new LoadMoreAdapter<>(R.layout.item_rec_record_layout, 24);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, and no model branch below matches unless a type id is
        // 0.
        if (getArguments() != null) {
            modelId = getArguments().getInt("param1");
            detailId = getArguments().getInt("param2");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rec_record;
    }

    @Override
    protected void initViews() {
        binding.setDataModel(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setAdapter(recordAdapter);
        // Records match by record id and count as unchanged only when image time and image
        // location are equal. Both getters are dereferenced, so neither may be null.
        recordAdapter.setItemCallback(new DiffCallback<RecRecord>() {
            @Override
            public boolean areItemsTheSame(RecRecord oldItem, RecRecord newItem) {
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            @Override
            public boolean areContentsTheSame(RecRecord oldItem, RecRecord newItem) {
                return oldItem.getImageTime().equals(newItem.getImageTime())
                        && oldItem.getImageLocation().equals(newItem.getImageLocation());
            }
        });

        recordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is handled only when CommonUtils.canClick() returns true.
                if (CommonUtils.canClick()) {
                    Context context = v.getContext();
                    Object tag = v.getTag();
                    // Views whose tag is not a RecRecord are ignored.
                    if (tag instanceof RecRecord) {
                        RecRecord record = (RecRecord) tag;
                        // A tap on the image frame opens the full-screen viewer; any other tagged
                        // view opens the result screen for the model.
                        if (v.getId() == R.id.img_fl) {
                            ImageView imageView = v.findViewById(R.id.image);
                            if (imageView != null) {
                                String url;
                                // Grape phenophase prefers the rule image path. The orange
                                // phenophase and OrangeYa models always use the raw image URL.
                                // Every other model prefers the detect-result path. In each case
                                // an empty preferred path falls back to getImageURL.
                                if (modelId == CropModelType.GrapePhenophase.typeId) {
                                    if (TextUtils.isEmpty(record.getDetectResultRuleImgPath()))
                                        url = record.getImageURL();
                                    else
                                        url = record.getDetectResultRuleImgPath();
                                } else {
                                    if (modelId == CropModelType.OrangePhenophase.typeId
                                            || modelId == CropModelType.OrangeYa.typeId)
                                        url = record.getImageURL();
                                    else {
                                        if (TextUtils.isEmpty(record.getDetectResultImgPath()))
                                            url = record.getImageURL();
                                        else
                                            url = record.getDetectResultImgPath();
                                    }
                                }
                                // If the chosen URL is still empty, the raw image URL is tried
                                // once more before opening the viewer.
                                ImageBindings.showImageViewer(imageView,
                                        TextUtils.isEmpty(url) ? record.getImageURL() : url);
                            }

                        } else {
                            Intent intent = new Intent();
                            // The three detect models, and any model not listed, open
                            // RecResultDetailListActivity with both ids. The phenophase models
                            // pass modelId, plus a tracking page value for the orange ones. The
                            // count models get only the shared extras below.
                            if (modelId == CropModelType.OrangeDetect.typeId
                                    || modelId == CropModelType.GrapeDetect.typeId
                                    || modelId == CropModelType.MangoDetect.typeId) {
                                intent.setClass(context, RecResultDetailListActivity.class);
                                intent.putExtra(RecResultDetailListActivity.ModelIdExtra, modelId);
                                intent.putExtra(RecResultDetailListActivity.CropIdExtra, detailId);
                            } else if (modelId == CropModelType.OrangeCount.typeId) {
                                intent.setClass(context, FewFruitActivity.class);
                            } else if (modelId == CropModelType.GrapePhenophase.typeId) {
                                intent.setClass(context, GrapePeriodActivity.class);
                                intent.putExtra(GrapePeriodActivity.modelIdExtraKey, modelId);
                            } else if (modelId == CropModelType.OrangePhenophase.typeId) {
                                intent.setClass(context, FlorescenceActivity.class);
                                intent.putExtra(FlorescenceActivity.modelIdKey, modelId);
                                intent.putExtra("PageEnum", TrackingEvent.Page_Home_Flower_Results);
                            } else if (modelId == CropModelType.OrangeYa.typeId) {
                                intent.setClass(context, FlorescenceActivity.class);
                                intent.putExtra(FlorescenceActivity.modelIdKey, modelId);
                                intent.putExtra("PageEnum", TrackingEvent.Page_Home_Ya_Results);
                            } else if (modelId == CropModelType.StrawberryCount.typeId) {
                                intent.setClass(context, StrawberryActivity.class);
                            } else {
                                intent.setClass(context, RecResultDetailListActivity.class);
                                intent.putExtra(RecResultDetailListActivity.ModelIdExtra, modelId);
                                intent.putExtra(RecResultDetailListActivity.CropIdExtra, detailId);
                            }
                            // Every destination gets the tapped record and cropData as extras.
                            intent.putExtra("RecRecord", (RecRecord) v.getTag());
                            intent.putExtra("CropData", cropData);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh calls onRefresh through the listener set in initViews, so the first page
        // loads from here.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMoreEnabled becomes false after the last page or a null item list, so further
        // pull-ups send no request.
        if (loadMoreEnabled) {
            loadRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes onRecordsLoaded replace the list instead of appending to it.
        pageNum = 1;
        loadRecords();

    }


    /**
     * pageNum is advanced only in onRecordsLoaded. A failed request therefore leaves the page
     * unchanged, and the next load-more asks for the same page again.
     */
    private void loadRecords() {
        Map<String, Object> m = new HashMap<>();
        m.put("PhoneDeviceID", User.getInstance().getDeviceID());
        m.put("PageSize", pageSize);
        m.put("PageNumber", pageNum);
        m.put("ModelID", modelId);


        WebService.get().post(getContext(), "DeepLearningService.svc/GetImageRecognitionRecord", m
                , new GsonResponseHandler<MainListObj<RecRecord>>() {

                    @Override
                    public void onSuccess(int statusCode, MainListObj<RecRecord> response) {
                        onResult(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Both indicators are stopped because the failed call may have come from a
                        // refresh or from a load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    public void onResult(int statusCode, MainListObj<RecRecord> response) {
                        // finishRefresh runs for every successful reply. For a non-null reply,
                        // stopping the load-more indicator is left to onRecordsLoaded.
                        binding.refreshLayout.finishRefresh();
                        if (response != null) {
                            onRecordsLoaded(response);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    private void onRecordsLoaded(MainListObj<RecRecord> response) {
        // pageOffset holds the server's total record count. Integer.parseInt throws
        // NumberFormatException if the total is null or not numeric.
        pageOffset = Integer.parseInt(response.getTotal());
        List<RecRecord> objs = response.getItems();
        // Only page 1 decides emptiness, so an empty later page leaves the shown list and the
        // empty flag as they were.
        if (pageNum == 1) {
            if (objs != null && objs.size() > 0)
                empty.set(false);
            else
                empty.set(true);
        }

        if (objs != null) {
            if (pageNum == 1)
                recordAdapter.replaceItems(objs);
            else
                recordAdapter.addItems(objs);

            // Worked case: total 25 and page size 10. After page 1, 10 < 25, so more pages remain.
            // After page 2, 20 < 25. After page 3, 25 < 25 is false, so loading stops.
            loadMoreEnabled = recordAdapter.getItems().size() < pageOffset;
        } else {
            loadMoreEnabled = false;
        }


        // setNoMoreData(true) puts the footer in its finished state, so no further load-more is
        // offered.
        if (loadMoreEnabled)
            binding.refreshLayout.finishLoadMore();
        else
            binding.refreshLayout.setNoMoreData(true);
        // Advanced after every non-null reply, including the page-1 reply of a refresh, so the
        // next onLoadMore requests page 2.
        pageNum++;
    }


}
