/*
 * Binds one goods item and one click listener onto a shadowed card. It loads the item image and an
 * activity icon, fills name, price and activity texts, writes a struck-through original price
 * twice, and switches views by canBuy, showOriginalPrice and the item's activity type. It uses the
 * same dirty-bit scheme as the goods card binding: 0x1 from setGoodsInfo, 0x2 from setClickHandler
 * and 0x4 from invalidateAll, with executeBindings taking and clearing the bits under the lock.
 * The item is observed as local field 0. The inherited fields image, contentLayout, footerLayout,
 * goods and clickListener are assigned or read here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Besides the four views handed to the base class (slots 4, 15, 11 and 7), it keeps twelve private
 * views taken from slots 0 to 3, 5, 6, 8 to 10 and 12 to 14.
 */
public class GoodsItemBinding extends GoodsListItemBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndex;

    static {
        includedLayouts = null;
        viewIdIndex = new android.util.SparseIntArray();
        // Only layout_1 is located by id, into slot 15; the other slots read in the constructor
        // come from the layout's binding tags.
        viewIdIndex.put(R.id.layout_1, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout goodsCard;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView originalPriceText;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final LinearLayout originalPriceRow;
    @NonNull
    private final TextView originalPriceLabel;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout goodsContainer;
    @NonNull
    private final ImageView sealImage;
    @NonNull
    private final TextView goodsTitleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout priceRow;

    public GoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the indexes 0 to 15 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdIndex));
    }
    private GoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count: just the goods item, registered as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Clears the marker tags mapBindings used; goodsCard and goodsContainer later reuse their
        // tags to hold the bound item.
        this.image.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.goodsCard = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.goodsCard.setTag(null);
        this.priceText = (android.widget.TextView) bindings[1];
        this.priceText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[10];
        this.originalPriceText.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[12];
        this.goodsNameText.setTag(null);
        this.originalPriceRow = (android.widget.LinearLayout) bindings[13];
        this.originalPriceRow.setTag(null);
        this.originalPriceLabel = (android.widget.TextView) bindings[14];
        this.originalPriceLabel.setTag(null);
        this.goodsImage = (android.widget.ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.goodsContainer = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.goodsContainer.setTag(null);
        this.sealImage = (android.widget.ImageView) bindings[5];
        this.sealImage.setTag(null);
        this.goodsTitleText = (android.widget.TextView) bindings[6];
        this.goodsTitleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.priceRow = (android.widget.LinearLayout) bindings[9];
        this.priceRow.setTag(null);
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
     * True while any dirty bit is still waiting for executeBindings.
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
     * nothing, and a value of the wrong type fails with ClassCastException at the cast.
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
     * Moves the field-0 observation to the new item, stores it in the inherited goods field and
     * marks 0x1; the listeners and the seal image source are not rebound by this alone.
     */
    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        updateRegistration(0, GoodsInfo);
        this.goods = GoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Stores into the inherited clickListener field; 0x2 is tested only through the 0x6 mask, so
     * just the two container listeners are re-applied.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Field 0 is the goods item; a true result lets the framework schedule a rebind.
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
        // fieldId 0 is BR._all from a whole-object notifyChange; single-property notifications
        // return false and leave the views as they are.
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
        // Copying and clearing under the lock keeps bits set by a setter during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goods;
        android.view.View.OnClickListener clickHandler = this.clickListener;
        // With a null item, texts and both images get null, originalPriceRow and priceRow are
        // GONE, sealImage is VISIBLE, and the original price text is "¥" plus
        // formatDecimalFloor2(0.0) plus the suffix.
        java.lang.String goodsInfoActivityPrice = null;
        java.lang.String stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice = null;
        int goodsInfoTypeFullReductionVisibilityGone = 0;
        int goodsInfoTypeDiscountVisibilityGone = 0;
        double goodsInfoSpecOriginalPrice = 0.0;
        int goodsInfoShowOriginalPriceBooleanVisibilityGone = 0;
        int activityDiscountCode = 0;
        int activityFullReductionCode = 0;
        int goodsInfoType = 0;
        int goodsInfoCanBuyBooleanVisibilityGoneVisible = 0;
        boolean goodsInfoCanBuyBoolean = false;
        java.lang.String goodsInfoGoodsActivityIconUrl = null;
        java.lang.String goodsInfoGoodsActivityShortNameText = null;
        java.lang.String stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal = null;
        boolean goodsInfoTypeFullReduction = false;
        boolean goodsInfoTypeDiscount = false;
        java.lang.String goodsInfoImage = null;
        java.lang.String goodsInfoGoodsName = null;
        boolean goodsInfoShowOriginalPriceBoolean = false;

        // A new item (0x1) or a full invalidate (0x4) requires every goods-derived value to be
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // activity type codes compared with goods.activityType
                activityFullReductionCode = com.lanroza.cloudeye.shop.ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code;
                activityDiscountCode = com.lanroza.cloudeye.shop.ActivityType.ACTIVITY_Discount.code;
                // Keeps field 0 observing whichever item this pass binds.
                updateRegistration(0, goodsInfo);

                if (goodsInfo != null) {
                    // read goods.activityPrice
                    goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                    // read goods.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goods.activityType
                    goodsInfoType = goodsInfo.getActivityType();
                    // read goods.showOriginalPrice
                    goodsInfoShowOriginalPriceBoolean = goodsInfo.isShowOriginalPrice();
                    // read goods.canBuy
                    goodsInfoCanBuyBoolean = goodsInfo.canBuy();
                    // read goods.specOriginalPrice
                    goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                    // read goods.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                    // read goods.goodsActivityIconUrl
                    goodsInfoGoodsActivityIconUrl = goodsInfo.getGoodsActivityIconUrl();
                    // read goods.goodsActivityShortNameText
                    goodsInfoGoodsActivityShortNameText = goodsInfo.goodsActivityShortNameText();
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
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // The activity type picks which block shows: equal to the discount code makes
                // contentLayout VISIBLE, equal to the full-reduction code makes footerLayout
                // VISIBLE, and a type matching neither hides both.
                goodsInfoTypeDiscount = goodsInfoType == activityDiscountCode;
                goodsInfoTypeFullReduction = goodsInfoType == activityFullReductionCode;
                // read goods.showOriginalPrice ? VISIBLE : GONE
                goodsInfoShowOriginalPriceBooleanVisibilityGone = ((goodsInfoShowOriginalPriceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read goods.canBuy ? GONE : VISIBLE
                goodsInfoCanBuyBooleanVisibilityGoneVisible = ((goodsInfoCanBuyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read CommonUtils.formatDecimalFloor2(goods.specOriginalPrice)
                stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoTypeDiscount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoTypeFullReduction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // discount activity ? VISIBLE : GONE
                    goodsInfoTypeDiscountVisibilityGone = ((goodsInfoTypeDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // full reduction activity ? VISIBLE : GONE
                    goodsInfoTypeFullReductionVisibilityGone = ((goodsInfoTypeFullReduction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Builds the original price label from the "¥" prefix and the formatDecimalFloor2
                // result, then appends the literal suffix; if that helper returned "12.34", the
                // text would be "¥12.34" followed by the suffix.
                stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal = ("¥") + (stringFormatIntCoinSymbolGoodsInfoSpecOriginalPrice);
                stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal = stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal + "原价";
        }
        // Applies the goods-derived values computed above; this block runs only on 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);
            this.contentLayout.setVisibility(goodsInfoTypeDiscountVisibilityGone);
            this.footerLayout.setVisibility(goodsInfoTypeFullReductionVisibilityGone);
            // goodsCard and goodsContainer both carry the item as their tag and share one
            // listener, so the item can be read from whichever of them is clicked.
            this.goodsCard.setTag(goodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsInfoGoodsActivityShortNameText);
            // originalPriceText and originalPriceLabel get the same struck-through string, while
            // originalPriceRow and priceRow share the showOriginalPrice visibility.
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(originalPriceText, stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoActivityPrice);
            this.originalPriceRow.setVisibility(goodsInfoShowOriginalPriceBooleanVisibilityGone);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(originalPriceLabel, stringFormatIntCoinSymbolGoodsInfoSpecOriginalPricePriceOriginal);
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.goodsImage, goodsInfoGoodsActivityIconUrl);
            this.goodsContainer.setTag(goodsInfo);
            // sealImage is VISIBLE when canBuy is false and GONE when it is true; its image source
            // is set separately under 0x4.
            this.sealImage.setVisibility(goodsInfoCanBuyBooleanVisibilityGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitleText, goodsInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, goodsInfoActivityPrice);
            this.priceRow.setVisibility(goodsInfoShowOriginalPriceBooleanVisibilityGone);
        }
        // 0x6 means a new listener (0x2) or a full invalidate (0x4); both the card and the inner
        // container get the same listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.goodsCard.setOnClickListener(clickHandler);
            this.goodsContainer.setOnClickListener(clickHandler);
        }
        // The seal image path is fixed, so it is loaded only on a full invalidate and not on each
        // goods change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.sealImage, "/Images/app/img_seal_soldout.png");
        }
    }
}
