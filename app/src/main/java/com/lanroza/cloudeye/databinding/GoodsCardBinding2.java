/*
 * Binds a GoodsInfo and a click listener onto an eight-view goods card: product image, two
 * ShadowLayout layers that carry the goods and listener, sold-out seal, name, selling-point
 * labels, activity price and a struck-through original price. Setters and the goods observer mark
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits, derives
 * texts and visibilities from the goods and applies them. The constructor ends with invalidateAll,
 * so the first pass fills every view even before any variable is set.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsCardBinding2 extends GoodsImageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LabelsView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public GoodsCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7 read by the private constructor. Neither included layouts
        // nor id lookups are supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0 for the goods. Slot 2 is the product image the
        // parent keeps.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        // Tags are cleared on every bound view so the binding markers are gone. The ShadowLayouts
        // are then free to carry the goods as their tag.
        this.image.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LabelsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass runs even when neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing is enough, because 0x4 passes the 0x5, 0x6 and
                // 0x4 masks and so redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is under the lock so a bit set concurrently by a setter is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for
        // BR.item or BR.onClickListener fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoods((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable GoodsInfo Goods) {
        // Observation moves to the new goods in slot 0, so changes it reports later come back
        // through onFieldChange.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Example: after setGoods the pending bits are 0x1. This refreshes texts, visibilities,
        // image and tags, but not listeners or the seal image.
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so a new listener touches just the two ShadowLayouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodsInfo Goods, int fieldId) {
        // A whole-object change (fieldId 0) marks the goods dirty. A change of one named property
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared together, so bits set while this pass runs are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goods = mGoods;
        View.OnClickListener clickListener = mClickListener;
        String goodsImage = null;
        String goodsSellingPoint = null;
        String goodsName = null;
        String goodsActivityPrice = null;
        String originalPriceText = null;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;
        int originalPriceVisibility = 0;

        // Runs for a new goods or a full invalidate. Null goods leaves strings null, the price 0.0
        // and both flags false.
        if ((dirtyFlags & 0x5L) != 0) {
            double goodsSpecOriginalPrice = 0.0;
            boolean goodsIsShowOriginalPrice = false;
            boolean goodsCanBuyBoolean = false;

                if (goods != null) {
                    goodsActivityPrice = goods.getActivityPrice();
                    goodsImage = goods.getImage();
                    goodsIsShowOriginalPrice = goods.isShowOriginalPrice();
                    goodsCanBuyBoolean = goods.canBuy();
                    goodsSpecOriginalPrice = goods.getSpecOriginalPrice();
                    goodsName = goods.getGoodsName();
                    goodsSellingPoint = goods.getSellingPoint();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsIsShowOriginalPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsCanBuyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // The original price row is shown only when isShowOriginalPrice is true. Null goods
            // therefore hides it.
            originalPriceVisibility = goodsIsShowOriginalPrice ? View.VISIBLE : View.GONE;
            // the sold-out seal is shown only when the goods cannot be bought
            soldOutVisibility = goodsCanBuyBoolean ? View.GONE : View.VISIBLE;
            // For null goods this formats 0.0, and the resulting text is still set on the hidden
            // row.
            String formattedOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpecOriginalPrice);
            boolean goodsSellingPointEmpty = TextUtils.isEmpty(goodsSellingPoint);

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsSellingPointEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // Example: a selling point of null or "" gives GONE; any non-empty text gives VISIBLE.
            sellingPointVisibility = goodsSellingPointEmpty ? View.GONE : View.VISIBLE;
            // Wraps the formatted price in a fixed prefix and suffix. The row's visibility was
            // decided separately, so this text is built even when the row is hidden.
            originalPriceText = "\u00a5" + formattedOriginalPrice + " \u539f\u4ef7";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.image, goodsImage);
            this.mboundView0.setTag(goods);
            this.mboundView1.setTag(goods);
            this.mboundView3.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, goodsName);
            this.mboundView5.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.mboundView5, goodsSellingPoint);
            TextViewBindingAdapter.setText(this.mboundView6, goodsActivityPrice);
            // The row's visibility is applied before its text. The strikethrough text is written
            // either way.
            this.mboundView7.setVisibility(originalPriceVisibility);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.mboundView7, originalPriceText);
        }
        // A null listener is applied too, clearing the views' earlier listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        // The seal image path never depends on the goods, so it is loaded only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView3, "/Images/app/img_seal_soldout.png");
        }
    }
    // dirty flags: 0x1 goods, 0x2 clickListener, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
