/*
 * Routes clicks on four views of a form layout — a submit TextView, an add view and two date
 * fields — to VipAddFertilizerActivity. The constructor resolves a 12-slot bindings array, passes
 * most views to the superclass and calls invalidateAll. setActivity, reached directly or via
 * setVariable, stores the activity, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock. If bit 0x1 or 0x2 was set, it binds four reused forwarding
 * listeners to the current activity, or removes all four listeners when the activity is null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipAddFertilizerBinding extends VipFertilizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 11 are filled from these ids. Slots 0 to 4 come from layout tags: the root at
        // 0, the submit TextView at 4, and three TextViews at 1 to 3 that go to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.et_labor, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.et_remarks, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitButton;
    private com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.SubmitListener submitListener;
    private com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.EndDateListener endDateListener;
    private com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.AddListener addListener;
    private com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.StartDateListener startDateListener;

    public VipAddFertilizerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11, the highest index used in the casts below; a new index
        // beyond that needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private VipAddFertilizerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered. Seven id-mapped views and
        // three tagged TextViews follow, in the order the superclass constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[4];
        this.submitButton.setTag(null);
        // tvEndTime, addView and tvStartTime are inherited fields whose layout tags are cleared
        // alongside those of the local views.
        this.tvEndTime.setTag(null);
        this.addView.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 means the first pass after construction rewires all four
                // listeners even if setActivity is never called, in which case the listeners are
                // set to null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending for any nonzero flags, for example 0x1 left by a setActivity
            // call that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.activity only; every other id yields false. A value that is not a
        // VipAddFertilizerActivity throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipAddFertilizerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipAddFertilizerActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Or-ing keeps any other pending bit; for example, 0x0 becomes 0x1 and 0x2 becomes
            // 0x3, and both match the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the bound activity's change; requestRebind then queues
        // executeBindings rather than running it inline.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock ensures a concurrent setActivity is
            // either included in this pass or left as a bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipAddFertilizerActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.SubmitListener activityOnClickBySubmitAndroidViewViewOnCl = null;
        com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.EndDateListener activityOnClickByEndDateAndroidViewViewOnCl = null;
        com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.AddListener activityOnClickByAddAndroidViewViewOnCliC = null;
        com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.StartDateListener activityOnClickByStartDateAndroidViewViewOnClick = null;

        // A null activity skips the block, leaving all four listener locals null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // listener stubs are created once and rebound to the current activity
            if (addListener == null) {
                addListener = new com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.AddListener();
            }
            // The returned object is the cached listener now pointing at this activity, so reusing
            // the field across passes avoids creating a new listener each time.
            activityOnClickByAddAndroidViewViewOnCliC = addListener.setValue(activity);
            if (submitListener == null) {
                submitListener = new com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.SubmitListener();
            }
            activityOnClickBySubmitAndroidViewViewOnCl = submitListener.setValue(activity);
            if (endDateListener == null) {
                endDateListener = new com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.EndDateListener();
            }
            activityOnClickByEndDateAndroidViewViewOnCl = endDateListener.setValue(activity);
            if (startDateListener == null) {
                startDateListener = new com.lanroza.cloudeye.databinding.VipAddFertilizerBinding.StartDateListener();
            }
            activityOnClickByStartDateAndroidViewViewOnClick = startDateListener.setValue(activity);
        }

        // Runs with or without an activity, so all four views receive either their listener or
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(activityOnClickBySubmitAndroidViewViewOnCl);
            this.tvEndTime.setOnClickListener(activityOnClickByEndDateAndroidViewViewOnCl);
            this.addView.setOnClickListener(activityOnClickByAddAndroidViewViewOnCliC);
            this.tvStartTime.setOnClickListener(activityOnClickByStartDateAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class AddListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFertilizerActivity value;
        public AddListener setValue(com.lanroza.cloudeye.vip.VipAddFertilizerActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the view's listener with
            // the same call it uses to set one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through addView, the single view wired to AddListener.
            value.setOnClickByAdd(arg0); 
        }
    }
    public static class SubmitListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFertilizerActivity value;
        public SubmitListener setValue(com.lanroza.cloudeye.vip.VipAddFertilizerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through the submit TextView at slot 4.
            value.setOnClickBySubmit(arg0); 
        }
    }
    public static class EndDateListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFertilizerActivity value;
        public EndDateListener setValue(com.lanroza.cloudeye.vip.VipAddFertilizerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through tvEndTime.
            value.setOnClickByEndDate(arg0); 
        }
    }
    public static class StartDateListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFertilizerActivity value;
        public StartDateListener setValue(com.lanroza.cloudeye.vip.VipAddFertilizerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through tvStartTime.
            value.setOnClickByStartDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
