/*
 * Binds a RecResultActivity to its layout. When the activity is set or its hasAliasName
 * ObservableBoolean changes, executeBindings shows or hides layoutExpand and a divider, and wires
 * three click views to listeners that forward to the activity's setOnClickBy methods. The
 * dirtyFlags bitmask is the state shared between calls: 0x1 marks a hasAliasName change, 0x2 a new
 * activity and 0x4 a full invalidation. executeBindings takes and clears it under the object lock.
 * The listener objects are cached in fields and reused across rebinds; only their target activity
 * is replaced.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class RecResultBindingImpl extends RecResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Views with ids get slots 6–16 here. Slots 1–5 and the root at 0 are found by their
        // binding tags rather than through this map, which is why the constructor clears those
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.textViewAddress, 7);
        sViewsWithIds.put(R.id.textViewDate, 8);
        sViewsWithIds.put(R.id.tv_year, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.imageViewRec, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.ll_feedback, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textViewExpand;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final android.widget.TextView textViewFeedback;
    // listeners
    private FeedbackClickListener feedbackListener;
    private ExpandClickListener expandListener;
    private DrugUseClickListener drugUseListener;
    private long dirtyFlags = -1L;

    public RecResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, five tagged views and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    private RecResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, which updateRegistration(0, …) uses for hasAliasName.
        // Slot 2 becomes layoutExpand and slot 1 becomes textViewTitle; these are the tagged views
        // among the base fields.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (androidx.appcompat.widget.Toolbar) bindings[6], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.view.View) bindings[10], (android.view.View) bindings[11], (android.view.View) bindings[15]
        );
        this.layoutExpand.setTag(null);
        // Slots 0, 3, 4 and 5 are kept only in private fields here, since the base class does not
        // expose them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewExpand = (android.widget.TextView) bindings[3];
        this.textViewExpand.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.textViewFeedback = (android.widget.TextView) bindings[5];
        this.textViewFeedback.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings apply visibility and listeners
        // even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks that executeBindings uses (0x7 and 0x6), so a full
            // invalidation rebuilds listeners and visibility alike.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.RecResultActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.RecResultActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 makes executeBindings redo the listeners; notifyPropertyChanged tells
            // observers of this binding that BR.activity changed, and requestRebind schedules the
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which passes the 0x7 visibility check but not the 0x6
            // listener check. So a hasAliasName change re-evaluates visibility without touching
            // the listeners; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so bits set while this pass runs
            // stay in the field for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int activityHasAliasNameGoneView = 0;
        FeedbackClickListener activityOnClickByFeedbackAndroidView = null;
        androidx.databinding.ObservableBoolean activityHasAliasName = null;
        boolean activityHasAliasNameGet = false;
        ExpandClickListener activityOnClickByExpandAndroidViewViewOnClickListener = null;
        DrugUseClickListener activityOnClickByDrugUseAndroidViewViewOnClickListener = null;
        FeedbackClickListener activityOnClickByFeedbackAndroidView1 = null;
        ExpandClickListener activityOnClickByExpandAndroidView = null;
        ExpandClickListener activityOnClickByExpandAndroidView1 = null;
        DrugUseClickListener activityOnClickByDrugUseAndroidView = null;
        DrugUseClickListener activityOnClickByDrugUseAndroidView1 = null;
        com.lanroza.cloudeye.RecResultActivity activity = this.activity;

        // Any of the three bits means hasAliasName must be read again; the listeners are rebuilt
        // only when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setActivity leaves 0x2, so 0x2 & 0x6 is nonzero and the listeners are
            // rebuilt. An observable change alone leaves 0x1; 0x1 & 0x6 is 0, so the cached
            // listeners stay on the views.
            if ((dirtyFlags & 0x6L) != 0) {
                // listener for activity::setOnClickByFeedback
                if (activity != null) {
                    // The listener is created once and cached in feedbackListener; later passes
                    // reuse it and only retarget it through setValue.
                    activityOnClickByFeedbackAndroidView1 = feedbackListener;
                    if (feedbackListener == null) {
                        activityOnClickByFeedbackAndroidView1 = new FeedbackClickListener();
                        feedbackListener = activityOnClickByFeedbackAndroidView1;
                    }
                    activityOnClickByFeedbackAndroidView = activityOnClickByFeedbackAndroidView1;
                    activityOnClickByFeedbackAndroidView = activityOnClickByFeedbackAndroidView.setValue(activity);
                }

                // listener for activity::setOnClickByExpand
                if (activity != null) {
                    // Same create-once-then-retarget caching for expandListener.
                    activityOnClickByExpandAndroidView1 = expandListener;
                    if (expandListener == null) {
                        activityOnClickByExpandAndroidView1 = new ExpandClickListener();
                        expandListener = activityOnClickByExpandAndroidView1;
                    }
                    activityOnClickByExpandAndroidView = activityOnClickByExpandAndroidView1;
                    activityOnClickByExpandAndroidViewViewOnClickListener = activityOnClickByExpandAndroidView.setValue(activity);
                }

                // listener for activity::setOnClickByDrugUse
                if (activity != null) {
                    // Same caching again for drugUseListener.
                    activityOnClickByDrugUseAndroidView1 = drugUseListener;
                    if (drugUseListener == null) {
                        activityOnClickByDrugUseAndroidView1 = new DrugUseClickListener();
                        drugUseListener = activityOnClickByDrugUseAndroidView1;
                    }
                    activityOnClickByDrugUseAndroidView = activityOnClickByDrugUseAndroidView1;
                    activityOnClickByDrugUseAndroidViewViewOnClickListener = activityOnClickByDrugUseAndroidView.setValue(activity);
                }
            }
            // read activity.hasAliasName
            activityHasAliasName = ((activity != null) ? activity.hasAliasName : null);
            // Slot 0 is registered with the current ObservableBoolean, or with null when there is
            // no activity, so later get() changes arrive through onFieldChange. Passing null drops
            // any earlier registration.
            updateRegistration(0, activityHasAliasName);

            // With no activity or no observable, activityHasAliasNameGet stays false, so both
            // views end up hidden.
            if (activityHasAliasName != null) {
                // read activity.hasAliasName.get()
                activityHasAliasNameGet = activityHasAliasName.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                // 0x10 and 0x8 record which branch was taken; they lie above the 0x7 and 0x6
                // masks, so they change neither check below.
                if (activityHasAliasNameGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read activity.hasAliasName.get() ? View.VISIBLE : View.GONE
            activityHasAliasNameGoneView = ((activityHasAliasNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written on every pass that has any dirty bit. True shows layoutExpand and
        // the divider; false uses GONE, so they take no space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutExpand.setVisibility(activityHasAliasNameGoneView);
            this.viewDivider.setVisibility(activityHasAliasNameGoneView);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When activity is null the three listener locals are still null, so these calls clear
            // the click listeners from the views.
            this.textViewExpand.setOnClickListener(activityOnClickByDrugUseAndroidViewViewOnClickListener);
            this.textViewFeedback.setOnClickListener(activityOnClickByFeedbackAndroidView);
            this.textViewTitle.setOnClickListener(activityOnClickByExpandAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ExpandClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.RecResultActivity value;

        public ExpandClickListener setValue(com.lanroza.cloudeye.RecResultActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it; otherwise the same cached instance comes back.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity set by the last setValue.
            this.value.setOnClickByExpand(arg0);
        }
    }

    /**
     * Same forwarding pattern as ExpandClickListener, calling setOnClickByDrugUse.
     */
    public static class DrugUseClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.RecResultActivity value;

        public DrugUseClickListener setValue(com.lanroza.cloudeye.RecResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByDrugUse(arg0);
        }
    }

    /**
     * Same forwarding pattern again, calling setOnClickByFeedback.
     */
    public static class FeedbackClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.RecResultActivity value;

        public FeedbackClickListener setValue(com.lanroza.cloudeye.RecResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByFeedback(arg0);
        }
    }
}
