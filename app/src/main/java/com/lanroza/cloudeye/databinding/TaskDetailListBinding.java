/*
 * Binds one task detail entry to a block showing its detail name and index name, two usage figures
 * formatted by CommonUtils.formatDecimalFloor2, a unit shown beside both figures, and a
 * RecyclerView of image URLs. setTaskDetail stores the entry, raises bit 0x1 and requests a
 * rebind; invalidateAll raises 0x2. executeBindings takes and clears the bits and, if either is
 * set, rewrites every view. The entry is not observed, so changes made inside it appear only after
 * setTaskDetail or invalidateAll.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class TaskDetailListBinding extends TaskDetailListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView indexNameText;
    @NonNull
    private final TextView usageValueText;
    @NonNull
    private final TextView usageUnitText;
    @NonNull
    private final TextView singleUsageText;
    @NonNull
    private final TextView singleUsageUnitText;
    private long mDirtyFlags = -1L;

    public TaskDetailListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: container 0, index name 1, name 2, image list 3, usage value 4, usage unit
        // 5, single usage 6 and single usage unit 7. Slots 2 and 3 go to the base class as its
        // public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private TaskDetailListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]);
        // The base-class fields are already set by the super call above, so their tags can be
        // cleared here along with those of the private views.
        this.nameText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indexNameText = (TextView) bindings[1];
        this.indexNameText.setTag(null);
        this.usageValueText = (TextView) bindings[4];
        this.usageValueText.setTag(null);
        this.usageUnitText = (TextView) bindings[5];
        this.usageUnitText.setTag(null);
        this.singleUsageText = (TextView) bindings[6];
        this.singleUsageText.setTag(null);
        this.singleUsageUnitText = (TextView) bindings[7];
        this.singleUsageUnitText.setTag(null);
        this.itemsList.setTag(null);

        setRootTag(root);
        // 0x2 makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false. A value that is not a
        // TaskDetailListBean throws ClassCastException.
        if (BR.item == variableId) {
            setTaskDetail((ParkListData.TaskListBean.TaskDetailListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskDetail(@Nullable ParkListData.TaskListBean.TaskDetailListBean TaskDetail) {
        this.taskDetail = TaskDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is registered for change notifications, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexName = null;
        double usageValue = 0;
        com.lanroza.cloudeye.vip.models.ParkListData.TaskListBean.TaskDetailListBean taskDetail = this.taskDetail;
        java.lang.String usageValueString = null;
        double singleUsageValue = 0;
        java.util.List<java.lang.String> imageUrls = null;
        java.lang.String singleUsageValueString = null;
        java.lang.String detailName = null;
        java.lang.String usageUnit = null;

        // 0x3 means the entry changed or a full refresh is due. These are the only two bits ever
        // set, so every pending rebind passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null entry the strings and the list stay null and both doubles stay 0. The
            // names and the unit are then cleared, while the two figures still show the
            // formatter's output for 0.
            if (taskDetail != null) {
                // read TaskDetailList.UsageValue
                usageValue = taskDetail.getUsageValue();
                // read TaskDetailList.IndexName
                indexName = taskDetail.getIndexName();
                // read TaskDetailList.ImageUrl2
                imageUrls = taskDetail.getImageUrl2();
                // read TaskDetailList.DetailName
                detailName = taskDetail.getDetailName();
                // read TaskDetailList.SingleUsageValue
                singleUsageValue = taskDetail.getSingleUsageValue();
                // read TaskDetailList.UsageUnit
                usageUnit = taskDetail.getUsageUnit();
            }


            usageValueString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(usageValue);
            // Both figures go through the same formatter, so any change to its output affects the
            // usage view and the single usage view alike.
            singleUsageValueString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(singleUsageValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexNameText, indexName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageValueText, usageValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageUnitText, usageUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleUsageText, singleUsageValueString);
            // The same UsageUnit string is placed after both the usage value and the single usage
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleUsageUnitText, usageUnit);
            // The image URL list, which may be null, is passed to
            // VipBaseAddRecordActivity.bindImageList together with itemsList on every rebind of
            // the entry.
            com.lanroza.cloudeye.vip.VipBaseAddRecordActivity.bindImageList(this.itemsList, imageUrls);
        }
    }

}
