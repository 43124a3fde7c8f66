/*
 * Binds one recommended-goods card to a RecommendGoods item and a click listener. Construction
 * maps fourteen views from the inflated root, clears their tags and calls invalidateAll. After
 * that, setRecommendGoods and setClickListener each set one bit of mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads the item, formats the
 * two supply dates with the yyyy-MM-dd pattern and the yield with CommonUtils.formatDecimalFloor2,
 * and writes the results to the views. The root layout receives the listener and the item as its
 * tag, and one icon is loaded from a fixed path on a full invalidate.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class RecommendGoodsItemBindingImpl extends RecommendGoodsItemBaseBinding  {

    /**
     * There are no included layouts and no views reached by id alone, so both lookup tables are
     * null and mapBindings relies on binding tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout rootLayout;
    @NonNull
    private final android.widget.ImageView productImage;
    @NonNull
    private final android.widget.TextView minDiameterLevelTwoText;
    @NonNull
    private final android.widget.TextView minPriceLevelTwoText;
    @NonNull
    private final android.widget.TextView minDiameterLevelThreeText;
    @NonNull
    private final android.widget.TextView minPriceLevelThreeText;
    @NonNull
    private final android.widget.TextView varietyNameText;
    @NonNull
    private final android.widget.ImageView icon051View;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView yieldText;
    @NonNull
    private final android.widget.TextView supplyStartTimeText;
    @NonNull
    private final android.widget.TextView supplyEndTimeText;
    @NonNull
    private final android.widget.TextView minDiameterLevelOneText;
    @NonNull
    private final android.widget.TextView minPriceLevelOneText;

    /**
     * mapBindings returns a 14-slot array keyed by each view's binding tag number. The private
     * constructor casts slot 0 to the root ShadowLayout, slot 1 to the product image, and slots 2
     * to 13 to the remaining text and icon views.
     */
    public RecommendGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecommendGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no view arguments, and a field count of 0 means no observable
        // objects are registered.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; executeBindings later replaces the
        // root layout's tag with the bound item.
        this.rootLayout.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.minDiameterLevelTwoText = (android.widget.TextView) bindings[10];
        this.minDiameterLevelTwoText.setTag(null);
        this.minPriceLevelTwoText = (android.widget.TextView) bindings[11];
        this.minPriceLevelTwoText.setTag(null);
        this.minDiameterLevelThreeText = (android.widget.TextView) bindings[12];
        this.minDiameterLevelThreeText.setTag(null);
        this.minPriceLevelThreeText = (android.widget.TextView) bindings[13];
        this.minPriceLevelThreeText.setTag(null);
        this.varietyNameText = (android.widget.TextView) bindings[2];
        this.varietyNameText.setTag(null);
        this.icon051View = (android.widget.ImageView) bindings[3];
        this.icon051View.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.yieldText = (android.widget.TextView) bindings[5];
        this.yieldText.setTag(null);
        this.supplyStartTimeText = (android.widget.TextView) bindings[6];
        this.supplyStartTimeText.setTag(null);
        this.supplyEndTimeText = (android.widget.TextView) bindings[7];
        this.supplyEndTimeText.setTag(null);
        this.minDiameterLevelOneText = (android.widget.TextView) bindings[8];
        this.minDiameterLevelOneText.setTag(null);
        this.minPriceLevelOneText = (android.widget.TextView) bindings[9];
        this.minPriceLevelOneText.setTag(null);
        // setRootTag lets data binding find this binding from the root view again, and
        // invalidateAll queues a first pass over every block.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone; because the masks 0x5, 0x6 and 0x4 all include that
     * bit, every block in executeBindings runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains set; executeBindings clears all bits when it
     * starts.
     */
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
     * Maps BR.item to setRecommendGoods and BR.onClickListener to setClickListener, and returns
     * false for any other id so the caller learns the variable is not part of this layout. A value
     * of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRecommendGoods((com.lanroza.cloudeye.fruit_trade.models.RecommendGoods) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and sets bit 0x1. notifyPropertyChanged(BR.item) informs registered property
     * callbacks, and requestRebind schedules executeBindings rather than updating views here. Null
     * is accepted and later binds null strings and a 0.0 yield.
     */
    public void setRecommendGoods(@Nullable com.lanroza.cloudeye.fruit_trade.models.RecommendGoods RecommendGoods) {
        this.mRecommendGoods = RecommendGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Example: with flags 0x2, only the 0x6 block runs (0x2 & 0x6 = 0x2) and
     * attaches the listener to rootLayout, while 0x2 & 0x5 = 0 leaves the texts and image
     * untouched.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Nothing is observed (localFieldCount 0), so there is no field change to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and zeroed as one step under the lock; a setter that runs during this
        // pass sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendGoodsProductImg = null;
        java.lang.String recommendGoodsAddress = null;
        com.lanroza.cloudeye.fruit_trade.models.RecommendGoods recommendGoods = mRecommendGoods;
        java.lang.String cloudeyeUtilsCommonUtilsFormatDecimalFloor2RecommendGoodsYieldThisYearString = null;
        java.lang.String recommendGoodsSupplyEndTime = null;
        java.lang.String cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyStartTime = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        double recommendGoodsYieldThisYear = 0.0;
        java.lang.String recommendGoodsVarietyName = null;
        java.lang.String recommendGoodsMinFruitPriceLevelThreeText = null;
        java.lang.String cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyEndTime = null;
        java.lang.String recommendGoodsMinFruitPriceLevelOneText = null;
        java.lang.String recommendGoodsMinFruitPriceLevelTwoText = null;
        java.lang.String recommendGoodsSupplyStartTime = null;
        java.lang.String recommendGoodsMinFruitDiameterLevelThreeText = null;
        java.lang.String recommendGoodsMinFruitDiameterLevelOneText = null;
        java.lang.String recommendGoodsMinFruitDiameterLevelTwoText = null;

        // Entered when the item changed (0x1) or on a full invalidate (0x4): 0x1 & 0x5 = 0x1 and
        // 0x4 & 0x5 = 0x4 both pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the getters are skipped, so every string stays null and the
                // yield stays 0.0; the date and yield formatters below still receive those values.
                if (recommendGoods != null) {
                    // read recommendGoods.getSupplyEndTime()
                    recommendGoodsSupplyEndTime = recommendGoods.getSupplyEndTime();
                    // read recommendGoods.getMinFruitPriceLevelOneText()
                    recommendGoodsMinFruitPriceLevelOneText = recommendGoods.getMinFruitPriceLevelOneText();
                    // read recommendGoods.getMinFruitDiameterLevelOneText()
                    recommendGoodsMinFruitDiameterLevelOneText = recommendGoods.getMinFruitDiameterLevelOneText();
                    // read recommendGoods.getYieldThisYear()
                    recommendGoodsYieldThisYear = recommendGoods.getYieldThisYear();
                    // read recommendGoods.getVarietyName()
                    recommendGoodsVarietyName = recommendGoods.getVarietyName();
                    // read recommendGoods.getMinFruitDiameterLevelThreeText()
                    recommendGoodsMinFruitDiameterLevelThreeText = recommendGoods.getMinFruitDiameterLevelThreeText();
                    // read recommendGoods.getSupplyStartTime()
                    recommendGoodsSupplyStartTime = recommendGoods.getSupplyStartTime();
                    // read recommendGoods.getAddress()
                    recommendGoodsAddress = recommendGoods.getAddress();
                    // read recommendGoods.getMinFruitPriceLevelTwoText()
                    recommendGoodsMinFruitPriceLevelTwoText = recommendGoods.getMinFruitPriceLevelTwoText();
                    // read recommendGoods.getMinFruitDiameterLevelTwoText()
                    recommendGoodsMinFruitDiameterLevelTwoText = recommendGoods.getMinFruitDiameterLevelTwoText();
                    // read recommendGoods.getProductImg()
                    recommendGoodsProductImg = recommendGoods.getProductImg();
                    // read recommendGoods.getMinFruitPriceLevelThreeText()
                    recommendGoodsMinFruitPriceLevelThreeText = recommendGoods.getMinFruitPriceLevelThreeText();
                }
                // read MsDateFormat.parseAndFormat(recommendGoods.getSupplyEndTime(), "yyyy-MM-dd")
                cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyEndTime = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(recommendGoodsSupplyEndTime, "yyyy-MM-dd");
                // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(recommendGoods.getYieldThisYear())
                cloudeyeUtilsCommonUtilsFormatDecimalFloor2RecommendGoodsYieldThisYearString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(recommendGoodsYieldThisYear);
                // read MsDateFormat.parseAndFormat(recommendGoods.getSupplyStartTime(), "yyyy-MM-dd")
                cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyStartTime = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(recommendGoodsSupplyStartTime, "yyyy-MM-dd");
        }
        // Listener block, entered for bit 0x2 or 0x4; rootLayout is the one view here that
        // receives the listener.
        if ((dirtyFlags & 0x6L) != 0) {

                this.rootLayout.setOnClickListener(clickListener);
        }
        // The item is stored as rootLayout's tag, so the listener can recover which card was
        // tapped from the view it is given. The product image URL goes through
        // ImageBindings.bindShowImage, and each level's diameter and price text is set exactly as
        // the item supplies it, with no formatting here.
        if ((dirtyFlags & 0x5L) != 0) {

                this.rootLayout.setTag(recommendGoods);
                com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.productImage, recommendGoodsProductImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDiameterLevelTwoText, recommendGoodsMinFruitDiameterLevelTwoText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceLevelTwoText, recommendGoodsMinFruitPriceLevelTwoText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDiameterLevelThreeText, recommendGoodsMinFruitDiameterLevelThreeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceLevelThreeText, recommendGoodsMinFruitPriceLevelThreeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varietyNameText, recommendGoodsVarietyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, recommendGoodsAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yieldText, cloudeyeUtilsCommonUtilsFormatDecimalFloor2RecommendGoodsYieldThisYearString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplyStartTimeText, cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyStartTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplyEndTimeText, cloudeyeUtilsMsDateFormatParseAndFormatRecommendGoodsSupplyEndTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minDiameterLevelOneText, recommendGoodsMinFruitDiameterLevelOneText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceLevelOneText, recommendGoodsMinFruitPriceLevelOneText);
        }
        // The icon is set only when 0x4 is dirty, which happens on construction and on
        // invalidateAll; changing the item or the listener alone does not reload it.
        if ((dirtyFlags & 0x4L) != 0) {

                com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.icon051View, "/Images/app/FruitTrade/ic_c_051.png");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendGoods
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
