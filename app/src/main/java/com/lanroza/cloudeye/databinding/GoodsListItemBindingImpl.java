/*
 * Fills a goods list row from one GoodsInfo and a click listener: image, name, selling-point
 * labels, a common-price text, and a seal view shown while the item can't be bought. setGoodsInfo
 * and setClickListener store their value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind,
 * while invalidateAll sets 0x4. executeBindings takes the bits under the lock and updates the item
 * views on 0x5, the click targets on 0x6 and the constant seal image only on 0x4.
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
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsListItemBindingImpl extends GoodsListItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the layout_1 view slot 7 of the 8-slot array, and the constructor passes it on as
        // the inherited shadowContainer, which executeBindings never updates.
        sViewsWithIds.put(R.id.layout_1, 7);
    }
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LabelsView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public GoodsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the inherited soldOutImage, into which executeBindings loads the item's
        // image URL. Slot 4 becomes the name text. The seal itself is drawn by slot 3,
        // mboundView3.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[4]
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
        this.mboundView5 = (LabelsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.goodsNameText.setTag(null);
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
        // one property returns false and leaves the row as it is.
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
        boolean goodsInfoCanBuy = false;
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoGoodsName = null;
        int goodsInfoCanBuyViewGONEViewVISIBLE = 0;
        java.lang.String goodsInfoSellingPoint = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean goodsInfoSellingPointIsEmpty = false;
        int goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE = 0;

        // With a null item every read keeps its default: canBuy is false, so the seal view shows,
        // the empty selling point hides the labels, and the name and image get null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfo != null) {
                    // read goodsInfo.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goodsInfo.canBuy
                    goodsInfoCanBuy = goodsInfo.canBuy();
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                    // read goodsInfo.sellingPoint
                    goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                }
            // 0x40 and 0x20 only record which side of canBuy was taken, and the rest of this
            // method does not test them.
            if ((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoCanBuy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read goodsInfo.canBuy ? View.GONE : View.VISIBLE
            goodsInfoCanBuyViewGONEViewVISIBLE = ((goodsInfoCanBuy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(goodsInfo.sellingPoint)
            goodsInfoSellingPointIsEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            if ((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoSellingPointIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(goodsInfo.sellingPoint) ? View.GONE : View.VISIBLE
            goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE = ((goodsInfoSellingPointIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.soldOutImage, goodsInfoImage);
            this.mboundView0.setTag(goodsInfo);
            this.mboundView1.setTag(goodsInfo);
            this.mboundView3.setVisibility(goodsInfoCanBuyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(goodsInfoSellingPointIsEmptyViewGONEViewVISIBLE);
            GoodsInfo.setGoodsSellingPoint(this.mboundView5, goodsInfoSellingPoint);
            // setGoodsCommonPrice receives the whole item, which may be null, rather than a single
            // value read from it.
            GoodsInfo.setGoodsCommonPrice(this.mboundView6, goodsInfo);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
        }
        // The listener goes only on mboundView0 and mboundView1, the two views tagged with the
        // item above. Passing null clears it on both.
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
     * field is declared after the methods, but its initializer still runs before the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
