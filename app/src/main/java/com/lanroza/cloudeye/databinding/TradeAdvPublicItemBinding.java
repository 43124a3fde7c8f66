/*
 * Binds a TradeAdvPublicList item and a click listener to a row made of a ShadowLayout and an
 * image. The dirty bits are 0x1 for the item, 0x2 for the listener and 0x4 for invalidateAll.
 * executeBindings tests 0x5 to load the image URL and store the item as the ShadowLayout's tag,
 * and tests 0x6 to attach the listener. Each part is therefore rebound only when its own input
 * changes or on a full invalidate.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class TradeAdvPublicItemBinding extends TradeAdvPublicBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public TradeAdvPublicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: 0 is the ShadowLayout and 1 is the image, cast in that order by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TradeAdvPublicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
                // Exactly 0x4 replaces the all-ones start value. Because 0x4 lies in both the 0x5
                // and 0x6 masks, the first pass sets the image, the tag and the listener.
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
        // BR.item maps to the item and BR.onClickListener to the listener; any other id returns
        // false.
        if (BR.item == variableId) {
            setTradeAdvPublicList((com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeAdvPublicList(@Nullable com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList TradeAdvPublicList) {
        this.tradeAdvPublicList = TradeAdvPublicList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Worked case: setting only the listener leaves the mask at 0x2. Since 0x2 & 0x5 is 0,
            // the image is not reloaded; since 0x2 & 0x6 is 2, only setOnClickListener runs.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setter called during this pass
            // raises bits for a new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tradeAdvPublicList != null ? tradeAdvPublicList.getImgUrl() : null
        java.lang.String tradeAdvPublicListImgUrl = null;
        // tradeAdvPublicList
        com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList tradeAdvPublicList = this.tradeAdvPublicList;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {



            if (tradeAdvPublicList != null) {
                // read tradeAdvPublicList.getImgUrl()
                tradeAdvPublicListImgUrl = tradeAdvPublicList.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item is stored as the ShadowLayout's tag, the same view that gets the click
            // listener, so the clicked view carries the item it shows. A null item clears the tag
            // and passes a null URL to bindLoadImgNormal.
            this.shadowLayout.setTag(tradeAdvPublicList);
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.imageView, tradeAdvPublicListImgUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.shadowLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
