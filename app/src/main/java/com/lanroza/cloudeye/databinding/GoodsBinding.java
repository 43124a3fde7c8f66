/*
 * Binds one goods item and one click listener onto a card layout, turning GoodsInfo values into an
 * image load, texts, a struck-through original price and several visibilities. Each setter stores
 * its variable, sets a dirty bit (0x1 for the goods, 0x2 for the listener; invalidateAll sets 0x4)
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates just the view groups whose mask matches. The goods object is observed as local field
 * 0, so a whole-object change notification marks it dirty again. View references come out of the
 * array that mapBindings fills, with slots 11 to 13 found by view id.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Concrete binding for the goods card; the views it keeps as private fields are bound here but are
 * not reachable through the base class.
 */
public class GoodsBinding extends GoodsBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndex;

    static {
        includedLayouts = null;
        // Maps the views that are located by id to their slots in the mapBindings array; the lower
        // slots read in the constructor (0 to 10) come from the layout's binding tags.
        viewIdIndex = new android.util.SparseIntArray();
        viewIdIndex.put(R.id.cardView, 11);
        viewIdIndex.put(R.id.constraintLayout1, 12);
        viewIdIndex.put(R.id.linearLayout1, 13);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView groupScoreLeftText;
    @NonNull
    private final TextView groupScoreRightText;
    @NonNull
    private final TextView priceValueText;

    public GoodsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, matching the indexes 0 to 13 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndex));
    }
    private GoodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: just the goods object, registered as
        // field 0.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the marker tags that mapBindings used to locate these views; rootLayout's tag is
        // reused later to hold the bound item.
        this.goodsImage.setTag(null);
        this.sealImage.setTag(null);
        this.divider.setTag(null);
        this.priceRow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[10];
        this.actionText.setTag(null);
        this.groupScoreLeftText = (android.widget.TextView) bindings[5];
        this.groupScoreLeftText.setTag(null);
        this.groupScoreRightText = (android.widget.TextView) bindings[6];
        this.groupScoreRightText.setTag(null);
        this.priceValueText = (android.widget.TextView) bindings[8];
        this.priceValueText.setTag(null);
        this.goodsNameText.setTag(null);
        this.priceText.setTag(null);
        // Links this binding to its root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which matches the goods mask 0x5, the listener mask 0x6 and the seal image check,
     * so the following pass rebinds every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to take and clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters; an unknown id returns false and changes
     * nothing, while a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.item == variableId) {
                setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
            }
            else if (BR.onClickListener == variableId) {
                setClickHandler((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Moves the field-0 observation to the new item before storing it, then marks 0x1 so the next
     * pass redoes the goods-driven views; the listener and the seal image source are not rebound
     * by this alone.
     */
    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores the listener and marks 0x2; that bit is tested only through the 0x6 mask, so the next
     * pass just re-applies the root's click listener.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Called when an observed object notifies; field 0 is the goods item, and a true result lets
     * the framework schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        // fieldId 0 is BR._all, raised by a whole-object notifyChange; a notification for a single
        // property returns false and does not mark the goods views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that fires during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // These defaults are what the views get when goodsInfo is null: null texts and image,
        // priceText and priceRow GONE, sealImage and divider VISIBLE, and formatPrice(0.0) as the
        // original price.
        java.lang.String stringFormatIntCoinSymbolGoodsInfoSpecOriginalPriceVisibilityGone = null;
        int goodsInfoCanBuyBooleanVisibilityGoneVisible = 0;
        java.lang.String goodsInfoCanBuyBooleanTextView = null;
        java.lang.String goodsInfoGroupScoreViewTextViewRight = null;
        java.lang.String goodsInfoGroupScoreViewTextViewLeft = null;
        java.lang.String goodsInfoGoodsName2 = null;
        java.lang.String goodsInfoImage = null;
        int goodsInfoType = 0;
        int integralType = 0;
        boolean goodsInfoCanBuyBoolean = false;
        boolean goodsInfoTypeIntGoodsType2InteTypeInt = false;
        boolean goodsInfoShowGroupScoreViewBoolean = false;
        int goodsInfoShowGroupScoreViewBooleanVisibilityGone = 0;
        int goodsInfoShowOriginalPriceBooleanVisibilityGone = 0;
        double goodsInfoSpecOriginalPrice = 0.0;
        boolean goodsInfoShowOriginalPriceBoolean = false;
        java.lang.String stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice = null;

        // Bit 0x1 (new goods) or 0x4 (full invalidate) means every goods-derived value must be
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // goods type code of integral goods
                integralType = com.lanroza.cloudeye.shop.GoodsType2.Integral.getValue();
                // Keeps field 0 observing whichever item this pass binds.
                updateRegistration(0, goodsInfo);

                if (goodsInfo != null) {
                    // read goods.specOriginalPrice
                    goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                    // read goods.groupScoreViewTextViewRight
                    goodsInfoGroupScoreViewTextViewRight = goodsInfo.getGroupScoreViewTextViewRight();
                    // read goods.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goods.goodsType
                    goodsInfoType = goodsInfo.getGoodsType();
                    // read goods.groupScoreViewTextViewLeft
                    goodsInfoGroupScoreViewTextViewLeft = goodsInfo.getGroupScoreViewTextViewLeft();
                    // read goods.showOriginalPrice
                    goodsInfoShowOriginalPriceBoolean = goodsInfo.isShowOriginalPrice();
                    // read goods.canBuy
                    goodsInfoCanBuyBoolean = goodsInfo.canBuy();
                    // read goods.showGroupScoreView
                    goodsInfoShowGroupScoreViewBoolean = goodsInfo.isShowGroupScoreView();
                    // read goods.goodsName2
                    goodsInfoGoodsName2 = goodsInfo.getGoodsName2();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoShowOriginalPriceBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoCanBuyBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoShowGroupScoreViewBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read CommonUtils.formatPrice(goods.specOriginalPrice)
            stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsInfoSpecOriginalPrice);
                // read goods.goodsType == Integral
                goodsInfoTypeIntGoodsType2InteTypeInt = goodsInfoType == integralType;
                // read goods.showOriginalPrice ? VISIBLE : GONE
                goodsInfoShowOriginalPriceBooleanVisibilityGone = ((goodsInfoShowOriginalPriceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read goods.canBuy ? GONE : VISIBLE
                goodsInfoCanBuyBooleanVisibilityGoneVisible = ((goodsInfoCanBuyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read goods.showGroupScoreView ? VISIBLE : GONE
                goodsInfoShowGroupScoreViewBooleanVisibilityGone = ((goodsInfoShowGroupScoreViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoTypeIntGoodsType2InteTypeInt) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read CommonUtils.formatPrice(goods.specOriginalPrice) +  "元"
                stringFormatIntCoinSymbolGoodsInfoSpecOriginalPriceVisibilityGone = stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice + "元";
                    // read goods.goodsType == Integral ? "兑换" : "购买"
                    goodsInfoCanBuyBooleanTextView = ((goodsInfoTypeIntGoodsType2InteTypeInt) ? ("兑换") : ("购买"));
        }
        // Applies the goods-derived values; for example, canBuy false with showGroupScoreView true
        // leaves sealImage, divider and priceRow VISIBLE, while canBuy true hides seal and
        // divider.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.goodsImage, goodsInfoImage);
            this.sealImage.setVisibility(goodsInfoCanBuyBooleanVisibilityGoneVisible);
            this.divider.setVisibility(goodsInfoCanBuyBooleanVisibilityGoneVisible);
            this.priceRow.setVisibility(goodsInfoShowGroupScoreViewBooleanVisibilityGone);
            // Stores the bound item, or null, as the root's tag, where a click listener handed the
            // root view can read it back.
            this.rootLayout.setTag(goodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, goodsInfoCanBuyBooleanTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupScoreLeftText, goodsInfoGroupScoreViewTextViewLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupScoreRightText, goodsInfoGroupScoreViewTextViewRight);
            // Unlike the other texts, the price view receives the whole item (possibly null) and
            // GoodsInfo.setGoodsPrice decides what it shows.
            com.lanroza.cloudeye.shop.models.GoodsInfo.setGoodsPrice(this.priceValueText, goodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName2);
            this.priceText.setVisibility(goodsInfoShowOriginalPriceBooleanVisibilityGone);
            // priceText shows the formatPrice result plus the literal suffix, struck through, and
            // stays GONE unless showOriginalPrice is true.
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(priceText, stringFormatIntCoinSymbolGoodsInfoSpecOriginalPriceVisibilityGone);
        }
        // The seal image path is fixed, so it is loaded only on a full invalidate and not on each
        // goods change; its visibility is set in the goods block above.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.sealImage, "/Images/app/img_seal_soldout.png");
        }
        // 0x6 means a new listener (0x2) or a full invalidate (0x4); a goods change alone leaves
        // the existing listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }
}
