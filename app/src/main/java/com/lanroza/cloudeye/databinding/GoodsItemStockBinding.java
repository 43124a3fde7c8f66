/*
 * Binds a goods item that shows remaining stock, mapping a GoodsInfo and a click listener onto
 * eleven views: image, activity name, stock-left text, name, selling point labels, activity price,
 * a struck-through original price and a sold-out stamp. Setters and the item-change callback only
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings then takes those bits
 * and updates just the groups that depend on them. Bit 0x4, set by the constructor's
 * invalidateAll, forces every group so that the first pass fills all views.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsItemStockBinding extends GoodsItemBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_1, 10);
    }

    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.lanroza.cloudeye.view.labels.LabelsView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // bit 0: goodsInfo, bit 1: click listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public GoodsItemStockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views, slots 0 through 10, from the inflated root; the private
        // constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsItemStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes up as the image view and slot 10 as the layout. The single observable slot
        // matches slot 0, which the item setter uses.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10]
        );
        // Clears the tags from inflation, so that only the item tags executeBindings puts on views
        // 0 and 3 remain.
        this.image.setTag(null);
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanroza.cloudeye.view.labels.LabelsView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Triggers the first complete pass; without it the views would keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, because 0x4 alone drives every group in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending; executeBindings clears the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Shifts observation slot 0 to the new item so that its notifications reach onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            // Bit 0x1 schedules every item-driven view: image, texts, visibilities and tags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        // executeBindings reads this same clickListener field. Bit 0x2 refreshes only views 0 and
        // 3.
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, holding the item, is observed; any other id returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Only fieldId 0 sets the item bit. A notification naming a single property returns false
        // and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as the setters, so a change made during the pass re-sets its bit for
        // a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so all views in this pass share one item and one listener.
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String goodsInfoActivityPrice = null;
        java.lang.String goodsInfoSellingPoint = null;
        java.lang.String goodsInfoStockLeftText = null;
        java.lang.String activityPriceFormat = null;
        java.lang.String goodsName = null;
        java.lang.String goodsInfoActivityNameText = null;
        java.lang.String goodsInfoImage = null;
        boolean goodsInfoShowOriginalPrice = false;
        boolean goodsInfoCanBuy = false;
        double goodsInfoSpecOriginalPrice = 0.0;
        int originalPriceVisibility = 0;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;

        // 0x5 means the item changed or a full rebind is underway.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the locals keep their defaults: both text views are cleared to
            // null, the sold-out image is visible, the original price and labels are hidden, and
            // the price text comes from 0.0.
            if (goodsInfo != null) {
                goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                goodsInfoImage = goodsInfo.getImage();
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                goodsInfoStockLeftText = goodsInfo.getStockLeftText();
                goodsInfoCanBuy = goodsInfo.canBuy();
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                goodsName = goodsInfo.getGoodsName();
                goodsInfoActivityNameText = goodsInfo.goodsActivityNameText();
                goodsInfoSellingPoint = goodsInfo.getSellingPoint();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowOriginalPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoCanBuy) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, canBuy false makes soldOutVisibility VISIBLE, and showOriginalPrice
            // true shows view 9.
            originalPriceVisibility = (goodsInfoShowOriginalPrice) ? View.VISIBLE : View.GONE;
            soldOutVisibility = (goodsInfoCanBuy) ? View.GONE : View.VISIBLE;
            // The struck-through price is built as "¥" + formatted spec original price + "原价". If
            // the formatter returned "99.90", view 9 would show ¥99.90原价.
            java.lang.String priceFormat = "¥" + (CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice));
            // TextUtils.isEmpty is true for both null and "", and either value hides the labels
            // view.
            boolean isEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            sellingPointVisibility = (isEmpty) ? View.GONE : View.VISIBLE;
            activityPriceFormat = priceFormat + "原价";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);
            // The item is tagged onto both click targets so the shared listener can read it from
            // the clicked view.
            this.mboundView0.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView1, goodsInfoActivityNameText);
            // The stock-left text is set on every item pass, even when it is null, which clears
            // the text view.
            TextViewBindingAdapter.setText(this.mboundView2, goodsInfoStockLeftText);
            this.mboundView3.setTag(goodsInfo);
            this.mboundView5.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, goodsName);
            this.mboundView7.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.mboundView7, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.mboundView8, goodsInfoActivityPrice);
            this.mboundView9.setVisibility(originalPriceVisibility);
            CommonUtils.setTextWithStrikethrough( this.mboundView9,activityPriceFormat);
        }
        // 0x6 matches a listener change or a full rebind. A null listener is removed from both
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The image path never changes, so it loads only on full rebinds; its visibility
            // follows canBuy on every item pass.
            ImageBindings.bindShowImageEmpty(this.mboundView5, "/Images/app/img_seal_soldout.png");
        }
    }
}
