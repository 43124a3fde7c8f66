/*
 * Routes clicks on three views — a collect TextView, a feedback ShadowLayout and a consult-record
 * TextView — to VipConsultActivity. The constructor resolves an 11-slot bindings array, gives
 * seven views to VipConsultBindingBase and calls invalidateAll. setActivity, directly or via
 * setVariable, stores the activity, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock. For bit 0x1 or 0x2, it binds three reused forwarding listeners
 * to the activity, or removes all three when the activity is null.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class VipConsultBinding extends VipConsultBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 come from these ids. Slots 0 to 3 come from layout tags: the root at 0,
        // the collect TextView at 1, the feedback ShadowLayout at 2 and the consult-record
        // TextView at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.layout_top_bg, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.linearLayout1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView collectButton;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout feedbackLayout;
    @NonNull
    private final android.widget.TextView consultRecordButton;
    private com.lanroza.cloudeye.databinding.VipConsultBinding.FeedbackListener feedbackListener;
    private com.lanroza.cloudeye.databinding.VipConsultBinding.CollectRecordListener collectRecordListener;
    private com.lanroza.cloudeye.databinding.VipConsultBinding.ConsultRecordListener consultRecordListener;

    public VipConsultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 to 10, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }
    private VipConsultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields are filled in parameter order: logoImage from [5], topBgLayout from [6],
        // linearLayout from [10], magicIndicator from [7], toolbar from [4], divider from [9] and
        // viewPager from [8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was matched at index 0 by its layout tag, which is cleared now that the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.collectButton = (android.widget.TextView) bindings[1];
        this.collectButton.setTag(null);
        this.feedbackLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.feedbackLayout.setTag(null);
        this.consultRecordButton = (android.widget.TextView) bindings[3];
        this.consultRecordButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 outright guarantees the next pass matches mask 0x3, so all three
                // listeners are set from the activity bound at that time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles BR.activity only and returns false for other ids. A value that is not a
        // VipConsultActivity throws ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipConsultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipConsultActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Or-ing preserves a pending 0x2; together they make 0x3, and either bit alone
            // triggers the rewiring.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the @Bindable field; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because localFieldCount is 0, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setActivity that races with this pass
            // leaves a bit that schedules the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipConsultActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.VipConsultBinding.FeedbackListener activityOnClickByFeedbackAndroidViewViewO = null;
        com.lanroza.cloudeye.databinding.VipConsultBinding.CollectRecordListener activityOnClickByCollectRecordAndroidVi = null;
        com.lanroza.cloudeye.databinding.VipConsultBinding.ConsultRecordListener activityOnClickByConsultRecordAndroidVi = null;

        // A null activity skips creating or updating the listeners, leaving the three locals null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // listener stubs are created once and rebound to the current activity
            if (feedbackListener == null) {
                feedbackListener = new com.lanroza.cloudeye.databinding.VipConsultBinding.FeedbackListener();
            }
            activityOnClickByFeedbackAndroidViewViewO = feedbackListener.setValue(activity);
            if (collectRecordListener == null) {
                collectRecordListener = new com.lanroza.cloudeye.databinding.VipConsultBinding.CollectRecordListener();
            }
            activityOnClickByCollectRecordAndroidVi = collectRecordListener.setValue(activity);
            if (consultRecordListener == null) {
                consultRecordListener = new com.lanroza.cloudeye.databinding.VipConsultBinding.ConsultRecordListener();
            }
            activityOnClickByConsultRecordAndroidVi = consultRecordListener.setValue(activity);
        }

        // Runs for null activities too, so collectButton, feedbackLayout and consultRecordButton
        // each receive their listener or none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collectButton.setOnClickListener(activityOnClickByCollectRecordAndroidVi);
            this.feedbackLayout.setOnClickListener(activityOnClickByFeedbackAndroidViewViewO);
            this.consultRecordButton.setOnClickListener(activityOnClickByConsultRecordAndroidVi);
        }
    }
    // Listener Stub Implementations
    public static class ConsultRecordListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipConsultActivity value;
        public ConsultRecordListener setValue(com.lanroza.cloudeye.vip.VipConsultActivity value) {
            this.value = value;
            // A null activity gives null, so setOnClickListener removes the listener rather than
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through consultRecordButton.
            value.setOnClickByConsultRecord(arg0); 
        }
    }
    public static class FeedbackListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipConsultActivity value;
        public FeedbackListener setValue(com.lanroza.cloudeye.vip.VipConsultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through the feedback ShadowLayout.
            value.setOnClickByFeedback(arg0); 
        }
    }
    public static class CollectRecordListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.vip.VipConsultActivity value;
        public CollectRecordListener setValue(com.lanroza.cloudeye.vip.VipConsultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reached only through collectButton.
            value.setOnClickByCollectRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
