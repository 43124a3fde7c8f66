/*
 * Binds the market section layout, whose views are declared as fields of NewsMarketBinding, and
 * sends taps on two of its text views to the NewsHomeFragment passed as the fragment variable. The
 * constructor maps eight slots and hands the views up; slots 1 and 2 become valueView and unitView
 * and are found through binding tags rather than ids. setNewsItem sets the 0x1 bit and requests a
 * rebind, after which executeBindings attaches onInformationClick and onDateClick, or removes both
 * listeners when the fragment is null.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds include_news_market: root at index 0, 8 indexed views in all.
 */
public class NewsFruitBindingImpl extends NewsMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id; slots 0, 1 and 2 (root, valueView, unitView) are not
        // listed because mapBindings finds them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.list_news_fruit_price, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.list_news_fruit, 7);
    }
    /** Bits: 0x1 newsItem, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public NewsFruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two bound text views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewsFruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Spinner) bindings[3]
            , (RecyclerView) bindings[4]
            , (MagicIndicator) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]);
        // Only the views found through tags have those tags cleared; the id-mapped views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The fragment is registered under BR.fragment; any other id returns false, and a value
        // that is not a NewsHomeFragment fails the cast.
        if (BR.fragment == variableId) {
            setNewsItem((NewsHomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable NewsHomeFragment newsItem) {
        this.mNewsItem = newsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under BR.fragment and defers the listener change to executeBindings.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsHomeFragment newsItem = this.mNewsItem;
        // 0x3 covers a new fragment (0x1) and a full rebind (0x2), so both listeners are set on
        // the first pass too. Each pass creates new method-reference listeners tied to the current
        // fragment, so replacing the fragment replaces both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.valueView.setOnClickListener(newsItem == null ? null : newsItem::onInformationClick);
            this.unitView.setOnClickListener(newsItem == null ? null : newsItem::onDateClick);
        }
    }
}
