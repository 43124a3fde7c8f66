/*
 * Declares the typed view references for the news list screen: empty-state layout, image and text,
 * a RecyclerView inside a SmartRefreshLayout, a toolbar and a title. It also holds a bindable
 * NewsListActivity that subclasses assign through setActivity. A concrete subclass resolves the
 * views from the layout and passes them once to the constructor, which stores them as final
 * fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.news.NewsListActivity;

public abstract class NewsListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected NewsListActivity activity;

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive already resolved. localFieldCount tells ViewDataBinding how many observable
     * slots the subclass will use.
     */
    protected NewsListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout emptyLayout, ImageView emptyImage, TextView emptyText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Called directly or through setVariable with BR.activity.
     */
    public abstract void setActivity(@Nullable NewsListActivity activity);
}
