/*
 * Holds typed views for the planting information form: two Spinners for crop and variety, an
 * EditText for acreage, a location TextView and the toolbar. The activity is the only bindable
 * value. The views are fixed at construction, and the activity enters through the abstract
 * setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.user.UserInfoActivity;

/**
 * Binding for the user's planting information (activity_user_info): crop and variety, acreage and
 * location.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Spinner cropSpinner;
    @NonNull
    public final Spinner varietySpinner;
    /**
     * A plain EditText. Nothing here parses or checks the acreage, so its text arrives as a raw
     * string that may be empty or not a number.
     */
    @NonNull
    public final EditText acreageInput;
    @NonNull
    public final TextView locationText;
    @Bindable
    protected UserInfoActivity activity;

    protected ActivityUserInfoBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            Spinner cropSpinner,
            Spinner varietySpinner,
            EditText acreageInput,
            TextView locationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cropSpinner = cropSpinner;
        this.varietySpinner = varietySpinner;
        this.acreageInput = acreageInput;
        this.locationText = locationText;
    }

    public abstract void setActivity(@Nullable UserInfoActivity activity);
}
