/*
 * Connects the three choice rows of the order-program screen to a FlyDemandOrderProgramActivity.
 * The constructor fills 24 view slots, passes 20 of them to the parent binding and keeps the root
 * plus three clickable LinearLayouts. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then attaches one cached forwarding listener per row, or null
 * listeners on all three rows when no activity is set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class OrderProgramBindingImpl extends ActivityFlyDemandOrderProgramBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 23 are found by ID through this table. Slots 0 to 3 are not listed, so
     * mapBindings fills them from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_service_time, 6);
        sViewsWithIds.put(R.id.tv_fly_device_DJI, 7);
        sViewsWithIds.put(R.id.tv_fly_device_jifei, 8);
        sViewsWithIds.put(R.id.tv_fly_device_other, 9);
        sViewsWithIds.put(R.id.tv_FinishOrderNum, 10);
        sViewsWithIds.put(R.id.tv_ID_card, 11);
        sViewsWithIds.put(R.id.tv_driver_license, 12);
        sViewsWithIds.put(R.id.tv_device, 13);
        sViewsWithIds.put(R.id.tv_EvaluateValue, 14);
        sViewsWithIds.put(R.id.ratingBar_EvaluateValue, 15);
        sViewsWithIds.put(R.id.labels_user_evaluation, 16);
        sViewsWithIds.put(R.id.tv_flyerName, 17);
        sViewsWithIds.put(R.id.tv_flyerPhone, 18);
        sViewsWithIds.put(R.id.tv_flyer_remark, 19);
        sViewsWithIds.put(R.id.layout_plan_select, 20);
        sViewsWithIds.put(R.id.cb_tentative, 21);
        sViewsWithIds.put(R.id.cb_use, 22);
        sViewsWithIds.put(R.id.cb_not_use, 23);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * layoutTentative is slot 1. mboundView1 and mboundView2 are slots 2 and 3, so the digit in
     * their names is not the slot.
     */
    @NonNull
    private final LinearLayout layoutTentative;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Each listener is created on the first rebind that has an activity and is reused afterwards,
     * with only its activity reference replaced.
     */
    private OrderProgramBindingImpl.NotUseClickListener mActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener;
    private OrderProgramBindingImpl.UseClickListener mActivitySetOnClickByProgramUseAndroidViewViewOnClickListener;
    private OrderProgramBindingImpl.TentativeClickListener mActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and returns a 24-slot array, which the private constructor
     * reads.
     */
    public OrderProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position, so their order must match the parent constructor's parameters.
     * A cast throws ClassCastException if the layout holds another view type in that slot.
     */
    private OrderProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Each tagged view's binding tag is cleared once the view is captured. The root gets this
        // binding's tag through setRootTag below.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTentative = (android.widget.LinearLayout) bindings[1];
        this.layoutTentative.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings. The three rows get listeners then if an activity is
        // set, and are cleared otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the full-rebind bit 0x2 instead of ORing it in, replacing the all-ones starting
        // value. executeBindings' 0x3 mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. There are no nested bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is handled; other ids return false. A non-null object of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x1 under the lock that executeBindings also uses, notifies
     * observers, then schedules a rebind.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives mid-bind sets new
     * bits and causes another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity activity = mActivity;
        OrderProgramBindingImpl.NotUseClickListener androidViewViewOnClickListenerMActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener = null;
        OrderProgramBindingImpl.UseClickListener androidViewViewOnClickListenerMActivitySetOnClickByProgramUseAndroidViewViewOnClickListener = null;
        OrderProgramBindingImpl.TentativeClickListener androidViewViewOnClickListenerMActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener = null;

        // Resolves listeners when either bit is set. After the constructor the flags are 0x2,
        // which is nonzero under 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the locals stay null, and all three rows get null listeners
                // below. The cached objects keep their previous activity.
                if (activity != null) {
                    // read (Activity::setOnClickByProgramNotUse)
                    androidViewViewOnClickListenerMActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener = (((mActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener = new OrderProgramBindingImpl.NotUseClickListener()) : mActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByProgramUse)
                    androidViewViewOnClickListenerMActivitySetOnClickByProgramUseAndroidViewViewOnClickListener = (((mActivitySetOnClickByProgramUseAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByProgramUseAndroidViewViewOnClickListener = new OrderProgramBindingImpl.UseClickListener()) : mActivitySetOnClickByProgramUseAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByProgramTentative)
                    androidViewViewOnClickListenerMActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener = (((mActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener = new OrderProgramBindingImpl.TentativeClickListener()) : mActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        // Row mapping: slot 1 goes to tentative, slot 2 to use and slot 3 to not-use.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutTentative.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByProgramTentativeAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByProgramUseAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByProgramNotUseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class UseClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each rebind that has a
         * non-null activity.
         */
        private com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value;
        /**
         * Returns this for a non-null value and null otherwise, so a null activity leaves the row
         * without a listener.
         */
        public UseClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Assumes value is non-null, which holds because the listener is attached only after a
         * non-null activity was set.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByProgramUse(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByProgramTentative; it is attached to layoutTentative (slot 1).
     */
    public static class TentativeClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value;
        public TentativeClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByProgramTentative(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByProgramNotUse; it is attached to mboundView2 (slot 3).
     */
    public static class NotUseClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value;
        public NotUseClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandOrderProgramActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByProgramNotUse(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
