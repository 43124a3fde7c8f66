/*
 * Abstract binding for include_news_market that exposes eight views of the market section as
 * public final fields, assigned once in the constructor from the views the concrete subclass
 * resolved. It also keeps one bindable NewsHomeFragment. The section combines a Spinner and a
 * MagicIndicator from the hackware library with two RecyclerViews and a text view for the empty
 * state. This class sets no adapters, data or listeners on them. inflate leaves the choice of
 * subclass to DataBindingUtil, and setNewsItem is left to that subclass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for include_news_market, the sales-market section: "more" view (valueView), the
 * date (unitView), the variety spinner, the price pages (secondList) with their indicator, the
 * empty hint and the news list (firstList).
 */
public abstract class NewsMarketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView firstList;
    /**
     * setNewsItem is abstract here, so whether and how this fragment reaches the views depends
     * entirely on the subclass.
     */
    @Bindable
    protected NewsHomeFragment mNewsItem;

    /**
     * The argument order must match the order in which the subclass passes its resolved views.
     * Swapping two views of the same type, such as the two RecyclerViews, would compile but bind
     * the wrong views.
     */
    protected NewsMarketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView valueView,
            TextView unitView,
            Spinner spinner,
            RecyclerView secondList,
            MagicIndicator magicIndicator,
            TextView emptyView,
            RecyclerView firstList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.valueView = valueView;
        this.unitView = unitView;
        this.spinner = spinner;
        this.secondList = secondList;
        this.magicIndicator = magicIndicator;
        this.emptyView = emptyView;
        this.firstList = firstList;
    }

    public abstract void setNewsItem(@Nullable NewsHomeFragment newsItem);

    @NonNull
    public static NewsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the layout id, so DataBindingUtil returns the subclass registered for
        // include_news_market. root may be null when attachToRoot is false.
        return DataBindingUtil.<NewsMarketBinding>inflate(inflater, R.layout.include_news_market, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
