/*
 * Connects an add-address layout to a WLAddAddressActivity so that two views forward their clicks
 * to it. The constructor collects the views into nine slots. setAddActivity stores the activity
 * and raises bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings later
 * consumes those bits to attach the listeners, and every access to the flags happens under
 * synchronized(this). Until an activity is set, both views carry a null listener.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class AddAddressBindingImpl extends WLAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots. For example,
     * R.id.et_address goes to slot 8, which the private constructor casts to EditText. Slots 0 to
     * 2 are not listed here, so mapBindings finds them by the tags that the constructor clears
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_rules_1, 4);
        sViewsWithIds.put(R.id.et_consignee, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.et_address, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    // variables
    private OnClickSaveListener mActivityOnClickBySaveAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass that has a non-null activity. Later
     * passes reuse them and replace only their target activity.
     */
    private OnClickAddressListener mActivityOnClickByAddressAndroidViewViewOnClickListener;
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the listeners get set, to null if no activity exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so no work is lost.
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
        // Only BR.activity is accepted; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setAddActivity((com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity AddActivity) {
        this.activity = AddActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The snapshot and the reset share one lock. A setter that runs during this pass therefore
        // raises a fresh bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity activity = this.activity;
        OnClickSaveListener activityOnClickBySaveAndroidViewViewOnClickListener = null;
        OnClickAddressListener activityOnClickByAddressAndroidViewViewOnClickListener = null;

        // Either bit triggers the listener work. Example: the constructor leaves 0x2,
        // setAddActivity makes it 0x3, and 0x3 & 0x3 is non-zero, so the listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both locals stay null, so the views below lose any earlier
                // listener.
                if (activity != null) {
                    // read activity::setOnClickBySave
                    activityOnClickBySaveAndroidViewViewOnClickListener = (((mActivityOnClickBySaveAndroidViewViewOnClickListener == null) ? (mActivityOnClickBySaveAndroidViewViewOnClickListener = new OnClickSaveListener()) : mActivityOnClickBySaveAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByAddress
                    activityOnClickByAddressAndroidViewViewOnClickListener = (((mActivityOnClickByAddressAndroidViewViewOnClickListener == null) ? (mActivityOnClickByAddressAndroidViewViewOnClickListener = new OnClickAddressListener()) : mActivityOnClickByAddressAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityOnClickBySaveAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(activityOnClickByAddressAndroidViewViewOnClickListener);
        }
    }
    /**
     * Wraps one activity as a click listener. setValue returns null for a null activity, so no
     * listener without a target gets attached. onClick forwards the clicked view to
     * setOnClickBySave.
     */
    public static class OnClickSaveListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity value;
        public OnClickSaveListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySave(arg0); 
        }
    }    public static class OnClickAddressListener implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern but forwards to setOnClickByAddress; executeBindings attaches
         * it to titleView.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity value;
        public OnClickAddressListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAddress(arg0); 
        }
    }    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
