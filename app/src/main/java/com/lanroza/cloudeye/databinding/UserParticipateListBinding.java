/*
 * Abstract binding for a participant-list screen. It holds typed view references, including a
 * nested binding for an included layout, plus a bindable WLUserParticipateListActivity. All of
 * these are supplied by a subclass constructor and changed through the abstract setActivity.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserParticipateListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.weekly_lottery.WLUserParticipateListActivity activity;

    /**
     * Holds a binding for an included layout rather than a plain view.
     */
    @NonNull
    public final EmptyLayoutBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvParticipantCount;
    protected UserParticipateListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EmptyLayoutBinding titleBar
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvTitle
        , Toolbar toolbar
        , TextView tvParticipantCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the included binding as a child of this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvParticipantCount = tvParticipantCount;
    }
    /**
     * A subclass supplies the storage and the rebind logic.
     */
    public abstract void setActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLUserParticipateListActivity Activity);
}
