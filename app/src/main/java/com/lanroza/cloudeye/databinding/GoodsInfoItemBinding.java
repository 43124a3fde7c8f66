/*
 * Binds one GoodsInfo and a click listener onto two shadow containers, two dividers and an image.
 * Setters and observed changes OR bits into mDirtyFlags and call requestRebind. executeBindings
 * then takes and clears those bits and updates only the views whose mask matches. The GoodsInfo is
 * observed as local field 0, so changes to its properties reach onFieldChange and mark bits
 * without a new set call. The flag mapping at the end lists what each bit means.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;

public class GoodsInfoItemBinding extends GoodsInfoBinding3 {

    /**
     * There are no included layouts and no id lookups: all five views are found through the tags
     * that mapBindings reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout leftContainer;
    @NonNull
    private final android.view.View leftDivider;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout rightContainer;
    @NonNull
    private final android.view.View rightDivider;

    public GoodsInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the five tagged views in an array. The private
        // constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves slot 0, which setGoodsInfo fills through updateRegistration.
        // The item image is array entry 3.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
        );
        // Each tag is cleared after lookup. The two containers later reuse their tags to hold the
        // bound goodsInfo.
        this.imageView.setTag(null);
        this.leftContainer = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.leftDivider = (android.view.View) bindings[1];
        this.leftDivider.setTag(null);
        this.rightContainer = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.rightContainer.setTag(null);
        this.rightDivider = (android.view.View) bindings[4];
        this.rightDivider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their null-item state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones start value with only flag 3 (0x8).
            // Every mask in executeBindings (0x9, 0xa, 0xd) includes 0x8, so the next pass binds
            // everything.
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
        // Unknown ids return false, which tells the caller that the variable is not part of this
        // layout.
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moves observation from the previous GoodsInfo to the new one, or drops it when the new
        // one is null. Later property changes then arrive at onFieldChange with local id 0.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is deferred, so several setter calls in a row produce a single
        // executeBindings pass covering every bit they ORed in.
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
                // Only local field 0 is ever registered, so every other id reports no change.
                return onGoodsInfoChange((GoodsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the framework that a bound value changed and a rebind is needed. Any
     * other field id is ignored and returns false.
     */
    private boolean onGoodsInfoChange(GoodsInfo GoodsInfo, int fieldId) {
        // 0: the whole object changed, 17: its selected state changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    // Sets only 0x4. executeBindings then redraws the dividers (mask 0xd) but
                    // leaves the image and the container tags (mask 0x9) alone.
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
            // Copies and clears under the lock. A change that lands while binding is under way
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goodsInfo = this.goodsInfo;
        java.lang.String goodsInfoImage = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int goodsInfoIsSelectedViewGONEViewVISIBLE = 0;
        int goodsInfoIsSelectedViewVISIBLEViewGONE = 0;
        boolean goodsInfoIsSelected = false;

        // 0xd is 0x1, 0x4 and 0x8 combined: the whole item changed, its selected state changed, or
        // a full invalidate was requested.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 leaves out the selected-only bit, so the image URL is read only when the item
            // itself was replaced or everything was invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (goodsInfo != null) {
                        // read goodsInfo.image
                        goodsInfoImage = goodsInfo.getImage();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null goodsInfo, isSelected stays false, so the left divider ends up
                    // GONE and the right one VISIBLE.
                    if (goodsInfo != null) {
                        // read goodsInfo.isSelected
                        goodsInfoIsSelected = goodsInfo.isSelected();
                    }


                if((dirtyFlags & 0xdL) != 0) {
                    if(goodsInfoIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read goodsInfo.isSelected? View.GONE : View.VISIBLE
                    goodsInfoIsSelectedViewGONEViewVISIBLE = goodsInfoIsSelected ? View.GONE : View.VISIBLE;
                    // read goodsInfo.isSelected? View.VISIBLE : View.GONE
                    goodsInfoIsSelectedViewVISIBLEViewGONE = goodsInfoIsSelected ? View.VISIBLE : View.GONE;
            }
        }

        // Example: setGoodsInfo sets 0x1. Then 0x1 & 0x9 is nonzero, 0x1 & 0xa is zero and 0x1 &
        // 0xd is nonzero, so the image, tags and dividers update while the click listeners stay as
        // they were.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            // Both containers carry the current goodsInfo as their tag, or null when none is set,
            // so it can be read from the view handed to the click listener.
            this.leftContainer.setTag(goodsInfo);
            this.rightContainer.setTag(goodsInfo);
        }
        // 0xa is 0x2 and 0x8 combined: the listener was replaced, or a full invalidate was
        // requested. A null listener leaves both containers without one.
        if ((dirtyFlags & 0xaL) != 0) {

            this.leftContainer.setOnClickListener(clickListener);
            this.rightContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The dividers are always opposite: a selected item shows the left one and hides the
            // right one, and an unselected item does the reverse.
            this.leftDivider.setVisibility(goodsInfoIsSelectedViewVISIBLEViewGONE);
            this.rightDivider.setVisibility(goodsInfoIsSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): goodsInfo.selected
        flag 3 (0x8L): null
        flags 4 and 6 (0x10L, 0x40L): goodsInfo.selected is false
        flags 5 and 7 (0x20L, 0x80L): goodsInfo.selected is true
    flag mapping end*/
}
