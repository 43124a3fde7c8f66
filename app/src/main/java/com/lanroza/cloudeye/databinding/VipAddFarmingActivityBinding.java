/*
 * Declares the add-farming-record binding. It holds final handles to the start and end date texts,
 * labour and content inputs, the photo list, the toolbar and two layout-named views, plus the
 * bindable activity. A subclass finds the views and passes them to the constructor once, and
 * receives the activity later through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.VipAddFarmingActivity;

/**
 * Binding for adding a VIP farming record (activity_vip_add_farming): dates, labour, content and
 * photos.
 */
public abstract class VipAddFarmingActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etWorkUsage;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @Bindable
    protected VipAddFarmingActivity activity;

    /**
     * Views arrive in alphabetical field order, so a subclass must cast its slots in exactly this
     * order.
     */
    protected VipAddFarmingActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etContent,
            EditText etWorkUsage,
            LinearLayout linearLayout1,
            RecyclerView recyclerView,
            TextView textView2,
            Toolbar toolbar,
            TextView tvEndTime,
            TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etWorkUsage = etWorkUsage;
        this.linearLayout1 = linearLayout1;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Abstract, so the implementing binding decides how a new activity, or null, updates the
     * views.
     */
    public abstract void setActivity(@Nullable VipAddFarmingActivity activity);
}
