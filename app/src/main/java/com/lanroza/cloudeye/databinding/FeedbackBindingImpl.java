/*
 * Binds the feedback layout to a FeedbackActivity. The submit layout and the variety text get
 * click listeners that forward to the activity, and the submit layout's clickable state follows
 * the activity's loading ObservableBoolean. Dirty bits record what changed, and executeBindings
 * reads and clears them under the lock, then redoes only the work whose mask they hit. The loading
 * observable is watched through local field slot 0. Its changes come back through onFieldChange
 * and raise a bit without the activity being set again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class FeedbackBindingImpl extends FeedbackBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 (the root), slot 1 (the variety text) and slot 2 (the submit layout) are not listed.
     * They are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout_variety, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.et_contact, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private SelectVarietyClickListener varietyListener;
    private SubmitClickListener submitListener;

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the loading observable that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.submitLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.varietyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set. It lies inside both masks 0x6 and 0x7, so
                // the next pass rebinds the listeners and the clickable state.
                mDirtyFlags = 0x4L;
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
        // 50 is the generated id of the bound activity variable
        if (BR.activity == variableId) {
            setFeedback((com.lanroza.cloudeye.feedback.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedback(@Nullable com.lanroza.cloudeye.feedback.FeedbackActivity Feedback) {
        this.feedback = Feedback;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new activity redoes the listeners and
            // re-registers its loading observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot reports no change.
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean SubmitEnabled, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is now dirty and a rebind should be
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        androidx.databinding.ObservableBoolean SubmitEnabled = null;
        SelectVarietyClickListener selectVarietyClickListener = null;
        SubmitClickListener submitClickListener = null;
        com.lanroza.cloudeye.feedback.FeedbackActivity feedback = this.feedback;

        // Mask 0x7 covers every bit, so any change re-reads loading. For example, a loading flip
        // alone sets 0x1: 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only the clickable state
        // is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (feedback != null) {
                    // read Feedback::loading
                    SubmitEnabled = feedback.loading;
                }
                // Registering null (no activity, or a null loading field) drops the watch on slot
                // 0. A different observable replaces the one watched before.
                updateRegistration(0, SubmitEnabled);


                // boolean0 stays false when there is no observable, which leaves the submit layout
                // not clickable.
                if (SubmitEnabled != null) {
                    // read Feedback::loading.get()
                    boolean0 = SubmitEnabled.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (feedback != null) {
                    // read Feedback::setOnClickBySelectVariety
                    if (this.varietyListener == null) {
                        this.varietyListener = new SelectVarietyClickListener();
                    }
                    // When the activity is null, neither listener is fetched. Both locals then
                    // stay null, and the click listeners are removed below.
                    selectVarietyClickListener = this.varietyListener.setValue(feedback);
                    // read Feedback::setOnClickBySubmit
                    if (this.submitListener == null) {
                        this.submitListener = new SubmitClickListener();
                    }
                    submitClickListener = this.submitListener.setValue(feedback);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitLayout.setOnClickListener(submitClickListener);
            this.varietyText.setOnClickListener(selectVarietyClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The clickable state mirrors the loading value read above.
            this.submitLayout.setClickable(boolean0);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.feedback.FeedbackActivity value;
        public SubmitClickListener setValue(com.lanroza.cloudeye.feedback.FeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity stored by the last setValue call.
            this.value.setOnClickBySubmit(arg0);
        }
    }
    public static class SelectVarietyClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.feedback.FeedbackActivity value;
        public SelectVarietyClickListener setValue(com.lanroza.cloudeye.feedback.FeedbackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySelectVariety(arg0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback.loading
        flag 1 (0x2L): feedback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
