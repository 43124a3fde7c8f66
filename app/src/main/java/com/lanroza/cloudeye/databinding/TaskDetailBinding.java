/*
 * Binds a task-detail row layout to one TaskDetailListBean. mapBindings collects seven views;
 * slots 2, 3 and 5 go to the parent's public fields and the rest to private fields here.
 * setTaskDetail stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. When either bit is set, executeBindings reads the bean, formats its two numeric values and
 * writes the texts and image list.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class TaskDetailBinding extends TaskDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView indexNameText;
    @NonNull
    private final TextView usageValueText;
    @NonNull
    private final TextView multipleValueText;

    public TaskDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // No id table: all 7 slots (root plus six views) come from the layout's bound views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 5 must line up with the parent's parameters nameText, imageList and
        // unitText, in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // nameText is only available after super has assigned it, so its tag is cleared here.
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexNameText = (TextView) bindings[1];
        this.indexNameText.setTag(null);
        this.usageValueText = (TextView) bindings[4];
        this.usageValueText.setTag(null);
        this.multipleValueText = (TextView) bindings[6];
        this.multipleValueText.setTag(null);
        this.imageList.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
            // refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The bean arrives under BR.item; any other id returns false.
            setTaskDetail((ParkListData.TaskListBean.TaskDetailListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskDetail(@Nullable ParkListData.TaskListBean.TaskDetailListBean TaskDetail) {
        // Stores the bean, sets bit 0x1, notifies observers of BR.item, then requests a rebind.
        this.taskDetail = TaskDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: the numbers are 0, and the strings and image
        // list are null.
        double taskDetailMultipleValue = 0;
        java.lang.String taskDetailDetailName = null;
        java.lang.String stringValuesTaskDetailMultipleValueTaskDetailUsageUnit = null;
        java.lang.String stringValuesTaskDetailUsageValueTaskDetailUsageUnit = null;
        java.util.List<java.lang.String> taskDetailImageUrl2 = null;
        double taskDetailUsageValue = 0;
        ParkListData.TaskListBean.TaskDetailListBean taskDetail = this.taskDetail;
        java.lang.String taskDetailIndexName = null;
        java.lang.String taskDetailUsageUnit = null;

        // The mask 0x3 covers the bean bit 0x1 and the full-invalidation bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            if (taskDetail != null) {
                // read taskDetail.multipleValue
                taskDetailMultipleValue = taskDetail.getMultipleValue();
                // read taskDetail.detailName
                taskDetailDetailName = taskDetail.getDetailName();
                // read taskDetail.usageValue
                taskDetailUsageValue = taskDetail.getUsageValue();
                // read taskDetail.indexName
                taskDetailIndexName = taskDetail.getIndexName();
                // read taskDetail.imageUrl2
                taskDetailImageUrl2 = taskDetail.getImageUrl2();
                // read taskDetail.usageUnit
                taskDetailUsageUnit = taskDetail.getUsageUnit();
            }


            // read CommonUtils.formatDecimalFloor2(taskDetail.multipleValue)
            stringValuesTaskDetailMultipleValueTaskDetailUsageUnit = (com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(taskDetailMultipleValue));
            // read CommonUtils.formatDecimalFloor2(taskDetail.usageValue)
            stringValuesTaskDetailUsageValueTaskDetailUsageUnit = (com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(taskDetailUsageValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, taskDetailDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexNameText, taskDetailIndexName);
            // usageValueText shows the formatted usage value, and multipleValueText shows the
            // formatted multiple value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageValueText, stringValuesTaskDetailUsageValueTaskDetailUsageUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleValueText, stringValuesTaskDetailMultipleValueTaskDetailUsageUnit);
            // The image URL list goes to VipBaseAddRecordActivity.bindImageList, which receives
            // null when the bean is null.
            com.lanroza.cloudeye.vip.VipBaseAddRecordActivity.bindImageList(this.imageList, taskDetailImageUrl2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, taskDetailUsageUnit);
        }
    }
}
