/*
 * Declares the add-drug-record binding. It holds final handles to the toolbar, scroll container,
 * start and end date texts, water and labour inputs, list count text, drug list and remarks input.
 * It also holds the bindable activity used for the click wiring. The subclass finds the views and
 * passes them to the constructor in a fixed order; the activity is given later through
 * setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.VipAddDrugRecordActivity;

/**
 * Binding for adding a VIP drug record (activity_vip_add_drug_record): dates, water and labour
 * usage, the drug list and remarks.
 */
public abstract class VipAddDrugRecordActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final EditText etWaterUsage;
    @NonNull
    public final EditText etWorkUsage;
    /**
     * Filled from the view with id tv_count.
     */
    @NonNull
    public final TextView tvListCount;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etRemarks;
    @Bindable
    protected VipAddDrugRecordActivity activity;

    /**
     * Parameters are assigned in the same order the subclass passes its slot casts, so both lists
     * must change together.
     */
    protected VipAddDrugRecordActivityBindingBase(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            NestedScrollView scrollView,
            TextView tvStartTime,
            TextView tvEndTime,
            EditText etWaterUsage,
            EditText etWorkUsage,
            TextView tvListCount,
            RecyclerView recyclerView,
            EditText etRemarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.etWaterUsage = etWaterUsage;
        this.etWorkUsage = etWorkUsage;
        this.tvListCount = tvListCount;
        this.recyclerView = recyclerView;
        this.etRemarks = etRemarks;
    }

    /**
     * Implementations store the activity and schedule a rebind that reassigns the add and submit
     * click handlers.
     */
    public abstract void setActivity(@Nullable VipAddDrugRecordActivity activity);
}
