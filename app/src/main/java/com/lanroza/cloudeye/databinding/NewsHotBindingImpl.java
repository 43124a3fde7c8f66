/*
 * Concrete binding for include_news_hot that maps the layout's four views into the base-class
 * fields and wires the "more" view's click to the fragment. Setting the fragment ORs a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the object's lock,
 * and when the fragment bit or the full-rebind bit is set it replaces the click listener. No
 * observable fields are tracked, so only setNewsItem or invalidateAll cause new binding work.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binds include_news_hot: root at index 0, 4 indexed views in all.
 */
public class NewsHotBindingImpl extends NewsHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions get fixed slots 2 and 3. Slots 0 and 1 are found
        // through their binding tags, which is why only rootLayout and valueView have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_news, 2);
        sViewsWithIds.put(R.id.list_news, 3);
    }
    /** Bits: 0x1 newsItem, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public NewsHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4 slots, which the private
        // constructor casts in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]);
        // Clears the layout tags that mapBindings used to locate these views, so the plain tags
        // are free for app code. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because the full-rebind bit already covers the fragment
            // bit: executeBindings tests both with mask 0x3.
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
        // The field is assigned and the bit set before notifying and requesting a rebind, so the
        // pending pass always reads the new fragment.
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
        // Mask 0x3 is the fragment bit plus the full-rebind bit. For example, after setNewsItem
        // the flags are 0x1, 0x1 & 0x3 is nonzero, and the listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // The method reference builds a new listener on each pass and captures the fragment
            // read just before. A null fragment removes the listener instead of leaving the
            // previous one in place.
            this.valueView.setOnClickListener(newsItem == null ? null : newsItem::onHotClick);
        }
    }
}
