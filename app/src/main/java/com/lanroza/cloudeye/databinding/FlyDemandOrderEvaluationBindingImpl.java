/*
 * Binds the order-evaluation screen. The constructor maps 7 views, and the submit ShadowLayout at
 * slot 1 is the only view this class updates afterwards. setActivity stores the activity and sets
 * bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears those bits, and when
 * either is set it attaches or clears the submit click listener. That listener forwards each click
 * to setOnClickBySubmit on the bound activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.FlyDemandOrderEvaluationActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class FlyDemandOrderEvaluationBindingImpl extends FlyDemandOrderEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by view id; slots 0 and 1 are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_evaluation, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.labels_user_evaluation, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShadowLayout submitLayout;
    // click listener, created once and reused
    private SubmitClickListener submitListener;
    /**
     * Bit 0x1 means the activity changed and 0x2 means refresh everything. The starting -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FlyDemandOrderEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlyDemandOrderEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LabelsView) bindings[6]
                , (RatingBar) bindings[5]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags used during mapping so the views' tags are free again.
        this.rootLayout.setTag(null);
        this.submitLayout = (ShadowLayout) bindings[1];
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no activity set yet, submitLayout gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x2 falls inside the 0x3 mask, so the pass still runs.
            mDirtyFlags = 0x2L;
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
        // Only BR.activity is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((FlyDemandOrderEvaluationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FlyDemandOrderEvaluationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is scheduled.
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
        // Takes and clears the flags under the lock, so a setActivity call made during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlyDemandOrderEvaluationActivity activity = this.activity;

        View.OnClickListener activitySubmitAndroidViewViewOnClickListener = null;

        // 0x3 covers both the activity bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read (submitListener) ?: (submitListener = new SubmitClickListener())
                    SubmitClickListener submitListener = this.submitListener;
                    if (submitListener == null) {
                        submitListener = new SubmitClickListener();
                        this.submitListener = submitListener;
                    }
                    activitySubmitAndroidViewViewOnClickListener = submitListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves the local as null, which removes the click listener from
            // submitLayout.
            this.submitLayout.setOnClickListener(activitySubmitAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds the activity and forwards a click to setOnClickBySubmit. setValue returns null for a
     * null activity.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private FlyDemandOrderEvaluationActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.setOnClickBySubmit(callbackArg_0);
        }
        public SubmitClickListener setValue(FlyDemandOrderEvaluationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
