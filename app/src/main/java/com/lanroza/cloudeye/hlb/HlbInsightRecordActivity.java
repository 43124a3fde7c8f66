/*
 * Lists the user's recognition records for one topic and model in two sections, each fetched from
 * the same endpoint: records with manual expert answers (IsManualRec 1) and automatic ones
 * (IsManualRec 0). A refresh resets paging to page 1 and fires both requests. Load-more fetches
 * only further automatic pages, so the manual section only ever shows page 1. Tapping a row in
 * either section opens HlbInsightResultActivity for that record, and an hlb_record_list_update
 * event triggers a refresh.
 */
package com.lanroza.cloudeye.hlb;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ReplyRecordBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Package：com.lanroza.cloudeye.hlb
 * FileName：HlbInsightRecordActivity
 * <p>
 * 黄龙病研判记录
 */
public class HlbInsightRecordActivity extends BaseActivity<ReplyRecordBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Records with manual answers; each refresh replaces all of them.
     */
    private LoadMoreAdapter<RecRecord> recordAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_insight_record, 24);
    /**
     * Automatic records; page 1 clears the list and later pages append to it.
     */
    private LoadMoreAdapter<RecRecord> secondRecordAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_insight_record_2, 24);

    /**
     * Runs on the main thread; passing null is fine because onRefresh never reads its argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("hlb_record_list_update")) {
            onRefresh(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_insight_record;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.recyclerManual.setNestedScrollingEnabled(false);
        binding.recyclerManual.setFocusable(false);
        binding.recyclerManual.setAdapter(recordAdapter);

        binding.recyclerAuto.setNestedScrollingEnabled(false);
        binding.recyclerAuto.setFocusable(false);
        binding.recyclerAuto.setAdapter(secondRecordAdapter);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through the onRefresh callback.
        binding.refreshLayout.autoRefresh();

        recordAdapter.setClickListener(itemClickListener);
        secondRecordAdapter.setClickListener(itemClickListener);
    }

    /**
     * A field initializer, so it exists before initViews attaches it to both adapters. It passes
     * cropData, IsReadManualRec as a boolean that is true when the record's value is 1, and the
     * recordID.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof RecRecord) {
                RecRecord record = (RecRecord) tag;
                startActivity(new Intent(view.getContext(), HlbInsightResultActivity.class).putExtra("CropData", cropData).putExtra("IsReadManualRec", record.getIsReadManualRec() == 1).putExtra("recordID", record.getRecordID()));
            }
        }
    };

    /**
     * Built in onRefresh right after pageIndex is set to 1, before any response can advance it, so
     * it always asks for page 1. A response with a list replaces the section's rows and shows the
     * section only when it is non-empty.
     */
    private void loadManualRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("TopicID", TopicType.TOPIC_HLB.code);
        map.put("IsManualRec", 1);
        map.put("ModelID", CropModelType.OrangeDetect.getTypeId());
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionRecord", map, new GsonResponseHandler<MainListObj<RecRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<RecRecord> response) {
                handleRecords(statusCode, (MainListObj) response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleRecords(int statusCode, MainListObj<RecRecord> obj) {
                if (obj != null) {
                    recordAdapter.clearItems();
                    List<RecRecord> items = obj.getItems();
                    if (items != null) {
                        // The empty view stays shown only if it was already shown and this list is
                        // empty, so items in either section hide it.
                        binding.layoutEmpty.setVisibility(binding.layoutEmpty.getVisibility() == View.VISIBLE && items.size() == 0 ? View.VISIBLE : View.GONE);
                        binding.layoutManual.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
                        recordAdapter.addItems(items);
                    }
                }
            }
        });
    }

    private void loadAutoRecords() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("PageSize", pageSize);
        map.put("PageNumber", pageIndex);
        map.put("TopicID", TopicType.TOPIC_HLB.code);
        map.put("IsManualRec", 0);
        map.put("ModelID", CropModelType.OrangeDetect.getTypeId());
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionRecord", map, new GsonResponseHandler<MainListObj<RecRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<RecRecord> response) {
                handleResult(statusCode, (MainListObj) response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            // finishRefresh runs on any response; with a null body the load-more spinner is
            // stopped as well.
            public void handleResult(int statusCode, MainListObj<RecRecord> obj) {
                binding.refreshLayout.finishRefresh();
                if (obj != null) {
                    appendRecords(obj);
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Page 1 clears the list and sets the section and empty-view visibility, and every response
     * then advances pageIndex. A full page keeps load-more on: with pageSize 10, 10 items allow
     * another page while 7 items mark no more data.
     */
    private void appendRecords(MainListObj<RecRecord> obj) {
        List<RecRecord> items = obj.getItems();
        if (pageIndex == 1) {
            secondRecordAdapter.clearItems();

            boolean hasItems = items != null && items.size() > 0;
            binding.layoutEmpty.setVisibility(binding.layoutEmpty.getVisibility() == View.VISIBLE && !hasItems ? View.VISIBLE : View.GONE);
            binding.layoutAuto.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        }
        // Advanced only here, after the automatic response, so the manual request from the same
        // refresh has already used page 1.
        pageIndex++;
        if (items != null) {
            secondRecordAdapter.addItems(items);
            refreshEnabled = items.size() >= pageSize;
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Does nothing once a short or null page has turned refreshEnabled off.
        if (refreshEnabled) {
            loadAutoRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;

        loadManualRecords();
        loadAutoRecords();
    }
}
