/*
 * Connects the feedback screen's submit view to its activity. The constructor maps 5 slots, and
 * setGoodsBuyFeedbackActivity stores the activity and raises bit 0x1. executeBindings then
 * installs, or clears, one reusable listener that forwards taps to the activity. invalidateAll
 * sets bit 0x2, which reruns the same listener block.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class GoodsBuyFeedbackBindingImpl extends GoodsBuyFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; slots 2 to 4 are found by id, and slot 1, the submit view, by
        // tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 2);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView1, 3);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ed_feedback, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBindingImpl.FeedbackClickListener mFeedbackListener;

    public GoodsBuyFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 for the root, 1 for submit, 2 for the toolbar, 3 for the label and 4
        // for the feedback field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsBuyFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the submit view carry a binding tag, so only these two tags are
        // cleared.
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 meets the 0x3 mask, so the first pass runs the listener block even before an
                // activity is set, leaving submit without a handler.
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
            // Any id other than BR.activity returns false and changes nothing.
            setGoodsBuyFeedbackActivity((com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsBuyFeedbackActivity(@Nullable com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity GoodsBuyFeedbackActivity) {
        this.mActivity = GoodsBuyFeedbackActivity;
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
        // Takes and clears the flags under the lock, so a setter that runs afterwards sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity activity = mActivity;
        com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBindingImpl.FeedbackClickListener feedbackListener = null;

        // Either bit triggers this block: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so a new
        // activity and a full refresh both rewire the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created once and reused; with a null activity the local
                // stays null.
                if (activity != null) {
                    // read (activity)::setOnClickByFeedback
                    feedbackListener = (((mFeedbackListener == null) ? (mFeedbackListener = new com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBindingImpl.FeedbackClickListener()) : mFeedbackListener).setValue(activity));
                }
            // Passing null removes any earlier handler from the submit view.
            this.submitView.setOnClickListener(feedbackListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity value;
        /**
         * Returns this for a non-null activity and null otherwise, so the result can go straight
         * to setOnClickListener.
         */
        public FeedbackClickListener setValue(com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped submit view to the activity's feedback handler stored by the last
            // setValue.
            this.value.setOnClickByFeedback(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
