/*
 * Routes clicks on three TextViews, a submit button and two date fields, to VipAddFarmingActivity.
 * The constructor resolves a 10-slot bindings array, hands most views to the superclass and calls
 * invalidateAll. setActivity stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. When bit 0x1 or 0x2 is set, it
 * points each view at a reused listener that forwards the click to the matching setOnClickBy
 * method, or removes all three listeners when the activity is null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipAddFarmingBinding extends VipAddFarmingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 come from these view ids. Slots 0 to 3 come from layout tags: the root at
        // 0, two TextViews passed to the superclass at 1 and 2, and the submit TextView at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_labor, 5);
        sViewsWithIds.put(R.id.linearLayout1, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitButton;
    private com.lanroza.cloudeye.databinding.VipAddFarmingBinding.SubmitListener submitListener;
    private com.lanroza.cloudeye.databinding.VipAddFarmingBinding.EndDateListener endDateListener;
    private com.lanroza.cloudeye.databinding.VipAddFarmingBinding.StartDateListener startDateListener;

    public VipAddFarmingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9; a view at a higher index needs this raised, or
        // bindings[10] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    private VipAddFarmingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange never has anything to report;
        // the views follow in the order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[3];
        this.submitButton.setTag(null);
        // tvEndTime and tvStartTime are inherited fields; their layout tags are cleared just like
        // those of the views this class holds itself.
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1, but the 0x3 mask in executeBindings
                // still matches, so all three listeners are reapplied from the current activity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, until executeBindings has copied and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.activity returns false and leaves the binding untouched. A variable
        // of another type fails at the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipAddFarmingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipAddFarmingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the @Bindable activity property. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the same lock the setters use, so a change made
            // during this pass sets a new bit rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipAddFarmingActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.VipAddFarmingBinding.SubmitListener activityOnClickBySubmitAndroidViewViewOnCl = null;
        com.lanroza.cloudeye.databinding.VipAddFarmingBinding.EndDateListener activityOnClickByEndDateAndroidViewViewOnCl = null;
        com.lanroza.cloudeye.databinding.VipAddFarmingBinding.StartDateListener activityOnClickByStartDateAndroidViewViewOnClick = null;

        // The listeners are created lazily, so none exists until a non-null activity has been
        // bound once. Later activities reuse the same three objects through setValue.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // listener stubs are created once and rebound to the current activity
            if (submitListener == null) {
                submitListener = new com.lanroza.cloudeye.databinding.VipAddFarmingBinding.SubmitListener();
            }
            activityOnClickBySubmitAndroidViewViewOnCl = submitListener.setValue(activity);
            if (endDateListener == null) {
                endDateListener = new com.lanroza.cloudeye.databinding.VipAddFarmingBinding.EndDateListener();
            }
            activityOnClickByEndDateAndroidViewViewOnCl = endDateListener.setValue(activity);
            if (startDateListener == null) {
                startDateListener = new com.lanroza.cloudeye.databinding.VipAddFarmingBinding.StartDateListener();
            }
            activityOnClickByStartDateAndroidViewViewOnClick = startDateListener.setValue(activity);
        }

        // This block does not check the activity, so each of the three views ends up with either
        // the current listener or none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(activityOnClickBySubmitAndroidViewViewOnCl);
            this.tvEndTime.setOnClickListener(activityOnClickByEndDateAndroidViewViewOnCl);
            this.tvStartTime.setOnClickListener(activityOnClickByStartDateAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class SubmitListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFarmingActivity value;
        public SubmitListener setValue(com.lanroza.cloudeye.vip.VipAddFarmingActivity value) {
            this.value = value;
            // A null activity yields null, which setOnClickListener treats as removing the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the activity bound by the last setValue call.
            value.setOnClickBySubmit(arg0); 
        }
    }
    public static class EndDateListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFarmingActivity value;
        public EndDateListener setValue(com.lanroza.cloudeye.vip.VipAddFarmingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through tvEndTime, which executeBindings wires to this listener.
            value.setOnClickByEndDate(arg0); 
        }
    }
    public static class StartDateListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddFarmingActivity value;
        public StartDateListener setValue(com.lanroza.cloudeye.vip.VipAddFarmingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through tvStartTime, which executeBindings wires to this listener.
            value.setOnClickByStartDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
