/*
 * Binds an activity info, a goods record and a goods spec onto four text views in a ShadowLayout
 * card. The short name and caption come from the activity info, the activity price and
 * struck-through original price from the spec, and the original price's visibility from the goods
 * record. Setters store their model, record a dirty bit and request a rebind, and change events
 * from the registered spec record the spec's bit. executeBindings takes those bits and updates
 * just the matching view groups, and the constructor's invalidateAll makes the first pass fill
 * every view.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.CommonUtils;

public class SuitActivityBindingImpl extends SuitActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, all five slots are filled from layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;
    @NonNull
    private final TextView shortNameView;
    @NonNull
    private final TextView captionView;

    public SuitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the activity price view, 2 the original price view, and 3 and 4
        // the short-name and caption views kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortNameView = (android.widget.TextView) bindings[3];
        this.shortNameView.setTag(null);
        this.captionView = (android.widget.TextView) bindings[4];
        // Lookup tags are cleared once each view is held, and setRootTag then lets the binding be
        // fetched from its root view.
        this.captionView.setTag(null);
        this.activityPriceView.setTag(null);
        this.originalPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting rather than OR-ing 0x8 discards pending model bits, which is harmless since 0x8 is
     * in all three group masks.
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
     * Unknown ids return false and leave every model as it was; BR.goods selects setTradeGoods.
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
     * Bit 0x2 lies only in mask 0xa, so this refreshes the short-name and caption views together.
     */
    @Override
    public void setActivityInfo(@Nullable com.lanroza.cloudeye.shop.models.TradeActivityInfo TradeActivityInfo) {
        this.mActivityInfo = TradeActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies only in mask 0xc, so only the original price view's visibility is re-evaluated.
     */
    @Override
    public void setTradeGoods(@Nullable com.lanroza.cloudeye.shop.models.TradeGoods TradeGoods) {
        this.mTradeGoods = TradeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    /**
     * Registers the new spec in observable slot 0 before assigning it, moving the change listener
     * off any previous spec.
     */
    @Override
    public void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec) {
        updateRegistration(0, GoodsSpec);
        this.mGoodsSpec = GoodsSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    /**
     * A true result from slot 0, the spec, makes the library schedule a rebind; any other slot
     * returns false.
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
     * Only field id 0, the binding library's all-properties id, sets bit 0x1; changes to one named
     * property are ignored.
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
     * Worked case: calling setActivityInfo and then setGoodsSpec before the pass leaves bits 0x3,
     * so masks 0xa and 0x9 match and 0xc does not. The names, caption and prices are rewritten but
     * visibility is left alone. Copying and zeroing the bits under the lock keeps any setter that
     * runs during the writes for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.TradeActivityInfo tradeActivityInfo = mActivityInfo;
        java.lang.String tradeActivityInfoShortName = null;
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = mTradeGoods;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = mGoodsSpec;
        java.lang.String tradeActivityInfoActivityCaption = null;
        java.lang.String alOriginalPriceDoubleToString = null;
        int intTradeGoodsIsShowOriginalPrice = 0;
        java.lang.String alActivityPriceDoubleToString = null;
        boolean boolTradeGoodsIsShowOriginalPrice = false;
        int boolTradeGoodsIsShowOriginalPriceViewGone = 0;
        double dynamicGoodsSpecGetOriginalPrice = 0;
        java.lang.String alOriginalPriceBuilder = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With no activity info, both the short name and the caption reach the text
                // adapter as null.
                if (tradeActivityInfo != null) {
                    // read tradeActivityInfo.shortName
                    tradeActivityInfoShortName = tradeActivityInfo.getShortName();
                    // read tradeActivityInfo.activityCaption
                    tradeActivityInfoActivityCaption = tradeActivityInfo.getActivityCaption();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // No goods record means flag 0 and a hidden original price; a flag of exactly 1 is
                // needed to show it.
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



                // Without a spec the original price is 0 and the activity price text is null, and
                // the struck-through string is still built from 0.
                if (goodsSpec != null) {
                    // read goodsSpec.getOriginalPrice()
                    dynamicGoodsSpecGetOriginalPrice = goodsSpec.getOriginalPrice();
                    // read goodsSpec.activityPrice
                    alActivityPriceDoubleToString = goodsSpec.getActivityPrice();
                }


                // read "¥" + CommonUtils.formatDecimalFloor2(goodsSpec.getOriginalPrice())
                alOriginalPriceBuilder = "¥" + CommonUtils.formatDecimalFloor2(dynamicGoodsSpecGetOriginalPrice);
                // read ("¥" + CommonUtils.formatDecimalFloor2(goodsSpec.getOriginalPrice())) + (" 原价")
                alOriginalPriceDoubleToString = alOriginalPriceBuilder + (" 原价");
        }
        // Both activity info texts are written only when bit 0x2 or 0x8 was set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameView, tradeActivityInfoShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, tradeActivityInfoActivityCaption);
        }
        // The original price text passes through CommonUtils.setTextWithStrikethrough instead of
        // the plain text adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityPriceView, alActivityPriceDoubleToString);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.originalPriceView, alOriginalPriceDoubleToString);
        }
        // Only the goods-record group changes the original price view's visibility; its text is
        // set in the block above.
        if ((dirtyFlags & 0xcL) != 0) {

            this.originalPriceView.setVisibility(boolTradeGoodsIsShowOriginalPriceViewGone);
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
