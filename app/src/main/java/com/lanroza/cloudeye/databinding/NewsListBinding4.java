/*
 * Binds a pull-to-refresh list layout whose root is a SmartRefreshLayout holding a RecyclerView
 * and an empty-state TextView, filling the view fields of RefreshListBaseBinding2. The public
 * constructor maps the views into a three-slot array, and the private one passes those slots to
 * the base class, tags the root and schedules a first pass. dirtyFlags is shared under the object
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;

public class NewsListBinding4 extends RefreshListBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexes;
    /**
     * Only bit 0x1 is ever set, by invalidateAll, and every access is inside synchronized(this).
     */
    private long dirtyFlags;
    static {
        includedLayouts = null;
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.list_news, 1);
        viewIdIndexes.put(R.id.empty, 2);
    }

    public NewsListBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    private NewsListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        // Clears the layout tag that mapBindings used to find the root, then setRootTag lets the
        // binding be looked up from the view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
