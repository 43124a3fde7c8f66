/*
 * Shows a related item's image inside a shadow container and sends taps on that container to a
 * click listener supplied by the caller. setRelatedItem, setClickListener and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the flags. It updates
 * the image and the container tag when the item changes, the listener when the listener changes,
 * and both on a full rebind. The item is not registered as observable, so changes inside it appear
 * only after it is set again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class RelatedItemBinding extends RelatedItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final ImageView imageView;
    // bit 0x1: relatedItem changed, bit 0x2: clickListener changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public RelatedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.item and BR.onClickListener are the only ids accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRelatedItem((TradeActivityInfo.RelatedItemsBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelatedItem(@Nullable TradeActivityInfo.RelatedItemsBean RelatedItem) {
        this.relatedItem = RelatedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeActivityInfo.RelatedItemsBean relatedItem = this.relatedItem;
        View.OnClickListener clickListener = this.clickListener;
        String relatedItemImgUrl = null;
        // Mask 0x5 is the item bit plus the full-rebind bit. For example, flags of 0x2 from only a
        // new listener skip the image reload.
        long relatedItemDirty = dirtyFlags & 0x5L;
        // A null item leaves the URL null, and that null is still passed to bindLoadImgNormal
        // below.
        if (relatedItemDirty != 0 && relatedItem != null) {
            relatedItemImgUrl = relatedItem.getImgUrl();
        }
        // Mask 0x6 is the listener bit plus the full-rebind bit, so the first pass attaches the
        // listener, or null if none was ever set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shadowLayout.setOnClickListener(clickListener);
        }
        if (relatedItemDirty != 0) {
            // The tag lets the shared listener find which item the tapped container shows.
            this.shadowLayout.setTag(relatedItem);
            ImageBindings.bindLoadImgNormal(this.imageView, relatedItemImgUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }
}
