/*
 * Binds one flight record and its detail-screen activity to a layout. The constructor pulls 25
 * slots out of the inflated tree, the two setters store the record or the activity and raise a
 * dirty bit, and executeBindings turns those bits into text and click-listener updates. Bit 0x1
 * marks the activity, 0x2 the record and 0x4 a full refresh, and each block of executeBindings
 * runs when its mask meets one of those bits. An included empty-state binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one. Taps
 * reach the activity through three reusable listener objects.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;

public class FlyRecordDetailBindingImpl extends FlyRecordDetailBinding  {

    /**
     * The include and id tables are built once per class in the static block and are shared by
     * every instance; mapBindings reads both.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 14 is the container view, and slot 17 receives the binding object for the
        // empty_layout placed inside it.
        sIncludes.setIncludes(14, 
            new String[] {"empty_layout"},
            new int[] {17},
            new int[] {com.lanroza.cloudeye.R.layout.empty_layout});
        // Views that are referenced only by id are stored in slots 18 to 24; slots 0 to 16 are
        // tagged views, and 17 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 18);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.title, 19);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_entity, 20);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.labels_fly_purpose, 21);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_FlyDrugList, 22);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_drug_detail, 23);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_effect_record, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView flySpeedView;
    @NonNull
    private final android.widget.TextView flyHighView;
    @NonNull
    private final android.widget.TextView flySpaceView;
    @NonNull
    private final android.widget.TextView areaWaterView;
    @Nullable
    private final com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayout;
    @NonNull
    private final android.widget.TextView flyStartTimeView;
    @NonNull
    private final android.widget.TextView flyEndTimeView;
    @NonNull
    private final android.widget.TextView flyAddressView;
    @NonNull
    private final android.widget.TextView cropNameView;
    @NonNull
    private final android.widget.TextView airTemperatureView;
    @NonNull
    private final android.widget.TextView windSpeedView;
    @NonNull
    private final android.widget.TextView pressureView;
    @NonNull
    private final android.widget.TextView flyDeviceNameView;
    // listeners
    private com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.AddRecordClickListener mAddRecordListener;
    /**
     * Each of the three listener fields is created the first time executeBindings sees a non-null
     * activity and is then reused, with setValue pointing it at the current activity.
     */
    private com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.ModifyClickListener mModifyListener;
    private com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.FlyerRecordClickListener mFlyerRecordListener;

    /**
     * mapBindings walks the root and fills a 25-slot array (indexes 0 to 24) from the tag, include
     * and id tables; the private constructor then unpacks that array.
     */
    public FlyRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FlyRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parameter list of the FlyRecordDetailBinding
        // constructor; the 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[21]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            );
        // Clears the tag that mapBindings used to find each bound view; after this the views are
        // reached only through fields.
        this.layoutAddRecord.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutFlyerRecord.setTag(null);
        this.layoutModify.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flySpeedView = (android.widget.TextView) bindings[10];
        this.flySpeedView.setTag(null);
        this.flyHighView = (android.widget.TextView) bindings[11];
        this.flyHighView.setTag(null);
        this.flySpaceView = (android.widget.TextView) bindings[12];
        this.flySpaceView.setTag(null);
        this.areaWaterView = (android.widget.TextView) bindings[13];
        this.areaWaterView.setTag(null);
        // Slot 17 holds the include's own binding object, not a view, and setContainedBinding
        // attaches it to this binding.
        this.emptyLayout = (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[17];
        setContainedBinding(this.emptyLayout);
        this.flyStartTimeView = (android.widget.TextView) bindings[2];
        this.flyStartTimeView.setTag(null);
        this.flyEndTimeView = (android.widget.TextView) bindings[3];
        this.flyEndTimeView.setTag(null);
        this.flyAddressView = (android.widget.TextView) bindings[4];
        this.flyAddressView.setTag(null);
        this.cropNameView = (android.widget.TextView) bindings[5];
        this.cropNameView.setTag(null);
        this.airTemperatureView = (android.widget.TextView) bindings[6];
        this.airTemperatureView.setTag(null);
        this.windSpeedView = (android.widget.TextView) bindings[7];
        this.windSpeedView.setTag(null);
        this.pressureView = (android.widget.TextView) bindings[8];
        this.pressureView.setTag(null);
        this.flyDeviceNameView = (android.widget.TextView) bindings[9];
        this.flyDeviceNameView.setTag(null);
        // Marks the root as belonging to this binding so it can be looked up from the view later.
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that value with 0x4 so the
        // first pass fills every text, every listener and the empty hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already meets the 0x6 and 0x5 masks and the
                // 0x4 check, so every block reruns and any pending 0x1 or 0x2 bit would add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views are rewritten when executeBindingsOn
        // runs it.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding's
        // executeBindings is what drives it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by id: BR.activity goes to setActivity and BR.data to setFlyRecord. Any
     * other id returns false and changes nothing, and a value of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fly.FlyRecordDetailActivity) variable);
        }
        else if (BR.data == variableId) {
            setFlyRecord((com.lanroza.cloudeye.fly.models.FlyRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null activity is accepted; the next pass then sets all three click listeners to null.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fly.FlyRecordDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The flag is changed under the lock that executeBindings also holds while it takes
            // and clears the flags, so this bit is either in the current snapshot or left for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that BR.activity changed,
        // then schedules a rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Only the text views depend on bit 0x2. The change is announced as BR.data, the id that
     * setVariable maps to this setter.
     */
    @Override
    public void setFlyRecord(@Nullable com.lanroza.cloudeye.fly.models.FlyRecordInfo FlyRecord) {
        this.flyRecord = FlyRecord;
        synchronized(this) {
            // Bit 0x2 is ORed in, so an activity change still pending in 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both follow the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the count passed to the parent is 0), so no field
     * change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter that runs after this sets fresh bits
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flyRecordCropName = null;
        java.lang.String flyRecordFlyStartTime = null;
        double flyRecordAirTemperature = 0.0d;
        java.lang.String flyRecordFlyAddress = null;
        java.lang.String windSpeedText = null;
        java.lang.String flySpaceText = null;
        java.lang.String flyHighText = null;
        double flyRecordPressure = 0.0d;
        java.lang.String pressureText = null;
        double flyRecordAreaWater = 0.0d;
        java.lang.String areaWaterText = null;
        // The activity and the record are read once into locals, and every block below uses these
        // copies.
        com.lanroza.cloudeye.fly.FlyRecordDetailActivity activity = this.activity;
        double flyRecordWindSpeed = 0.0d;
        java.lang.String airTemperatureText = null;
        java.lang.String flySpeedText = null;
        java.lang.String flyRecordFlyDeviceName = null;
        com.lanroza.cloudeye.fly.models.FlyRecordInfo flyRecord = this.flyRecord;
        double flyRecordFlySpeed = 0.0d;
        double flyRecordFlyHigh = 0.0d;
        java.lang.String flyRecordFlyEndTime = null;
        double flyRecordFlySpace = 0.0d;
        com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.AddRecordClickListener addRecordListener = null;
        com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.ModifyClickListener modifyListener = null;
        com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.FlyerRecordClickListener flyerRecordListener = null;

        // Runs when the record changed (0x2) or on a full refresh (0x4). Each number is passed
        // through CommonUtils.formatDecimalFloor2 and given a unit suffix, while the string values
        // are used as returned.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record every getter is skipped: the strings stay null, which empties
                // those TextViews, and the numbers stay 0.0, which is still formatted and shown
                // with its unit.
                if (flyRecord != null) {
                    // read flyRecord.cropName
                    flyRecordCropName = flyRecord.getCropName();
                    // read flyRecord.flyStartTime
                    flyRecordFlyStartTime = flyRecord.getFlyStartTime();
                    // read flyRecord.airTemperature
                    flyRecordAirTemperature = flyRecord.getAirTemperature();
                    // read flyRecord.flyAddress
                    flyRecordFlyAddress = flyRecord.getFlyAddress();
                    // read flyRecord.windSpeed
                    flyRecordWindSpeed = flyRecord.getWindSpeed();
                    // read flyRecord.flySpace
                    flyRecordFlySpace = flyRecord.getFlySpace();
                    // read flyRecord.flyHigh
                    flyRecordFlyHigh = flyRecord.getFlyHigh();
                    // read flyRecord.pressure
                    flyRecordPressure = flyRecord.getPressure();
                    // read flyRecord.areaWater
                    flyRecordAreaWater = flyRecord.getAreaWater();
                    // read flyRecord.flySpeed
                    flyRecordFlySpeed = flyRecord.getFlySpeed();
                    // read flyRecord.flyDeviceName
                    flyRecordFlyDeviceName = flyRecord.getFlyDeviceName();
                    // read flyRecord.flyEndTime
                    flyRecordFlyEndTime = flyRecord.getFlyEndTime();
                }


            // read CommonUtils.formatDecimalFloor2(flyRecord.airTemperature)
            airTemperatureText = CommonUtils.formatDecimalFloor2(flyRecordAirTemperature) + " \u2103";
            // read CommonUtils.formatDecimalFloor2(flyRecord.windSpeed)
            windSpeedText = CommonUtils.formatDecimalFloor2(flyRecordWindSpeed) + " km/h";
            // read CommonUtils.formatDecimalFloor2(flyRecord.flySpace)
            flySpaceText = CommonUtils.formatDecimalFloor2(flyRecordFlySpace) + " m";
            // read CommonUtils.formatDecimalFloor2(flyRecord.flyHigh)
            flyHighText = CommonUtils.formatDecimalFloor2(flyRecordFlyHigh) + " m";
            // read CommonUtils.formatDecimalFloor2(flyRecord.pressure)
            pressureText = CommonUtils.formatDecimalFloor2(flyRecordPressure) + " pa";
            // read CommonUtils.formatDecimalFloor2(flyRecord.areaWater)
            areaWaterText = CommonUtils.formatDecimalFloor2(flyRecordAreaWater) + " l";
            // read CommonUtils.formatDecimalFloor2(flyRecord.flySpeed)
            flySpeedText = CommonUtils.formatDecimalFloor2(flyRecordFlySpeed) + " m/s";
        }
        // Runs when the activity changed (0x1) or on a full refresh (0x4). For example, after only
        // setActivity the flags are 0x1: 0x1 & 0x6 is 0, so the texts are left alone, and 0x1 &
        // 0x5 is 1, so the listeners are rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                // setValue is only called for a non-null activity here, so with a null activity
                // the three locals stay null.
                if (activity != null) {
                    // read (activity)::setOnClickByAddRecord
                    addRecordListener = (((mAddRecordListener == null) ? (mAddRecordListener = new com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.AddRecordClickListener()) : mAddRecordListener).setValue(activity));
                    // read (activity)::setOnClickByFlyerRecord
                    flyerRecordListener = (((mFlyerRecordListener == null) ? (mFlyerRecordListener = new com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.FlyerRecordClickListener()) : mFlyerRecordListener).setValue(activity));
                    // read (activity)::setOnClickByModify
                    modifyListener = (((mModifyListener == null) ? (mModifyListener = new com.lanroza.cloudeye.databinding.FlyRecordDetailBindingImpl.ModifyClickListener()) : mModifyListener).setValue(activity));
                }
            // Passing null removes any earlier handler, so clearing the activity also disables
            // these three views.
            this.layoutAddRecord.setOnClickListener(addRecordListener);
            this.layoutFlyerRecord.setOnClickListener(flyerRecordListener);
            this.layoutModify.setOnClickListener(modifyListener);
        }
        // Uses the same 0x6 mask as the block that reads the record, so every string computed
        // there is written here in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flySpeedView, flySpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flyHighView, flyHighText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flySpaceView, flySpaceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaWaterView, areaWaterText);
            // Start time, end time, address, crop name and device name are shown exactly as the
            // record returns them; only the seven numeric values are formatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flyStartTimeView, flyRecordFlyStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flyEndTimeView, flyRecordFlyEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flyAddressView, flyRecordFlyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropNameView, flyRecordCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airTemperatureView, airTemperatureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedView, windSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureView, pressureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flyDeviceNameView, flyRecordFlyDeviceName);
        }
        // Only a full refresh sets 0x4, so the fixed hint is pushed at construction and after
        // invalidateAll, not on every record change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyLayout.setEmptyHint("暂无记录");
        }
        // Runs the include's pending work last, so the hint set above reaches its views in this
        // same pass.
        executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    public static class AddRecordClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that onClick forwards to; it is replaced on every binding pass that has a
         * non-null activity.
         */
        private com.lanroza.cloudeye.fly.FlyRecordDetailActivity value;
        /**
         * Returns this when given an activity and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public AddRecordClickListener setValue(com.lanroza.cloudeye.fly.FlyRecordDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the activity's add-record handler; value is whatever the
            // last setValue stored.
            this.value.setOnClickByAddRecord(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routed to setOnClickByModify and installed on layoutModify.
     */
    public static class ModifyClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyRecordDetailActivity value;
        public ModifyClickListener setValue(com.lanroza.cloudeye.fly.FlyRecordDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByModify(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routed to setOnClickByFlyerRecord and installed on
     * layoutFlyerRecord.
     */
    public static class FlyerRecordClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fly.FlyRecordDetailActivity value;
        public FlyerRecordClickListener setValue(com.lanroza.cloudeye.fly.FlyRecordDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByFlyerRecord(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
