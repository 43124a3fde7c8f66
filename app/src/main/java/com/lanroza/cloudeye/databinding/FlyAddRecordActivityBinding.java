/*
 * Declares the view handles for a record-entry form, plus the bindable activity variable. The form
 * has text inputs for an address, temperature, wind speed, air pressure, speed, height, line
 * spacing, water volume and several "other" values. It also has two check boxes, ConstraintLayout
 * and ShadowLayout sections, a LabelsView, an image, two lists, and start and end time text. A
 * concrete subclass finds these views in the inflated layout, passes them to the constructor in
 * the fixed parameter order and implements setActivity to connect click handlers. Callers reach
 * each view through its public final field, and the activity changes only through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fly.FlyAddRecordActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class FlyAddRecordActivityBinding extends ViewDataBinding {
    /**
     * The two check boxes are plain view handles here; this class attaches no listener to them.
     */
    @NonNull
    public final CheckBox cbFlyExpandEffect;
    @NonNull
    public final CheckBox cbFlyExpandFlyParam;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etAirPressure;
    @NonNull
    public final EditText etCropOther;
    @NonNull
    public final EditText etFlyDeviceOther;
    @NonNull
    public final EditText etFlyGoalOther;
    @NonNull
    public final EditText etHeight;
    @NonNull
    public final EditText etLineSpacing;
    @NonNull
    public final EditText etSpeed;
    @NonNull
    public final EditText etTemperature;
    @NonNull
    public final EditText etWaterVolume;
    @NonNull
    public final EditText etWindSpeed;
    @NonNull
    public final ImageView imageView;
    /**
     * LabelsView is a project view type, held only as a reference for the activity to use.
     */
    @NonNull
    public final LabelsView labelsFlyPurpose;
    @NonNull
    public final ConstraintLayout layoutCropOther;
    @NonNull
    public final ConstraintLayout layoutEditLabel;
    @NonNull
    public final ShadowLayout layoutEffect;
    @NonNull
    public final ConstraintLayout layoutFlyDeviceOther;
    @NonNull
    public final ShadowLayout layoutFlyParam;
    /**
     * The two RecyclerView fields are exposed so the owning code can set their adapters; nothing
     * here configures them.
     */
    @NonNull
    public final RecyclerView listDrugDetail;
    @NonNull
    public final RecyclerView listEffectRecord;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCrop;
    @NonNull
    public final TextView tvFlyType;
    @NonNull
    public final TextView tvHistoryAddress;
    /**
     * tvEndTime and tvStartTime are stored here like the others, but the subclass also clears
     * their tags and attaches click listeners to them through these fields.
     */
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Protected and without a getter here, so outside code changes it only through setActivity.
     */
    @Bindable
    protected FlyAddRecordActivity activity;

    /**
     * There are 29 positional view parameters. The subclass casts each one from its bindings array
     * in exactly this order, so adding or reordering a parameter needs the same change at the call
     * site.
     */
    protected FlyAddRecordActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox cbFlyExpandEffect
            , CheckBox cbFlyExpandFlyParam
            , EditText etAddress
            , EditText etAirPressure
            , EditText etCropOther
            , EditText etFlyDeviceOther
            , EditText etFlyGoalOther
            , EditText etHeight
            , EditText etLineSpacing
            , EditText etSpeed
            , EditText etTemperature
            , EditText etWaterVolume
            , EditText etWindSpeed
            , ImageView imageView1
            , LabelsView labelsFlyPurpose
            , ConstraintLayout layoutCropOther
            , ConstraintLayout layoutEditLabel
            , ShadowLayout layoutEffect
            , ConstraintLayout layoutFlyDeviceOther
            , ShadowLayout layoutFlyParam
            , RecyclerView listDrugDetail
            , RecyclerView listEffectRecord
            , TextView title
            , Toolbar toolbar
            , TextView tvCrop
            , TextView tvFlyType
            , TextView tvHistoryAddress
            , TextView tvEndTime
            , TextView tvStartTime
    ) {
        // The component, root and local field count go to ViewDataBinding unchanged before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFlyExpandEffect = cbFlyExpandEffect;
        this.cbFlyExpandFlyParam = cbFlyExpandFlyParam;
        this.etAddress = etAddress;
        this.etAirPressure = etAirPressure;
        this.etCropOther = etCropOther;
        this.etFlyDeviceOther = etFlyDeviceOther;
        this.etFlyGoalOther = etFlyGoalOther;
        this.etHeight = etHeight;
        this.etLineSpacing = etLineSpacing;
        this.etSpeed = etSpeed;
        this.etTemperature = etTemperature;
        this.etWaterVolume = etWaterVolume;
        this.etWindSpeed = etWindSpeed;
        // The parameter imageView1 is stored in the field imageView.
        this.imageView = imageView1;
        this.labelsFlyPurpose = labelsFlyPurpose;
        this.layoutCropOther = layoutCropOther;
        this.layoutEditLabel = layoutEditLabel;
        this.layoutEffect = layoutEffect;
        this.layoutFlyDeviceOther = layoutFlyDeviceOther;
        this.layoutFlyParam = layoutFlyParam;
        this.listDrugDetail = listDrugDetail;
        this.listEffectRecord = listEffectRecord;
        // Likewise, the parameter title is stored in the field tvTitle.
        this.tvTitle = title;
        this.toolbar = toolbar;
        this.tvCrop = tvCrop;
        this.tvFlyType = tvFlyType;
        this.tvHistoryAddress = tvHistoryAddress;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Implemented by the subclass. The form's click handlers are attached only after this method
     * receives a non-null activity and a rebind has run.
     */
    public abstract void setActivity(@Nullable FlyAddRecordActivity flyAddRecordActivity);
}
