/*
 * Holds the view references of a record-list screen: two label rows, their container, a
 * refreshable record list and an empty-state text. No bindable variable is declared.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class RecordListBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LabelsView labelsViewTime;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RecyclerView listRecord;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only stores the views it is given. Which inflated view fills each parameter is decided by
     * the subclass's slot numbers.
     */
    protected RecordListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView emptyText, LabelsView labelsView, LabelsView labelsViewTime, LinearLayout layoutContainer, RecyclerView listRecord, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.labelsView = labelsView;
        this.labelsViewTime = labelsViewTime;
        this.layoutContainer = layoutContainer;
        this.listRecord = listRecord;
        this.refreshLayout = refreshLayout;
    }
}
