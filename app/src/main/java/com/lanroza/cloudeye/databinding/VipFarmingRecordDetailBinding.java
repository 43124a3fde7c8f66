/*
 * Holds typed references to the views of a farming record detail layout so callers reach them
 * without findViewById. The views are the image list, two text views named textView1 and
 * textView2, the toolbar, and four texts for labour, work content and the end and start times. The
 * class declares no bindable variables, so callers fill these views directly, and a generated
 * subclass supplies every view to the constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a VIP farming record (activity_vip_farming_record_detail): dates, labour, work
 * content and photos.
 */
public abstract class VipFarmingRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView workUsageText;
    @NonNull
    public final TextView workContentText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView startTimeText;

    protected VipFarmingRecordDetailBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView imageRecyclerView,
            TextView textView1,
            TextView textView2,
            Toolbar toolbar,
            TextView workUsageText,
            TextView workContentText,
            TextView endTimeText,
            TextView startTimeText) {
        // ViewDataBinding receives the component, root and local-field count first; the view
        // arguments are then kept as given, so a subclass must pass them in this parameter order
        // or names would point at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecyclerView = imageRecyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.workUsageText = workUsageText;
        this.workContentText = workContentText;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
    }
}
