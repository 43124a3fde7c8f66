/*
 * Exposes the section's one bound TextView as valueView and keeps the NewsHomeFragment that
 * handles its taps in mNewsItem. A subclass implements setNewsItem to store that fragment and
 * schedule the listener update.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binding for include_news_hlb, the past-news section: its "more" view opens the past news list.
 */
public abstract class NewsHlbBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueView;
    @Bindable
    protected NewsHomeFragment mNewsItem;

    protected NewsHlbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
    }

    public abstract void setNewsItem(@Nullable NewsHomeFragment newsItem);
}
