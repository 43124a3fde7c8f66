/*
 * Concrete binding for the reply-record layout that only locates views. It fills nine slots, hands
 * slots 1 to 8 to ReplyRecordBaseBinding, and keeps slot 0 as the root. It declares no variables
 * and registers no observables, so executeBindings just clears the dirty flags.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;

public class ReplyRecordBinding extends ReplyRecordBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Every slot except the root is listed, so each of these views is found by its id.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.refresh, 2);
        viewIdMap.put(R.id.nestedScrollView, 3);
            viewIdMap.put(R.id.layout_new_reply, 4);
        viewIdMap.put(R.id.list_new_reply, 5);
            viewIdMap.put(R.id.layout_record, 6);
        viewIdMap.put(R.id.list_record, 7);
        viewIdMap.put(R.id.empty, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ReplyRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ReplyRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes layoutEmpty. Slots 4 and 5 (layout_new_reply, list_new_reply) become
        // layoutManual and recyclerManual. Slots 6 and 7 (layout_record, list_record) become
        // layoutAuto and recyclerAuto.
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[8]
                ,(android.widget.LinearLayout) bindings[4]
                ,(android.widget.LinearLayout) bindings[6]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[5]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[7]
                ,(androidx.core.widget.NestedScrollView) bindings[3]
                ,(com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                ,(androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. hasPendingBindings stays true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole bind, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
