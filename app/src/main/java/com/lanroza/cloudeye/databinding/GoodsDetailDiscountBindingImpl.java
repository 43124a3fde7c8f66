/*
 * Binds the discount panel of the goods detail screen from three models. Each setter stores its
 * model in a field inherited from GoodsDetailDiscountBinding, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then refreshes only the views whose inputs are dirty. The
 * goods spec is additionally watched through registration slot 0. The main price is shown as the
 * activity-price string exactly as the spec returns it. The original price is formatted
 * numerically, wrapped with the yen sign and a caption suffix, and shown or hidden according to
 * the trade goods.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;

public class GoodsDetailDiscountBindingImpl extends GoodsDetailDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Every bit starts set, so pending work is reported until invalidateAll, run from the
     * constructor, narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_Discount is the one view located by id, at index 5. The remaining indices come from
        // binding tags in the layout.
        sViewsWithIds.put(R.id.cv_Discount, 5);
    }

    public GoodsDetailDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root ShadowLayout at 0, the tagged views at 1 to 4 and the countdown
        // view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsDetailDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only goodsSpec is observed, in registration slot 0. Note that
        // priceText is slot 4 and mboundView1 is slot 1.
        super(bindingComponent, root, 1
                , (cn.iwgang.countdownview.CountdownView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        // Tags used to locate views during mapping are cleared once each view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Queues the first full pass before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment of 0x8 is enough because the 0x9, 0xa and 0xc masks in
            // executeBindings all include it.
            mDirtyFlags = 0x8L;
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
        // variable ids: 57 activityInfo, 6 tradeGoods, 34 goodsSpec
        boolean variableSet = true;
        // Generic ids map to the typed setters, with the trade goods under BR.goods. An
        // unrecognised id returns false and touches nothing.
        if (BR.activityInfo == variableId) {
            setActivityInfo((TradeActivityInfo) variable);
        }
        else if (BR.goods == variableId) {
            setTradeGoods((TradeGoods) variable);
        }
        else if (BR.goodsSpec == variableId) {
            setGoodsSpec((GoodsSpec) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityInfo(@Nullable TradeActivityInfo ActivityInfo) {
        // Activity info is held without observation, so edits inside it appear only after this
        // setter or invalidateAll is called again.
        this.activityInfo = ActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityInfo);
        super.requestRebind();
    }
    @Override
    public void setTradeGoods(@Nullable TradeGoods TradeGoods) {
        // Bit 0x4 feeds only the visibility of originalPriceText.
        this.tradeGoods = TradeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setGoodsSpec(@Nullable GoodsSpec GoodsSpec) {
        // Swaps the property listener from the old goods spec to this one, or drops it for null,
        // before the field is replaced.
        updateRegistration(0, GoodsSpec);
        this.goodsSpec = GoodsSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists, so other local field ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsSpec((GoodsSpec) object, fieldId);
        }
        return false;
    }
    /**
     * A notification for the whole object sets bit 0x1 and returns true. A single-property id
     * returns false and leaves the views as they are.
     */
    private boolean onChangeGoodsSpec(GoodsSpec GoodsSpec, int fieldId) {
        // field id 0 stands for all properties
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
        // Reading and zeroing mDirtyFlags under the same lock keeps any bit set by a concurrent
        // setter for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityInfoShortName = null;
        com.lanroza.cloudeye.shop.models.TradeActivityInfo activityInfo = this.activityInfo;
        int tradeGoodsIsShowOriginalPrice = 0;
        java.lang.String activityInfoActivityCaption = null;
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = this.tradeGoods;
        double goodsSpecOriginalPrice = 0.0;
        java.lang.String goodsSpecActivityPrice = null;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = this.goodsSpec;
        boolean tradeGoodsIsShowOriginalPriceInt1 = false;
        java.lang.String goodsSpecOriginalPriceHasCaption = null;
        java.lang.String javaLangStringFormatGoodsSpecOriginalPrice = null;
        int tradeGoodsIsShowOriginalPriceViewGONETradeGoodsIsShowOriginalPriceViewVISIBLE = 0;

        // Runs for activity info (0x2) or a full refresh (0x8). A null activity info passes null
        // short name and caption strings on to setText.
        if ((dirtyFlags & 0xaL) != 0) {



                if (activityInfo != null) {
                    // read activityInfo.shortName
                    activityInfoShortName = activityInfo.getShortName();
                    // read activityInfo.activityCaption
                    activityInfoActivityCaption = activityInfo.getActivityCaption();
                }


        }
        // isShowOriginalPrice must equal 1 for VISIBLE. A value of 0 or 3, or a null trade goods
        // read as 0, yields GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                if (tradeGoods != null) {
                    // read tradeGoods.isShowOriginalPrice
                    tradeGoodsIsShowOriginalPrice = tradeGoods.getIsShowOriginalPrice();
                }


                // read (tradeGoods.isShowOriginalPrice) == (1)
                tradeGoodsIsShowOriginalPriceInt1 = (tradeGoodsIsShowOriginalPrice) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(tradeGoodsIsShowOriginalPriceInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (tradeGoods.isShowOriginalPrice) == (1) ? android.view.View.VISIBLE : android.view.View.GONE
                tradeGoodsIsShowOriginalPriceViewGONETradeGoodsIsShowOriginalPriceViewVISIBLE = ((tradeGoodsIsShowOriginalPriceInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // When the goods spec is null, the activity-price string stays null while the
                // original price defaults to 0.0 and is still formatted.
                if (goodsSpec != null) {
                    // read goodsSpec.activityPrice
                    goodsSpecActivityPrice = goodsSpec.getActivityPrice();
                    // read goodsSpec.originalPrice
                    goodsSpecOriginalPrice = goodsSpec.getOriginalPrice();
                }


                // read "¥" + com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice)
                javaLangStringFormatGoodsSpecOriginalPrice = "¥" + com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpecOriginalPrice);


                // read "¥" + com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice) + " 原价"
                goodsSpecOriginalPriceHasCaption = javaLangStringFormatGoodsSpecOriginalPrice + " 原价";
        }
        // priceText receives the activity-price string unformatted, unlike the original price,
        // which goes through setTextWithStrikethrough.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsSpecActivityPrice);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.originalPriceText, goodsSpecOriginalPriceHasCaption);
        }
        // Example: a snapshot of 0x2 from setActivityInfo alone runs only this block and the
        // activity-info read above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityInfoShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, activityInfoActivityCaption);
        }
        // Visibility comes from the trade goods even though the text of the same view comes from
        // the goods spec.
        if ((dirtyFlags & 0xcL) != 0) {

            this.originalPriceText.setVisibility(tradeGoodsIsShowOriginalPriceViewGONETradeGoodsIsShowOriginalPriceViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsSpec
        flag 1 (0x2L): activityInfo
        flag 2 (0x4L): tradeGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): (tradeGoods.isShowOriginalPrice) == (1) is false, android.view.View.GONE
        flag 5 (0x20L): (tradeGoods.isShowOriginalPrice) == (1) is true, android.view.View.VISIBLE
    flag mapping end*/
}
