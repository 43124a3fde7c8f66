/*
 * Exposes the winning-record screen's toolbar, SmartRefreshLayout and RecyclerView as public final
 * fields and holds one bindable WLWinningRecordActivity reference. A generated subclass passes the
 * three views to the constructor and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.activity.weekly_lottery.WLWinningRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the weekly lottery winning records (activity_wl_winning_record): the list in its
 * refresh layout.
 */
public abstract class WinningRecordBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected WLWinningRecordActivity activity;

    protected WinningRecordBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        // The three views are stored in parameter order once ViewDataBinding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable WLWinningRecordActivity activity);
}
