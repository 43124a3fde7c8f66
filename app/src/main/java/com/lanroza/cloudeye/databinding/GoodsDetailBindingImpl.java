/*
 * Binds an activity info, a goods record and a goods spec onto the four text views of a card with
 * a ShadowLayout root. Each setter stores its model, sets one bit in mDirtyFlags and requests a
 * rebind, and a change reported by the observed goods spec sets that spec's bit the same way.
 * executeBindings later takes and clears the bits and refreshes only the view groups they cover,
 * with bit 0x8 meaning a full refresh. Every access to mDirtyFlags happens under the instance
 * lock.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;

public class GoodsDetailBindingImpl extends SecondOneGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;

    /**
     * mapBindings walks root's view tree into a five-slot array, with slot 0 the root
     * ShadowLayout, and the private constructor unpacks it.
     */
    public GoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which setGoodsSpec uses as
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.activityPriceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.activityCaptionView.setTag(null);
        this.shortNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x8 instead of OR-ing, which drops any pending per-model bits;
     * nothing is lost because 0x8 is part of every group mask (0x9, 0xa and 0xc).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a BR id to its typed setter; an unknown id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activityInfo == variableId) {
            setActivityInfo((com.lanroza.cloudeye.shop.models.TradeActivityInfo) variable);
        }
        else if (BR.goods == variableId) {
            setTradeGoods((com.lanroza.cloudeye.shop.models.TradeGoods) variable);
        }
        else if (BR.goodsSpec == variableId) {
            setGoodsSpec((com.lanroza.cloudeye.shop.models.GoodsSpec) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls only under mask 0xa, so a new activity info alone refreshes just the
     * short-name view; notifyPropertyChanged informs listeners on the binding itself.
     */
    @Override
    public void setActivityInfo(@Nullable com.lanroza.cloudeye.shop.models.TradeActivityInfo ActivityInfo) {
        this.tradeActivityInfo = ActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only under mask 0xc, so a new goods record re-evaluates only the caption
     * view's visibility.
     */
    @Override
    public void setTradeGoods(@Nullable com.lanroza.cloudeye.shop.models.TradeGoods TradeGoods) {
        this.tradeGoods = TradeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    /**
     * Registers the spec in observable slot 0 before storing it, so its later change events reach
     * onFieldChange; setting a new spec moves that registration off the old one.
     */
    @Override
    public void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec) {
        updateRegistration(0, GoodsSpec);
        this.goodsSpec = GoodsSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only slot and holds the goods spec; a true result makes the library request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpecChanged((com.lanroza.cloudeye.shop.models.GoodsSpec) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the binding library's id for a change to all properties, marks bit 0x1; a
     * change to any single property returns false and schedules nothing.
     */
    private boolean onSpecChanged(com.lanroza.cloudeye.shop.models.GoodsSpec Spec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and clearing the bits in one locked step means a setter called while the views are
     * written sets fresh bits for the next pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alActivityPriceTradeActivityInfoGetShortName = null;
        com.lanroza.cloudeye.shop.models.TradeActivityInfo ActivityInfo = this.tradeActivityInfo;
        java.lang.String alActivityPriceGoodsSpecGetActivityPrice = null;
        boolean boolTradeGoodsIsShowOriginalPrice = false;
        java.lang.String alActivityCaptionPriceFromat = null;
        java.lang.String alActivityCaptionActivityPriceFromat = null;
        double dynamicGoodsSpecGetOriginalPrice = 0;
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = this.tradeGoods;
        int boolTradeGoodsIsShowOriginalPriceViewGone = 0;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = this.goodsSpec;
        double dynamicGoodsSpecGetPrice = 0;
        int intTradeGoodsIsShowOriginalPrice = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                if (ActivityInfo != null) {
                    // read ActivityInfo.shortName
                    alActivityPriceTradeActivityInfoGetShortName = ActivityInfo.getShortName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Without a goods record the flag stays 0 and the caption is hidden; only exactly
                // 1 shows it, so 1 gives VISIBLE while 0 or 2 give GONE.
                if (tradeGoods != null) {
                    // read tradeGoods.isShowOriginalPrice()
                    intTradeGoodsIsShowOriginalPrice = tradeGoods.getIsShowOriginalPrice();
                }
            // read (tradeGoods.isShowOriginalPrice() == 1)
            boolTradeGoodsIsShowOriginalPrice = (intTradeGoodsIsShowOriginalPrice) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(boolTradeGoodsIsShowOriginalPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (tradeGoods.isShowOriginalPrice() == 1) ? View.VISIBLE : View.GONE
                boolTradeGoodsIsShowOriginalPriceViewGone = ((boolTradeGoodsIsShowOriginalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // A null spec leaves both numeric prices at 0 and the activity price null, but the
                // two price strings below are still built from those zeros.
                if (goodsSpec != null) {
                    // read goodsSpec.activityPrice
                    alActivityPriceGoodsSpecGetActivityPrice = goodsSpec.getActivityPrice();
                    // read goodsSpec.getOriginalPrice()
                    dynamicGoodsSpecGetOriginalPrice = goodsSpec.getOriginalPrice();
                    // read goodsSpec.getPrice()
                    dynamicGoodsSpecGetPrice = goodsSpec.getPrice();
                }


                // read "¥" + CommonUtils.formatDecimalFloor2(goodsSpec.getOriginalPrice()) + " 原价"
                alActivityCaptionPriceFromat = "¥" + CommonUtils.formatDecimalFloor2(dynamicGoodsSpecGetOriginalPrice) + " 原价";
                // read "¥" + CommonUtils.formatPrice(goodsSpec.getPrice()) + "首件价格"
                alActivityCaptionActivityPriceFromat = "¥" + CommonUtils.formatPrice(dynamicGoodsSpecGetPrice) + "首件价格";
        }
        // The activity price view gets the getPrice value formatted by formatPrice with the "首件价格"
        // suffix, the original price view gets the spec's activity price text unchanged, and the
        // caption view gets the original price drawn with a strikethrough.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityPriceView, alActivityCaptionActivityPriceFromat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, alActivityPriceGoodsSpecGetActivityPrice);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.activityCaptionView, alActivityCaptionPriceFromat);
        }
        // Visibility is written under its own mask, so a goods change alone leaves the caption
        // text untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.activityCaptionView.setVisibility(boolTradeGoodsIsShowOriginalPriceViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameView, alActivityPriceTradeActivityInfoGetShortName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsSpec
        flag 1 (0x2L): activityInfo
        flag 2 (0x4L): tradeGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): tradeGoods.isShowOriginalPrice() == 1 ? View.VISIBLE : View.GONE, false
        flag 5 (0x20L): tradeGoods.isShowOriginalPrice() == 1 ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
