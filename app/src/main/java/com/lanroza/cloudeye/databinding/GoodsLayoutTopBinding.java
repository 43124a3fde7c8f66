/*
 * Binds a GoodsLayout's top image URL onto an icon inside a row. The icon is hidden when the URL
 * is null or empty; otherwise it is shown and the URL goes to ImageBindings.bindLoadImgNormal. The
 * icon and goodsLayout fields are inherited. setGoodsLayout marks flag 0x1, and executeBindings
 * performs one pass over both steps whenever 0x1 or the full-invalidate bit 0x2 is set. The layout
 * is not observed.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.utils.ImageBindings;

public class GoodsLayoutTopBinding extends AbstractGoodsLayoutIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GoodsLayoutTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the row and the icon, both found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GoodsLayoutTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is array entry 1 and becomes the inherited iconImage field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2, which the 0x3 masks include, so the
            // first pass sets the icon's visibility and image.
            mDirtyFlags = 0x2L;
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
            setGoodsLayout((GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable GoodsLayout GoodsLayout) {
        // Only 0x1 is set and no observation is registered, so edits inside the layout need this
        // call again to show.
        this.goodsLayout = GoodsLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsLayout goodsLayout = this.goodsLayout;
        java.lang.String goodsLayoutImageUrlTop = null;
        int goodsLayoutImageUrlTopEmptyGoneJavaLangStringViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null layout the URL stays null, which then counts as empty.
                if (goodsLayout != null) {
                    // read goodsLayout.imageUrlTop
                    goodsLayoutImageUrlTop = goodsLayout.getImageUrlTop();
                }
                // TextUtils.isEmpty is true for both null and "". For example, a null layout or an
                // empty URL gives GONE, and any non-empty URL gives VISIBLE.
                boolean goodsLayoutImageUrlTopEmpty = TextUtils.isEmpty(goodsLayoutImageUrlTop);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (goodsLayoutImageUrlTopEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(goodsLayout.imageUrlTop) ? View.GONE : View.VISIBLE
                goodsLayoutImageUrlTopEmptyGoneJavaLangStringViewVISIBLEViewGONE = goodsLayoutImageUrlTopEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set first, and the loader is still called with the null or empty URL
            // when the icon is hidden.
            this.iconImage.setVisibility(goodsLayoutImageUrlTopEmptyGoneJavaLangStringViewVISIBLEViewGONE);
            ImageBindings.bindLoadImgNormal(this.iconImage, goodsLayoutImageUrlTop);
        }
    }

    /**
     * No fields are observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): goodsLayout.imageUrlTop is not empty
        flag 3 (0x8L): goodsLayout.imageUrlTop is empty
    flag mapping end*/

}
