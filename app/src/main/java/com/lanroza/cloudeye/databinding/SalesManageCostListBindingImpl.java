/*
 * Binds the sales cost list screen to its activity. It wires four click targets to the activity's
 * handlers and switches between an included empty-state layout and the list, based on an
 * ObservableBoolean the activity exposes. Changes arrive through setActivity, through the
 * registered observable or through the included binding; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only what those bits cover. The included layout shares the lifecycle owner, invalidation and
 * pending check, and its bindings run at the end of every pass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class SalesManageCostListBindingImpl extends SalesManageCostListBinding {

    /**
     * Marks the view in slot 4 as holding an included empty_layout whose binding lands in slot 7;
     * the 11 matches the slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id instead of by binding tag, each mapped to its slot in the
     * bindings array: toolbar 8, title 9, refresh 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[]{"empty_layout"}, new int[]{7}, new int[]{com.lanroza.cloudeye.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 8);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.title, 9);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.refresh, 10);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout empty;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout addButton;
    @NonNull
    private final android.widget.TextView titleView2;
    /**
     * Each listener object is created on first need and kept here, so later passes reuse the same
     * instance and only retarget it through setValue.
     */
    private StartTimeClickListener mActivitySelectStartTimePickerAndroidViewViewOnClickListener;
    private ChooseVarietyClickListener mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener;
    private EndTimeClickListener mActivitySelectEndTimePickerAndroidViewViewOnClickListener;
    private AddClickListener mActivitySetOnClickByAddAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for an emptyState change, 0x2 for an included-layout change, 0x4 for a new
     * activity and 0x8 for full invalidation. The field starts at -1 with every bit set, so
     * hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SalesManageCostListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 11 objects, one per slot, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SalesManageCostListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the activity's emptyState and 1 for the
        // included layout. Slots 7, 5, 10, 9, 8, 2 and 1 go to the base class in its constructor
        // order.
        super(bindingComponent, root, 2
                , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views not listed in sViewsWithIds were located by their binding tag, and that tag is
        // reset once the view is captured.
        this.rootLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[3];
        this.titleView2.setTag(null);
        this.empty = (android.widget.FrameLayout) bindings[4];
        this.empty.setTag(null);
        this.addButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.addButton.setTag(null);
        this.recyclerView.setTag(null);
        this.summaryView.setTag("1");
        this.footerView.setTag("1");
        setRootTag(root);
        // Queues the first pass with bit 0x8, so visibility and listeners are applied even if
        // setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x8 falls inside both masks 0xd
            // and 0xc and so redoes all visibility and listener work.
            mDirtyFlags = 8L;
        }
        // Also invalidates the included layout, whose pass then runs through executeBindingsOn.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the included empty layout has work queued, even if this binding
        // has no bits set.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.activity is recognised; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity Activity) {
        // Only the dirty bit is set under the lock; executeBindings reads mActivity after taking
        // the bits.
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 lies in both masks, so a new activity recomputes visibility and retargets all
            // four listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is emptyState (via updateRegistration) and 1 is
        // the empty layout; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeActivityN((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHeaderInclude((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityN(androidx.databinding.ObservableBoolean ActivityN, int fieldId) {
        // Acts only on fieldId 0; any other property id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(com.lanroza.cloudeye.databinding.EmptyLayoutBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in neither mask, so this bit alone gives a pass whose only work is
                // executeBindingsOn for the included layout.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityNViewVISIBLEViewGONE = 0;
        boolean activityNGet = false;
        int activityNViewGONEViewVISIBLE = 0;
        com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityN = null;
        ChooseVarietyClickListener activityOnClickByChooseVarietyAndroidViewViewOnClickListener = null;
        StartTimeClickListener activitySelectStartTimePickerAndroidViewViewOnClickListener = null;
        EndTimeClickListener activitySelectEndTimePickerAndroidViewViewOnClickListener = null;
        AddClickListener activitySetOnClickByAddAndroidViewViewOnClickListener = null;

        // Mask 0xd covers 0x1, 0x4 and 0x8, so visibility is recomputed when emptyState flips,
        // when a new activity is set or on full invalidation, but not when only the include
        // changes.
        if ((dirtyFlags & 0xdL) != 0) {


            if (activity != null) {
                // read activity.n
                activityN = activity.emptyState;
            }
            // Called even with a null value, so slot 0 tracks only the current activity's
            // emptyState.
            updateRegistration(0, activityN);


            // With no activity or no emptyState, activityNGet stays false, so the list shows and
            // the empty layout hides.
            if (activityN != null) {
                // read activity.n.get()
                activityNGet = activityN.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (activityNGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // read activity.n.get() ? View.VISIBLE : View.GONE
            activityNViewVISIBLEViewGONE = (activityNGet) ? View.VISIBLE : View.GONE;
            // read activity.n.get() ? View.GONE : View.VISIBLE
            activityNViewGONEViewVISIBLE = (activityNGet) ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc covers only 0x4 and 0x8, so an emptyState flip leaves the listeners alone.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null activity all four locals stay null, and the setOnClickListener calls
            // below remove the previous handlers.
            if (activity != null) {
                // read activity::onClickByChooseVariety
                activityOnClickByChooseVarietyAndroidViewViewOnClickListener = (((mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener == null) ? (mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener = new ChooseVarietyClickListener()) : mActivityOnClickByChooseVarietyAndroidViewViewOnClickListener).setValue(activity));
                // read activity::selectStartTimePicker
                activitySelectStartTimePickerAndroidViewViewOnClickListener = (((mActivitySelectStartTimePickerAndroidViewViewOnClickListener == null) ? (mActivitySelectStartTimePickerAndroidViewViewOnClickListener = new StartTimeClickListener()) : mActivitySelectStartTimePickerAndroidViewViewOnClickListener).setValue(activity));
                // read activity::selectEndTimePicker
                activitySelectEndTimePickerAndroidViewViewOnClickListener = (((mActivitySelectEndTimePickerAndroidViewViewOnClickListener == null) ? (mActivitySelectEndTimePickerAndroidViewViewOnClickListener = new EndTimeClickListener()) : mActivitySelectEndTimePickerAndroidViewViewOnClickListener).setValue(activity));
                // read activity::setOnClickByAdd
                activitySetOnClickByAddAndroidViewViewOnClickListener = (((mActivitySetOnClickByAddAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByAddAndroidViewViewOnClickListener = new AddClickListener()) : mActivitySetOnClickByAddAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Example: emptyState true shows the included layout's root and hides the recycler view;
        // false, or no activity, does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.headerInclude.getRoot().setVisibility(activityNViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(activityNViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The footer view opens the start-time picker, the summary view the end-time picker
            // and the second title view the variety chooser.
            this.addButton.setOnClickListener(activitySetOnClickByAddAndroidViewViewOnClickListener);
            this.summaryView.setOnClickListener(activitySelectEndTimePickerAndroidViewViewOnClickListener);
            this.footerView.setOnClickListener(activitySelectStartTimePickerAndroidViewViewOnClickListener);
            this.titleView2.setOnClickListener(activityOnClickByChooseVarietyAndroidViewViewOnClickListener);
        }
        // Runs the included layout's pending bindings after this binding's own, on every pass
        // whatever bits were set.
        executeBindingsOn(headerInclude);
    }
    // Listener Stub Implementations
    public static class ChooseVarietyClickListener implements android.view.View.OnClickListener {
        /**
         * Activity that receives the click; it is replaced on each pass by setValue.
         */
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener; otherwise it
         * returns this same instance for reuse.
         */
        public ChooseVarietyClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity's variety handler.
            this.value.onClickByChooseVariety(view);
        }
    }
    /**
     * Same shape as above; it forwards clicks to selectStartTimePicker.
     */
    public static class StartTimeClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value;
        public StartTimeClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.selectStartTimePicker(view);
        }
    }
    /**
     * Same shape; it forwards clicks to selectEndTimePicker.
     */
    public static class EndTimeClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value;
        public EndTimeClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.selectEndTimePicker(view);
        }
    }
    /**
     * Same shape; it forwards clicks to setOnClickByAdd.
     */
    public static class AddClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value;
        public AddClickListener setValue(com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.setOnClickByAdd(view);
        }
    }
}
