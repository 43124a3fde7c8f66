/*
 * Abstract binding for include_news_period that exposes the section's root, three text views and
 * two RecyclerViews as public final fields, plus a bindable NewsHomeFragment. The fields are
 * assigned once by the constructor from the views the subclass resolved. The subclass shown with
 * it listens to the fragment's expanded state to relabel unitView and to route clicks on valueView
 * and unitView. Callers obtain an instance via inflate and then call setNewsItem.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binding for include_news_period, the growth-period section: title, "more" view (valueView),
 * the category toggle (unitView) and the news (firstList) and category (secondList) lists.
 */
public abstract class NewsPeriodBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView firstList;
    /**
     * Written by the subclass's setNewsItem, which also marks the fragment dirty. A direct
     * assignment would not trigger a rebind.
     */
    @Bindable
    protected NewsHomeFragment mNewsItem;

    /**
     * Views are passed in the subclass's slot order. The two RecyclerViews share a type, so a
     * wrong order would compile yet bind the lists to the wrong views.
     */
    protected NewsPeriodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView valueView,
            TextView unitView,
            TextView titleView,
            RecyclerView secondList,
            RecyclerView firstList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.unitView = unitView;
        this.titleView = titleView;
        this.secondList = secondList;
        this.firstList = firstList;
    }

    public abstract void setNewsItem(@Nullable NewsHomeFragment newsItem);

    @NonNull
    public static NewsPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the layout id, so DataBindingUtil chooses the registered
        // subclass, here the one that tracks periodExpanded.
        return DataBindingUtil.<NewsPeriodBinding>inflate(inflater, R.layout.include_news_period, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
