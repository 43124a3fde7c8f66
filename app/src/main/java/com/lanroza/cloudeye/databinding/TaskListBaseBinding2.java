/*
 * Abstract base for the task list row binding: it holds the two bindable inputs, a task entry and
 * a click listener, and exposes fourteen views as public final fields. The subclass picks each
 * view from its bindings array and passes it through the constructor in a fixed order. Callers can
 * therefore reach the row's lists and texts without any lookup.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.models.ParkListData;

public abstract class TaskListBaseBinding2 extends ViewDataBinding {

    @Bindable
    protected ParkListData.TaskListBean taskList;
    /**
     * Written by the subclass's setClickListener and attached to itemContainer in its
     * executeBindings.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView workContentText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView usageText;
    @NonNull
    public final TextView workUsageText;
    @NonNull
    public final TextView waterLayoutLabel;
    @NonNull
    public final TextView waterLabel;
    @NonNull
    public final TextView waterValueText;
    @NonNull
    public final TextView endLabel;
    /**
     * Typed as a TextView. In the subclass it receives the task entry as its tag, and the click
     * listener.
     */
    @NonNull
    public final TextView itemContainer;
    @NonNull
    public final View divider;

    /**
     * The parameter order must match the subclass's super call exactly. Most arguments share the
     * type TextView, so swapping two of them would still compile but would bind the wrong view.
     */
    protected TaskListBaseBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView leftList, RecyclerView imageList, TextView indexText, TextView workContentText, TextView startTimeText, TextView endTimeText, TextView usageText, TextView workUsageText, TextView waterLayoutLabel, TextView waterLabel, TextView waterValueText, TextView endLabel, TextView itemContainer, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftList = leftList;
        this.imageList = imageList;
        this.indexText = indexText;
        this.workContentText = workContentText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.usageText = usageText;
        this.workUsageText = workUsageText;
        this.waterLayoutLabel = waterLayoutLabel;
        this.waterLabel = waterLabel;
        this.waterValueText = waterValueText;
        this.endLabel = endLabel;
        this.itemContainer = itemContainer;
        this.divider = divider;
    }
}
