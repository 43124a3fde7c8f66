/*
 * Binds one ChemistrySolutionData to a row, putting its key and content into two TextViews.
 * setSolution or setVariable stores the solution, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll instead sets 0x2, which means redraw everything. executeBindings later takes and
 * clears the bits under the object's lock and pushes the values into the views.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class ChemistrySolutionItemBinding extends ChemistrySolutionBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView keyText;

    public ChemistrySolutionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings gathers the layout's three bound views into an array, and the private
        // constructor reads them by index: 0 root, 1 key, 2 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChemistrySolutionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields: nothing inside the solution is watched, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
        );
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.keyText = (android.widget.TextView) bindings[1];
        this.keyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts even before a solution is
        // set; with no solution both become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any older bits; 0x2 alone still passes the 0x3
            // test in executeBindings.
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
        // Only BR.item is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.item == variableId) {
            setSolution((com.lanroza.cloudeye.category.florescence.ChemistrySolutionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSolution(@Nullable com.lanroza.cloudeye.category.florescence.ChemistrySolutionData solution) {
        this.mChemistrySolution = solution;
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
            // Reading and clearing in one locked block means a setter running during the bind
            // leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanroza.cloudeye.category.florescence.ChemistrySolutionData solution = mChemistrySolution;
        java.lang.String solutionContent = null;
        java.lang.String solutionKey = null;

        // Example: after setSolution alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters
        // run; a null solution leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (solution != null) {
                // read solution.content
                solutionContent = solution.getContent();
                // read solution.key
                solutionKey = solution.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, solutionContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, solutionKey);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
