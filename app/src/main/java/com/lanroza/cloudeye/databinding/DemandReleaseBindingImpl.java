/*
 * Wires the fly-demand-release screen's views to a FlyDemandReleaseActivity. The constructor fills
 * 28 view slots from the inflated layout, passes most of them to the parent binding and keeps six
 * click targets in private fields. setActivity and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the object lock and
 * attaches seven cached listener objects, each forwarding a click to one activity method. If no
 * activity is set, it attaches null listeners to every one of those views instead.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class DemandReleaseBindingImpl extends ActivityFlyDemandReleaseBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout ID to its slot in the bindings array. Slots 10 to 27 are found only through
     * this table. Slots 0 to 9 are not listed, so mapBindings fills them from the views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.layout_banner, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.labels_fly, 14);
        sViewsWithIds.put(R.id.layout_edit_label, 15);
        sViewsWithIds.put(R.id.et_other, 16);
        sViewsWithIds.put(R.id.imageView1, 17);
        sViewsWithIds.put(R.id.et_address, 18);
        sViewsWithIds.put(R.id.tv_history_address, 19);
        sViewsWithIds.put(R.id.et_area, 20);
        sViewsWithIds.put(R.id.et_price, 21);
        sViewsWithIds.put(R.id.cb_negotiable, 22);
        sViewsWithIds.put(R.id.tv_total_price, 23);
        sViewsWithIds.put(R.id.tv_negotiable, 24);
        sViewsWithIds.put(R.id.et_person, 25);
        sViewsWithIds.put(R.id.et_phone, 26);
        sViewsWithIds.put(R.id.tv_history_phone, 27);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * mboundView1 and mboundView2 are the ShadowLayouts in slots 1 and 2. They receive the
     * instructions and fly-record listeners.
     */
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final ShadowLayout mboundView2;
    /**
     * The digit in mboundView4, mboundView6 and mboundView7 is not their slot: they come from
     * slots 6, 8 and 9.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Each listener object is created on the first rebind that has an activity and is reused after
     * that; later rebinds only replace its activity reference.
     */
    private DemandReleaseBindingImpl.SaveClickListener mActivitySetOnClickBySaveAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.CropClickListener mActivitySetOnClickByCropAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.InitDataClickListener mActivityInitDataAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.FlyRecordClickListener mActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.LocationClickListener mActivitySetOnClickByLocationAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.TimePickerClickListener mActivityShowTimePickerAndroidViewViewOnClickListener;
    private DemandReleaseBindingImpl.InstructionsClickListener mActivitySetOnClickByInstructionsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and returns a 28-slot array, filled from sViewsWithIds and from
     * binding tags; the private constructor then takes views out of it.
     */
    public DemandReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position, so their order must match the parent constructor's parameters.
     * A cast throws ClassCastException if the layout has a different view type in that slot.
     */
    private DemandReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[14]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        // Each tagged view has its binding tag cleared once it is captured. The root instead gets
        // this binding's own tag through setRootTag below.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        // mboundView6 and mboundView7 share one save listener, and they are the only views given a
        // tag here, "0" and "1". The clicked view passed to setOnClickBySave can therefore be told
        // apart by getTag().
        this.mboundView6 = (android.widget.TextView) bindings[8];
        this.mboundView6.setTag("0");
        this.mboundView7 = (android.widget.TextView) bindings[9];
        this.mboundView7.setTag("1");
        // These four TextViews are parent fields that super already assigned from slots 3, 4, 5
        // and 7; only their tags are reset here.
        this.tvInitData.setTag(null);
        this.tvCrop.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Tags root so that a later lookup from that view finds this binding.
        setRootTag(root);
        // Schedules the first executeBindings. Listeners are attached then if an activity is set,
        // and cleared otherwise.
        invalidateAll();
    }

    /**
     * Assigns 0x2, the full-rebind bit, instead of ORing it in; this replaces the all-ones
     * starting value. The 0x3 mask in executeBindings covers this bit, so the listeners are
     * reattached even when the activity has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. This binding has no nested bindings, so the flags
     * alone decide.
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
     * Only BR.activity is accepted; any other id returns false and changes nothing. A non-null
     * object of another type makes the cast throw ClassCastException. Null is accepted and clears
     * the listeners on the next rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fly.FlyDemandReleaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x1. The flag write is locked because executeBindings
     * reads and clears mDirtyFlags under the same monitor. Observers are then notified, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fly.FlyDemandReleaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing observable is tracked, and no field change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step. A setActivity call arriving during the bind
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fly.FlyDemandReleaseActivity activity = mActivity;
        DemandReleaseBindingImpl.SaveClickListener androidViewViewOnClickListenerMActivitySetOnClickBySaveAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.CropClickListener androidViewViewOnClickListenerMActivitySetOnClickByCropAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.InitDataClickListener androidViewViewOnClickListenerMActivityInitDataAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.FlyRecordClickListener androidViewViewOnClickListenerMActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.LocationClickListener androidViewViewOnClickListenerMActivitySetOnClickByLocationAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.TimePickerClickListener androidViewViewOnClickListenerMActivityShowTimePickerAndroidViewViewOnClickListener = null;
        DemandReleaseBindingImpl.InstructionsClickListener androidViewViewOnClickListenerMActivitySetOnClickByInstructionsAndroidViewViewOnClickListener = null;

        // Either bit starts listener resolution. After the constructor the flags are 0x2, and
        // after setActivity at least 0x1; each is nonzero under the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null activity all seven locals stay null, so the views below get null
                // listeners. The cached listener objects are left alone and keep their last
                // activity.
                if (activity != null) {
                    // read (Activity::setOnClickBySave)
                    androidViewViewOnClickListenerMActivitySetOnClickBySaveAndroidViewViewOnClickListener = (((mActivitySetOnClickBySaveAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickBySaveAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.SaveClickListener()) : mActivitySetOnClickBySaveAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByCrop)
                    androidViewViewOnClickListenerMActivitySetOnClickByCropAndroidViewViewOnClickListener = (((mActivitySetOnClickByCropAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByCropAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.CropClickListener()) : mActivitySetOnClickByCropAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::initData)
                    androidViewViewOnClickListenerMActivityInitDataAndroidViewViewOnClickListener = (((mActivityInitDataAndroidViewViewOnClickListener == null) ? (mActivityInitDataAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.InitDataClickListener()) : mActivityInitDataAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByFlyRecord)
                    androidViewViewOnClickListenerMActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener = (((mActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.FlyRecordClickListener()) : mActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByLocation)
                    androidViewViewOnClickListenerMActivitySetOnClickByLocationAndroidViewViewOnClickListener = (((mActivitySetOnClickByLocationAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByLocationAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.LocationClickListener()) : mActivitySetOnClickByLocationAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::showTimePicker)
                    androidViewViewOnClickListenerMActivityShowTimePickerAndroidViewViewOnClickListener = (((mActivityShowTimePickerAndroidViewViewOnClickListener == null) ? (mActivityShowTimePickerAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.TimePickerClickListener()) : mActivityShowTimePickerAndroidViewViewOnClickListener).setActivity(activity));
                    // read (Activity::setOnClickByInstructions)
                    androidViewViewOnClickListenerMActivitySetOnClickByInstructionsAndroidViewViewOnClickListener = (((mActivitySetOnClickByInstructionsAndroidViewViewOnClickListener == null) ? (mActivitySetOnClickByInstructionsAndroidViewViewOnClickListener = new DemandReleaseBindingImpl.InstructionsClickListener()) : mActivitySetOnClickByInstructionsAndroidViewViewOnClickListener).setActivity(activity));
                }
        }
        // Same condition as above, so listeners are attached only after all of them are resolved.
        // Both time fields share the time-picker listener, and slots 8 and 9 share the save
        // listener. showTimePicker and setOnClickBySave therefore rely on the view argument to
        // know which view was clicked.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByInstructionsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByFlyRecordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByLocationAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickBySaveAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickBySaveAndroidViewViewOnClickListener);
            this.tvInitData.setOnClickListener(androidViewViewOnClickListenerMActivityInitDataAndroidViewViewOnClickListener);
            this.tvCrop.setOnClickListener(androidViewViewOnClickListenerMActivitySetOnClickByCropAndroidViewViewOnClickListener);
            this.tvEndTime.setOnClickListener(androidViewViewOnClickListenerMActivityShowTimePickerAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(androidViewViewOnClickListenerMActivityShowTimePickerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class InstructionsClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setActivity replaces it on each rebind that
         * has an activity.
         */
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        /**
         * Returns this only for a non-null value. Assigning the result therefore gives null for a
         * null activity, and no listener is installed.
         */
        public InstructionsClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Assumes value is non-null. It is attached to a view only after setActivity was given a
         * non-null activity.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByInstructions(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByFlyRecord in the same way as the instructions listener. It is
     * attached to mboundView2 (slot 2).
     */
    public static class FlyRecordClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public FlyRecordClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByFlyRecord(arg0); 
        }
    }
    /**
     * Forwards to initData; it is attached to tvInitData.
     */
    public static class InitDataClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public InitDataClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.initData(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByLocation; it is attached to mboundView4, which comes from slot 6.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public LocationClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLocation(arg0); 
        }
    }
    /**
     * Forwards to setOnClickByCrop; it is attached to tvCrop.
     */
    public static class CropClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public CropClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCrop(arg0); 
        }
    }
    /**
     * Forwards to setOnClickBySave. One instance serves both mboundView6 and mboundView7, which
     * carry the tags "0" and "1".
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public SaveClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySave(arg0); 
        }
    }
    /**
     * Forwards to showTimePicker. One instance serves both tvStartTime and tvEndTime, so the
     * handler gets whichever of those views was clicked.
     */
    public static class TimePickerClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value;
        public TimePickerClickListener setActivity(com.lanroza.cloudeye.fly.FlyDemandReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTimePicker(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
