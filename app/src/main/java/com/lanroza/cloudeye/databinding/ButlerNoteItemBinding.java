/*
 * Binds a note row's views to a ButlerNoteList value. The public constructor collects the root and
 * four id-mapped views into a five-slot array, and the private constructor passes that array to
 * the base class and then calls invalidateAll to mark the row for a first bind. setVariable
 * accepts only the BR.item id and routes it to setNote, which stores the note. executeBindings
 * takes and clears the dirty flags under the object lock.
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
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.models.ButlerNoteList;

public class ButlerNoteItemBinding extends ButlerNoteListBinding {

    /**
     * Maps layout view ids to slots in the bindings array. The static block fills slots 1 to 4,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ButlerNoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButlerNoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields in argument order. Slot 4 (tv_content) becomes contentText and
        // slot 3 (tv_date) becomes dateText, so the last two arguments are not in slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears the tag on the root layout before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this binding sets. Any nonzero value makes hasPendingBindings
            // return true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item is the only accepted id. Any other id returns false, telling the caller the
        // variable was not taken.
        if (BR.item == variableId) {
            setNote((ButlerNoteList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNote(@Nullable ButlerNoteList note) {
        // Only stores the note. It sets no dirty bit and does not request a rebind.
        this.note = note;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and resetting under the lock keeps an invalidateAll from another thread from
        // being lost between the two steps.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
}
