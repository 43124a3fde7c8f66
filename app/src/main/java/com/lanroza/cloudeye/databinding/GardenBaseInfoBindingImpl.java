/*
 * Binds a form layout to a VipGardenBaseInfoActivity and routes clicks on the next view in slot 1
 * to the activity's setOnClickByNext. Construction maps six slots: the root, the next view, and
 * four id-mapped views in slots 2 to 5. It passes the views to GardenBaseInfoBinding and schedules
 * a full rebind. Setting the activity, directly or through setVariable with BR.activity, sets
 * dirty bit 0x1. executeBindings clears the flags under the lock, then installs, re-targets or
 * clears the shared NextClickListener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GardenBaseInfoBindingImpl extends GardenBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fills slots 2 to 5. Slot 0 is the root and slot 1 the next view, which is found by its
        // mapping tag rather than by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.ed_name, 4);
        sViewsWithIds.put(R.id.ed_phone, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private NextClickListener nextListener;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public GardenBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked"})
    private GardenBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nextButton has already been assigned by the superclass constructor, so only its mapping
        // tag is cleared here.
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type throws ClassCastException on the cast below.
        if (BR.activity == variableId) {
            setGardenBaseInfo((com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGardenBaseInfo(@Nullable com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity gardenBaseInfo) {
        this.activity = gardenBaseInfo;
        synchronized (this) {
            // ORed so a pending 0x2 survives; bit 0x1 records that the activity changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity activity = this.activity;
        NextClickListener activityOnClickByNext = null;
        // Either bit triggers the update. After construction the flags are 0x2, so the listener is
        // rebuilt even if no activity was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                activityOnClickByNext = (((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener).bindActivity(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity is null, activityOnClickByNext stays null and the button loses any
            // listener it had.
            this.nextButton.setOnClickListener(activityOnClickByNext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class NextClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity activity;

        public NextClickListener bindActivity(com.lanroza.cloudeye.vip.VipGardenBaseInfoActivity param) {
            this.activity = param;
            // Null in gives null out, so clearing the activity yields no listener.
            return ((param) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByNext(view);
        }
    }
    /* flag bit map
    flag  0 (0x1L): gardenBaseInfo
    flag  1 (0x2L): null
    flag mapping end*/
}
