/*
 * Routes clicks on a LinearLayout and a save TextView to VipAddVarietyActivity. The constructor
 * resolves a 6-slot bindings array, gives four views to VipAddVarietyBindingBase and calls
 * invalidateAll. setActivity stores the activity, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, and for bit 0x1 or 0x2 binds two
 * reused forwarding listeners to the activity or removes both listeners when it is null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipAddVarietyBinding extends VipAddVarietyBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 come from these ids. Slots 0 to 2 come from layout tags: the root at 0, the
        // LinearLayout at 1 that the base class stores as linearLayout, and the save TextView at
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.list_variety, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView saveButton;
    private com.lanroza.cloudeye.databinding.VipAddVarietyBinding.SaveListener saveListener;
    private com.lanroza.cloudeye.databinding.VipAddVarietyBinding.AddVarietyListener addVarietyListener;

    public VipAddVarietyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private VipAddVarietyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor assigns these in order: bindings[1] to linearLayout, [5] to
        // listVariety, [3] to toolbar and [4] to tvLabel.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // linearLayout is already set by the base constructor at this point, so its tag can be
        // cleared here.
        this.linearLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[2];
        this.saveButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the 0x3 mask to match on the next pass, so both listeners are reapplied
                // from whatever activity is then bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has copied and cleared every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is handled; other ids return false. A variable of the wrong type throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipAddVarietyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipAddVarietyActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 records the change; for example, 0x2 pending becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the @Bindable activity field; requestRebind queues
        // executeBindings for later.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given localFieldCount 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock matches the one setActivity uses, so a change arriving mid-pass leaves a
            // bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipAddVarietyActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.VipAddVarietyBinding.SaveListener activityOnClickBySaveAndroidViewViewOnCli = null;
        com.lanroza.cloudeye.databinding.VipAddVarietyBinding.AddVarietyListener activityOnClickByAddVarietyAndroidViewViewOnCliC = null;

        // Skipped for a null activity, which leaves both listener locals null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // listener stubs are created once and rebound to the current activity
            if (addVarietyListener == null) {
                addVarietyListener = new com.lanroza.cloudeye.databinding.VipAddVarietyBinding.AddVarietyListener();
            }
            activityOnClickByAddVarietyAndroidViewViewOnCliC = addVarietyListener.setValue(activity);
            if (saveListener == null) {
                saveListener = new com.lanroza.cloudeye.databinding.VipAddVarietyBinding.SaveListener();
            }
            activityOnClickBySaveAndroidViewViewOnCli = saveListener.setValue(activity);
        }

        // Not guarded by the activity check, so a null activity removes the click listeners from
        // both the LinearLayout and the save TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(activityOnClickByAddVarietyAndroidViewViewOnCliC);
            this.saveButton.setOnClickListener(activityOnClickBySaveAndroidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class SaveListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddVarietyActivity value;
        public SaveListener setValue(com.lanroza.cloudeye.vip.VipAddVarietyActivity value) {
            this.value = value;
            // Null in gives null out, so the view's listener is removed instead of pointing at a
            // missing activity.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.setOnClickBySave(arg0); 
        }
    }
    public static class AddVarietyListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipAddVarietyActivity value;
        public AddVarietyListener setValue(com.lanroza.cloudeye.vip.VipAddVarietyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through linearLayout, the view executeBindings wires to this listener.
            value.setOnClickByAddVariety(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
