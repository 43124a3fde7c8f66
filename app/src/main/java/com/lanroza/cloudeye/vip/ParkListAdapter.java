/*
 * Binds each park row in a list. A radio group picks one of three task types (drug, fertilizer,
 * farming), and the row shows at most two of the park's task records of that type in a nested
 * list, plus at most three courses in a second nested list. Each bind builds a new nested task
 * adapter and new listeners, then resets the selection to drug. The row's text views act as
 * buttons: each reads the park from its view tag, some also read the checked radio button, and
 * together these choose which screen to open and with which extras. A static binding adapter fills
 * the detail rows inside each task record.
 */
package com.lanroza.cloudeye.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AbstractParkListBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.vip.models.ParkListData;

import java.util.ArrayList;
import java.util.List;

public class ParkListAdapter extends LoadMoreAdapter<ParkListData> {
    /**
     * layoutId and brId go straight to LoadMoreAdapter; the row layout must produce an
     * AbstractParkListBinding, because bindItem casts the holder's binding to it.
     */
    public ParkListAdapter(int layoutId, int brId) {
        super(layoutId, brId);
    }

    @Override
    public void bindItem(LoadMoreViewHolder holder, final int position) {

        super.bindItem(holder, position);

        final ParkListData item = items.get(position);
        final AbstractParkListBinding binding = (AbstractParkListBinding) holder.binding;

        // A new task adapter is made on every bind. The radio listener, the detail click and
        // bindTaskRecords all capture this instance, so they act on the list of the row being
        // bound. 24 is passed as brId, as for the other nested adapters here.
        final LoadMoreAdapter<ParkListData.TaskListBean> adapter = new LoadMoreAdapter<>(R.layout.item_vip_task_record_list, 24);
        // Turning off nested scrolling and focus stops the inner list from scrolling by itself or
        // taking focus inside the outer list.
        binding.primaryList.setNestedScrollingEnabled(false);
        binding.primaryList.setFocusable(false);
        binding.primaryList.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagData = v.getTag();
                // Only clicks on tv_details inside a task record open a screen; the record comes
                // from the view tag, and any other tag is ignored.
                if (tagData instanceof ParkListData.TaskListBean) {
                    ParkListData.TaskListBean data = (ParkListData.TaskListBean) tagData;
                    if (v.getId() == R.id.tv_details) {
                        Context context = v.getContext();
                        Intent intent = new Intent();
                        intent.putExtra("TaskID", data.getTaskID());
                        // isSkip stays false for a task type outside the three known ones, so such
                        // a record opens nothing rather than an Intent with no target class.
                        boolean isSkip = false;
                        if (data.getTaskType() == TaskType.DRUG_TYPE.type) {
                            intent.setClass(context, VipDrugRecordDetailActivity.class);
                            isSkip = true;
                        } else if (data.getTaskType() == TaskType.FERTILIZER_TYPE.type) {
                            intent.setClass(context, VipFertilizerRecordDetailActivity.class);
                            isSkip = true;
                        } else if (data.getTaskType() == TaskType.FARMING_TYPE.type) {
                            intent.setClass(context, VipFarmingRecordDetailActivity.class);
                            isSkip = true;
                        }
                        if (isSkip) {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });

        binding.typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The list is read again from item on each change. A null task list or null items
                // reaches bindTaskRecords, which then shows the empty state.
                MainListObj<ParkListData.TaskListBean> taskList = item.getTaskList();
                List<ParkListData.TaskListBean> items = new ArrayList<>();
                if (taskList != null) {
                    items = taskList.getItems();
                }

                // Example: checking rb_fertilizer keeps only FERTILIZER_TYPE records and shows the
                // first two of them.
                if (checkedId == R.id.rb_drug) {
                    bindTaskRecords(binding, adapter, items, TaskType.DRUG_TYPE);
                } else if (checkedId == R.id.rb_fertilizer) {
                    bindTaskRecords(binding, adapter, items, TaskType.FERTILIZER_TYPE);
                } else if (checkedId == R.id.rb_farming) {
                    bindTaskRecords(binding, adapter, items, TaskType.FARMING_TYPE);
                }
            }
        });
        // RadioGroup.check does nothing when the id is already checked. So the listener above runs
        // only if another button was checked before; a new row, or one left on drug, is not
        // refreshed by this call.
        binding.typeGroup.check(R.id.rb_drug);

        // This covers that case by binding drug records directly. When the listener did fire, the
        // same records are bound twice with the same result. A null task list skips this step.
        MainListObj<ParkListData.TaskListBean> taskList = item.getTaskList();
        List<ParkListData.TaskListBean> items = new ArrayList<>();
        if (taskList != null) {
            bindTaskRecords(binding, adapter, taskList.getItems(), TaskType.DRUG_TYPE);
        }

        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagData = v.getTag();
                if (tagData instanceof ParkListData) {
                    ParkListData data = (ParkListData) tagData;
                    Context context = v.getContext();
                    // Drug is the default when no button is checked (getCheckedRadioButtonId
                    // returns -1), so the record list always receives one of the three types.
                    int taskType = TaskType.DRUG_TYPE.type;
                    int checkId = binding.typeGroup.getCheckedRadioButtonId();
                    if (checkId == R.id.rb_drug) {
                        taskType = TaskType.DRUG_TYPE.type;
                    } else if (checkId == R.id.rb_fertilizer) {
                        taskType = TaskType.FERTILIZER_TYPE.type;
                    } else if (checkId == R.id.rb_farming) {
                        taskType = TaskType.FARMING_TYPE.type;
                    }
                    context.startActivity(new Intent(context, VipRecordListActivity.class).putExtra("parkID", data.getParkID()).putExtra("taskType", taskType));
                }
            }
        });

        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagData = v.getTag();
                if (tagData instanceof ParkListData) {
                    ParkListData data = (ParkListData) tagData;
                    Context context = v.getContext();
                    Intent intent = new Intent();
                    intent.putExtra("parkID", data.getParkID());
                    // Unlike the address click, nothing starts when no button is checked, because
                    // isSkip stays false and the Intent is dropped.
                    boolean isSkip = false;
                    int taskType = TaskType.DRUG_TYPE.type;
                    int checkId = binding.typeGroup.getCheckedRadioButtonId();
                    if (checkId == R.id.rb_drug) {
                        intent.setClass(context, VipAddDrugRecordActivity.class);
                        taskType = TaskType.DRUG_TYPE.type;
                        isSkip = true;
                    } else if (checkId == R.id.rb_fertilizer) {
                        intent.setClass(context, VipAddFertilizerActivity.class);
                        taskType = TaskType.FERTILIZER_TYPE.type;
                        // Only the fertilizer screen receives the park's plant count.
                        intent.putExtra(VipAddFertilizerActivity.PLANTS_NUM_EXTRA, data.getPlantsNum());
                        isSkip = true;
                    } else if (checkId == R.id.rb_farming) {
                        intent.setClass(context, VipAddFarmingActivity.class);
                        taskType = TaskType.FARMING_TYPE.type;
                        isSkip = true;
                    }
                    intent.putExtra("taskType", taskType);
                    if (isSkip) {
                        context.startActivity(intent);
                    }
                }
            }
        });

        binding.timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagData = v.getTag();
                if (tagData instanceof ParkListData) {
                    ParkListData data = (ParkListData) tagData;
                    Context context = v.getContext();
                    Intent intent = new Intent();
                    intent.putExtra("parkID", data.getParkID());
                    // This opens the variety screen for the park, whichever task type is selected.
                    intent.setClass(context, VipAddVarietyActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagData = v.getTag();
                if (tagData instanceof ParkListData) {
                    ParkListData data = (ParkListData) tagData;
                    Context context = v.getContext();
                    Intent intent = new Intent();
                    // The tutorial list is keyed by location and variety ID, not by park ID.
                    intent.putExtra("location", data.getLocation());
                    intent.putExtra("CropVarietyID", data.getVarietyID());
                    intent.setClass(context, VipTutorialListActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        // Courses are bound again on every bind, whichever task type is selected.
        bindCourseList(binding, item);
    }

    /**
     * Shows at most the first three courses, e.g. 5 courses give items 0 to 2. A null or empty
     * list leaves secondaryList without an adapter.
     */
    private void bindCourseList(final AbstractParkListBinding binding, final ParkListData item) {
        // Clearing first matters for recycled rows. Without it, a park with no courses would still
        // show the courses of the park this row held before.
        binding.secondaryList.setAdapter(null);
        MainListObj<ParkListData.CourseListBean> courseList = item.getCourseList();
        if (courseList != null) {
            List<ParkListData.CourseListBean> items = courseList.getItems();
            if (items != null && items.size() > 0) {
                final LoadMoreAdapter<ParkListData.CourseListBean> adapter1 = new LoadMoreAdapter<>(R.layout.item_vip_tutorial_course_list, 24);
                adapter1.addItems(items.size() > 3 ? items.subList(0, 3) : items);
                binding.secondaryList.setNestedScrollingEnabled(false);
                binding.secondaryList.setFocusable(false);
                binding.secondaryList.setAdapter(adapter1);
                adapter1.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tagData = v.getTag();
                        if (tagData instanceof ParkListData.CourseListBean) {
                            ParkListData.CourseListBean data = (ParkListData.CourseListBean) tagData;
                            // Each course opens its detail screen, identified by recordID.
                            v.getContext().startActivity(new Intent(v.getContext(), VipTutorialDetailActivity.class).putExtra("recordID", data.getRecordID()));
                        }
                    }
                });
            }
        }
    }

    /**
     * Keeps the records whose task type equals taskType and shows the first two. Example: four
     * drug records and one farming record with DRUG_TYPE show the first two drug records. With no
     * match or no records, primaryList and addressText are hidden and areaText is shown, so
     * addressText, which opens the full record list, appears only when there are records.
     */
    private void bindTaskRecords(AbstractParkListBinding binding, LoadMoreAdapter<ParkListData.TaskListBean> adapter, List<ParkListData.TaskListBean> items, TaskType taskType) {
        // The adapter is cleared before filtering, so records of the previously selected type
        // never remain, even when nothing matches.
        adapter.clearItems();
        if (items != null && items.size() > 0) {
            List<ParkListData.TaskListBean> temp = new ArrayList<>();
            for (ParkListData.TaskListBean item : items) {
                if (item.getTaskType() == taskType.type) {
                    temp.add(item);
                }
            }
            if (temp.size() > 0) {
                binding.addressText.setVisibility(View.VISIBLE);
                binding.areaText.setVisibility(View.GONE);
                binding.primaryList.setVisibility(View.VISIBLE);
                adapter.addItems(temp.size() > 2 ? temp.subList(0, 2) : temp);
            } else {
                binding.addressText.setVisibility(View.GONE);
                binding.areaText.setVisibility(View.VISIBLE);
                binding.primaryList.setVisibility(View.GONE);
            }
        } else {
            binding.addressText.setVisibility(View.GONE);
            binding.areaText.setVisibility(View.VISIBLE);
            binding.primaryList.setVisibility(View.GONE);
        }
    }

    /**
     * Equality that accepts nulls: two nulls are equal, a null and a non-null are not, and
     * otherwise equals decides.
     */
    private static boolean sameValue(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Data binding calls this for the setVipParkListChild attribute on a task record's nested
     * list. It copies the record's task type onto every detail item, then either reuses the list's
     * adapter or creates one with a diff callback the first time.
     */
    @BindingAdapter({"setVipParkListChild"})
    public static void bindTaskDetailList(RecyclerView recyclerView, final ParkListData.TaskListBean data) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        MainListObj<ParkListData.TaskListBean.TaskDetailListBean> taskDetailList = data.getTaskDetailList();
        List<ParkListData.TaskListBean.TaskDetailListBean> items = null;
        if (taskDetailList != null) {
            items = taskDetailList.getItems();
            if (items != null && items.size() > 0) {
                for (ParkListData.TaskListBean.TaskDetailListBean item : items) {
                    // Copying the parent's type lets each detail row read the type from its own
                    // item.
                    item.setTaskType(data.getTaskType());
                }
            }
        }
        // A recycled view keeps its adapter, so that adapter is reused and only its items are
        // replaced. When items is null, the old detail rows stay. The raw cast requires any
        // existing adapter to be a LoadMoreAdapter.
        LoadMoreAdapter adapter = (LoadMoreAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            if (items != null) {
                adapter.replaceItems(items);
            }
        } else {
            LoadMoreAdapter<ParkListData.TaskListBean.TaskDetailListBean> adapter1 = new LoadMoreAdapter<>(R.layout.item_vip_task_record_child, 24);
            recyclerView.setAdapter(adapter1);
            adapter1.setItemCallback(new DiffCallback<ParkListData.TaskListBean.TaskDetailListBean>() {
                @Override
                public boolean areItemsTheSame(ParkListData.TaskListBean.TaskDetailListBean oldItem, ParkListData.TaskListBean.TaskDetailListBean newItem) {
                    // Items match only when id, name, image and value are all equal. A null name,
                    // image or value matches only another null.
                    return oldItem.getTaskDetailID() == newItem.getTaskDetailID() && sameValue(oldItem.getDetailName(), newItem.getDetailName()) && sameValue(oldItem.getImageUrl1(), newItem.getImageUrl1()) && sameValue(oldItem.getValue(), newItem.getValue());
                }

                @Override
                public boolean areContentsTheSame(ParkListData.TaskListBean.TaskDetailListBean oldItem, ParkListData.TaskListBean.TaskDetailListBean newItem) {
                    // Returning false reports every matched pair as having changed contents, so an
                    // item that stays across a replace is still rebound.
                    return false;
                }
            });
            if (items != null) {
                adapter1.replaceItems(items);
            }
        }
    }
}
