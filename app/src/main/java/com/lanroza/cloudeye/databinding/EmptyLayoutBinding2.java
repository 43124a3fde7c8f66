/*
 * Concrete binding that shows one string in the placeholder. setEmptyText, or setVariable with
 * BR.textEmpty, stores the text, sets bit 0x1 and schedules a rebind. executeBindings reads and
 * clears the flags under a lock, then writes the text when that bit or the full-rebind bit 0x2 is
 * set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * empty_layout: the root LinearLayout (index 0) and the hint text (binding_1), which shows
 * emptyText (variable id 14, textEmpty).
 */
public class EmptyLayoutBinding2 extends EmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /** Bits: 0x1 emptyText, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public EmptyLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views, root and text, in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if no text is ever set, leaving the text view
        // empty.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.textEmpty is accepted. Other ids return false and change nothing.
        if (BR.textEmpty == variableId) {
            setEmptyText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyText(@Nullable String emptyText) {
        this.mEmptyText = emptyText;
        synchronized (this) {
            // The OR merges with any pending full rebind, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.textEmpty, the id setVariable matches, so observers of the variable learn of
        // the change.
        notifyPropertyChanged(BR.textEmpty);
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
            // Clearing inside the lock keeps a concurrent setEmptyText from losing its bit.
            mDirtyFlags = 0;
        }
        String emptyText = mEmptyText;
        // Example: setEmptyText("none") leaves 0x1, and 0x1 & 0x3 is 1, so the text view shows it.
        // After invalidateAll the flags are 0x2, so the stored text, even null, is written again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, emptyText);
        }
    }
}
