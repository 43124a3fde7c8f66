/*
 * Binds one category chip whose single TextView root shows the category name, its selected state
 * and the category as its tag. The category and click listener arrive through their setters or
 * setVariable; each setter marks its dirty bit and asks for a rebind, and executeBindings writes
 * only the groups those bits cover. The name text is written by
 * NewsCategory.setNewsCategoryPeriodName rather than here, and selection follows
 * category.isSelected() only when a rebind runs, since no field change is observed.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

/**
 * Binds one filter category of the news header: its name.
 */
public class NewsCategoryListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The only view is the root TextView in slot 0, so no id table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView0;
    @Nullable
    private com.lanroza.cloudeye.news.models.NewsCategory category;
    @Nullable
    private android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 category, 0x2 clickListener, 0x4 full rebind; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1;

    public NewsCategoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NewsCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item carries the category, the same id that setCategory passes to
        // notifyPropertyChanged.
        if (BR.item == variableId) {
            setCategory((com.lanroza.cloudeye.news.models.NewsCategory) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.lanroza.cloudeye.news.models.NewsCategory category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies first, then defers the view update to executeBindings so repeated setter calls
        // in one frame are merged into one pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask under the lock means a setter racing with this pass
            // leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.news.models.NewsCategory category = this.category;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // false is the default for a null category, so a cleared chip shows as unselected.
        boolean selected0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (category != null) {
                selected0 = category.isSelected();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setSelected(selected0);
            // Tagging the root with the category lets a shared listener recover which category was
            // tapped from the clicked view.
            this.mboundView0.setTag(category);
            if (category != null) {
                // Skipped for a null category, leaving the previous text in place.
                com.lanroza.cloudeye.news.models.NewsCategory.setNewsCategoryPeriodName(this.mboundView0, category);
            }
        }
        // Example: after setCategory alone the mask is 0x1; 0x1 & 0x6 is 0, so the existing
        // listener stays attached.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
