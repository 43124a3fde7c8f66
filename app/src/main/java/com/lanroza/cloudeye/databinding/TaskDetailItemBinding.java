/*
 * Binds one task detail entry to a row that shows its name, value, unit and an optional thumbnail.
 * setTaskDetail stores the entry in the base-class field, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings consumes the bits and, when either is present,
 * rewrites every view from the entry. The entry is not registered as observable, so edits inside
 * it appear only after setTaskDetail is called again or the binding is invalidated.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.vip.models.ParkListData;

public class TaskDetailItemBinding extends TaskDetailItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final ImageView thumbnailImage;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView unitText;
    private long mDirtyFlags = -1L;

    public TaskDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container is 0, the name 1, the thumbnail 2, the value 3 and the unit 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private TaskDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.thumbnailImage = (ImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);

        setRootTag(root);
        // Sets 0x2, so the first executeBindings fills all views.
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
        // BR.item is the only variable this row accepts; any other id returns false.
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
        // With zero local fields nothing is registered for notifications, so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = null;
        com.lanroza.cloudeye.vip.models.ParkListData.TaskListBean.TaskDetailListBean taskDetail = this.taskDetail;
        java.lang.String imageUrl1 = null;
        java.lang.String unit = null;
        java.lang.String detailName = null;
        int imageVisibility = 0;
        boolean showImage = false;

        // 0x3 covers both the entry bit and the full-refresh bit. These are the only two inputs,
        // so the update step below uses the same mask.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null entry leaves every string null and showImage false, so the texts are cleared
            // and the thumbnail is hidden.
            if (taskDetail != null) {
                // read TaskDetailList.Value
                value = taskDetail.getValue();
                // read TaskDetailList.ImageUrl1
                imageUrl1 = taskDetail.getImageUrl1();
                // read TaskDetailList.Unit
                unit = taskDetail.getUnit();
                // read TaskDetailList.IsShowImage
                showImage = taskDetail.isShowImage();
                // read TaskDetailList.DetailName
                detailName = taskDetail.getDetailName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 are ORed only into the local copy, to note which branch
                // showImage took.
                if (showImage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read TaskDetailList.IsShowImage ? View.VISIBLE : View.GONE
            imageVisibility = showImage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: when IsShowImage is true the thumbnail is VISIBLE; when it is false, or the
        // entry is null, it is GONE and takes no space in the row.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailName);
            this.thumbnailImage.setVisibility(imageVisibility);
            // bindShowImage receives the URL on every rebind, whether the thumbnail is visible or
            // gone, and receives null when the entry is null.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.thumbnailImage, imageUrl1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unit);
        }
    }

}
