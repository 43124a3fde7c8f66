/*
 * Binds the full-reduction panel from three models. Each setter stores its model, sets its own bit
 * in the shared mDirtyFlags mask and requests a rebind. executeBindings later takes a snapshot of
 * that mask and refreshes only the views fed by the dirty inputs. The goods spec is also observed
 * through registration slot 0, so a whole-object change notification on it marks its bit again.
 * Prices go through CommonUtils formatting, and the original-price view's visibility follows the
 * trade goods. Every read and write of mDirtyFlags is synchronized on the binding, so a setter
 * that runs during a pass leaves its bit for the next pass.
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

public class FullReductionBindingImpl extends FullReductionBinding {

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
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with the single 0x8 full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the countdown view is found by id, at index 5 of the bindings array. The other
        // indices are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.cv_fullReduction, 5);
    }

    public FullReductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ShadowLayout at 0, the four tagged views at 1 to 4 and the id-only
        // countdown view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FullReductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (goodsSpec). activityCaptionText is slot 4 and mboundView1 is slot 1.
        super(bindingComponent, root, 1
                , (cn.iwgang.countdownview.CountdownView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        // The binding tags are only needed while mapping, so each mapped view has its tag cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.activityCaptionText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so the panel is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough because each view mask used in
            // executeBindings (0x9, 0xa, 0xc) contains it.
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
        // Routes generic variable ids to the typed setters; the trade goods are registered under
        // BR.goods. Any other id leaves the binding unchanged and returns false, so a caller can
        // tell the variable does not belong to this layout.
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
        // Activity info is not observed. Later changes inside the object reach the views only when
        // this setter or invalidateAll runs again.
        this.mActivityInfo = ActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityInfo);
        super.requestRebind();
    }
    @Override
    public void setTradeGoods(@Nullable TradeGoods TradeGoods) {
        this.mTradeGoods = TradeGoods;
        synchronized(this) {
            // Bit 0x4 triggers only the original-price visibility update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setGoodsSpec(@Nullable GoodsSpec GoodsSpec) {
        // Moves the change listener from the previous goods spec to this one, or only removes it
        // when null. From then on, onFieldChange hears from the new object alone.
        updateRegistration(0, GoodsSpec);
        this.mGoodsSpec = GoodsSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsSpec((GoodsSpec) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the goods spec dirty. A change reported for a single
     * property returns false and schedules nothing, so the price views keep their old text.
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
        // Taking and clearing the mask in one locked step means a setter running after this point
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityInfoShortName = null;
        com.lanroza.cloudeye.shop.models.TradeActivityInfo activityInfo = mActivityInfo;
        int tradeGoodsIsShowOriginalPrice = 0;
        java.lang.String activityInfoActivityCaption = null;
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = mTradeGoods;
        double goodsSpecPrice = 0.0;
        double goodsSpecOriginalPrice = 0.0;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = mGoodsSpec;
        boolean tradeGoodsIsShowOriginalPriceInt1 = false;
        java.lang.String javaLangStringFormatGoodsSpecPrice = null;
        java.lang.String goodsSpecOriginalPriceHasCaption = null;
        java.lang.String javaLangStringFormatGoodsSpecOriginalPrice = null;
        int tradeGoodsIsShowOriginalPriceViewGONETradeGoodsIsShowOriginalPriceViewVISIBLE = 0;

        // 0xa covers activity info (0x2) or a full refresh (0x8). With a null activity info, both
        // strings stay null and are passed to setText as null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (activityInfo != null) {
                    // read activityInfo.shortName
                    activityInfoShortName = activityInfo.getShortName();
                    // read activityInfo.activityCaption
                    activityInfoActivityCaption = activityInfo.getActivityCaption();
                }


        }
        // Only the exact value 1 shows the original price. With isShowOriginalPrice 1 the view
        // becomes VISIBLE, while 0, 2 or a null trade goods (read as 0) give GONE.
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



                // A null goods spec leaves both prices at 0.0. Both are still formatted, so the
                // views show a formatted zero rather than going blank.
                if (goodsSpec != null) {
                    // read goodsSpec.originalPrice
                    goodsSpecOriginalPrice = goodsSpec.getOriginalPrice();
                    // read goodsSpec.price
                    goodsSpecPrice = goodsSpec.getPrice();
                }


                // The caption is built as the yen sign, the floored original price and a fixed
                // suffix; an original price of 12.5 gives "¥" + formatDecimalFloor2(12.5) + " 原价".
                javaLangStringFormatGoodsSpecOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpecOriginalPrice);


                javaLangStringFormatGoodsSpecPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpecPrice);


                // read "¥" + com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice) + " 原价"
                goodsSpecOriginalPriceHasCaption = "¥" + javaLangStringFormatGoodsSpecOriginalPrice + " 原价";
        }
        // Price and original-price text are written together whenever the goods spec or a full
        // refresh is dirty. The caption goes through CommonUtils.setTextWithStrikethrough instead
        // of the plain text adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, javaLangStringFormatGoodsSpecPrice);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.originalPriceText, goodsSpecOriginalPriceHasCaption);
        }
        // Example: after only setActivityInfo the snapshot is 0x2. This block runs, while the 0x9
        // and 0xc blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityInfoShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityCaptionText, activityInfoActivityCaption);
        }
        // originalPriceText takes its text from the goods spec but its visibility from the trade
        // goods, so updating either model touches it.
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
