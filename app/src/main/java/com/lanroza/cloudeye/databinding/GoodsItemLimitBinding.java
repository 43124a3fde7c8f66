/*
 * Binds a goods item that carries a per-order purchase limit, mapping a GoodsInfo and a click
 * listener onto thirteen views. In addition to the image, name, prices, selling point and sold-out
 * stamp, it fills an activity name, a stock-left text and a single-sale-limit row whose container
 * is shown or hidden as a whole. Setters and the change callback mark bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings consumes those bits and refreshes only the affected
 * groups. The full-rebind bit 0x4, set by the constructor's invalidateAll, covers every group on
 * the first pass.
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

public class GoodsItemLimitBinding extends GoodsItemLimitBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_1, 12);
    }

    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container of the single-sale-limit row. Its visibility hides the limit text in view 11
     * together with anything else it holds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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

    /**
     * mapBindings fills a 13-slot array, indices 0 through 12, from the inflated root; the private
     * constructor casts each slot by index.
     */
    public GoodsItemLimitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GoodsItemLimitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed up as the image view and slot 12 as the layout. The single observable
        // slot matches slot 0, which setGoodsInfo registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[12]
        );
        // Clears inflation-time tags; the only tags left afterwards are those that executeBindings
        // sets on views 0 and 3.
        this.image.setTag(null);
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Associates this binding with its root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first complete pass; until it runs, the views show only their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x4 by itself triggers every group in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means a pass is pending; executeBindings zeroes the field when it
            // takes the bits.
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
        // Re-points observation slot 0 at the new item so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            // Bit 0x1 schedules every item-driven view, including the limit row and the stock
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        // Writes the clickListener field declared in GoodsItemLimitBindingBase, the same field
        // executeBindings reads. Bit 0x2 refreshes only the two click targets.
        this.clickListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only observed field; any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Only a fieldId of 0 sets the item bit and returns true. Notifications about one specific
        // property are ignored and trigger no rebind.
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
        // Both reading and zeroing happen under the setters' lock, so a setter that runs mid-pass
        // re-marks its bit and causes another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of each field keeps all views in this pass consistent with the same item and
        // listener.
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String goodsInfoActivityPrice = null;
        java.lang.String goodsInfoSellingPoint = null;
        java.lang.String activityPriceFormat = null;
        java.lang.String singleSaleLimitText = null;
        java.lang.String goodsName = null;
        java.lang.String goodsInfoStockLeftText = null;
        java.lang.String goodsInfoActivityNameText = null;
        java.lang.String goodsInfoImage = null;
        boolean goodsInfoShowSingleSaleLimitLayout = false;
        boolean goodsInfoShowOriginalPrice = false;
        boolean goodsInfoCanBuy = false;
        double goodsInfoSpecOriginalPrice = 0.0;
        int singleSaleLimitVisibility = 0;
        int originalPriceVisibility = 0;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;

        // 0x5 selects the case where the item changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every local at its default. The limit row, original price and
            // selling point are hidden, the sold-out image shows because canBuy is false, and the
            // price text uses 0.0.
            if (goodsInfo != null) {
                goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                goodsInfoImage = goodsInfo.getImage();
                goodsInfoShowSingleSaleLimitLayout = goodsInfo.isShowSingleSaleLimitLayout();
                singleSaleLimitText = goodsInfo.getSingleSaleLimitText();
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                goodsInfoStockLeftText = goodsInfo.getStockLeftText();
                goodsInfoCanBuy = goodsInfo.canBuy();
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                goodsName = goodsInfo.getGoodsName();
                goodsInfoActivityNameText = goodsInfo.goodsActivityNameText();
                goodsInfoSellingPoint = goodsInfo.getSellingPoint();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowSingleSaleLimitLayout) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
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

            // For example, isShowSingleSaleLimitLayout true makes view 10 VISIBLE with the limit
            // text in view 11; false collapses the row with GONE.
            singleSaleLimitVisibility = (goodsInfoShowSingleSaleLimitLayout) ? View.VISIBLE : View.GONE;
            originalPriceVisibility = (goodsInfoShowOriginalPrice) ? View.VISIBLE : View.GONE;
            soldOutVisibility = (goodsInfoCanBuy) ? View.GONE : View.VISIBLE;
            // The price text is "¥", the formatted spec original price and "原价" joined together.
            // If formatDecimalFloor2 produced "5.00", view 9 would show ¥5.00原价 with a
            // strike-through.
            java.lang.String priceFormat = "¥" + (CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice));
            // TextUtils.isEmpty is true for both null and "", and either case hides the labels
            // view 7.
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
            // Views 0 and 3 both get the item as their tag, so the one listener shared by both can
            // recover the item from whichever view was clicked.
            this.mboundView0.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView1, goodsInfoActivityNameText);
            this.mboundView10.setVisibility(singleSaleLimitVisibility);
            // The limit text is set even while the row is hidden, so it is already current when
            // the row is shown again.
            TextViewBindingAdapter.setText(this.mboundView11, singleSaleLimitText);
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
        // 0x6 matches a listener change or a full rebind. Passing null removes the listener from
        // both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed image path is loaded only on full rebinds; the image's visibility is
            // recomputed from canBuy on each item pass.
            ImageBindings.bindShowImageEmpty(this.mboundView5, "/Images/app/img_seal_soldout.png");
        }
    }
}
