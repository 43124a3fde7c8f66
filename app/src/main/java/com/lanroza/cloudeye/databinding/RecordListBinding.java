/*
 * Binds the record-list layout, which has no variables or expressions. It locates the six
 * id-marked views and the root, and its bind pass only clears the pending flag.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.labels.LabelsView;

public class RecordListBinding extends RecordListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // There are no included layouts. Slots 1 to 6 are found by view id, while slot 0, the
        // root, comes from its binding tag.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layout, 1);
        sViewIds.put(R.id.labelsViewTime, 2);
        sViewIds.put(R.id.labelsView, 3);
        sViewIds.put(R.id.refresh, 4);
        sViewIds.put(R.id.list_record, 5);
        sViewIds.put(R.id.empty, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields (count 0). Slots map as empty text 6, labelsView 3,
        // labelsViewTime 2, container 1, list 5 and refresh 4.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LabelsView) bindings[3], (LabelsView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here. Reading and zeroing the flags under the lock is what makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit used here and schedules a pass that will clear it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
