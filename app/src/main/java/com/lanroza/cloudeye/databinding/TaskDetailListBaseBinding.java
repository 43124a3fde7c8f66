/*
 * Abstract base for the task-detail list binding: it holds the bindable detail entry and exposes
 * the name text and the image RecyclerView as public fields. The subclass constructor passes both
 * fields in from its bindings array.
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

public abstract class TaskDetailListBaseBinding extends ViewDataBinding {

    @Bindable
    protected ParkListData.TaskListBean.TaskDetailListBean taskDetail;
    @NonNull
    public final TextView nameText;
    /**
     * Filled from slot 3 of the subclass's bindings. The subclass hands it the entry's image URL
     * list on every rebind.
     */
    @NonNull
    public final RecyclerView itemsList;

    protected TaskDetailListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText, RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.itemsList = itemsList;
    }
}
