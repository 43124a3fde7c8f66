/*
 * Binds one task entry to a list row with two layouts, chosen by the entry's Multi flag: a nested
 * detail list when Multi is true, or the work content text with a five-column image grid
 * otherwise. Both layouts show the start time, the end time (in endLabel) and the work usage. The
 * water usage views appear only when IsShowWaterLayout is true. Setters store the entry or the
 * click listener, raise dirty bit 0x1 or 0x2 and request a rebind; invalidateAll raises 0x4.
 * executeBindings consumes the bits, rewrites the content views for 0x1 or 0x4, and reattaches the
 * listener for 0x2 or 0x4.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class TaskListItemBinding extends TaskListBaseBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // textView1, textView3, textView4 and view1 have ids but no expressions. They land in
        // slots 11 to 14 and become indexText, endTimeText, usageText and divider, and nothing
        // here ever binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.view1, 14);
    }

    public TaskListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root layout, 1 to 10 are views with bound expressions, and 11 to
        // 14 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    /**
     * Slot 0, the row's root; only its tag is cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    private TaskListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs in argument order: leftList 6, imageList 8, indexText 11,
        // workContentText 7, startTimeText 1, endTimeText 12, usageText 13, workUsageText 5,
        // waterLayoutLabel 2, waterLabel 3, waterValueText 4, endLabel 9, itemContainer 10,
        // divider 14.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[14]
        );
        // Tags are cleared only for the views found through binding tags; the four id-mapped views
        // are left as they are.
        this.leftList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageList.setTag(null);
        this.workContentText.setTag(null);
        this.startTimeText.setTag(null);
        this.workUsageText.setTag(null);
        this.waterLayoutLabel.setTag(null);
        this.waterLabel.setTag(null);
        this.waterValueText.setTag(null);
        this.endLabel.setTag(null);
        this.itemContainer.setTag(null);

        setRootTag(root);
        // 0x4 passes both masks below, so the first pass sets every view and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * BR.item takes the task entry and BR.onClickListener takes the listener; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTaskList((ParkListData.TaskListBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskList(@Nullable ParkListData.TaskListBean TaskList) {
        this.taskList = TaskList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (the local field count is 0), so edits inside the task entry
        // appear only after setTaskList or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.models.ParkListData.TaskListBean taskList = this.taskList;
        java.util.List<java.lang.String> imageUrls = null;
        double waterUsage = 0;
        java.lang.String workUsageString = null;
        java.lang.String waterUsageString = null;
        java.lang.String endTimeFormat = null;
        java.lang.String workContent = null;
        double workUsage = 0;
        java.lang.String startTimeFormat = null;
        boolean multi = false;
        int contentGroupVisible = 0;
        int waterLayoutVisibility = 0;
        boolean showWaterLayout = false;
        int multiVisible = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 means the entry changed or a full refresh is due. A listener-only change (0x2)
        // leaves every content view untouched.
        if ((dirtyFlags & 0x5L) != 0) {





            // A null entry leaves multi and showWaterLayout false and both usages at 0. The result
            // is the single-task layout with the water views hidden and the usage texts showing
            // the formatter's output for 0.
            if (taskList != null) {
                // read TaskList.WaterUsage
                waterUsage = taskList.getWaterUsage();
                // read TaskList.WorkContent
                workContent = taskList.getWorkContent();
                // read TaskList.Multi
                multi = taskList.isMulti();
                // read TaskList.EndTimeFormat
                endTimeFormat = taskList.getEndTimeFormat();
                // read TaskList.ImageUrl2
                imageUrls = taskList.getImageUrl2();
                // read TaskList.WorkUsage
                workUsage = taskList.getWorkUsage();
                // read TaskList.IsShowWaterLayout
                showWaterLayout = taskList.isShowWaterLayout();
                // read TaskList.StartTimeFormat
                startTimeFormat = taskList.getStartTimeFormat();
            }
            // Bits 0x8 to 0x100 are ORed only into the local copy, to note which branch each flag
            // took.
            if ((dirtyFlags & 0x5L) != 0) {
                if (multi) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showWaterLayout) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            waterUsageString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(waterUsage);
            // read TaskList.Multi?View.VISIBLE:View.GONE
            multiVisible = multi ? android.view.View.VISIBLE : android.view.View.GONE;
            // read TaskList.Multi?View.GONE:View.VISIBLE
            contentGroupVisible = multi ? android.view.View.GONE : android.view.View.VISIBLE;
            workUsageString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(workUsage);
            // read TaskList.IsShowWaterLayout?View.VISIBLE:View.GONE
            waterLayoutVisibility = showWaterLayout ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: when Multi is true, leftList is VISIBLE and both imageList and workContentText
        // are GONE; when Multi is false these are swapped. When showWaterLayout is true,
        // waterLayoutLabel, waterLabel and waterValueText are VISIBLE; otherwise all three are
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.leftList.setVisibility(multiVisible);
            // bindTaskDetailList and setFiveColumnImages run on every content rebind, even while
            // their list is GONE, so each list is given the current entry whichever layout is
            // showing.
            com.lanroza.cloudeye.vip.ParkListAdapter.bindTaskDetailList(this.leftList, taskList);
            this.imageList.setVisibility(contentGroupVisible);
            com.lanroza.cloudeye.utils.CommonUtils.setFiveColumnImages(this.imageList, imageUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workContentText, workContent);
            this.workContentText.setVisibility(contentGroupVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workUsageText, workUsageString);
            this.waterLayoutLabel.setVisibility(waterLayoutVisibility);
            this.waterLabel.setVisibility(waterLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterValueText, waterUsageString);
            this.waterValueText.setVisibility(waterLayoutVisibility);
            // endLabel shows the end time string; the view held in endTimeText is not bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endLabel, endTimeFormat);
            // The entry is stored as itemContainer's tag, so a shared click listener that receives
            // itemContainer as its view can read the tapped task with getTag().
            this.itemContainer.setTag(taskList);
        }
        // 0x6 means the listener changed or a full refresh is due, so changing only the entry does
        // not touch the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemContainer.setOnClickListener(clickListener);
        }
    }

}
