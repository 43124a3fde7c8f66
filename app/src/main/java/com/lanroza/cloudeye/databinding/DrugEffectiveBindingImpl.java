/*
 * Concrete constituent-screen binding. mapBindings collects the root LinearLayout and three id
 * views into a four-slot array, and slots 1 to 3 become the parent's list, toolbar and name
 * fields. setActivity records the activity under dirty bit 0x1. executeBindings takes and clears
 * the flags without writing any view, so the activity reaches no view through this class.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the effective constituent screen (activity_drug_effective_constituent); the activity fills
 * the views itself.
 */
public class DrugEffectiveBindingImpl extends DrugEffectiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots and must match the casts in the private constructor: 1 is the
        // RecyclerView, 2 the Toolbar and 3 the TextView.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_component_name, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public DrugEffectiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DrugEffectiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any variable bit already set; the nonzero value
            // still keeps hasPendingBindings true.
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
        if (BR.activity == variableId) {
            // Only BR.activity is accepted: any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            setActivity((com.lanroza.cloudeye.pesticide.DrugEffectiveConstituentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.pesticide.DrugEffectiveConstituentActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Notifies property listeners first, then schedules the pass that clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
