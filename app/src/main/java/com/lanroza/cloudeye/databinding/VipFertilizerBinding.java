/*
 * Exposes the views of the add-fertilizer form as public final fields, together with one bindable
 * VipAddFertilizerActivity reference. The views are the labour and remarks inputs, the scroll
 * container, the fertilizer list with its count text, the add view and the start and end time
 * texts. A generated subclass supplies the views through the constructor and implements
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

import com.lanroza.cloudeye.vip.VipAddFertilizerActivity;

/**
 * Binding for adding a VIP fertilizer record (activity_vip_add_fertilizer): dates, labour, the
 * fertilizer list and remarks.
 */
public abstract class VipFertilizerBinding extends ViewDataBinding {
    @NonNull
    public final EditText etWorkUsage;
    @NonNull
    public final EditText etRemarks;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvListCount;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView addView;
    @NonNull
    public final TextView tvStartTime;
    @Bindable
    protected VipAddFertilizerActivity activity;

    protected VipFertilizerBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etWorkUsage,
            EditText etRemarks,
            NestedScrollView layoutContent,
            RecyclerView recyclerView,
            TextView textView1,
            Toolbar toolbar,
            TextView tvListCount,
            TextView tvEndTime,
            TextView addView,
            TextView tvStartTime) {
        // After ViewDataBinding is set up with the component, root and local-field count, the ten
        // views are stored in parameter order, so a subclass passing them in another order would
        // put the wrong view behind a name.
        super(_bindingComponent, _root, _localFieldCount);
        this.etWorkUsage = etWorkUsage;
        this.etRemarks = etRemarks;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.tvListCount = tvListCount;
        this.tvEndTime = tvEndTime;
        this.addView = addView;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Takes null as well as an activity; how the layout reacts to the value being set or cleared
     * is left to the subclass.
     */
    public abstract void setActivity(@Nullable VipAddFertilizerActivity activity);
}
