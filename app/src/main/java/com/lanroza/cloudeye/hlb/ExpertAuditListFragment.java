/*
 * Shows the expert's paged list of inspection records for one topic, with two filter rows when
 * type is 0. A refresh (a pull, autoRefresh from loadData or a filter, or an "expert_submit_audit"
 * event) resets pageNum to 1 and calls loadRecords. loadRecords posts the device, page, topic,
 * time window and operateMode. onRecordsLoaded then replaces or appends the adapter's items and
 * decides whether load-more stays open. The filter listeners write operateMode, startTime and
 * endTime as shared state that the next request reads, and only then call autoRefresh. Tapping a
 * record opens HlbExpertConfirmActivity for it.
 */
package com.lanroza.cloudeye.hlb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RecordListBaseBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家审核记录列表
 */
public class ExpertAuditListFragment extends BaseBindingFragment<RecordListBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * One adapter serves every page: onRecordsLoaded clears it for page 1 and appends to it for
     * later pages.
     */
    private LoadMoreAdapter<RecRecord> recordAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert_audit_list, 24);

    /**
     * Stays -1 when no arguments are given, and then IsHandled is left out of the request. A value
     * of 0 also turns on both filter rows and the time window.
     */
    private int type = -1;

    /**
     * The type is stored under "param1" and read back in onCreate, so it comes back when the
     * fragment is recreated from its arguments.
     */
    public static ExpertAuditListFragment newInstance(int type) {
        ExpertAuditListFragment fragment = new ExpertAuditListFragment();
        Bundle args = new Bundle();
        args.putInt("param1", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hlb_expert_audit_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt("param1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Because delivery is sticky, a submit event posted before this fragment subscribed still
     * reaches it once it subscribes; any other message is ignored. The refresh calls onRefresh
     * directly, so the list reloads from page 1 without the pull animation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String msg = event.getMessage();
        if (msg.equals("expert_submit_audit")) {
            onRefresh(null);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // autoRefresh shows the refresh header and calls back onRefresh through the listener
        // registered in initViews, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        // With type 0 the request starts as "1,1,0". This matches the first two audit labels that
        // setupAuditLabels preselects, so the first load agrees with the visible selection.
        if (type == 0) {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.labelsViewTime.setVisibility(View.VISIBLE);
            operateMode = "1,1,0";
            setupAuditLabels();
            setupTimeLabels();
        } else {
            binding.layoutContainer.setVisibility(View.GONE);
            binding.labelsViewTime.setVisibility(View.GONE);
        }

        binding.listRecord.setAdapter(recordAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        recordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object object = view.getTag();
                if (object instanceof RecRecord) {
                    RecRecord record = (RecRecord) object;
                    // The record comes from the item view's tag. Its handled flag, ID and read
                    // flag are passed as extras to the confirm screen.
                    startActivity(new Intent(view.getContext(), HlbExpertConfirmActivity.class)
                            .putExtra("SelfHandled", record.getSelfHandled())
                            .putExtra("recordID", record.getRecordID())
                            .putExtra("isRead", record.getIsRead()));
                }
            }
        });
    }

    private int pageIndex = 1;
    /**
     * The time window is sent only when type is 0. Both values empty means no time bound, and the
     * time-label listener rewrites them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds one 0/1 digit per audit label, in label order, joined by commas; "0,0,0" means no
     * audit label is selected.
     */
    private String operateMode = "0,0,0";

    // 按选中的类型标签生成 OperateMode（每个标签一位，1 为选中），然后刷新
    private void applyTypeFilter() {
        List<AuditLabel> labelValueList = binding.labelsViewTime.getSelectLabelDatas();
        StringBuilder builder = new StringBuilder();
        // Both the full label list and the selection must be non-empty; otherwise every flag is 0.
        // Matching is by value: with labels valued 1, 2 and 3 and only the one valued 3 selected,
        // the loop builds "0,0,1,", and the trailing comma is cut to give "0,0,1".
        if (labels != null && labels.size() > 0 && labelValueList != null && labelValueList.size() > 0) {
            for (AuditLabel item : labels) {
                boolean isChecked = false;
                for (AuditLabel checkedItem : labelValueList) {
                    if (item.getValue() == checkedItem.getValue())
                        isChecked = true;
                }
                builder.append(isChecked ? "1" : "0");
                builder.append(",");
            }
            operateMode = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "0,0,0";
        } else {
            operateMode = "0,0,0";
        }
        // autoRefresh goes through onRefresh, so the new mode is sent with page 1 instead of being
        // applied to further pages of the current list.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds one page request from the shared state. pageNum and pageSize pick the page and
     * operateMode is always sent. The time window is added only for type 0, and IsHandled only
     * when type is not -1.
     */
    private void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        User user = User.getInstance(getContext());
        params.put("PhoneDeviceID", user.getDeviceID());
        params.put("PageNumber", pageNum);
        params.put("PageSize", pageSize);
        params.put("TopicID", TopicType.TOPIC_HLB.code);
        if (type == 0) {
            params.put("StartTime", startTime);
            params.put("EndTime", endTime);
        }
        params.put("OperateMode", operateMode);
        if (type != -1)
            params.put("IsHandled", type);

        WebService.get().post("DeepLearningService.svc/ExpertGetInspectRecordList", params,
                new GsonResponseHandler<MainListObj<RecRecord>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<RecRecord> response) {
                        handleRecords(statusCode, response);
                    }

                    // The refresh header is closed on every success. A null body only closes the
                    // load-more footer and leaves the list and pageNum unchanged.
                    void handleRecords(int statusCode, MainListObj<RecRecord> response) {
                        binding.refreshLayout.finishRefresh();
                        if (response != null) {
                            onRecordsLoaded(response);
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Page 1 clears the adapter and switches between the list and the empty text; later pages only
     * append. pageNum advances after every non-null response, even an empty one.
     */
    private void onRecordsLoaded(MainListObj<RecRecord> response) {
        List<RecRecord> dataList = response.getItems();
        if (pageNum == 1) {
            recordAdapter.clearItems();
            if (dataList != null && dataList.size() > 0) {
                binding.listRecord.setVisibility(View.VISIBLE);
                binding.emptyText.setVisibility(View.GONE);
            } else {
                binding.listRecord.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }
        pageNum++;

        if (dataList != null) {
            recordAdapter.addItems(dataList);
            // A full page means more may follow. If pageSize were 20, a page of 20 items keeps
            // load-more open, while a page of 13 ends it with setNoMoreData.
            loadMoreEnabled = dataList.size() >= pageSize;
        } else {
            loadMoreEnabled = false;
        }

        if (loadMoreEnabled) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreEnabled)
            loadRecords();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadRecords();
    }

    //region 类型筛选标签
    List<AuditLabel> labels = new ArrayList<>();

    /**
     * Holds the text and integer value of one filter label. Both filter rows use it, and
     * selections are matched and branched on by value.
     */
    public class AuditLabel {
        private String text;
        private int value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Fills labels with three audit labels valued 1 to 3 and shows them in labelsViewTime with
     * dp-scaled text, margins and padding. Every later selection change goes to applyTypeFilter.
     */
    private void setupAuditLabels() {
        Context context = getContext();

        AuditLabel auditLabel;
        auditLabel = new AuditLabel();
        auditLabel.setText("未读");
        auditLabel.setValue(1);
        labels.add(auditLabel);

        auditLabel = new AuditLabel();
        auditLabel.setText("必答");
        auditLabel.setValue(2);
        labels.add(auditLabel);

        auditLabel = new AuditLabel();
        auditLabel.setText("无人应答");
        auditLabel.setValue(3);
        labels.add(auditLabel);
        binding.labelsViewTime.setLabels(labels, new LabelsView.LabelTextProvider<AuditLabel>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AuditLabel data) {
                return data.getText();
            }
        });
        binding.labelsViewTime.setLabelTextSize(CommonUtils.dipToPx(context, 14.0F));
        binding.labelsViewTime.setWordMargin(CommonUtils.dipToPx(context, 10.0F));
        binding.labelsViewTime.setLineMargin(CommonUtils.dipToPx(context, 10.0F));
        binding.labelsViewTime.setLabelTextPadding(CommonUtils.dipToPx(context, 10.0F),
                CommonUtils.dipToPx(context, 2.0F), CommonUtils.dipToPx(context, 10.0F),
                CommonUtils.dipToPx(context, 2.0F));
        // The preselection is applied before the change listener is attached, so setting it does
        // not trigger an extra applyTypeFilter.
        binding.labelsViewTime.setSelects(0, 1);
        binding.labelsViewTime.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                applyTypeFilter();
            }
        });
    }
    //endregion

    //region 时间筛选标签
    private void setupTimeLabels() {
        // Builds three time labels valued 1 to 3 in labelsView. They use a click listener and
        // start with nothing selected, so startTime and endTime stay empty until one is tapped.
        List<AuditLabel> timeLabelList = new ArrayList<>();
        Context context = getContext();

        AuditLabel timeTimeLabel;
        timeTimeLabel = new AuditLabel();
        timeTimeLabel.setText("12小时");
        timeTimeLabel.setValue(1);
        timeLabelList.add(timeTimeLabel);

        timeTimeLabel = new AuditLabel();
        timeTimeLabel.setText("12~24小时内");
        timeTimeLabel.setValue(2);
        timeLabelList.add(timeTimeLabel);

        timeTimeLabel = new AuditLabel();
        timeTimeLabel.setText("24小时以上");
        timeTimeLabel.setValue(3);
        timeLabelList.add(timeTimeLabel);

        binding.labelsView.setLabels(timeLabelList, new LabelsView.LabelTextProvider<AuditLabel>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AuditLabel data) {
                return data.getText();
            }
        });
        binding.labelsView.setLabelTextSize(CommonUtils.dipToPx(context, 14.0F));
        binding.labelsView.setWordMargin(CommonUtils.dipToPx(context, 10.0F));
        binding.labelsView.setLineMargin(CommonUtils.dipToPx(context, 10.0F));
        binding.labelsView.setLabelTextPadding(CommonUtils.dipToPx(context, 10.0F),
                CommonUtils.dipToPx(context, 2.0F), CommonUtils.dipToPx(context, 10.0F),
                CommonUtils.dipToPx(context, 2.0F));
        binding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Only the first selected time label is read. For label 2 at 20:00 now, addMinutes
                // with -1440 and -720 gives a window from 20:00 the day before to 08:00 today.
                // Label 3 leaves the start empty and sets only the end, 24 hours back.
                List<AuditLabel> labelValueList = binding.labelsView.getSelectLabelDatas();
                if (labelValueList != null && labelValueList.size() > 0) {
                    int timeLabel = labelValueList.get(0).getValue();
                    String dateTime = DateUtils.getCurrentDateTime();
                    if (timeLabel == 1) {
                        //12小时
                        startTime = DateUtils.addMinutes(dateTime, -60 * 12);
                        endTime = dateTime;
                    } else if (timeLabel == 2) {
                        //12~24小时内
                        startTime = DateUtils.addMinutes(dateTime, -60 * 24);
                        endTime = DateUtils.addMinutes(dateTime, -60 * 12);
                    } else if (timeLabel == 3) {
                        //24小时以上
                        startTime = "";
                        endTime = DateUtils.addMinutes(dateTime, -60 * 24);
                    }
                } else {
                    // With no time label selected, both bounds are cleared.
                    startTime = "";
                    endTime = "";
                }
                // Every time-label click also re-reads the audit selection and reloads from page
                // 1, because applyTypeFilter ends in autoRefresh.
                applyTypeFilter();
            }
        });
    }
    //endregion
}
