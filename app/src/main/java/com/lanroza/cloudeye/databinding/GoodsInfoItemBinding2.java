/*
 * Binds one GoodsInfo and a click listener to a goods card: image, name, spec price, and an
 * original price shown only when the goods asks for it. dirtyFlags bit 0 tracks the goods, bit 1
 * the listener and bit 2 a full rebind. executeBindings uses mask 5 for the goods-driven views and
 * mask 6 for the listener. The outer LinearLayout and the ShadowLayout receive the same listener
 * and both carry the goods as their tag.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsInfoItemBinding2 extends GoodsInfoBaseBinding2 {
    private static final IncludedLayouts includes = null;
    /**
     * With no id map, all six slots are found through their binding tags.
     */
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ShadowLayout shadowLayout;
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView originalPriceText;

    public GoodsInfoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private GoodsInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up; the 1 is the observed-field count, with the goods at field slot
        // 0.
        super(bindingComponent, root, 1);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.originalPriceText = (TextView) bindings[5];
        this.originalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies both masks 5 and 6, so the first pass fills every view and attaches
            // the listener, even a null one.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // Moves the change listener to the new goods so its notifications reach onFieldChange at
        // field slot 0.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsInfoFieldChanged((GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoFieldChanged(GoodsInfo goodsInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the goods dirty; other field ids return false and cause no
            // rebind.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change made during binding set a bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoodsInfo goodsInfo = this.goodsInfo;

        int sgVisibility = 0;
        String nameTextObJ = null;
        String imageRes = null;
        String priceString = null;
        String originalPriceString = null;

        final View.OnClickListener clickListener = this.clickListener;
        long numError = dirtyFlags & 5;
        if (numError != 0) {
            boolean error = false;
            double sgStatus = 0.0;
            double originalSGStatus = 0.0;
            // A null goods leaves the image path and name null, both prices at 0.0 and error
            // false, so the original price is hidden.
            if (goodsInfo != null) {
                imageRes = goodsInfo.getImage();
                error = goodsInfo.isShowOriginalPrice();
                sgStatus = goodsInfo.getSpecPrice();
                originalSGStatus = goodsInfo.getSpecOriginalPrice();
                nameTextObJ = goodsInfo.getGoodsName();
            }

            if (numError != 0) {
                if (error) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden original price takes no space in
            // the layout.
            sgVisibility = error ? 0 : 8;

            String sgShopping = CommonUtils.formatDecimalFloor2(sgStatus);
            String originalGs = CommonUtils.formatDecimalFloor2(originalSGStatus);
            // The prefix is added after formatting, so the helper's output appears unchanged
            // behind the yen sign.
            priceString = "¥" + sgShopping;
            originalPriceString = "¥" + originalGs;
        }

        if ((dirtyFlags & 6) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 5) != 0) {
            // The tag lets a listener shared across cards read the bound goods back from whichever
            // of the two views was clicked.
            this.rootLayout.setTag(goodsInfo);
            this.shadowLayout.setTag(goodsInfo);
            ImageBindings.bindLoadImgNormal(this.image, imageRes);
            TextViewBindingAdapter.setText(this.nameText, nameTextObJ);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            // The original price text is still set while hidden, so it is current as soon as the
            // visibility flips.
            this.originalPriceText.setVisibility(sgVisibility);
            CommonUtils.setTextWithStrikethrough(this.originalPriceText, originalPriceString);
        }
    }
}
