/*
 * Connects a FlyAddRecordActivity to the record form. The constructor resolves 36 views into one
 * array, passes 29 of them to the parent's fields and keeps the root plus six clickable views in
 * private fields. setActivity stores the activity, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and, when the activity
 * changed or a full rebind is pending, attaches eight listener objects. Each listener forwards a
 * click to one activity method, and the listeners are kept in fields and reused.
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
import com.lanroza.cloudeye.fly.FlyAddRecordActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class FlyAddRecordBindingImpl extends FlyAddRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to slots 9 through 35 of the bindings array. Slots 0 to 8 are missing from
     * this map: they hold the root and the eight views that receive click listeners.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each slot number here must equal the index cast in the constructor; for example, toolbar
        // in slot 9 becomes the parent's toolbar field.
        viewIdMap.put(com.lanroza.cloudeye.R.id.toolbar, 9);
        viewIdMap.put(com.lanroza.cloudeye.R.id.title, 10);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_address, 11);
        viewIdMap.put(com.lanroza.cloudeye.R.id.tv_history_address, 12);
        viewIdMap.put(com.lanroza.cloudeye.R.id.tv_crop, 13);
        viewIdMap.put(com.lanroza.cloudeye.R.id.layout_CropOther, 14);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_CropOther, 15);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_temperature, 16);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_wind_speed, 17);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_air_pressure, 18);
        viewIdMap.put(com.lanroza.cloudeye.R.id.cb_fly_expand_fly_param, 19);
        viewIdMap.put(com.lanroza.cloudeye.R.id.layout_fly_param, 20);
        viewIdMap.put(com.lanroza.cloudeye.R.id.tv_fly_type, 21);
        viewIdMap.put(com.lanroza.cloudeye.R.id.layout_FlyDeviceOther, 22);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_FlyDeviceOther, 23);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_speed, 24);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_height, 25);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_line_spacing, 26);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_water_volume, 27);
        viewIdMap.put(com.lanroza.cloudeye.R.id.labels_fly_purpose, 28);
        viewIdMap.put(com.lanroza.cloudeye.R.id.layout_edit_label, 29);
        viewIdMap.put(com.lanroza.cloudeye.R.id.et_fly_goal_other, 30);
        // The layout id imageView1 fills the parent's field imageView through slot 31.
        viewIdMap.put(com.lanroza.cloudeye.R.id.imageView1, 31);
        viewIdMap.put(com.lanroza.cloudeye.R.id.list_drug_detail, 32);
        viewIdMap.put(com.lanroza.cloudeye.R.id.cb_fly_expand_effect, 33);
        viewIdMap.put(com.lanroza.cloudeye.R.id.layout_effect, 34);
        viewIdMap.put(com.lanroza.cloudeye.R.id.list_effect_record, 35);
    }

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full rebind; both fall within the 0x3 mask
     * tested by executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each of the eight listener fields starts null, is created on the first rebind with a
     * non-null activity, and is reused after that.
     */
    private FlyAddDrugClickListener flyAddDrugListener;
    @NonNull
    private final TextView textViewLocation;
    /**
     * The location listener is attached to textViewLocation, slot 3, which is the only TextView
     * among the privately held clickable views.
     */
    private LocationClickListener locationListener;
    @NonNull
    private final ShadowLayout layoutCrop;
    /**
     * The crop, select-fly, add-drug, add-effect and submit listeners are attached to the
     * ShadowLayout views in slots 4 to 8, in that order.
     */
    private SelectFlyClickListener selectFlyListener;
    @NonNull
    private final ShadowLayout layoutSelectFly;
    private StartTimeClickListener startTimeListener;
    @NonNull
    private final ShadowLayout layoutFlyAddDrug;
    private CropClickListener cropListener;
    @NonNull
    private final ShadowLayout layoutFlyAddEffect;
    private EndTimeClickListener endTimeListener;
    private FlyAddEffectClickListener flyAddEffectListener;
    @NonNull
    private final ShadowLayout layoutSubmit;
    private SubmitClickListener submitListener;

    public FlyAddRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 slots cover indexes 0 to 35, the largest being list_effect_record at 35. The
        // array must be at least that long for the constructor's casts to succeed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIdMap));
    }

    private FlyAddRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example,
        // cbFlyExpandEffect comes from slot 33 and tvStartTime from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[26]
                , (android.widget.EditText) bindings[24]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageView) bindings[31]
                , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Every bit starts set, until invalidateAll below overwrites the field with 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views in slots 0 to 8 have their tags set to null once held in fields. tvEndTime and
        // tvStartTime get the same step through the parent's fields.
        this.rootLayout.setTag(null);
        this.textViewLocation = (android.widget.TextView) bindings[3];
        this.textViewLocation.setTag(null);
        this.layoutCrop = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.layoutCrop.setTag(null);
        this.layoutSelectFly = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.layoutSelectFly.setTag(null);
        this.layoutFlyAddDrug = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.layoutFlyAddDrug.setTag(null);
        this.layoutFlyAddEffect = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[7];
        this.layoutFlyAddEffect.setTag(null);
        this.layoutSubmit = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8];
        this.layoutSubmit.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit. This changes nothing because 0x2 alone
            // passes the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example 0x2 between construction and the first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; for any other id the method returns false and changes
        // nothing.
        if (BR.activity == variableId) {
            setActivity((FlyAddRecordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FlyAddRecordActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps any pending 0x2 bit, so construction followed by setActivity leaves the
            // flags at 0x3.
            dirtyFlags |= 0x1L;
        }
        // Property observers hear about the new activity before the rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits inside one lock means a setActivity arriving during the
        // pass sets a new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.fly.FlyAddRecordActivity activity = this.activity;
        // Each local stays null unless the activity is non-null. Passing null to
        // setOnClickListener removes that view's click handler.
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.LocationClickListener androidViewViewOnClickListenerActivityOnClickByLocation = null;

        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.CropClickListener activityOnClickByCropAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.SelectFlyClickListener activityOnClickBySelectFlyAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.FlyAddDrugClickListener activityOnClickByFlyAddDrugAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.FlyAddEffectClickListener activityOnClickByFlyAddEffectAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.EndTimeClickListener activityShowEndTimePickerAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.FlyAddRecordBindingImpl.StartTimeClickListener activityShowStartTimePickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerActivityOnClickBySubmit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity skips all listener setup, so every view below receives null and
            // loses any earlier handler.
            if (activity != null) {
                // read activity::setOnClickByLocation
                androidViewViewOnClickListenerActivityOnClickByLocation = (locationListener = (locationListener == null) ? new LocationClickListener() : locationListener).setActivity(activity);
                // read activity::setOnClickByCrop
                activityOnClickByCropAndroidViewViewOnClickListener = (cropListener = (cropListener == null) ? new CropClickListener() : cropListener).setActivity(activity);
                // read activity::setOnClickBySelectFly
                activityOnClickBySelectFlyAndroidViewViewOnClickListener = (selectFlyListener = (selectFlyListener == null) ? new SelectFlyClickListener() : selectFlyListener).setActivity(activity);
                // read activity::setOnClickByFlyAddDrug
                activityOnClickByFlyAddDrugAndroidViewViewOnClickListener = (flyAddDrugListener = (flyAddDrugListener == null) ? new FlyAddDrugClickListener() : flyAddDrugListener).setActivity(activity);
                // read activity::setOnClickByFlyAddEffect
                activityOnClickByFlyAddEffectAndroidViewViewOnClickListener = (flyAddEffectListener = (flyAddEffectListener == null) ? new FlyAddEffectClickListener() : flyAddEffectListener).setActivity(activity);
                // read activity::showEndTimePicker
                activityShowEndTimePickerAndroidViewViewOnClickListener = (endTimeListener = (endTimeListener == null) ? new EndTimeClickListener() : endTimeListener).setActivity(activity);
                // read activity::showStartTimePicker
                activityShowStartTimePickerAndroidViewViewOnClickListener = (startTimeListener = (startTimeListener == null) ? new StartTimeClickListener() : startTimeListener).setActivity(activity);
                // read activity::setOnClickBySubmit
                androidViewViewOnClickListenerActivityOnClickBySubmit = (submitListener = (submitListener == null) ? new SubmitClickListener() : submitListener).setActivity(activity);
            }
        }
        // All eight views are updated together whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textViewLocation.setOnClickListener(androidViewViewOnClickListenerActivityOnClickByLocation);
            this.layoutCrop.setOnClickListener(activityOnClickByCropAndroidViewViewOnClickListener);
            this.layoutSelectFly.setOnClickListener(activityOnClickBySelectFlyAndroidViewViewOnClickListener);
            this.layoutFlyAddDrug.setOnClickListener(activityOnClickByFlyAddDrugAndroidViewViewOnClickListener);
            this.layoutFlyAddEffect.setOnClickListener(activityOnClickByFlyAddEffectAndroidViewViewOnClickListener);
            this.layoutSubmit.setOnClickListener(androidViewViewOnClickListenerActivityOnClickBySubmit);
            // The end time view is the parent's tvEndTime from slot 2, and the start time view is
            // tvStartTime from slot 1.
            this.tvEndTime.setOnClickListener(activityShowEndTimePickerAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(activityShowStartTimePickerAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field can report a
        // change.
        return false;
    }
    // Listener Stub Implementations

    public static class FlyAddDrugClickListener implements android.view.View.OnClickListener {
        /**
         * The reference is replaced on every rebind with a non-null activity. onClick calls
         * through it without a null check, and executeBindings attaches the listener only after
         * setting a non-null activity.
         */
        private FlyAddRecordActivity activity;

        public FlyAddDrugClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the result go straight to setOnClickListener
            // and clear the handler.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to setOnClickByFlyAddDrug on the most recently set
            // activity.
            this.activity.setOnClickByFlyAddDrug(arg0);
        }
    }

    /**
     * Same pattern as the other listeners: attached to textViewLocation, it forwards clicks to
     * setOnClickByLocation.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public LocationClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByLocation(arg0);
        }
    }

    /**
     * Attached to layoutCrop, forwarding clicks to setOnClickByCrop.
     */
    public static class CropClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public CropClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByCrop(arg0);
        }
    }

    /**
     * Attached to layoutSelectFly, forwarding clicks to setOnClickBySelectFly.
     */
    public static class SelectFlyClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public SelectFlyClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickBySelectFly(arg0);
        }
    }

    /**
     * Attached to tvStartTime, forwarding clicks to showStartTimePicker rather than to a
     * setOnClickBy method.
     */
    public static class StartTimeClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public StartTimeClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.showStartTimePicker(arg0);
        }
    }

    /**
     * Attached to layoutFlyAddEffect, forwarding clicks to setOnClickByFlyAddEffect.
     */
    public static class FlyAddEffectClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public FlyAddEffectClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByFlyAddEffect(arg0);
        }
    }

    /**
     * Attached to tvEndTime, forwarding clicks to showEndTimePicker.
     */
    public static class EndTimeClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public EndTimeClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.showEndTimePicker(arg0);
        }
    }

    /**
     * Attached to layoutSubmit, forwarding clicks to setOnClickBySubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private FlyAddRecordActivity activity;

        public SubmitClickListener setActivity(FlyAddRecordActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickBySubmit(arg0);
        }
    }
}
