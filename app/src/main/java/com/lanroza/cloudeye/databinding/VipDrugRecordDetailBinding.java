/*
 * Declares the drug-record detail binding. It holds final handles to the toolbar, the date, water,
 * labour, unit and remarks texts, the task-detail text and the record list, plus the bindable
 * activity. Views are passed once through the constructor and never change. The activity is held
 * in mActivity and supplied through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.VipDrugRecordDetailActivity;

/**
 * Binding for a VIP drug record (activity_vip_drug_record_detail): dates, water and labour usage,
 * remarks and the task details.
 */
public abstract class VipDrugRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView workUsageText;
    @NonNull
    public final TextView endTimeText;
    /**
     * Typed as TextView, so callers set its text directly.
     */
    @NonNull
    public final TextView taskDetailLayout;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView waterUsageText;
    @Bindable
    protected VipDrugRecordDetailActivity mActivity;

    /**
     * Ten views in this fixed order; a subclass must cast its slots to match, or fields get the
     * wrong views.
     */
    protected VipDrugRecordDetailBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            TextView textView1,
            Toolbar toolbar,
            TextView workUsageText,
            TextView endTimeText,
            TextView taskDetailLayout,
            TextView remarksText,
            TextView startTimeText,
            TextView tvUnit,
            TextView waterUsageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.workUsageText = workUsageText;
        this.endTimeText = endTimeText;
        this.taskDetailLayout = taskDetailLayout;
        this.remarksText = remarksText;
        this.startTimeText = startTimeText;
        this.tvUnit = tvUnit;
        this.waterUsageText = waterUsageText;
    }

    /**
     * Accepts null, as the annotation allows; the implementing binding decides how the views
     * react.
     */
    public abstract void setActivity(@Nullable VipDrugRecordDetailActivity activity);
}
