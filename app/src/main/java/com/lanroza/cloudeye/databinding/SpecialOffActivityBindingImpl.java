/*
 * Binds a goods spec, a goods record and an activity info onto the text views of a card that also
 * holds a CountdownView, which is exposed but not bound to data. Each setter stores its model,
 * sets one bit in mDirtyFlags and requests a rebind, and property changes from the registered
 * goods spec set that spec's bit too. executeBindings takes and clears the bits and refreshes only
 * the views whose group mask they meet, with bit 0x8 forcing all of them.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

public class SpecialOffActivityBindingImpl extends SpecialOffActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The countdown view is located by its id rather than by a binding tag and lands in slot 4
        // of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdownView, 4);
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;
    @NonNull
    private final TextView shortNameView;

    public SpecialOffActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 holds the root ShadowLayout, 1 to 3 the tagged text
        // views and 4 the countdown view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpecialOffActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable slot used for the goods spec.
        super(bindingComponent, root, 1
            , (cn.iwgang.countdownview.CountdownView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        // Each tagged view has its lookup tag cleared; the countdown view, found by id, is left as
        // it is.
        this.mboundView0.setTag(null);
        this.shortNameView = (android.widget.TextView) bindings[3];
        this.shortNameView.setTag(null);
        this.activityPriceView.setTag(null);
        this.originalPriceView.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass writes every bound view.
        invalidateAll();
    }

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
     * Three BR ids map to the typed setters and return true; any other id returns false without
     * side effects. BR.goods, not a separate trade-goods id, selects setTradeGoods.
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
     * Bit 0x2 belongs only to mask 0xa, so a new activity info rewrites just the short-name view.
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
     * Bit 0x4 belongs only to mask 0xc, so a new goods record only re-decides whether the original
     * price view is visible.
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
     * The spec is registered in slot 0 before it is stored, replacing any listener on the previous
     * spec, so later change events from it arrive at onFieldChange.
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
     * The cast to GoodsSpec holds because only setGoodsSpec registers slot 0; a true result lets
     * the library schedule a rebind.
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
     * Reacts only to field id 0, which the library sends when all properties change; a
     * single-property change is ignored and returns false.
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
     * The bits are read and zeroed in one locked step, so a model set while the views below are
     * written marks a fresh bit rather than being cleared. For example, after only setTradeGoods
     * the bits are 0x4: mask 0xc matches and 0xa and 0x9 do not, so only the visibility is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.TradeActivityInfo tradeActivityInfo = mActivityInfo;
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = mTradeGoods;
        double dynamicGoodsSpecGetOriginalPrice = 0;
        java.lang.String alActivityPriceDoubleToString = null;
        java.lang.String tradeActivityInfoShortName = null;
        java.lang.String alOriginalPriceBuilder = null;
        java.lang.String alOriginalPriceDoubleToString = null;
        boolean boolTradeGoodsIsShowOriginalPrice = false;
        int intTradeGoodsIsShowOriginalPrice = 0;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = mGoodsSpec;
        int boolTradeGoodsIsShowOriginalPriceViewGone = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null activity info leaves the short name null for the text adapter.
                if (tradeActivityInfo != null) {
                    // read tradeActivityInfo.shortName
                    tradeActivityInfoShortName = tradeActivityInfo.getShortName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A missing goods record counts as flag 0, which hides the original price; only
                // the value 1 shows it.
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



                // With a null spec the original price stays 0 and the activity price text stays
                // null, and the struck-through string is still built from 0.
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
        // The activity price view shows the spec's getActivityPrice text unchanged, while the
        // original price view gets "¥", the formatDecimalFloor2 result and the " 原价" suffix, drawn
        // with a strikethrough by CommonUtils.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityPriceView, alActivityPriceDoubleToString);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.originalPriceView, alOriginalPriceDoubleToString);
        }
        // The original price view's visibility follows the goods record, independently of its
        // text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.originalPriceView.setVisibility(boolTradeGoodsIsShowOriginalPriceViewGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameView, tradeActivityInfoShortName);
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
