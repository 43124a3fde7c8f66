/*
 * Shows a single String in a TextView inside a LinearLayout root. setItem, or setVariable with
 * BR.item, stores the string, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock, then writes the string, or
 * null, into the TextView.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds one privilege of a task: its text.
 */
public class TaskPrivilegesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private java.lang.String item;
    /**
     * Dirty bits: 0x1 means the item changed and 0x2 means a full rebind. The -1 start is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public TaskPrivilegesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0, the root LinearLayout, and slot 1, the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TaskPrivilegesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 still triggers every update, since the only mask in
            // executeBindings is 0x3.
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
        if (BR.item == variableId) {
            // Any non-String value makes this cast throw, so only strings or null may be passed
            // for BR.item.
            setItem((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable java.lang.String item) {
        this.item = item;
        synchronized (this) {
            // OR rather than assignment keeps a full-rebind bit that was set earlier.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a concurrent setItem is
            // never dropped between the two steps.
            mDirtyFlags = 0;
        }
        java.lang.String item = this.item;
        java.lang.String text1 = null;

        // Example: after setItem("x") the flags are 0x1, and 0x1 & 0x3 is nonzero, so "x" is
        // written. After setItem(null), text1 stays null and the TextView is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                text1 = item;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
    }
}
