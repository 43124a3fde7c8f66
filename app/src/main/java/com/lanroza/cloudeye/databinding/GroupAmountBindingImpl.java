/*
 * Binds the group-purchase amount panel. setGoodsSpec and setTradeGoods store their model, set a
 * bit in the shared mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the
 * mask and updates only the affected views. The trade goods drive most of the panel: needed and
 * paid amounts, member count, progress text and the progress bar. Their group condition also
 * decides whether the progress block is shown, while the goods spec supplies only the group price.
 * The goods spec is also observed through slot 0; activity info is stored but read by no binding
 * here.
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

public class GroupAmountBindingImpl extends GroupAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * All bits start set. The constructor's invalidateAll then replaces them with the 0x8
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // countdownView is the only view found by id, at index 9. Indices 0 to 8 are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.countdownView, 9);
    }

    public GroupAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root ShadowLayout at 0, the tagged views at 1 to 8 and the countdown view
        // at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GroupAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // priceText comes from slot 1 and progressBar from slot 3. The count of 1 reserves one
        // observable slot for the goods spec.
        super(bindingComponent, root, 1
                , (cn.iwgang.countdownview.CountdownView) bindings[9]
                , (com.lanroza.cloudeye.view.CBProgressBar) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        // Each tagged view has its mapping tag cleared after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.priceText.setTag(null);
        // Links the binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Requests the first full pass, so the panel is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both view masks used here (0x9 and 0xc), so this single bit refreshes
            // every bound view.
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
        // Sends generic ids to the typed setters, with the trade goods under BR.goods. An unknown
        // id returns false and changes nothing.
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
        // Only stores the value. This setter sets no dirty bit and requests no rebind, and
        // executeBindings reads no activity info.
        this.mActivityInfo = ActivityInfo;
    }
    @Override
    public void setTradeGoods(@Nullable TradeGoods TradeGoods) {
        // The trade goods are not observed, so changes inside the object show only after this
        // setter or invalidateAll runs again.
        this.mTradeGoods = TradeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setGoodsSpec(@Nullable GoodsSpec GoodsSpec) {
        // Moves the change listener from the previous goods spec to this one, or just removes it
        // for null, so onFieldChange follows the new object.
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
        // Slot 0 is the only registration, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsSpec((GoodsSpec) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification re-marks bit 0x1 and returns true. A change to one named
     * property returns false and leaves the group price as shown.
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
        // The mask is read and zeroed in one locked step, so a setter that runs afterwards keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods = mTradeGoods;
        int tradeGoodsGroupCondition = 0;
        double tradeGoodsAmountNeed = 0.0;
        double goodsSpecGroupPrice = 0.0;
        float tradeGoodsGroupConditionAmountProgress = 0;
        double tradeGoodsAmountGroupPay = 0.0;
        int tradeGoodsMemberCount = 0;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = mGoodsSpec;
        boolean tradeGoodsGroupConditionMemberNum = false;

        int tradeGoodsGroupConditionAmountProgressBackTradeGoodsGroupConditionViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringFormatGoodsSpecGroupPrice = null;
        java.lang.String javaLangStringFormatTradeGoodsMemberCount = null;
        java.lang.String javaLangStringFormatTradeGoodsGroupConditionAmountProgress = null;
        java.lang.String javaLangStringFormatTradeGoodsAmountGroupPay = null;
        java.lang.String javaLangStringFormatTradeGoodsAmountNeed = null;

        // 0xc means trade goods (0x4) or a full refresh. With a null trade goods every amount
        // stays 0, so the texts show formatted zeros and the member count reads "0".
        if ((dirtyFlags & 0xcL) != 0) {



                if (tradeGoods != null) {
                    // read tradeGoods.amountNeed
                    tradeGoodsAmountNeed = tradeGoods.getAmountNeed();
                    // read tradeGoods.groupCondition
                    tradeGoodsGroupCondition = tradeGoods.getGroupCondition();
                    // read tradeGoods.memberCount
                    tradeGoodsMemberCount = tradeGoods.getMemberCount();
                    // read tradeGoods.groupConditionAmountProgress
                    tradeGoodsGroupConditionAmountProgress = tradeGoods.getGroupConditionAmountProgress();
                    // read tradeGoods.amountGroupPay
                    tradeGoodsAmountGroupPay = tradeGoods.getAmountGroupPay();
                }


                // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(tradeGoods.amountNeed)
                javaLangStringFormatTradeGoodsAmountNeed = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(tradeGoodsAmountNeed);


                // read (tradeGoods.groupCondition) == (2)
                tradeGoodsGroupConditionMemberNum = (tradeGoodsGroupCondition) == (2);

                // read String.valueOf(tradeGoods.memberCount)
                javaLangStringFormatTradeGoodsMemberCount = java.lang.String.valueOf(tradeGoodsMemberCount);


                // read com.lanroza.cloudeye.utils.CommonUtils.formatInteger(tradeGoods.groupConditionAmountProgress)
                javaLangStringFormatTradeGoodsGroupConditionAmountProgress = com.lanroza.cloudeye.utils.CommonUtils.formatInteger(tradeGoodsGroupConditionAmountProgress);


                // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(tradeGoods.amountGroupPay)
                javaLangStringFormatTradeGoodsAmountGroupPay = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(tradeGoodsAmountGroupPay);
            if((dirtyFlags & 0xcL) != 0) {
                if(tradeGoodsGroupConditionMemberNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (tradeGoods.groupCondition) == (2) ? View.VISIBLE : View.GONE
                tradeGoodsGroupConditionAmountProgressBackTradeGoodsGroupConditionViewGONEViewVISIBLE = ((tradeGoodsGroupConditionMemberNum) ? (View.VISIBLE) : (View.GONE));
        }
        // A null goods spec leaves groupPrice at 0.0, which is still passed through formatPrice
        // rather than left blank.
        if ((dirtyFlags & 0x9L) != 0) {



                if (goodsSpec != null) {
                    // read goodsSpec.groupPrice
                    goodsSpecGroupPrice = goodsSpec.getGroupPrice();
                }


                // read com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsSpec.groupPrice)
                javaLangStringFormatGoodsSpecGroupPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsSpecGroupPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 and mboundView5 get the same visibility value, so they are always shown
            // or hidden together.
            this.mboundView2.setVisibility(tradeGoodsGroupConditionAmountProgressBackTradeGoodsGroupConditionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatTradeGoodsGroupConditionAmountProgress);
            this.mboundView5.setVisibility(tradeGoodsGroupConditionAmountProgressBackTradeGoodsGroupConditionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatTradeGoodsAmountNeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFormatTradeGoodsAmountGroupPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringFormatTradeGoodsMemberCount);
            // The float progress is truncated toward zero for the bar, so 66.9 becomes 66.
            // mboundView4 shows the same value through formatInteger.
            this.progressBar.setProgress((int) tradeGoodsGroupConditionAmountProgress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The group price uses formatPrice, while the trade-goods amounts above use
            // formatDecimalFloor2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, javaLangStringFormatGoodsSpecGroupPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsSpec
        flag 1 (0x2L): activityInfo
        flag 2 (0x4L): tradeGoods
        flag 3 (0x8L): null
        flag 4 (0x10L): (tradeGoods.groupCondition) == (2) is false, View.GONE
        flag 5 (0x20L): (tradeGoods.groupCondition) == (2) is true, View.VISIBLE
    flag mapping end*/
}
