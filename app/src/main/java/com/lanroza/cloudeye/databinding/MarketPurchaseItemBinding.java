/*
 * Fills one purchase list item from a MarketPurchaseInfo and a click listener. The constructor
 * resolves the views through mapBindings, hands four LinearLayouts to MarketPurchaseBaseBinding
 * and calls invalidateAll. Each setter then records which variable changed as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the object lock
 * and updates only the views tied to them. Texts and the crop image follow the item, the four
 * layouts get the listener and carry the item as their tag, and four icons load fixed image paths
 * on a full invalidate.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

/**
 * Extends MarketPurchaseBaseBinding, which supplies the firstLayout, secondLayout, thirdLayout,
 * footerLayout, mPurchaseInfo and mClickListener fields that this class fills and reads.
 */
public class MarketPurchaseItemBinding extends MarketPurchaseBaseBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views reached by id
     * alone, so mapBindings finds every view from its binding tag.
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
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    private final android.widget.TextView varietyNameText;
    /**
     * The icon ImageViews get no per-item data; they are set with a fixed image path each, and
     * only when bit 0x4 is dirty.
     */
    @NonNull
    private final android.widget.ImageView icon159View;
    @NonNull
    private final android.widget.TextView paymentArrivalTypeText;
    @NonNull
    private final android.widget.ImageView icon042View;
    @NonNull
    private final android.widget.TextView taxReceiptTypeText;
    @NonNull
    private final android.widget.ImageView cropImageView;
    @NonNull
    private final android.widget.TextView purchaseStartTimeText;
    @NonNull
    private final android.widget.TextView purchaseEndTimeText;
    @NonNull
    private final android.widget.TextView totalAmountText;
    @NonNull
    private final android.widget.ImageView icon022View;
    @NonNull
    private final android.widget.TextView isPayInAdvanceText;
    @NonNull
    private final android.widget.ImageView icon053View;
    @NonNull
    private final android.widget.TextView isNeedAgreementText;

    /**
     * mapBindings walks the inflated root and returns an 18-slot array indexed by the number in
     * each view's binding tag: slot 0 is the root ShadowLayout, slots 1 to 13 are this class's own
     * views and slots 14 to 17 go to the base class.
     */
    public MarketPurchaseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MarketPurchaseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 registers no observable objects, which is why onFieldChange below
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing the tags drops the binding markers that mapBindings read; the four layouts'
        // tags are filled again with the purchase item in executeBindings.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.varietyNameText = (android.widget.TextView) bindings[1];
        this.varietyNameText.setTag(null);
        this.icon159View = (android.widget.ImageView) bindings[10];
        this.icon159View.setTag(null);
        this.paymentArrivalTypeText = (android.widget.TextView) bindings[11];
        this.paymentArrivalTypeText.setTag(null);
        this.icon042View = (android.widget.ImageView) bindings[12];
        this.icon042View.setTag(null);
        this.taxReceiptTypeText = (android.widget.TextView) bindings[13];
        this.taxReceiptTypeText.setTag(null);
        this.cropImageView = (android.widget.ImageView) bindings[2];
        this.cropImageView.setTag(null);
        this.purchaseStartTimeText = (android.widget.TextView) bindings[3];
        this.purchaseStartTimeText.setTag(null);
        this.purchaseEndTimeText = (android.widget.TextView) bindings[4];
        this.purchaseEndTimeText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[5];
        this.totalAmountText.setTag(null);
        this.icon022View = (android.widget.ImageView) bindings[6];
        this.icon022View.setTag(null);
        this.isPayInAdvanceText = (android.widget.TextView) bindings[7];
        this.isPayInAdvanceText.setTag(null);
        this.icon053View = (android.widget.ImageView) bindings[8];
        this.icon053View.setTag(null);
        this.isNeedAgreementText = (android.widget.TextView) bindings[9];
        this.isNeedAgreementText.setTag(null);
        // setRootTag stores this binding on the root view so data binding can return it later for
        // that view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which is enough because every mask in executeBindings
     * (0x5, 0x6 and 0x4) contains that bit, so all three blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including from construction until the first executeBindings
     * clears them.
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
     * Routes generic BR ids to the typed setters: BR.item to the purchase item and
     * BR.onClickListener to the listener. Any other id returns false and changes nothing, and a
     * value of the wrong class makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPurchaseInfo((com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseInfo) variable);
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
     * Stores the item, sets bit 0x1, notifies BR.item observers and requests a rebind; the views
     * change later in executeBindings, not during this call. A null item is allowed and leads to
     * null strings and a 0.0 amount being bound.
     */
    public void setPurchaseInfo(@Nullable com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseInfo PurchaseInfo) {
        this.mPurchaseInfo = PurchaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is checked only by the 0x6 block. Example: with flags 0x2, 0x2 & 0x6 = 0x2
     * re-attaches the listener, while 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0 skip the item and icon work.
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
     * No fields are observed (localFieldCount is 0), so no change reaches this method and it marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together inside the lock, so a setter that runs during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String purchaseInfoTaxReceiptTypeText = null;
        java.lang.String purchaseInfoTotalPurchaseAmountString = null;
        double purchaseInfoTotalPurchaseAmount = 0.0;
        java.lang.String purchaseInfoPurchaseStartTime = null;
        java.lang.String purchaseInfoCropImgUrl = null;
        java.lang.String purchaseInfoPaymentArrivalTypeText = null;
        java.lang.String purchaseInfoVarietyName = null;
        java.lang.String purchaseInfoPurchaseEndTime = null;
        java.lang.String purchaseInfoIsNeedAgreementText = null;
        com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseInfo purchaseInfo = mPurchaseInfo;
        java.lang.String purchaseInfoPurchaseStartTimeString = null;
        java.lang.String purchaseInfoPurchaseEndTimeString = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String purchaseInfoIsPayInAdvanceText = null;

        // Entered when the item changed (0x1) or on a full invalidate (0x4). Example: after
        // setPurchaseInfo alone, 0x1 & 0x5 = 0x1, so every item value is re-read and formatted.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item skips the getters and leaves every string null and the amount 0.0,
                // yet the date and amount formatters below are still called with those values.
                if (purchaseInfo != null) {
                    // read purchaseInfo.getTaxReceiptTypeText()
                    purchaseInfoTaxReceiptTypeText = purchaseInfo.getTaxReceiptTypeText();
                    // read purchaseInfo.getTotalPurchaseAmount()
                    purchaseInfoTotalPurchaseAmount = purchaseInfo.getTotalPurchaseAmount();
                    // read purchaseInfo.getPurchaseStartTime()
                    purchaseInfoPurchaseStartTime = purchaseInfo.getPurchaseStartTime();
                    // read purchaseInfo.getCropImgUrl()
                    purchaseInfoCropImgUrl = purchaseInfo.getCropImgUrl();
                    // read purchaseInfo.getPaymentArrivalTypeText()
                    purchaseInfoPaymentArrivalTypeText = purchaseInfo.getPaymentArrivalTypeText();
                    // read purchaseInfo.getVarietyName()
                    purchaseInfoVarietyName = purchaseInfo.getVarietyName();
                    // read purchaseInfo.getPurchaseEndTime()
                    purchaseInfoPurchaseEndTime = purchaseInfo.getPurchaseEndTime();
                    // read purchaseInfo.getIsNeedAgreementText()
                    purchaseInfoIsNeedAgreementText = purchaseInfo.getIsNeedAgreementText();
                    // read purchaseInfo.getIsPayInAdvanceText()
                    purchaseInfoIsPayInAdvanceText = purchaseInfo.getIsPayInAdvanceText();
                }
                // read MsDateFormat.parseAndFormat(purchaseInfo.getPurchaseStartTime(), "yyyy-MM-dd")
                purchaseInfoPurchaseStartTimeString = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(purchaseInfoPurchaseStartTime, "yyyy-MM-dd");
                // read MsDateFormat.parseAndFormat(purchaseInfo.getPurchaseEndTime(), "yyyy-MM-dd")
                purchaseInfoPurchaseEndTimeString = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(purchaseInfoPurchaseEndTime, "yyyy-MM-dd");
                // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(purchaseInfo.getTotalPurchaseAmount())
                purchaseInfoTotalPurchaseAmountString = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(purchaseInfoTotalPurchaseAmount);
        }
        // Entered for a new listener (0x2) or a full invalidate (0x4); one listener object is
        // attached to all four layouts.
        if ((dirtyFlags & 0x6L) != 0) {

                this.firstLayout.setOnClickListener(clickListener);
                this.secondLayout.setOnClickListener(clickListener);
                this.thirdLayout.setOnClickListener(clickListener);
                this.footerLayout.setOnClickListener(clickListener);
        }
        // Each layout's tag is set to the current item, so the shared listener can read the
        // clicked item back from the view it receives. The remaining lines push the values read
        // above into their views, and the crop image is loaded from the item's URL through
        // ImageBindings.
        if ((dirtyFlags & 0x5L) != 0) {

                this.firstLayout.setTag(purchaseInfo);
                this.secondLayout.setTag(purchaseInfo);
                this.thirdLayout.setTag(purchaseInfo);
                this.footerLayout.setTag(purchaseInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.varietyNameText, purchaseInfoVarietyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentArrivalTypeText, purchaseInfoPaymentArrivalTypeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxReceiptTypeText, purchaseInfoTaxReceiptTypeText);
                com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.cropImageView, purchaseInfoCropImgUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseStartTimeText, purchaseInfoPurchaseStartTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseEndTimeText, purchaseInfoPurchaseEndTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, purchaseInfoTotalPurchaseAmountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isPayInAdvanceText, purchaseInfoIsPayInAdvanceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isNeedAgreementText, purchaseInfoIsNeedAgreementText);
        }
        // Only invalidateAll sets 0x4, so the four icons load after construction or an explicit
        // invalidate, and are not reloaded when the item or listener alone changes.
        if ((dirtyFlags & 0x4L) != 0) {

                com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.icon159View, "/Images/app/FruitTrade/ic_c_159.png");
                com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.icon042View, "/Images/app/FruitTrade/ic_c_042.png");
                com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.icon022View, "/Images/app/FruitTrade/ic_c_022.png");
                com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.icon053View, "/Images/app/FruitTrade/ic_c_053.png");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
