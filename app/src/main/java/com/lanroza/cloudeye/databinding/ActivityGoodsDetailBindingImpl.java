/*
 * Keeps a goods detail header in step with three bound objects. The activity info supplies the
 * caption and short name, the trade goods record decides whether the original price shows, and the
 * goods spec supplies the activity and original prices. Each setter stores its object, sets one
 * bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. Bit 0x8 is part of
 * every mask, so invalidateAll refreshes everything. Only the goods spec is observed, so changes
 * inside the other two objects show only after their setter runs again.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * The price and original price TextViews and the three bound objects are inherited from
 * HotBinding; this class fills those views and drives their updates.
 */
public class ActivityGoodsDetailBindingImpl extends HotBinding {
    
    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through the
     * binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowLayout activityCaptionLayout;
    /**
     * Shows the activity caption; its ShadowLayout is never hidden by this binding, unlike
     * shortNameLayout.
     */
    @NonNull
    private final TextView activityCaptionView;
    @NonNull
    private final ShadowLayout shortNameLayout;
    @NonNull
    private final TextView shortNameView;

    /**
     * Collects the six tagged views of the root into an array indexed by tag, then hands it to the
     * private constructor.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used by the goods spec in
        // updateRegistration. Slots 2 and 3 are passed to the HotBinding constructor.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's binding tag is cleared once the view has been taken from the array, since
        // the tag was only needed for lookup.
        this.activityCaptionLayout = (ShadowLayout) bindings[0];
        this.activityCaptionLayout.setTag(null);
        this.activityCaptionView = (TextView) bindings[1];
        this.activityCaptionView.setTag(null);
        this.shortNameLayout = (ShadowLayout) bindings[4];
        this.shortNameLayout.setTag(null);
        this.shortNameView = (TextView) bindings[5];
        this.shortNameView.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Ends construction with a full first bind pending; this replaces the all-ones initial
        // value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone reaches every block: 0x8 & 0xa, 0x8
                // & 0xc and 0x8 & 0x9 are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter. Any other id returns false, so a caller can tell the
        // variable is not part of this layout. An object of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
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
        // Activity info is not registered for change notifications, so edits made inside it later
        // show only when this setter or invalidateAll runs again.
        this.mActivityInfo = ActivityInfo;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa: the caption, the short name and the short name layout's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityInfo);
        super.requestRebind();
    }
    @Override
    public void setTradeGoods(@Nullable TradeGoods TradeGoods) {
        this.mTradeGoods = TradeGoods;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which controls only the original price visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setGoodsSpec(@Nullable GoodsSpec GoodsSpec) {
        // Registers the spec in local slot 0 so its change notifications reach onFieldChange.
        // Registering a different object or null drops the listener on the previous one.
        updateRegistration(0, GoodsSpec);
        this.mGoodsSpec = GoodsSpec;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which covers both price texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onGoodsSpecChanged((GoodsSpec) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsSpecChanged(GoodsSpec GoodsSpec, int fieldId) {
        // Only field id 0 (BR._all, a whole-object notifyChange) marks the spec dirty.
        // Notifications for a single property return false and leave the views as they are.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and gets a later pass of its own, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice = null;
        TradeActivityInfo activityInfo = this.mActivityInfo;
        int androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty1ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty = false;
        String androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice = null;
        TradeGoods tradeGoods = this.mTradeGoods;
        String activityInfoShortName = null;
        GoodsSpec goodsSpec = this.mGoodsSpec;
        String activityInfoActivityCaption = null;
        double androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1 = 0.0d;
        int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 = 0;
        boolean showOriginalPrice = false;

        // Mask 0xa is the activity info bit 0x2 or the full bit 0x8. A null activity info leaves
        // both texts null, and a null short name makes shortNameLayout INVISIBLE, which keeps its
        // space; any non-empty short name makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if (activityInfo != null) {
                // read activityInfo.shortName
                activityInfoShortName = activityInfo.getShortName();
                // read activityInfo.activityCaption
                activityInfoActivityCaption = activityInfo.getActivityCaption();
            }


            // read TextUtils.isEmpty(activityInfo.shortName)
            androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty = TextUtils.isEmpty(activityInfoShortName);
        if((dirtyFlags & 0xaL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read TextUtils.isEmpty(activityInfo.shortName) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty1ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Mask 0xc. An isShowOriginalPrice value of 1 gives VISIBLE. A null trade goods reads as
        // 0, which like any other value, for example 2, gives GONE and removes the view from the
        // layout.
        if ((dirtyFlags & 0xcL) != 0) {
                // read tradeGoods.isShowOriginalPrice()
                androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 = ((tradeGoods != null) ? (tradeGoods.getIsShowOriginalPrice()) : (0));


                // read tradeGoods.isShowOriginalPrice() == 1
                showOriginalPrice = androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 == 1;
        if((dirtyFlags & 0xcL) != 0) {
            if(showOriginalPrice) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // read tradeGoods.isShowOriginalPrice() == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE = ((showOriginalPrice) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                if (goodsSpec != null) {
                    // read goodsSpec.activityPrice
                    androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice = goodsSpec.getActivityPrice();
                    // read goodsSpec.originalPrice
                    androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1 = goodsSpec.getOriginalPrice();
                }


                // read "\u00A5" + CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice) + " \u539f\u4ef7"
                androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice = "\u00a5" + CommonUtils.formatDecimalFloor2(androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1) + " \u539f\u4ef7";
        }
        // Views are written only after all values are computed, and each write block reuses the
        // mask of its compute block. For example, flags of 0x4 alone (only setTradeGoods called)
        // touch just the visibility of originalPriceText.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.activityCaptionView, activityInfoActivityCaption);
            this.shortNameLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityInfoPShortNameIsNullShortNameEmpty1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.shortNameView, activityInfoShortName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility and text of originalPriceText are set independently, so its text is still
            // refreshed while it is GONE.
            this.originalPriceText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice);
            // The original price text goes through CommonUtils.setTextWithStrikethrough instead of
            // TextViewBindingAdapter.
            CommonUtils.setTextWithStrikethrough(this.originalPriceText, androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
