/*
 * Binds one goods item to a card that holds an image and a price text. Each setter stores the item
 * or the click listener, sets a bit in a dirty mask and requests a rebind. The later binding pass
 * takes the mask, reads the item's image and price, and sets the listener, touching only the views
 * whose bits changed. The item is also registered as an observable, so its own change notices feed
 * back into the same mask.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.ImageBindings;

public class GoodsInfoItemBindingImpl extends GoodsInfoBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is looked up by id, into slot 3 of the four-slot array built by
        // mapBindings.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView itemCard;
    @NonNull
    private final android.widget.TextView priceText;

    public GoodsInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array with the layout's views, which the private
        // constructor then assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.itemCard = (androidx.cardview.widget.CardView) bindings[0];
        this.itemCard.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        setRootTag(root);
        // Starts with just the invalidateAll bit, so the first pass binds everything: 0x4 matches
        // both the 0x5 mask and the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids fall through and return false, and a non-null value of the wrong type for a
        // known id throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Watches the new item in observer slot 0, so its change notices reach onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((GoodsInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0 and asks for a rebind; any other field id is ignored.
     */
    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsInfoImage = null;
        GoodsInfo GoodsInfo = goodsInfo;
        double goodsInfoPrice = 0.0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String goodsInfoPriceRR = null;

        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the image stays null and the price stays 0.0, which is still
                // formatted and shown with the suffix.
                if (GoodsInfo != null) {
                    // read goodsInfo.image
                    goodsInfoImage = GoodsInfo.getImage();
                    // read goodsInfo.price
                    goodsInfoPrice = GoodsInfo.getPrice();
                }
                // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsInfo.price) + "元"
                goodsInfoPriceRR = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsInfoPrice) + "元";
            }
        }
        // Mask 0x6 covers the listener bit and invalidateAll. A setClickListener call on its own
        // gives 0x2, which skips the 0x5 block below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            // The card carries the bound item as its tag, so code that is handed the clicked card
            // can get the item back with getTag.
            this.itemCard.setTag(GoodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsInfoPriceRR);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for GoodsInfo */
    /* flag bit 1 for clickListener */
    /* flag bit 2 for invalidateAll */
}
