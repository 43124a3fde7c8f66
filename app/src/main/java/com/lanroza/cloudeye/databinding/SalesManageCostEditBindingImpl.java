/*
 * Binds the cost-entry layout and routes four clicks to the activity. mapBindings fills twenty
 * slots. The root goes in slot 0; varietyText, timeText and two ShadowLayouts, none listed in
 * sViewsWithIds, go in slots 1 to 4; fifteen id views fill slots 5 to 19. setActivity raises flag
 * 0x1 and requests a rebind. For a non-null activity, executeBindings then points four reusable
 * listener objects at it and sets them on the two ShadowLayouts and the two text views. Each
 * listener's onClick forwards the clicked view to one activity method.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class SalesManageCostEditBindingImpl extends SalesManageCostEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id slots start at 5 because slots 1 to 4 belong to views that have no entry here.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.et_LicensePlateNumber, 8);
        sViewsWithIds.put(R.id.rg_Unit, 9);
        sViewsWithIds.put(R.id.rb_1, 10);
        sViewsWithIds.put(R.id.rb_2, 11);
        sViewsWithIds.put(R.id.et_TotalWeight, 12);
        sViewsWithIds.put(R.id.et_DeliveryCost, 13);
        sViewsWithIds.put(R.id.et_AgencyCost, 14);
        sViewsWithIds.put(R.id.et_EntryCost, 15);
        sViewsWithIds.put(R.id.et_RubbishCost, 16);
        sViewsWithIds.put(R.id.et_UnloadingCost, 17);
        sViewsWithIds.put(R.id.et_ScrapingCost, 18);
        sViewsWithIds.put(R.id.et_PackingCost, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3; it receives the listener that calls setOnClickByCancel.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView3;
    /**
     * Slot 4; it receives the listener that calls setOnClickBySubmit.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView4;
    // listeners
    @Nullable
    private CancelClickListener mActivitySetOnClickByCancelAndroidViewViewOnClickListener;
    /**
     * The listener objects are created on the first rebind that has a non-null activity, then
     * reused; setValue only swaps the activity they call.
     */
    @Nullable
    private SubmitClickListener mActivitySetOnClickBySubmitAndroidViewViewOnClickListener;
    @Nullable
    private VarietyClickListener mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener;
    @Nullable
    private TimePickerClickListener mActivitySelectTimePickerAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SalesManageCostEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root, the four bound views without ids, and the fifteen id views
        // up to slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SalesManageCostEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; the last two, slots 1 and 2, become
        // varietyText and timeText.
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[14]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[13]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[15]
                , (android.widget.EditText) bindings[8]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[19]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[16]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[18]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[12]
                , (com.lanroza.cloudeye.view.PlusNumberEditView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        // After mapping, varietyText's plain tag is cleared, while timeText is given the tag "1".
        this.varietyText.setTag(null);
        this.timeText.setTag("1");
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, which builds the listeners if an
        // activity is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 belongs to activity, so the mask 0x3 in
                // executeBindings covers both.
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
        // Only BR.activity is accepted; other ids return false, and a value of another class fails
        // the cast with a ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity Activity) {
        // The field is written before the 0x1 bit is raised, so a rebind caused by that bit reads
        // the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that activity changed, then schedules executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity activity = mActivity;
        VarietyClickListener varietyListener = null;
        SubmitClickListener submitListener = null;
        TimePickerClickListener timePickerListener = null;
        CancelClickListener cancelListener = null;
        // Either bit rebuilds the listeners, whether it comes from a new activity (0x1) or from
        // invalidateAll (0x2). For example, flags 0x2 give 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity every local stays null, so the four views below get null
                // click listeners. The cached objects keep their previous activity but are no
                // longer attached.
                if (activity != null) {
                // Created on first use and then kept, so later rebinds allocate no new listener.
                if (mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener==null) {
                    mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener = new VarietyClickListener();
                }
                // setValue returns the listener itself here, because activity is non-null in this
                // branch.
                varietyListener = mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener.setValue(activity);

                if (mActivitySetOnClickBySubmitAndroidViewViewOnClickListener==null) {
                    mActivitySetOnClickBySubmitAndroidViewViewOnClickListener = new SubmitClickListener();
                }
                submitListener = mActivitySetOnClickBySubmitAndroidViewViewOnClickListener.setValue(activity);

                if (mActivitySelectTimePickerAndroidViewViewOnClickListener==null) {
                    mActivitySelectTimePickerAndroidViewViewOnClickListener = new TimePickerClickListener();
                }
                timePickerListener = mActivitySelectTimePickerAndroidViewViewOnClickListener.setValue(activity);

                if (mActivitySetOnClickByCancelAndroidViewViewOnClickListener==null) {
                    mActivitySetOnClickByCancelAndroidViewViewOnClickListener = new CancelClickListener();
                }
                cancelListener = mActivitySetOnClickByCancelAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // Uses the same mask, so every pass that builds listeners also installs them.
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 3 gets cancel and slot 4 gets submit; varietyText gets the variety chooser and
            // timeText gets the time picker.
            this.mboundView3.setOnClickListener(cancelListener);
            this.mboundView4.setOnClickListener(submitListener);
            this.varietyText.setOnClickListener(varietyListener);
            this.timeText.setOnClickListener(timePickerListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is watched and this never causes a
        // rebind.
        return false;
    }

    /**
     * Forwards clicks to setOnClickByCancel on the stored activity; the binding installs it only
     * after setValue has received a non-null activity.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value;
        public CancelClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all,
            // rather than one whose onClick would throw a NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCancel(arg0); 
        }
    }
    /**
     * Same pattern as the cancel listener, but it calls setOnClickBySubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value;
        public SubmitClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySubmit(arg0); 
        }
    }
    /**
     * Same pattern again; it calls onClickByChooseVariety and is set on varietyText.
     */
    public static class VarietyClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value;
        public VarietyClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickByChooseVariety(arg0); 
        }
    }
    /**
     * Same pattern again; it calls selectTimePicker and is set on timeText.
     */
    public static class TimePickerClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value;
        public TimePickerClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectTimePicker(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
