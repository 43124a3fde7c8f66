/*
 * Binds a NewsHistory and a click listener onto one TextView that is also the layout root. Setters
 * mark bits in mDirtyFlags and request a rebind, and executeBindings clears the bits and writes
 * the text, tag and listener they cover. No object is observed, so edits inside a NewsHistory show
 * only after setHistory or invalidateAll runs again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NewsHistoryBindingImpl extends NewsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView searchTextView;

    public NewsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 1 view, so bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which matches setHistory storing the item without
        // registering it.
        super(bindingComponent, root, 0
        );
        this.searchTextView = (android.widget.TextView) bindings[0];
        this.searchTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 check, so the next pass sets the text,
                // tag and listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casting a value of the wrong type throws ClassCastException; an unmatched id returns
        // false.
        if (BR.item == variableId) {
            setHistory((com.lanroza.cloudeye.news.models.NewsHistory) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistory(@Nullable com.lanroza.cloudeye.news.models.NewsHistory History) {
        this.historyItem = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field to react to and every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share the setters' lock, so bits set mid-pass survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyItemSearchTxt = null;
        com.lanroza.cloudeye.news.models.NewsHistory historyItem = this.historyItem;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves historyItemSearchTxt null, and that null is what the text
                // receives.
                if (historyItem != null) {
                    // read historyItem.searchTxt
                    historyItemSearchTxt = historyItem.getSearchTxt();
                }
        }
        // Example: calling only setHistory gives flags of 0x1, which fails 0x6, so the listener
        // stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.searchTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same view holds both the listener and the item as its tag, so a click handler
            // can read the item from the view it receives.
            this.searchTextView.setTag(historyItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTextView, historyItemSearchTxt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
