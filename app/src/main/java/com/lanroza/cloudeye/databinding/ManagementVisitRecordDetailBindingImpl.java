/*
 * Concrete binding for the visit-record detail layout. Six id'd views fill slots 2–7 of the array
 * from mapBindings, slot 1 is a close button without an id, and slot 0 is the root. setActivity
 * marks bit 0x1 and requests a rebind. executeBindings then wires one cached listener on the close
 * button that forwards clicks to the activity, or clears the handler when the activity is null.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ManagementVisitRecordDetailBindingImpl extends ManagementVisitRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes. Slot 1 is reserved for the close button, and the count of 8
        // passed below covers indexes 0–7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept in this class because the parent exposes no close button. It is the only view whose
     * handler executeBindings sets.
     */
    @NonNull
    private final android.widget.TextView closeButton;
    // variables
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordDetailBindingImpl.CloseClickListener mActivityCloseAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed activity and 0x2 a full invalidation. The starting value of -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ManagementVisitRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManagementVisitRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's constructor order. For example, titleText comes from
        // the textView1 slot 4 and timeText from the tv_time slot 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Located through its layout tag, so the tag is cleared after the reference is taken.
        this.closeButton = (android.widget.TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still matches the 0x3 mask that executeBindings tests, so the next
                // pass rewires the close handler.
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
            setActivity((com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity Activity) {
        this.activity = Activity;
        // The activity bit is set under the same lock executeBindings uses. The notify and rebind
        // calls follow, and the listener changes only when the scheduled pass runs.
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
        // A snapshot under the lock, so a concurrent setActivity sets its bit for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.databinding.ManagementVisitRecordDetailBindingImpl.CloseClickListener activityCloseAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity activity = this.activity;

        // Runs for the activity bit 0x1 or the invalidation bit 0x2. With neither set, the close
        // handler stays as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the local stays null. Otherwise the cached listener is created
                // on first use and pointed at the current activity.
                if (activity != null) {
                    // read activity::setOnClickByClose
                    activityCloseAndroidViewViewOnClickListener = (((mActivityCloseAndroidViewViewOnClickListener == null) ? (mActivityCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mActivityCloseAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Installing null clears the close button's handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(activityCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity value;
        /**
         * Returns null for a null activity, so no listener is installed. The field is still
         * overwritten.
         */
        public CloseClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null activity, so value is set whenever
            // this runs.
            this.value.setOnClickByClose(arg0); 
        }
    }
}
