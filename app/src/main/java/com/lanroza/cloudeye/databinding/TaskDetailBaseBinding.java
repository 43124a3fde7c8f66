/*
 * Abstract base for a task-detail row. It keeps the name text, unit text and image list views that
 * the subclass constructor passes in. It also declares a bindable task-detail bean that subclasses
 * set and read in executeBindings. The views are final, assigned once and annotated @NonNull.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.vip.models.ParkListData;

public abstract class TaskDetailBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imageList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView unitText;
    @Bindable
    protected ParkListData.TaskListBean.TaskDetailListBean taskDetail;

    protected TaskDetailBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                    , android.widget.TextView nameText
            , androidx.recyclerview.widget.RecyclerView imageList
            , android.widget.TextView unitText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.imageList = imageList;
        this.unitText = unitText;
    }
}
