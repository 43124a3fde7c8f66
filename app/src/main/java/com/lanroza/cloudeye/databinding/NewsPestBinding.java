/*
 * Holds typed references to the views of the news pest section so callers reach them without
 * findViewById. `inflate` builds the binding from the layout, and a subclass supplies
 * `setNewsItem`.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binding for include_news_pest, the pests section of the news home: title, the "more" view
 * (valueView) and the news list.
 */
public abstract class NewsPestBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected NewsHomeFragment newsItem;

    /**
     * Called only from a subclass constructor, which passes the views it found in the inflated
     * layout; `_localFieldCount` tells the base class how many observable fields the subclass
     * tracks.
     */
    protected NewsPestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setNewsItem(@Nullable NewsHomeFragment newsItem);

    @NonNull
    public static NewsPestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<NewsPestBinding>inflate(inflater, R.layout.include_news_pest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
