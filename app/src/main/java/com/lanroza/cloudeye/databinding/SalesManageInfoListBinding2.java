/*
 * Binds a sales-info list layout to a SalesManageInfoListActivity. setActivity stores the activity
 * and marks a dirty bit; the next executeBindings pass wires four click listeners to the
 * activity's handlers and chooses between the included empty layout and the RecyclerView from the
 * activity's emptyState ObservableBoolean. Bits in linkageDirtyFlags record what changed (1 the
 * observable, 2 the included layout, 4 the activity, 8 a full invalidate). They are guarded by the
 * object's monitor and read and cleared in one step at the start of each pass. The included empty
 * layout is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class SalesManageInfoListBinding2 extends SalesManageInfoListBinding {

    /**
     * Eleven binding slots: slot 4, the FrameLayout, hosts the empty_layout include, whose binding
     * lands in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: toolbar, title and refresh go to slots 8, 9
     * and 10, which the constructor casts into the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[]{"empty_layout"}, new int[]{7}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.refresh, 10);
    }

    /**
     * Each holder is created on the first pass that has a non-null activity and is then rebound to
     * the current activity on later passes, so it is reused.
     */
    private OnStartTimeClickListener startTimeListener;
    private OnChooseVarietyClickListener chooseVarietyListener;
    private OnEndTimeClickListener endTimeListener;
    private OnAddClickListener addListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass reads it.
     */
    private long linkageDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout linkageLayout;
    @NonNull
    private final TextView textView;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ShadowLayout shadowLayout;


    public SalesManageInfoListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree into an 11-slot array using the include and id
        // tables above, and the private constructor then casts each slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SalesManageInfoListBinding2(@Nullable DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the emptyState
        // ObservableBoolean and slot 1 for the included EmptyLayoutBinding, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, view, 2, (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10],
                (android.widget.TextView) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[8],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.linkageLayout = (android.widget.LinearLayout) bindings[0];
        this.linkageLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.shadowLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag("1");
        this.secondTextView.setTag("1");
        setRootTag(view);
        // Forces a first full pass so listeners and visibility are applied even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone passes both the 13 and 12 masks in
            // executeBindings and so already forces every update.
            linkageDirtyFlags = 0x8L;
        }
        // A full rebind of this screen also fully rebinds the included empty layout.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (linkageDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false so the caller knows
        // this layout does not declare it.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity) {
        // mActivity is the superclass's bindable field. Bit 4 makes the next pass rebuild both the
        // listeners and the visibility.
        this.mActivity = activity;
        synchronized (this) {
            linkageDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        emptyLayout.setLifecycleOwner(owner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewDataBinderId) {
        // localFieldId is the registration slot: 0 for the emptyState observable registered in
        // executeBindings, 1 for the included layout. A true result makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onObservableBooleanChanged((ObservableBoolean) object, viewDataBinderId);
            }
            case 1: {
                return onEmptyLayoutChanged((EmptyLayoutBinding) object, viewDataBinderId);
            }
        }
        return false;
    }

    private boolean onObservableBooleanChanged(ObservableBoolean object, int fieldId) {
        // Only a change reported with field id 0 sets bit 1; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                linkageDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(com.lanroza.cloudeye.databinding.EmptyLayoutBinding EmptyLayoutBinding, int fieldId) {
        // Same rule as above, setting bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                linkageDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = linkageDirtyFlags;
            linkageDirtyFlags = 0;
        }
        int linkageViewsVisibility = 0;
        int linkageViewMoreVisibility = 0;
        androidx.databinding.ObservableBoolean activityLoading = null;
        boolean activityLoadingGet = false;
        OnStartTimeClickListener startTimeListenerBind = null;
        OnChooseVarietyClickListener chooseVarietyListenerBind = null;
        OnEndTimeClickListener endTimeListenerBind = null;
        OnAddClickListener addListenerBind = null;

        com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity = this.mActivity;

        // Mask 13 is bits 1, 4 and 8; mask 12 is bits 4 and 8. A bare observable change (flags 1)
        // updates visibility but leaves the listeners alone, while invalidateAll (flags 8) passes
        // both masks.
        if ((dirtyFlags & 13L) != 0) {


            // With a null activity the four listener locals stay null, so the views below lose
            // their click listeners.
            if ((dirtyFlags & 12) != 0 && activity != null) {

                    if (startTimeListener == null) {
                        startTimeListener = new OnStartTimeClickListener();
                    }
                    startTimeListenerBind = startTimeListener.bind(activity);

                    if (chooseVarietyListener == null) {
                        chooseVarietyListener = new OnChooseVarietyClickListener();
                    }
                    chooseVarietyListenerBind = chooseVarietyListener.bind(activity);

                    if (endTimeListener == null) {
                        endTimeListener = new OnEndTimeClickListener();
                    }
                    endTimeListenerBind = endTimeListener.bind(activity);

                    if (addListener == null) {
                        addListener = new OnAddClickListener();
                    }
                    addListenerBind = addListener.bind(activity);

            }
            if (activity != null) {
                // read activity.loading

                activityLoading = activity.emptyState;

            }
            // Registers this binding on the current emptyState observable as local field 0 so its
            // changes reach onFieldChange; when activity is null it passes null.
            updateRegistration(0, activityLoading);


            if ((dirtyFlags & 13) != 0) {
                if (activityLoading != null) {
                    // read activity.loading.get()
                    activityLoadingGet = activityLoading.get();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (activityLoadingGet) {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 16;
                        dirtyFlags |= 64;
                    }
                }


                // read activity.loading.get() ? View.VISIBLE : View.GONE
                linkageViewsVisibility = (activityLoadingGet) ? View.VISIBLE : View.GONE;
                // read activity.loading.get() ? View.GONE : View.VISIBLE
                linkageViewMoreVisibility = (activityLoadingGet) ? View.GONE : View.VISIBLE;
            }
        }
        // For example, emptyState true makes the empty layout VISIBLE and the list GONE; false or
        // a null activity leaves the list VISIBLE and the empty layout GONE.
        if ((dirtyFlags & 13) != 0) {
            this.emptyLayout.getRoot().setVisibility(linkageViewsVisibility);
            this.recyclerView.setVisibility(linkageViewMoreVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            this.textView.setOnClickListener(chooseVarietyListenerBind);
            this.shadowLayout.setOnClickListener(addListenerBind);
            this.secondTextView.setOnClickListener(endTimeListenerBind);
            this.firstTextView.setOnClickListener(startTimeListenerBind);

        }
        // Runs the included layout's pending bindings on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Forwards clicks on the shadow layout to setOnClickByAdd. Like the three classes below, bind
     * returns null for a null activity, so the view gets no listener rather than one that would
     * dereference null on click.
     */
    public static class OnAddClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity;

        public OnAddClickListener bind(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.setOnClickByAdd(view);
        }
    }

    /**
     * Forwards clicks on the second text view to selectEndTimePicker.
     */
    public static class OnEndTimeClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity;

        public OnEndTimeClickListener bind(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.selectEndTimePicker(view);
        }
    }

    /**
     * Forwards clicks on the private text view to onClickByChooseVariety.
     */
    public static class OnChooseVarietyClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity;

        public OnChooseVarietyClickListener bind(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.onClickByChooseVariety(view);
        }
    }

    /**
     * Forwards clicks on the first text view to selectStartTimePicker.
     */
    public static class OnStartTimeClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity activity;

        public OnStartTimeClickListener bind(com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoListActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.selectStartTimePicker(view);
        }
    }
}
