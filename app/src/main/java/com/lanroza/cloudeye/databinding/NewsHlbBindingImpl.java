/*
 * Attaches the NewsHomeFragment's onPastClick to valueView once a fragment is set. The root and
 * valueView sit in slots 0 and 1 and are found through binding tags, since no id table is given.
 * setNewsItem or invalidateAll sets a dirty bit and requests a rebind; executeBindings then reads
 * the fragment and sets or clears the listener.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binds include_news_hlb: root at index 0, 2 indexed views in all.
 */
public class NewsHlbBindingImpl extends NewsHlbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 newsItem, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public NewsHlbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout and valueView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NewsHlbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        // Clears the tags used to find these views during mapping so nothing stale is left on
        // them.
        this.valueView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only BR.fragment is accepted; its value must be a NewsHomeFragment or null, or the cast
        // throws ClassCastException.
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
        // Notifies under BR.fragment, then leaves the listener change to the next executeBindings.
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
            // Swapping the mask for 0 inside the lock keeps a setter call during this pass from
            // being lost.
            mDirtyFlags = 0;
        }
        NewsHomeFragment newsItem = this.mNewsItem;
        // 0x3 means a new fragment (0x1) or a full rebind (0x2). Example: setNewsItem(null) makes
        // the mask 0x1, and 0x1 & 0x3 is non-zero, so the listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.valueView.setOnClickListener(newsItem == null ? null : newsItem::onPastClick);
        }
    }
}
