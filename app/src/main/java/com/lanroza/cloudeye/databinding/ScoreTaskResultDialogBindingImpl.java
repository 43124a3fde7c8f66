/*
 * Finds the reward dialog's three views by id, hands them to the parent's fields and keeps the
 * LinearLayout root itself. There are no variables or expressions, so a bind only resets the
 * single dirty bit that invalidateAll sets in the constructor.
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
import com.lanroza.cloudeye.R;

/**
 * Binds dialog_score_task_result_layout: root at index 0, 4 indexed views in all.
 */
public class ScoreTaskResultDialogBindingImpl extends ScoreTaskResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child is id-mapped. The root at index 0 is the only tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_score, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    public ScoreTaskResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScoreTaskResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then marks the root with this binding so the
        // binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout has no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the mask to zero; no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
