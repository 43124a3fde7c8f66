/*
 * Binds a TradeAdvPublicList and a click listener to a root ShadowLayout and the ImageView inside
 * it. setPublicList sets dirty bit 1, setClickListener bit 2 and invalidateAll bit 4, and each
 * requests a rebind. executeBindings snapshots and clears the flags. Per mask, it puts the
 * listener on the root, stores the item as the root's tag and loads the item's image URL through
 * ImageBindings.bindLoadImgNormal.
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
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class TradeAdvItemBinding extends TradeAdvBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Bit 1 is publicList, bit 2 clickListener and bit 4 full invalidation; the constructor's
     * invalidateAll sets 4 over the all-ones start.
     */
    private long mDirtyFlags = -1L;

    public TradeAdvItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TradeAdvItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, so changes inside the item are seen only through
        // setPublicList or invalidateAll.
        super(bindingComponent, root, 0);
        mboundView0 = (ShadowLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item goes to setPublicList and BR.onClickListener to setClickListener; any other id
     * returns false, and a wrongly typed value fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPublicList((TradeAdvPublicList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is ORed under the lock and the view work is deferred through requestRebind; repeated
     * calls before the pass leave only the last item to be bound.
     */
    public void setPublicList(@Nullable TradeAdvPublicList TradeAdvPublicList) {
        this.publicList = TradeAdvPublicList;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Changing only the listener sets bit 2, which skips the image reload below.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList publicList = this.publicList;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String publicListImgUrl = null;

        // Mask 5 is the item bit or the invalidation bit. For example, flags 2 from
        // setClickListener alone give 2 & 5 = 0, so the URL is not read.
        if ((dirtyFlags & 0x5L) != 0) {


                if (publicList != null) {
                    // read publicList.imgUrl
                    publicListImgUrl = publicList.getImgUrl();
                }
        }
        // Mask 6 matches the listener bit or the invalidation bit, so the first pass applies the
        // listener even if it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root holds both the listener and the item as its tag, so a click handler given
            // that view can get the item with getTag().
            this.mboundView0.setTag(publicList);
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.mboundView1, publicListImgUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): publicList
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
