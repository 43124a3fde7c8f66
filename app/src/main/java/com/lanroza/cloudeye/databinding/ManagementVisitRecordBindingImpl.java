/*
 * Concrete binding for the visit-record list layout. It maps six id'd views into slots 2–7 of the
 * array from mapBindings. Slot 1 is a LinearLayout without an id that serves as the add-visit
 * button, and slot 0 is the root. Setting the activity marks bit 0x1 and requests a rebind.
 * executeBindings then installs on slot 1 a single cached listener that forwards clicks to the
 * activity, or null when there is no activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ManagementVisitRecordBindingImpl extends ManagementVisitRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes. Slot 1 is left for the clickable LinearLayout, which has no
        // id, and the total of 8 passed below covers indexes 0–7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The add-visit click target. Its reference stays in this class and is not exposed through the
     * parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordBindingImpl.AddVisitClickListener mActivityAddVisitAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed activity and 0x2 a full invalidation. The starting value of -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ManagementVisitRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManagementVisitRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order. For example,
        // empty comes from slot 7 and toolbar from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view is located by its layout tag instead of an id, so the tag is cleared once it
        // is held here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x2 still matches the 0x3 mask, so the next pass
                // rewires the click handler.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.management.ManagementVisitRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.management.ManagementVisitRecordActivity Activity) {
        this.activity = Activity;
        // Sets the activity bit under the lock that executeBindings uses, then notifies
        // BR.activity observers and schedules the pass that actually swaps the listener.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together, so a change made during this pass is handled
        // by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.databinding.ManagementVisitRecordBindingImpl.AddVisitClickListener activityAddVisitAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.management.ManagementVisitRecordActivity activity = this.activity;

        // Either the activity bit (0x1) or the invalidation bit (0x2) causes the listener to be
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the local stays null. Otherwise the cached listener is
                // created once and retargeted through setValue.
                if (activity != null) {
                    // read activity::setOnClickByAddVisit
                    activityAddVisitAndroidViewViewOnClickListener = (((mActivityAddVisitAndroidViewViewOnClickListener == null) ? (mActivityAddVisitAndroidViewViewOnClickListener = new AddVisitClickListener()) : mActivityAddVisitAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Installing null removes the handler, so clicks on slot 1 reach the activity only while
        // one is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityAddVisitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddVisitClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordActivity value;
        /**
         * Returns null for a null activity, which leads executeBindings to clear the handler
         * instead of installing this object.
         */
        public AddVisitClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue received a non-null activity, because only then does
            // executeBindings install this listener.
            this.value.setOnClickByAddVisit(arg0); 
        }
    }
}
