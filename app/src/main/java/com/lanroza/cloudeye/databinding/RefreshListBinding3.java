/*
 * Abstract base for a refreshable list layout. It holds an included empty-state binding, a
 * RecyclerView, a SmartRefreshLayout and a bindable RecRecordFragment, which subclasses store
 * through setDataModel. The constructor registers the included binding as contained by this one,
 * and RecognitionRecordsBinding relies on that when it invalidates, checks and executes the child
 * together with itself.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // variables
    @Bindable
    protected com.lanroza.cloudeye.RecRecordFragment dataModel;

    protected RefreshListBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  EmptyLayoutBinding emptyLayout,
                                  RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        // Links the child binding to this parent before the subclass constructor's invalidateAll
        // can request a rebind.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setDataModel(
            @Nullable com.lanroza.cloudeye.RecRecordFragment dataModel);
}
