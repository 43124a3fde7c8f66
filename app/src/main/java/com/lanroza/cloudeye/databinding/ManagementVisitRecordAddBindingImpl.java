/*
 * Binds the visit-record-add layout to its activity by wiring four clickable views to the
 * activity's handlers. The static table places five id'd views in slots 5–9 of the ten-slot array
 * that mapBindings fills. Slots 1–4 hold the four clickable views, which are absent from that
 * table, and slot 0 holds the root. setActivity stores the activity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then points one cached listener per view at the activity and
 * installs it, or installs null on all four views when the activity is null. Each listener
 * forwards onClick to one handler method on the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ManagementVisitRecordAddBindingImpl extends ActivityManagementVisitRecordAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 5 because slots 0–4 belong to the root and the four clickable views.
        // The array size of 10 passed below covers indexes 0 through 9.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView saveButton;
    // variables
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.SaveClickListener mActivitySaveAndroidViewViewOnClickListener;
    /**
     * These cached listener fields start as null. Each is created on the first pass with a
     * non-null activity and reused afterwards, so a later rebind only changes the activity it
     * forwards to.
     */
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.EndDateClickListener mActivitySetOnClickByEndDateAndroidViewViewOnClickListener;
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.AddClickListener mActivitySetOnClickByAddAndroidViewViewOnClickListener;
    private com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.StartDateClickListener mActivitySetOnClickByStartDateAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed activity and 0x2 a full invalidation. The starting value of -1 sets
     * every bit, and the constructor's invalidateAll then overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ManagementVisitRecordAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManagementVisitRecordAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the id'd views by slot, followed by the three clickable text views
        // from slots 2, 3 and 1. The view in slot 4 stays in this class as the save button.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[4];
        this.saveButton.setTag(null);
        // These three views come from the parent's fields. Their tags are cleared in the same way
        // as the root's and the save button's above.
        this.endTimeText.setTag(null);
        this.addButton.setTag(null);
        this.startTimeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no activity has been set by then, that pass installs null
        // on all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so it replaces any pending 0x1. 0x2
                // still passes the 0x3 test in executeBindings, so the listeners are rebuilt.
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
        // Routes the generic variable id to the typed setter. A wrong value type fails at the
        // cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity Activity) {
        this.activity = Activity;
        // The activity bit is set under the lock that executeBindings uses to read and clear the
        // flags. Observers of BR.activity are then notified and a pass is scheduled. The click
        // targets change only when that pass runs, not in this call.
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
        // The snapshot lets a setActivity that races with this pass set its bit again, so the next
        // pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.SaveClickListener activitySaveAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.EndDateClickListener activitySetOnClickByEndDateAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.AddClickListener activitySetOnClickByAddAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.ManagementVisitRecordAddBindingImpl.StartDateClickListener activitySetOnClickByStartDateAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity bit and the invalidation bit, so either one rebuilds
        // the listeners. When neither bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the activity is null, all four locals stay null. Otherwise each cached
                // listener is created if it is missing, given the activity through setValue, and
                // returned.
                if (activity != null) {
                    // read activity::setOnClickBySave
                    activitySaveAndroidViewViewOnClickListener = (((mActivitySaveAndroidViewViewOnClickListener == null) ? (mActivitySaveAndroidViewViewOnClickListener = new SaveClickListener()) : mActivitySaveAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByEndDate
                    activitySetOnClickByEndDateAndroidViewViewOnClickListener = (((mActivitySetOnClickByEndDateAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByEndDateAndroidViewViewOnClickListener = new EndDateClickListener()) : mActivitySetOnClickByEndDateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByAdd
                    activitySetOnClickByAddAndroidViewViewOnClickListener = (((mActivitySetOnClickByAddAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByAddAndroidViewViewOnClickListener = new AddClickListener()) : mActivitySetOnClickByAddAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByStartDate
                    activitySetOnClickByStartDateAndroidViewViewOnClickListener = (((mActivitySetOnClickByStartDateAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByStartDateAndroidViewViewOnClickListener = new StartDateClickListener()) : mActivitySetOnClickByStartDateAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Installs the four values chosen above. With a null activity this clears the click
        // handlers on all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.saveButton.setOnClickListener(activitySaveAndroidViewViewOnClickListener);
            this.endTimeText.setOnClickListener(activitySetOnClickByEndDateAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(activitySetOnClickByAddAndroidViewViewOnClickListener);
            this.startTimeText.setOnClickListener(activitySetOnClickByStartDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener. The value field is
         * overwritten in either case.
         */
        public SaveClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only when setValue was given a non-null
            // activity, so value is set whenever a click arrives through it.
            this.value.setOnClickBySave(arg0); 
        }
    }
    /**
     * Same pattern as SaveClickListener, forwarding the clicked view to setOnClickByEndDate.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value;
        public EndDateClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByEndDate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to setOnClickByAdd.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value;
        public AddClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAdd(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to setOnClickByStartDate.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value;
        public StartDateClickListener setValue(com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByStartDate(arg0); 
        }
    }
}
