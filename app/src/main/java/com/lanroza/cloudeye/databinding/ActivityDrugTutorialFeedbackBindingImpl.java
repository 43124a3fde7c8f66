/*
 * Binds the tutorial feedback screen's submit button to a DrugTutorialFeedbackActivity. The
 * button's enabled state tracks an ObservableBoolean read from the activity's loading field, and
 * its clicks go to the activity's submit handler. setFeedbackActivity, a change of that
 * observable, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes a snapshot of the bits, clears them and re-registers the observable under local field id
 * 0. It applies the enabled state on any bit, and the listener only when the activity or
 * everything bit is set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.DrugTutorialFeedbackActivity;

public class ActivityDrugTutorialFeedbackBindingImpl extends ActivityDrugTutorialFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 are views looked up only by id; slot 0 is the root and slot 1 the submit
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.list_drug, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.et_contact, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView btnSubmit;
    /**
     * Cached stub, created on the first bind with a non-null activity and retargeted after that.
     */
    private SubmitClickListener submitListener;
    // 0x1: submitEnabled, 0x2: activity, 0x4: everything
    private long mDirtyFlags = -1L;

    public ActivityDrugTutorialFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the submit button and six views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDrugTutorialFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single slot used for the enabled observable.
        super(bindingComponent, root, 1
                , (EditText) bindings[7]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (TextView) bindings[1];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "everything" bit and lies in both masks executeBindings tests, 0x7 and
            // 0x6.
            mDirtyFlags = 0x4L;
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
        // Only the activity variable id is handled, through setFeedbackActivity; other ids return
        // false.
        if (BR.activity == variableId) {
            setFeedbackActivity((DrugTutorialFeedbackActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackActivity(@Nullable DrugTutorialFeedbackActivity feedbackActivity) {
        // Bit 0x2 lies in both 0x7 and 0x6, so a new activity refreshes both the enabled state and
        // the listener.
        this.feedbackActivity = feedbackActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onSubmitEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports changes to its own value with field id 0; returning true asks
        // the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-bind set fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean feedbackActivitySubmitEnabled = null;
        boolean feedbackActivitySubmitEnabledBoolean = false;
        android.view.View.OnClickListener feedbackActivitySubmitClickAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.pesticide.DrugTutorialFeedbackActivity feedbackActivity = this.feedbackActivity;

        // 0x7 covers all three flag bits.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 = activity | everything. An observable change alone (0x1) builds no listener
            // here, and the 0x6 test below also keeps the current one on the button.
            if ((dirtyFlags & 0x6L) != 0 && feedbackActivity != null) {
                // read drugTutorialFeedbackActivity::setOnClickBySubmit
                SubmitClickListener submitClickListener = this.submitListener;
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                    this.submitListener = submitClickListener;
                }
                feedbackActivitySubmitClickAndroidViewViewOnClickListener = submitClickListener.setActivity(feedbackActivity);
            }

            // The observable comes from the activity's loading field; with no activity it stays
            // null.
            if (feedbackActivity != null) {
                // read drugTutorialFeedbackActivity.submitEnabled
                feedbackActivitySubmitEnabled = feedbackActivity.loading;
            }
            // Registering null drops any earlier subscription, and the button then ends up
            // disabled.
            updateRegistration(0, feedbackActivitySubmitEnabled);


            // Example: if loading holds true the button is enabled; a missing activity or field
            // leaves the boolean false.
            if (feedbackActivitySubmitEnabled != null) {
                // read drugTutorialFeedbackActivity.submitEnabled.get()
                feedbackActivitySubmitEnabledBoolean = feedbackActivitySubmitEnabled.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so every change path re-applies the enabled state.
            this.btnSubmit.setEnabled(feedbackActivitySubmitEnabledBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity this sets a null listener, removing any earlier one.
            this.btnSubmit.setOnClickListener(feedbackActivitySubmitClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugTutorialFeedbackActivity activity;
        public SubmitClickListener setActivity(com.lanroza.cloudeye.pesticide.DrugTutorialFeedbackActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the button gets no listener that would
            // dereference null.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's submit handler.
            this.activity.setOnClickBySubmit(arg0);
        }
    }
}
