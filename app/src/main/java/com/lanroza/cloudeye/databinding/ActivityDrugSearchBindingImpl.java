/*
 * Binds the drug search screen to a DrugSearchActivity: two ObservableBoolean fields on the
 * activity drive view visibility, and two click listeners forward taps to it. Setting the
 * activity, a change reported by either observable, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits and recomputes
 * only the values whose mask matches. It also re-registers the observables under local field ids 0
 * and 1, so their later changes come back through onFieldChange. ivClear follows clearVisible,
 * while tvCancel and the recycler view follow emptyVisible in opposite directions.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.DrugSearchActivity;

public class ActivityDrugSearchBindingImpl extends DrugSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up only by id land in slots 5 to 8. Slot 0 is the root, and slots 1 to 4
        // are ivClear, the recycler view, tvCancel and tvHint, which the constructor reads
        // directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvHint;
    /**
     * Stubs cached across rebinds; each is created on the first bind with a non-null activity.
     */
    private ClearClickListener clearListener;
    private ConfirmClickListener confirmListener;
    // 0x1: clearVisible, 0x2: emptyVisible, 0x4: activity, 0x8: everything
    private long mDirtyFlags = -1L;

    public ActivityDrugSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four bound views and four views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDrugSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable registrations made in executeBindings,
        // with ids 0 and 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (EditText) bindings[7]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[8]
                , (TextView) bindings[6]
                , (Toolbar) bindings[5]
        );
        this.tvCancel.setTag(null);
        this.ivClear.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint = (TextView) bindings[4];
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the "everything" bit. It is in every mask executeBindings tests (0xd, 0xe,
            // 0xc), so all views are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1L start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable id is handled; other ids return false.
        if (BR.activity == variableId) {
            setDrugSearchActivity((DrugSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrugSearchActivity(@Nullable DrugSearchActivity drugSearchActivity) {
        // The field is set first so the scheduled rebind reads the new activity. Bit 0x4 is in all
        // three masks, so a new activity refreshes visibilities, registrations and listeners.
        this.drugSearchActivity = drugSearchActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for clearVisible and 1 for
        // emptyVisible. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onClearEnabledChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onConfirmEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onClearEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports changes to its own value with field id 0. Returning true asks
        // the base class to rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConfirmEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Snapshot and clear under the lock, so changes that arrive mid-bind set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.DrugSearchActivity drugSearchActivity = this.drugSearchActivity;
        int tvCancelVisibility;
        android.view.View.OnClickListener drugSearchActivityClearClickAndroidViewViewOnClickListener;
        int ivClearVisibility;
        android.view.View.OnClickListener drugSearchActivityConfirmClickAndroidViewViewOnClickListener;
        int recyclerViewVisibility;

        // 0xf covers all four flag bits. If none is set, every later mask test also fails, so the
        // defaults in the else branch never reach a view.
        if ((dirtyFlags & 0xfL) != 0) {
            // Starts as GONE and becomes VISIBLE below unless emptyVisible turns out true.
            recyclerViewVisibility = View.GONE;
            // 0xd = clearVisible (0x1) | activity (0x4) | everything (0x8), so an emptyVisible
            // change alone leaves ivClear alone.
            long clearDirtyFlags = dirtyFlags & 0xdL;
            if (clearDirtyFlags != 0) {
                // read drugSearchActivity != null ? drugSearchActivity.clearVisible : null
                ObservableBoolean drugSearchActivityClearVisible;
                if (drugSearchActivity != null) {
                    drugSearchActivityClearVisible = drugSearchActivity.clearVisible;
                } else {
                    drugSearchActivityClearVisible = null;
                }
                // Re-registering on each pass moves the subscription to the current activity's
                // observable, or drops it when that is null; a missing activity or field then
                // reads as false.
                updateRegistration(0, drugSearchActivityClearVisible);
                boolean clearVisible;
                if (drugSearchActivityClearVisible != null) {
                    clearVisible = drugSearchActivityClearVisible.get();
                } else {
                    clearVisible = false;
                }
                if (clearDirtyFlags != 0) {
                    if (clearVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: clearVisible true gives VISIBLE; false or missing gives GONE.
                ivClearVisibility = clearVisible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: with no clear-related bit set, the 0xd test below keeps it
                // from reaching ivClear.
                ivClearVisibility = View.VISIBLE;
            }
            // 0xe = emptyVisible (0x2) | activity (0x4) | everything (0x8).
            long emptyDirtyFlags = dirtyFlags & 0xeL;
            if (emptyDirtyFlags != 0) {
                // read drugSearchActivity != null ? drugSearchActivity.emptyVisible : null
                ObservableBoolean drugSearchActivityEmptyVisible;
                if (drugSearchActivity != null) {
                    drugSearchActivityEmptyVisible = drugSearchActivity.emptyVisible;
                } else {
                    drugSearchActivityEmptyVisible = null;
                }
                // Slot 1 ties later emptyVisible changes to onConfirmEnabledChanged through
                // onFieldChange.
                updateRegistration(1, drugSearchActivityEmptyVisible);
                boolean emptyVisible;
                if (drugSearchActivityEmptyVisible != null) {
                    emptyVisible = drugSearchActivityEmptyVisible.get();
                } else {
                    emptyVisible = false;
                }
                if (emptyDirtyFlags != 0) {
                    if (emptyVisible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: emptyVisible true shows tvCancel and leaves the recycler GONE; false
                // hides tvCancel and shows the recycler.
                tvCancelVisibility = emptyVisible ? View.VISIBLE : View.GONE;
                if (!emptyVisible) {
                    recyclerViewVisibility = View.VISIBLE;
                }
            } else {
                // Example: if only clearVisible changed (snapshot 0x1), 0x1 & 0xe = 0, so these
                // placeholders are computed but the 0xe test below leaves both views untouched.
                tvCancelVisibility = View.VISIBLE;
                recyclerViewVisibility = View.VISIBLE;
            }

            // 0xc = activity | everything: the listeners depend only on the activity, not on the
            // observables. Both listeners are null if the activity is null or neither bit is set;
            // only in the first case does the 0xc block below apply them, which removes existing
            // listeners.
            if ((dirtyFlags & 0xcL) != 0 && drugSearchActivity != null) {
                // read drugSearchActivity::setOnClickByClear
                ClearClickListener clearClickListener = this.clearListener;
                if (clearClickListener == null) {
                    clearClickListener = new ClearClickListener();
                    this.clearListener = clearClickListener;
                }
                // setActivity returns the cached stub retargeted to this activity.
                drugSearchActivityClearClickAndroidViewViewOnClickListener = clearClickListener.setActivity(drugSearchActivity);
                // read drugSearchActivity::setOnClickByConfirm
                ConfirmClickListener confirmClickListener = this.confirmListener;
                if (confirmClickListener == null) {
                    confirmClickListener = new ConfirmClickListener();
                    this.confirmListener = confirmClickListener;
                }
                drugSearchActivityConfirmClickAndroidViewViewOnClickListener = confirmClickListener.setActivity(drugSearchActivity);
            } else {
                drugSearchActivityConfirmClickAndroidViewViewOnClickListener = null;
                drugSearchActivityClearClickAndroidViewViewOnClickListener = null;
            }
        } else {
            recyclerViewVisibility = View.VISIBLE;
            drugSearchActivityConfirmClickAndroidViewViewOnClickListener = null;
            ivClearVisibility = View.VISIBLE;
            drugSearchActivityClearClickAndroidViewViewOnClickListener = null;
            tvCancelVisibility = View.VISIBLE;
        }
        // tvCancel and the recycler are updated only when emptyVisible, the activity or everything
        // is dirty.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvCancel.setVisibility(tvCancelVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivClear.setOnClickListener(drugSearchActivityClearClickAndroidViewViewOnClickListener);
            // ivClear clicks go to the activity's clear handler, and tvHint clicks to its confirm
            // handler.
            this.tvHint.setOnClickListener(drugSearchActivityConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // ivClear visibility is written only for bits in 0xd, matching the mask used to
            // compute it.
            this.ivClear.setVisibility(ivClearVisibility);
        }
    }

    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugSearchActivity activity;

        public ConfirmClickListener setActivity(com.lanroza.cloudeye.pesticide.DrugSearchActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the view is left without a listener that would
            // dereference null.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's confirm handler.
            this.activity.setOnClickByConfirm(arg0);
        }
    }

    public static class ClearClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugSearchActivity activity;

        public ClearClickListener setActivity(com.lanroza.cloudeye.pesticide.DrugSearchActivity activity) {
            this.activity = activity;
            // Same null rule as the confirm stub: no activity means no listener.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's clear handler.
            this.activity.setOnClickByClear(arg0);
        }
    }
}
