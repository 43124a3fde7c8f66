/*
 * Binds a NewsCategory and a click listener onto a LinearLayout row that holds one TextView. Each
 * setter or observed change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views they cover. The row gets the listener
 * and the category as its tag, and the text shows getDBName().
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class NewsCategoryBindingImpl extends NewsCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public NewsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 2 views in order: index 0 is the root row and index 1
        // is the name text. The private constructor casts them by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both masks below (0x4 & 0x5
                // and 0x4 & 0x6 are both nonzero), so the next pass rewrites every view.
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
        // If an id matches but the value has the wrong type, the cast throws ClassCastException.
        // An unknown id changes nothing and returns false.
        if (BR.item == variableId) {
            setCategory((com.lanroza.cloudeye.news.models.NewsCategory) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.lanroza.cloudeye.news.models.NewsCategory Category) {
        // Points observer slot 0 at the new category, so its change notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Category);
        this.categoryItem = Category;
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
        switch (localFieldId) {
            case 0 :
                return onCategoryChanged((com.lanroza.cloudeye.news.models.NewsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onCategoryChanged(com.lanroza.cloudeye.news.models.NewsCategory Category, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the category dirty; a notice for any other field is ignored
            // and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the setters' lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.news.models.NewsCategory categoryItem = this.categoryItem;
        java.lang.String categoryItemDBName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                if (categoryItem != null) {
                    // read categoryItem.DBName
                    categoryItemDBName = categoryItem.getDBName();
                }
        }
        // Example: after only setClickListener the flags are 0x2, so this block runs while both
        // 0x5 blocks skip, and the name text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Keeps the category on the clicked view's tag, where View.getTag() in a listener can
            // read it. A null category makes both the tag and the text null.
            this.rootLayout.setTag(categoryItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryItemDBName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
