/*
 * Holds typed references to the dilution calculator screen's views, plus the bindable activity
 * variable. The views are two number inputs, a two-option mode group, labels, the result text and
 * the toolbar. ToolDrugWaterBinding fills the fields through the constructor and implements
 * setActivity. setActivity is the path by which the calculate button receives its click handler.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.tool.ToolDrugWaterActivity;

public abstract class ToolDrugWaterBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDilution;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final RadioGroup rgMode;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAmountLabel;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvResultLabel;
    /**
     * Read when bindings run; null leaves the calculate button with no click listener. Set it
     * through setActivity rather than directly, so the change is flagged and a rebind is
     * requested.
     */
    @Bindable
    protected ToolDrugWaterActivity activity;

    /**
     * Parameters arrive in a fixed order that the subclass matches slot by slot. For example, the
     * first EditText is the dilution input and the second is the amount input.
     */
    protected ToolDrugWaterBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText etDilution
            , EditText etAmount
            , NestedScrollView layoutContent
            , RadioGroup rgMode
            , RadioButton radioButton1
            , RadioButton radioButton2
            , TextView titleView
            , Toolbar toolbar
            , TextView tvAmountLabel
            , TextView tvResult
            , TextView tvResultLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDilution = etDilution;
        this.etAmount = etAmount;
        this.layoutContent = layoutContent;
        this.rgMode = rgMode;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvResult = tvResult;
        this.tvResultLabel = tvResultLabel;
    }

    /**
     * In ToolDrugWaterBinding this stores the activity, sets dirty bit 0x1, notifies observers of
     * BR.activity and schedules a rebind.
     */
    public abstract void setActivity(@Nullable ToolDrugWaterActivity activity);
}
