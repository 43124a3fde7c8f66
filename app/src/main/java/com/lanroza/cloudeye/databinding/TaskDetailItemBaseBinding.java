/*
 * Abstract base for the task-detail row binding: it holds the bindable detail entry that the
 * subclass writes in setTaskDetail and reads in executeBindings.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.models.ParkListData;

public abstract class TaskDetailItemBaseBinding extends ViewDataBinding {

    @Bindable
    protected ParkListData.TaskListBean.TaskDetailListBean taskDetail;

    protected TaskDetailItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
