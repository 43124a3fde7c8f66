/*
 * Concrete data binding for an insight-result screen that ties three click targets and the audit
 * button's state to HlbInsightResultActivity. Three dirty bits drive executeBindings: 0x2 when the
 * activity is replaced, 0x1 when its canAudit ObservableBoolean fires, and 0x4 for a full
 * invalidate. An activity change or a full bind rebuilds the three lazily created, reused
 * listeners. Any of the three bits re-reads canAudit, registers it in observable slot 0, and sets
 * the button's enabled state and alpha. A canAudit change on its own therefore refreshes only the
 * button and leaves the listeners alone.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class HlbInsightResultBinding2 extends HlbInsightResultBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 to 3 have no id entry: 0 is the root, and 3 is the TextView kept as a private field.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.textViewAddress, 5);
        viewIdMap.put(R.id.textViewDate, 6);
        viewIdMap.put(R.id.tv_year, 7);
        viewIdMap.put(R.id.imageViewRec, 8);
        viewIdMap.put(R.id.tv_remainCount, 9);
        viewIdMap.put(R.id.tv_hlb, 10);
        viewIdMap.put(R.id.layout_experts_audit, 11);
            viewIdMap.put(R.id.layout_wait, 12);
        viewIdMap.put(R.id.textView1, 13);
        viewIdMap.put(R.id.layout_diagnosed, 14);
            viewIdMap.put(R.id.tv_yes_hlb, 15);
            viewIdMap.put(R.id.pb_isHlb, 16);
        viewIdMap.put(R.id.tv_no_hlb, 17);
                viewIdMap.put(R.id.pb_notHlb, 18);
        viewIdMap.put(R.id.tv_not_sure_hlb, 19);
                viewIdMap.put(R.id.pb_notConfirm, 20);
        viewIdMap.put(R.id.list_hlb_expert_conclusion, 21);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The view in slot 3. It is used only by this class, as the target of the insight click
     * listener.
     */
    @NonNull
    private final TextView textView;
    // listeners
    private HlbInsightResultBinding2.NeedAuditClickListener needAuditClickListener;
    private HlbInsightResultBinding2.WarnClickListener warnClickListener;
    private HlbInsightResultBinding2.InsightClickListener insightClickListener;

    public HlbInsightResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    private HlbInsightResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with activity.canAudit
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                ,(android.widget.ImageView) bindings[8]
                ,(android.widget.LinearLayout) bindings[14]
                ,(android.widget.LinearLayout) bindings[11]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[21]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[16]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[20]
                ,(com.lanroza.cloudeye.view.CBProgressBar) bindings[18]
                ,(android.widget.TextView) bindings[13]
                ,(android.widget.TextView) bindings[5]
                ,(android.widget.TextView) bindings[6]
                ,(androidx.appcompat.widget.Toolbar) bindings[4]
                ,(android.widget.TextView) bindings[1]
                ,(android.widget.TextView) bindings[10]
                ,(android.widget.TextView) bindings[2]
                ,(android.widget.TextView) bindings[17]
                ,(android.widget.TextView) bindings[19]
                ,(android.widget.TextView) bindings[9]
                ,(android.widget.TextView) bindings[7]
                ,(android.widget.TextView) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        // Tags are cleared on the views this class sets listeners or state on.
        this.needAuditButton.setTag(null);
        this.tvWarn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes both the 0x6 listener mask and the 0x7
                // audit mask.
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
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.hlb.HlbInsightResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.hlb.HlbInsightResultActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 marks a new activity. It also falls under 0x7, so canAudit is read again from
            // the new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (canAudit) is registered, so changes on any other slot need no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeActivityCanAudit((androidx.databinding.ObservableBoolean) object, fieldId);
    }

    private boolean onChangeActivityCanAudit(androidx.databinding.ObservableBoolean activityCanAudit, int fieldId) {
        // fieldId 0 is BR._all, which ObservableBoolean reports when set. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Only 0x1 is set, so the next pass skips the 0x6 listener block and refreshes
                // just the button state.
                mDirtyFlags |= 0x1L;
                return true;
            }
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
        com.lanroza.cloudeye.hlb.HlbInsightResultActivity activity = this.activity;
        NeedAuditClickListener activityNeedAuditClickListenerAndroidViewViewOnClickListener = null;
        WarnClickListener activitySetOnClickByWarnAndroidViewViewOnClickListener = null;
        float needAuditButtonCanAuditViewAlpha = 0f;
        boolean canAuditGet = false;
        InsightClickListener activitySetOnClickByInsightAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean activityCanAudit = null;

        // Any of the three bits needs canAudit evaluated again, because a new activity can carry a
        // different observable.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for a new activity or a full bind, not for a canAudit
            // change.
            if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read activity::setOnClickByInsight
                    activitySetOnClickByInsightAndroidViewViewOnClickListener = (((insightClickListener == null) ? (insightClickListener = new InsightClickListener()) : insightClickListener).setValue(activity));
                    // read activity::setOnClickByNeedAudit
                    activityNeedAuditClickListenerAndroidViewViewOnClickListener = (((needAuditClickListener == null) ? (needAuditClickListener = new NeedAuditClickListener()) : needAuditClickListener).setValue(activity));
                    // read activity::setOnClickByWarn
                    activitySetOnClickByWarnAndroidViewViewOnClickListener = (((warnClickListener == null) ? (warnClickListener = new WarnClickListener()) : warnClickListener).setValue(activity));
                }
            }

                if (activity != null) {
                    // read activity.canAudit
                    activityCanAudit = activity.canAudit;
                }
            // Registering on each pass moves the observer from an old observable to the current
            // one. Passing null drops the registration, so a detached activity no longer triggers
            // rebinds.
            updateRegistration(0, activityCanAudit);


                // With no activity or no observable, canAuditGet stays false, which disables and
                // dims the button.
                if (activityCanAudit != null) {
                    // read activity.canAudit.get()
                    canAuditGet = activityCanAudit.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (canAuditGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read activity.canAudit.get() ? 1.0f : 0.5f
                needAuditButtonCanAuditViewAlpha = ((canAuditGet) ? (1.0f) : (0.5f));
        }
        // With no activity, all three views get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textView.setOnClickListener(activitySetOnClickByInsightAndroidViewViewOnClickListener);
            this.needAuditButton.setOnClickListener(activityNeedAuditClickListenerAndroidViewViewOnClickListener);
            this.tvWarn.setOnClickListener(activitySetOnClickByWarnAndroidViewViewOnClickListener);
        }
        // Example: with canAudit true the button gets alpha 1.0 and is enabled. After set(false),
        // onChangeActivityCanAudit sets 0x1, and this block applies alpha 0.5 and disables the
        // button.
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setAlpha exists from API level 11, hence the guard; setEnabled needs no guard.
            if(getBuildSdkInt() >= 11) {this.needAuditButton.setAlpha(needAuditButtonCanAuditViewAlpha);
            }
            this.needAuditButton.setEnabled(canAuditGet);
        }
    }
    // callback impl #0
    public static class InsightClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.hlb.HlbInsightResultActivity value;
        /**
         * Stores the target and returns null for a null target, so the view gets no listener and
         * onClick cannot meet a null value.
         */
        public InsightClickListener setValue(com.lanroza.cloudeye.hlb.HlbInsightResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's insight handler.
            this.value.setOnClickByInsight(arg0); 
        }
    }
    // callback impl #1
    public static class NeedAuditClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.hlb.HlbInsightResultActivity value;
        /**
         * Same rule as the insight listener: a null target yields a null listener.
         */
        public NeedAuditClickListener setValue(com.lanroza.cloudeye.hlb.HlbInsightResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's audit-request handler, and only while the button is
            // attached to this listener.
            this.value.setOnClickByNeedAudit(arg0); 
        }
    }
    // callback impl #2
    public static class WarnClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.hlb.HlbInsightResultActivity value;
        /**
         * Same null rule; the instance is reused across rebinds with only its target replaced.
         */
        public WarnClickListener setValue(com.lanroza.cloudeye.hlb.HlbInsightResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on tvWarn to the activity.
            this.value.setOnClickByWarn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.canAudit
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
        flag 3 (0x8L): activity.canAudit.get() is false
        flag 4 (0x10L): activity.canAudit.get() is true
    flag mapping end*/
}
