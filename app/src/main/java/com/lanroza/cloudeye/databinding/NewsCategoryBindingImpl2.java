/*
 * Binds a NewsCategory to a rounded row with a title and an arrow. Selection picks the row
 * background and title color, the expand state shows or hides the arrow, and a click listener is
 * attached to the row. The category is observed in slot 0, so its notifications reach
 * onFieldChange, which marks dirty bits and lets the library schedule executeBindings. Bits 0x1
 * (category replaced), 0x2 (listener replaced), 0x4 (category field 17 changed) and 0x8 (full
 * bind) are combined into masks that decide which views each pass touches.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class NewsCategoryBindingImpl2 extends NewsCategoryItemBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView arrowView;

    public NewsCategoryBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsCategoryBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[2];
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0xd, 0x9, 0xa), so this one
                // bit rebinds everything.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setNewsCategory((com.lanroza.cloudeye.news.models.NewsCategory) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsCategory(@Nullable com.lanroza.cloudeye.news.models.NewsCategory NewsCategory) {
        // Registers the category in observed slot 0, replacing any earlier one, so its own
        // notifications reach onNewsCategoryChanged.
        updateRegistration(0, NewsCategory);
        this.mCategoryItem = NewsCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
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
                return onNewsCategoryChanged((com.lanroza.cloudeye.news.models.NewsCategory) object, fieldId);
        }
        return false;
    }
    private boolean onNewsCategoryChanged(com.lanroza.cloudeye.news.models.NewsCategory NewsCategory, int fieldId) {
        // Id 0 is the library's all-properties id and marks the category as replaced (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rootLayoutSelectedRootLayoutAndroidDrawableShapeThemeBgRadius30dpRootLayoutAndroidDrawableShapeGrey40Bg30dp = null;
        boolean newsCategorySelected = false;
        boolean newsCategoryExpand = false;
        int colorResIfTrueSelected0RTextPrimary = 0;
        int expandVISIBLEGONE = 0;
        com.lanroza.cloudeye.news.models.NewsCategory newsCategory = mCategoryItem;
        android.view.View.OnClickListener clickHandler = mClickListener;

        // 0xd = 0x1|0x4|0x8 covers the selection-driven values. The nested 0x9 = 0x1|0x8 test
        // covers the expand-driven ones, which a 0x4 change alone does not recompute.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                    // A null category leaves expand false, so the arrow is GONE.
                    if (newsCategory != null) {
                        // read newsCategory.expand
                        newsCategoryExpand = newsCategory.isExpand();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(newsCategoryExpand) {
                            // Bits from 0x10 upward are set only in this local copy to mark which
                            // branch each conditional took; they are never stored back into
                            // mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read newsCategory.expand ? View.VISIBLE : View.GONE
                expandVISIBLEGONE = newsCategoryExpand ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (newsCategory != null) {
                        // read newsCategory.selected
                        newsCategorySelected = newsCategory.isSelected();
                    }
                // getColorFromResource and getDrawableFromResource resolve the resource through
                // the given view's context. Example: a selected category gives text_white and
                // shape_theme_bg_radius_30dp, while an unselected or null one gives text_primary
                // and shape_grey40_bg_30dp.
                if((dirtyFlags & 0xdL) != 0) {
                    if(newsCategorySelected) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // read newsCategory.selected ? @color/text_white : @color/text_primary
                colorResIfTrueSelected0RTextPrimary = newsCategorySelected ? getColorFromResource(titleView, R.color.text_white) : getColorFromResource(titleView, R.color.text_primary);
                // read newsCategory.selected ? @drawable/shape_theme_bg_radius_30dp : @drawable/shape_grey40_bg_30dp
                rootLayoutSelectedRootLayoutAndroidDrawableShapeThemeBgRadius30dpRootLayoutAndroidDrawableShapeGrey40Bg30dp = newsCategorySelected ? getDrawableFromResource(rootLayout, R.drawable.shape_theme_bg_radius_30dp) : getDrawableFromResource(rootLayout, R.drawable.shape_grey40_bg_30dp);
            }
        }
        // 0xa = 0x2|0x8: the listener is reattached only when it is replaced or on a full bind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutSelectedRootLayoutAndroidDrawableShapeThemeBgRadius30dpRootLayoutAndroidDrawableShapeGrey40Bg30dp);
            this.titleView.setTextColor(colorResIfTrueSelected0RTextPrimary);
        }
        // 0x9 = 0x1|0x8: the tag, title type and arrow depend on the category object or its expand
        // state, so they skip a pass where only 0x4 is set.
        if ((dirtyFlags & 0x9L) != 0) {

            // Tagging the row with the category lets code handling the click read it from the view
            // it receives.
            this.rootLayout.setTag(newsCategory);
            com.lanroza.cloudeye.news.models.NewsCategory.setNewsCategoryExpandType(this.titleView, newsCategory);
            this.arrowView.setVisibility(expandVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
