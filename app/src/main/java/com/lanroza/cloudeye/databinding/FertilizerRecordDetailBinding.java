/*
 * Abstract binding base that keeps the record screen's eight mapped views as public fields and
 * declares the activity variable. A subclass passes the mapped views into the constructor and
 * implements setActivity.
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

import com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity;

/**
 * Binding for a VIP fertilizer record (activity_vip_fertilizer_record_detail): dates, amount,
 * remarks and the record list.
 */
public abstract class FertilizerRecordDetailBinding extends ViewDataBinding {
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
    @NonNull
    public final TextView tvLabelRecord;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView startTimeText;
    @Bindable
    protected VipFertilizerRecordDetailActivity activity;

    /**
     * The view parameters must be passed in exactly this order. Swapping two TextViews still
     * compiles but fills the wrong field.
     */
    protected FertilizerRecordDetailBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            TextView textView1,
            Toolbar toolbar,
            TextView workUsageText,
            TextView endTimeText,
            TextView tvLabelRecord,
            TextView remarksText,
            TextView startTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.workUsageText = workUsageText;
        this.endTimeText = endTimeText;
        this.tvLabelRecord = tvLabelRecord;
        this.remarksText = remarksText;
        this.startTimeText = startTimeText;
    }

    /**
     * Subclasses store the activity through this method, and this base never reads it.
     */
    public abstract void setActivity(@Nullable VipFertilizerRecordDetailActivity activity);
}
