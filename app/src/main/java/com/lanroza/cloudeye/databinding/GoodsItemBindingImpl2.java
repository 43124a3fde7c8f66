/*
 * Binds one GoodsInfo and a click listener to a goods row of ten views. Setters and observed
 * property changes OR bits into mDirtyFlags (0x1 item, 0x2 listener, 0x4 everything) and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the affected values into the views. The item drives the image, name, labels, prices, stock text
 * and progress, while the listener and the item tag go onto the two clickable containers.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.CBProgressBar;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsItemBindingImpl2 extends GoodsProgressBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ShadowLayout cardLayout;
    @NonNull
    private final ShadowLayout actionCard;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final LabelsView sellingPointLabels;
    @NonNull
    private final TextView originalPriceText;
    @NonNull
    private final TextView activityPriceText;
    @NonNull
    private final TextView stockLeftText;

    /**
     * mapBindings walks root and returns the 10 tagged views in an array indexed 0 to 9, which the
     * private constructor unpacks by index.
     */
    public GoodsItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the GoodsInfo; bindings[3] and bindings[9] go up
        // to the superclass as the image and progress views.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (CBProgressBar) bindings[9]
            );
        // Each tag is cleared after lookup because mapBindings found the view by it; itemLayout
        // and actionCard later reuse their tags for the item.
        this.imageView.setTag(null);
        this.cardLayout = (ShadowLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.actionCard = (ShadowLayout) bindings[2];
        this.actionCard.setTag(null);
        this.goodsNameText = (TextView) bindings[4];
        this.goodsNameText.setTag(null);
        this.sellingPointLabels = (LabelsView) bindings[5];
        this.sellingPointLabels.setTag(null);
        this.activityPriceText = (TextView) bindings[6];
        this.activityPriceText.setTag(null);
        this.originalPriceText = (TextView) bindings[7];
        this.originalPriceText.setTag(null);
        this.stockLeftText = (TextView) bindings[8];
        this.stockLeftText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first full bind; mDirtyFlags starts with every bit set and invalidateAll
        // replaces that with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks executeBindings tests, 0x5 and 0x6, so one pass
                // rebinds every view and earlier pending bits need not be kept.
                mDirtyFlags = 0x4L;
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
     * Routes by BR id: item goes to setGoodsInfo and onClickListener to setClickListener; any
     * other id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moves observation in slot 0 to the new object so its later notifications reach
        // onFieldChange; null just ends observation of the old one.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings, where bit 0x1
        // runs the item block.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is not observed, so it only sets bit 0x2, which executeBindings applies
        // under mask 0x6.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsInfoChanged((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Only field id 0 marks the item dirty; a notification under any other field id returns
        // false and causes no rebind.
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
        // Taking and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsInfoActivityPrice = null;
        String goodsInfoImage = null;
        int goodsInfoShowOriginalPriceViewGONEViewVISIBLE = 0;
        boolean goodsInfoShowOriginalPrice = false;
        String goodsInfoSellingPoint = null;
        int goodsInfoSellingPointEmptyViewGONEViewVISIBLE = 0;
        double goodsInfoSpecOriginalPrice = 0.0;
        boolean goodsInfoSellingPointEmpty = false;
        String goodsInfoGoodsName = null;
        GoodsInfo goodsInfo = this.goodsInfo;
        float goodsInfoSoldAmountPercentage = 0.0f;
        String goodsInfoActivityPricePlusDef1ComLanroza = null;
        View.OnClickListener ClickListener = this.clickListener;
        String goodsInfoStockLeftText = null;
        String formattedOrgPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the locals keep their defaults: null texts and image, progress
                // 0, showOriginalPrice false and an empty selling point, so both the original
                // price and the labels end up hidden.
                if (goodsInfo != null) {
                    // read goodsInfo.activityPrice
                    goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                    // read goodsInfo.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goodsInfo.showOriginalPrice
                    goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                    // read goodsInfo.specOriginalPrice
                    goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                    // read goodsInfo.sellingPoint
                    goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                    // read goodsInfo.soldAmountPercentage
                    goodsInfoSoldAmountPercentage = goodsInfo.getSoldAmountPercentage();
                    // read goodsInfo.stockLeftText
                    goodsInfoStockLeftText = goodsInfo.getStockLeftText();
                }
            // Next, showOriginalPrice picks the original price visibility: true gives
            // View.VISIBLE, false gives View.GONE so the hidden price takes no space; the price is
            // formatted in either case.
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoShowOriginalPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read goodsInfo.showOriginalPrice ? View.VISIBLE : View.GONE
                goodsInfoShowOriginalPriceViewGONEViewVISIBLE = ((goodsInfoShowOriginalPrice) ? (View.VISIBLE) : (View.GONE));
                // read CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice)
                formattedOrgPrice = CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);

                // read TextUtils.isEmpty(goodsInfo.sellingPoint)
                goodsInfoSellingPointEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            // Then the original price text is built: if formatDecimalFloor2 returned "12.30" it
            // reads "¥12.30 原价". A null or empty selling point gives View.GONE for the labels,
            // anything else View.VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(goodsInfoSellingPointEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read "¥" + CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice) + " 原价"
                goodsInfoActivityPricePlusDef1ComLanroza = ""+"¥"+formattedOrgPrice+" 原价";
                // read TextUtils.isEmpty(goodsInfo.sellingPoint) ? View.GONE : View.VISIBLE
                goodsInfoSellingPointEmptyViewGONEViewVISIBLE = ((goodsInfoSellingPointEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x5 means the item changed or everything was invalidated; all item-driven views are
        // written together.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            // Both clickable containers carry the item as tag, so a listener shared across rows
            // can tell from the clicked view which GoodsInfo it belongs to.
            this.itemLayout.setTag(goodsInfo);
            this.actionCard.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            this.sellingPointLabels.setVisibility(goodsInfoSellingPointEmptyViewGONEViewVISIBLE);
                GoodsInfo.setGoodsSellingPoint(this.sellingPointLabels, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.activityPriceText, goodsInfoActivityPrice);
            this.originalPriceText.setVisibility(goodsInfoShowOriginalPriceViewGONEViewVISIBLE);
                CommonUtils.setTextWithStrikethrough(this.originalPriceText, goodsInfoActivityPricePlusDef1ComLanroza);
            TextViewBindingAdapter.setText(this.stockLeftText, goodsInfoStockLeftText);
            // The sold percentage is passed on unchanged, with no clamping in this class.
            this.progressBar.setProgress(goodsInfoSoldAmountPercentage);
        }
        // 0x6 means the listener changed or everything was invalidated; a null listener is set
        // as-is and leaves both containers with no click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(ClickListener);
            this.actionCard.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
