/*
 * Binds the detect-class-list layout by collecting five views plus the root through a view-id
 * table. mapBindings places each view in a numbered array slot, and the constructor hands those
 * slots to the abstract parent as typed views. The only variable is the activity, accepted through
 * setVariable under the BR.activity id. A dirty-flag word tracks pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings takes and clears it under the object lock.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.DetectClassListActivity;
import com.lanroza.cloudeye.R;

public class DetectClassListBinding extends AbstractDetectClassListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each entry pairs a layout id with the slot where mapBindings stores that view. Slot 0 is
        // the root, so these start at 1 and the array length used below is 6.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.layout_crop_list, 2);
        viewIdMap.put(R.id.radioGroup, 3);
        viewIdMap.put(R.id.listDetectClass, 4);
        viewIdMap.put(R.id.empty_text, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DetectClassListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts in the private constructor rely on these slot numbers matching viewIdMap; a
        // mismatch throws ClassCastException at construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DetectClassListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RadioGroup) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to locate it, so the tag is cleared here.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with a single bit, so hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, so the caller learns this layout has no
        // such variable.
        if (BR.activity == variableId) {
            setActivity((DetectClassListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable DetectClassListActivity Activity) {
        // Only stores the activity; no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing happen together under the lock, so a bit set concurrently by
        // invalidateAll is either taken now or left for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
