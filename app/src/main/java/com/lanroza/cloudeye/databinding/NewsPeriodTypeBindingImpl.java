/*
 * Concrete binding for include_news_period that wires three views to a NewsHomeFragment and tracks
 * the fragment's periodExpanded ObservableBoolean. Setting the fragment sets bit 0x1. A change of
 * the registered boolean arrives through onFieldChange and sets bit 0x2. Any bit, including the
 * full-rebind bit, makes executeBindings re-read the boolean, re-register on it, relabel unitView
 * and reset both click listeners.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

/**
 * Binds include_news_period: root at index 0, 6 indexed views in all.
 */
public class NewsPeriodTypeBindingImpl extends NewsPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions take slots 3 to 5. Slots 0 to 2 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.list_news_period_type, 4);
        sViewsWithIds.put(R.id.list_news_period, 5);
    }
    /** Bits: 0x1 newsItem, 0x2 periodExpanded, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public NewsPeriodTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewsPeriodTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as localFieldCount reserves one observable slot, index 0, which
        // executeBindings uses for periodExpanded.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]);
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone suffices, because executeBindings tests every bit at once
            // with mask 0x7.
            mDirtyFlags = 0x4L;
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
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports from set(), and
        // any other id is ignored. Returning true tells the base class that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        // Only local field 0 is ever registered, so any other index falls through to false.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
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
        // Mask 0x7 covers every bit, so any change reruns the whole block. For example, flags 0x2
        // from a toggled boolean also reset both click listeners along with the label.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean expanded = newsItem == null ? null : newsItem.periodExpanded;
            // Moves slot 0's listener onto the current boolean and drops the old one when the
            // fragment changed. With a null fragment the slot is unregistered and later toggles no
            // longer cause rebinds.
            updateRegistration(0, expanded);
            // A null fragment, a null boolean or a false value picks the second label; only true
            // picks the first. Example: set(true) leads onFieldChange to set 0x2, and this pass
            // then shows the first label.
            TextViewBindingAdapter.setText(this.unitView, expanded != null && expanded.get() ? "收起" : "展开");
            // Each pass creates fresh method-reference listeners bound to the current fragment,
            // and a null fragment removes both listeners.
            this.valueView.setOnClickListener(newsItem == null ? null : newsItem::onPeriodClick);
            this.unitView.setOnClickListener(newsItem == null ? null : newsItem::onPeriodToggle);
        }
    }
}
