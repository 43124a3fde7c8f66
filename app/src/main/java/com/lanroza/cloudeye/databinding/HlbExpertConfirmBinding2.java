/*
 * Concrete data binding for an expert-confirmation screen. It resolves the inflated views into a
 * slot array, hands them to ExpertConfirmBinding, and routes clicks on the submit view to
 * HlbExpertConfirmActivity.setOnClickBySubmit. Setting the activity marks dirty bit 0x1 and
 * invalidateAll marks 0x2; either bit makes executeBindings attach a listener, or null when no
 * activity is set. One SubmitClickListener is created lazily and reused, so later rebinds only
 * swap its target. No observable fields are registered, so onFieldChange never asks for a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class HlbExpertConfirmBinding2 extends ExpertConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Slots 0 and 1 have no id
     * entry here, and slot 0 is the root LinearLayout.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.textViewAddress, 3);
        viewIdMap.put(R.id.textViewDate, 4);
        viewIdMap.put(R.id.tv_year, 5);
        viewIdMap.put(R.id.imageViewRec, 6);
        viewIdMap.put(R.id.tv_hlb, 7);
        viewIdMap.put(R.id.list, 8);
        viewIdMap.put(R.id.et_content, 9);
            viewIdMap.put(R.id.view_divider, 10);
        viewIdMap.put(R.id.layout_diagnosed, 11);
            viewIdMap.put(R.id.tv_yes_hlb, 12);
            viewIdMap.put(R.id.pb_isHlb, 13);
        viewIdMap.put(R.id.tv_no_hlb, 14);
                viewIdMap.put(R.id.pb_notHlb, 15);
        viewIdMap.put(R.id.tv_not_sure_hlb, 16);
                viewIdMap.put(R.id.pb_notConfirm, 17);
        viewIdMap.put(R.id.list_hlb_expert_conclusion, 18);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private SubmitClickListener submitClickListener;

    public HlbExpertConfirmBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one more than the highest index (18) used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private HlbExpertConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(android.widget.EditText) bindings[9]
                ,(android.widget.ImageView) bindings[6]
                ,(android.widget.LinearLayout) bindings[11]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[8]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[18]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[13]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[17]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[15]
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.TextView) bindings[4]
                ,(androidx.appcompat.widget.Toolbar) bindings[2]
                ,(android.widget.TextView) bindings[7]
                ,(android.widget.TextView) bindings[14]
                ,(android.widget.TextView) bindings[16]
                ,(android.widget.TextView) bindings[1]
                ,(android.widget.TextView) bindings[5]
                ,(android.widget.TextView) bindings[12]
                ,(android.view.View) bindings[10]
        );
        // Slot 0 is the root; its tag and the submit view's tag are cleared once the views are
        // resolved.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutSubmit.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so executeBindings runs even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. 0x2 alone passes the 0x3 mask in
                // executeBindings and forces every binding.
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
        // Only BR.activity is accepted; any other id returns false, so the caller learns this
        // binding has no such variable.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity Activity) {
        this.activity = Activity;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change is never lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A change that arrives
            // during this pass sets new bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity activity = this.activity;
        SubmitClickListener activitySetOnClickBySubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the listener stays null, so the assignment below removes any
                // earlier click handler.
                if (activity != null) {
                    // read activity::setOnClickBySubmit
                    activitySetOnClickBySubmitAndroidViewViewOnClickListener = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setActivity(a) sets 0x1, and 0x1 & 0x3 != 0, so the shared listener now
            // pointing at a is attached. A later setActivity(null) detaches it.
            this.layoutSubmit.setOnClickListener(activitySetOnClickBySubmitAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity value;
        public SubmitClickListener setValue(com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity value) {
            this.value = value;
            // Returning null for a null target means the caller sets no listener, so onClick is
            // only reached while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's handler.
            this.value.setOnClickBySubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
