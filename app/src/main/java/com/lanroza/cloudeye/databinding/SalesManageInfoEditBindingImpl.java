/*
 * Binds the sales info edit screen to its activity by attaching five click handlers. Add, cancel
 * and submit go on three shadow-layout buttons, a variety chooser on the first text view and a
 * time picker on the second. setActivity marks bit 0x1 and requests a rebind, while invalidateAll
 * marks 0x2. executeBindings takes and clears both bits under the lock and, if either was set,
 * retargets the cached listeners at the current activity and installs them. No fields are
 * observed, so nothing else starts a pass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class SalesManageInfoEditBindingImpl extends SalesManageInfoEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots for views found by id: toolbar 6, title 7, scroll view 8, list 9 and the total
        // text 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 6);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.title, 7);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_buyer_details, 9);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_total, 10);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout addButton;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cancelButton;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout submitButton;
    /**
     * Each listener object is created once on first need and afterwards only retargeted by
     * setValue.
     */
    private ChooseVarietyClickListener mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener;
    private AddClickListener mActivitySetOnClickByAddAndroidViewViewOnClickListener;
    private SubmitClickListener mActivitySetOnClickBySubmitAndroidViewViewOnClickListener;
    private TimePickerClickListener mActivitySelectTimePickerAndroidViewViewOnClickListener;
    private CancelClickListener mActivitySetOnClickByCancelAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for a new activity and 0x2 for full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SalesManageInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are: 0 the root, 1 and 2 the first two text views, 3 to 5 the add, cancel
        // and submit buttons, and 6 to 10 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SalesManageInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the base constructor takes list, scroll view, title, toolbar and
        // three text views from slots 9, 8, 7, 6, 1, 2 and 10 in that order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.addButton.setTag(null);
        this.cancelButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.cancelButton.setTag(null);
        this.submitButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.submitButton.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag("1");
        setRootTag(root);
        // Queues the first pass with bit 0x2; if no activity is set by then, all five listeners
        // are installed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending 0x1 bit, which changes nothing because both bits
            // trigger the same work under mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules the pass that reads mActivity and rebuilds the listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setActivity during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity activity = mActivity;
        CancelClickListener activitySetOnClickByCancelAndroidViewViewOnClickListener = null;
        SubmitClickListener activitySetOnClickBySubmitAndroidViewViewOnClickListener = null;
        AddClickListener activitySetOnClickByAddAndroidViewViewOnClickListener = null;
        ChooseVarietyClickListener activityOnClickByChooseVarietyAndroidViewViewOnClickListener = null;
        TimePickerClickListener activitySelectTimePickerAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so either a new activity or a full invalidation rebuilds all
        // five listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity every local stays null, and the calls below clear the handlers
            // from all five views.
            if (activity != null) {
                // read activity::setOnClickByCancel
                activitySetOnClickByCancelAndroidViewViewOnClickListener = (((mActivitySetOnClickByCancelAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mActivitySetOnClickByCancelAndroidViewViewOnClickListener).setValue(activity));
                // read activity::setOnClickBySubmit
                activitySetOnClickBySubmitAndroidViewViewOnClickListener = (((mActivitySetOnClickBySubmitAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickBySubmitAndroidViewViewOnClickListener = new SubmitClickListener()) : mActivitySetOnClickBySubmitAndroidViewViewOnClickListener).setValue(activity));
                // read activity::setOnClickByAdd
                activitySetOnClickByAddAndroidViewViewOnClickListener = (((mActivitySetOnClickByAddAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByAddAndroidViewViewOnClickListener = new AddClickListener()) : mActivitySetOnClickByAddAndroidViewViewOnClickListener).setValue(activity));
                // read activity::onClickByChooseVariety
                activityOnClickByChooseVarietyAndroidViewViewOnClickListener = (((mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener == null) ? (mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener = new ChooseVarietyClickListener()) : mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener).setValue(activity));
                // read activity::selectTimePicker
                activitySelectTimePickerAndroidViewViewOnClickListener = (((mActivitySelectTimePickerAndroidViewViewOnClickListener == null) ? (mActivitySelectTimePickerAndroidViewViewOnClickListener = new TimePickerClickListener()) : mActivitySelectTimePickerAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Example: after setActivity(a), the pass gives submitButton the cached
        // SubmitClickListener pointing at a, so a click calls a.setOnClickBySubmit(view).
        if ((dirtyFlags & 0x3L) != 0) {

            this.addButton.setOnClickListener(activitySetOnClickByAddAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(activitySetOnClickByCancelAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(activitySetOnClickBySubmitAndroidViewViewOnClickListener);
            // The first text view opens the variety chooser and the second the time picker; the
            // third text view gets no listener.
            this.firstTextView.setOnClickListener(activityOnClickByChooseVarietyAndroidViewViewOnClickListener);
            this.secondTextView.setOnClickListener(activitySelectTimePickerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AddClickListener implements android.view.View.OnClickListener {
        /**
         * Target activity; it is replaced on every pass through setValue.
         */
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value;

        /**
         * Returns null for a null activity, so no listener is installed; otherwise it returns this
         * same instance.
         */
        public AddClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity's add handler.
            this.value.setOnClickByAdd(view);
        }
    }

    /**
     * Same shape as AddClickListener; it forwards clicks to onClickByChooseVariety.
     */
    public static class ChooseVarietyClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value;

        public ChooseVarietyClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClickByChooseVariety(view);
        }
    }

    /**
     * Same shape; it forwards clicks to selectTimePicker.
     */
    public static class TimePickerClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value;

        public TimePickerClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.selectTimePicker(view);
        }
    }

    /**
     * Same shape; it forwards clicks to setOnClickByCancel.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value;

        public CancelClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.setOnClickByCancel(view);
        }
    }

    /**
     * Same shape; it forwards clicks to setOnClickBySubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value;

        public SubmitClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.setOnClickBySubmit(view);
        }
    }
}
