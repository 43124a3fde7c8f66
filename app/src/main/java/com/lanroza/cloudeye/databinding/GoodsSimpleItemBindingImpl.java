/*
 * Fills a simple goods card from one GoodsInfo and a click listener: image, name, selling-point
 * labels, activity price, a struck-through original price, and a seal view shown while the item
 * can't be bought. Setters store their value, set bit 0x1 (item) or 0x2 (listener) in mDirtyFlags
 * and request a rebind, and invalidateAll sets 0x4. executeBindings takes the bits under the lock
 * and updates the item views when 0x5 is hit, the click targets on 0x6 and the constant seal image
 * only on 0x4. The original-price label is built here from the item's specOriginalPrice.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsSimpleItemBindingImpl extends GoodsSimpleItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the layout_1 view slot 8 of the 9-slot array, and the constructor passes it on as
        // the inherited shadowContainer, which executeBindings never updates.
        sViewsWithIds.put(R.id.layout_1, 8);
    }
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

    public GoodsSimpleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsSimpleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the inherited soldOutImage, into which executeBindings loads the item's
        // image URL. The seal itself is drawn by mboundView3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[8]
            );
        // Clears the tags that mapBindings used, so mboundView0 and mboundView1 can later carry
        // the item as their tag.
        this.soldOutImage.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes the 0x5, 0x6 and 0x4 checks
                // and one full pass rebinds everything.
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
        // Observes the new item under local field 0 in place of any earlier one, so its changes
        // reach onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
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
                return onGoodsInfoChanged((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Only a whole-object change (fieldId 0, BR._all) marks the item dirty. A notification for
        // a single property returns false and leaves the card unchanged.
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
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass queue
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoImage = null;
        java.lang.String goodsInfoActivityPrice = null;
        boolean goodsInfoShowOriginalPrice = false;
        int goodsInfoShowOriginalPriceViewVISIBLEViewGONE = 0;
        double goodsInfoSpecOriginalPrice = 0.0;
        boolean goodsInfoCanBuy = false;
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoGoodsName = null;
        int goodsInfoCanBuyViewGONEViewVISIBLE = 0;
        java.lang.String goodsInfoSellingPoint = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean goodsInfoSellingPointIsEmpty = false;
        int goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String originalPriceText = null;

        // With a null item every read keeps its default: showOriginalPrice is false, so
        // mboundView7 is hidden, and canBuy is false, so the seal shows. The empty selling point
        // hides the labels, and specOriginalPrice stays 0.0 but is still formatted into the hidden
        // label.
        if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfo != null) {
                    // read goodsInfo.activityPrice
                    goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                    // read goodsInfo.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goodsInfo.showOriginalPrice
                    goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                    // read goodsInfo.canBuy
                    goodsInfoCanBuy = goodsInfo.canBuy();
                    // read goodsInfo.specOriginalPrice
                    goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                    // read goodsInfo.sellingPoint
                    goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                }
            // 0x10/0x8 and 0x100/0x80 only record which side of each condition was taken, and the
            // rest of this method does not test them.
            if ((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoShowOriginalPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoCanBuy) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read goodsInfo.showOriginalPrice ? View.VISIBLE : View.GONE
            goodsInfoShowOriginalPriceViewVISIBLEViewGONE = ((goodsInfoShowOriginalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goodsInfo.canBuy ? View.GONE : View.VISIBLE
            goodsInfoCanBuyViewGONEViewVISIBLE = ((goodsInfoCanBuy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice)
            java.lang.String formattedOriginalPrice = CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);
            // read TextUtils.isEmpty(goodsInfo.sellingPoint)
            goodsInfoSellingPointIsEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
            // selling-point labels.
            if ((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoSellingPointIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read TextUtils.isEmpty(goodsInfo.sellingPoint) ? View.GONE : View.VISIBLE
            goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE = ((goodsInfoSellingPointIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read "¥" + CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice) + "原价"
            originalPriceText = "¥" + formattedOriginalPrice + "原价";
        }
        // The activity price goes into mboundView6 as given, and the original-price label goes
        // into mboundView7 with a strikethrough. Text and visibility are set independently, so the
        // label is refreshed even while it is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.soldOutImage, goodsInfoImage);
            this.mboundView0.setTag(goodsInfo);
            this.mboundView1.setTag(goodsInfo);
            this.mboundView3.setVisibility(goodsInfoCanBuyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, goodsInfoGoodsName);
            this.mboundView5.setVisibility(goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE);
            GoodsInfo.setGoodsSellingPoint(this.mboundView5, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.mboundView6, goodsInfoActivityPrice);
            this.mboundView7.setVisibility(goodsInfoShowOriginalPriceViewVISIBLEViewGONE);
            CommonUtils.setTextWithStrikethrough(this.mboundView7, originalPriceText);
        }
        // The listener goes only on mboundView0 and mboundView1, the two views tagged with the
        // item. Passing null clears it on both.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        // The seal image path is constant, so it is bound only on a full invalidation and never on
        // item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindings.bindShowImageEmpty(this.mboundView3, "/Images/app/img_seal_soldout.png");
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4. The
     * initializer runs before the constructor body even though the field is declared last.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
