/*
 * Holds the views of the feedback-record screen (a toolbar and title, a refresh layout, a recycler
 * list and an included empty layout) together with the bindable FeedbackRecordActivity variable. A
 * subclass supplies the views through the constructor and implements setActivity.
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
import com.lanroza.cloudeye.feedback.FeedbackRecordActivity;

public abstract class FeedbackRecordBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayoutBinding mEmptyLayout;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final Toolbar mToolbar;
    @Bindable
    protected FeedbackRecordActivity mActivity;

    protected FeedbackRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EmptyLayoutBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyLayout = emptyLayout;
        // Marks the included empty-layout binding as contained in this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.mEmptyLayout);
        this.mRecyclerView = recyclerView;
        this.mRefreshLayout = refreshLayout;
        this.mTitleView = titleView;
        this.mToolbar = toolbar;
    }

    public abstract void setActivity(@Nullable FeedbackRecordActivity activity);

}
