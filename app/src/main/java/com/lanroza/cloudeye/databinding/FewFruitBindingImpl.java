/*
 * Binds the few-fruit screen. Its only bound behavior is a click listener on the feedback button
 * that forwards taps to the activity's setOnClickByFeedback. setActivity sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings reattaches the listener when either is pending. No
 * observables are registered, so only a new activity or an invalidation causes work.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.FewFruitActivity;
import com.lanroza.cloudeye.R;

public class FewFruitBindingImpl extends FewFruitBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 2 to 5 come from view ids and slot 1, the feedback button, from its
        // binding tag; the root makes six slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;
    // listeners
    private FeedbackClickListener mFeedbackListener;

    public FewFruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FewFruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the casts pick slot 1 as the feedback button and slots 2 to 5 as
        // the id-located views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lanroza.cloudeye.view.NumberAnimTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mFeedbackButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reattaches the listener.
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
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.FewFruitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.FewFruitActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can ever request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.FewFruitActivity activity = mActivity;
        FeedbackClickListener activityOnClickByFeedbackMFeedbackButtonAndroidViewViewOnClickListener = null;

        // Mask 0x3 = 0x1 | 0x2: a new activity or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null and removes the button's click handler;
                // otherwise the single reused FeedbackClickListener is repointed.
                if (activity != null) {
                    // read (activity::onClickByFeedback)::mFeedbackButton
                    activityOnClickByFeedbackMFeedbackButtonAndroidViewViewOnClickListener = (((mFeedbackListener == null) ? (mFeedbackListener = new FeedbackClickListener()) : mFeedbackListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mFeedbackButton.setOnClickListener(activityOnClickByFeedbackMFeedbackButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private FewFruitActivity activity;

        /**
         * Returns null for a null activity, so the caller can pass the result directly to
         * setOnClickListener.
         */
        public FeedbackClickListener setActivity(FewFruitActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after giving it a non-null activity.
            this.activity.setOnClickByFeedback(arg0);
        }
    }
    /**
     * All bits set initially; invalidateAll in the constructor overwrites the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
