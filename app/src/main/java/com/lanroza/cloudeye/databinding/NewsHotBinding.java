/*
 * Abstract data-binding holder for the include_news_hot layout. It exposes the section's root, two
 * text views and a RecyclerView as public final fields, and keeps one bindable NewsHomeFragment
 * variable. Callers get an instance through inflate, which lets DataBindingUtil pick the concrete
 * subclass, and then pass in the fragment with setNewsItem. The subclass turns that fragment into
 * view listeners on its next binding pass.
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
 * Binding for include_news_hot, the hot-news section of the news home: title, the "more" view
 * (valueView, opens the hot list) and the news list.
 */
public abstract class NewsHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Only the subclass's setNewsItem writes this field before requesting a rebind, so assigning
     * it directly sets no dirty bit and the views keep their old listeners.
     */
    @Bindable
    protected NewsHomeFragment mNewsItem;

    protected NewsHotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView valueView,
            TextView titleView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setNewsItem(@Nullable NewsHomeFragment newsItem);

    @NonNull
    public static NewsHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the layout id and the default DataBindingComponent, so DataBindingUtil returns
        // the subclass it has registered for include_news_hot. root may be null when attachToRoot
        // is false and the caller adds the view itself.
        return DataBindingUtil.<NewsHotBinding>inflate(inflater, R.layout.include_news_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
