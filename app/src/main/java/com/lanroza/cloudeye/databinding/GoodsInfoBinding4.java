/*
 * Binds one GoodsInfo to a goods card: an image, the current price, an original price shown struck
 * through only when the item asks for it, and a click listener on the card root. The GoodsInfo is
 * registered as observable local field 0, so both its own change notifications and setGoodsInfo
 * set dirty bit 0x1. setClickListener sets 0x2 and invalidateAll sets 0x4. executeBindings takes
 * and clears these bits, then rebinds the item views under mask 0x5 and the listener under 0x6.
 */
package com.lanroza.cloudeye.databinding;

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

public class GoodsInfoBinding4 extends GoodsInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView originalPriceView;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full invalidate. They are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public GoodsInfoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private GoodsInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed GoodsInfo in slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        priceView = (TextView) bindings[2];
        priceView.setTag(null);
        originalPriceView = (TextView) bindings[3];
        originalPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both 0x5 and 0x6, so a full invalidate rebinds the item views and the
            // listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Registering before storing moves observation from the old item to the new one. A null
        // item stops observation.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodsInfo((GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsInfo(GoodsInfo GoodsInfo, int fieldId) {
        // Only property id 0 marks the item dirty. Other ids return false and schedule no rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goodsInfo = this.goodsInfo;
        View.OnClickListener clickListener = this.clickListener;
        String goodsInfoImage = null;
        double goodsInfoSpecOriginalPrice = 0;
        boolean goodsInfoShowOriginalPrice = false;
        int originalPriceVisibility = 0;
        String originalPriceText = null;
        String stringPrice = null;

        // With a null goodsInfo, the image stays null, showOriginalPrice is false so the original
        // price is hidden, and the original price falls back to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goodsInfo != null) {
                stringPrice = goodsInfo.getActivityPrice();
                goodsInfoImage = goodsInfo.getImage();
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowOriginalPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            stringPrice = "¥" + stringPrice;

            originalPriceVisibility = goodsInfoShowOriginalPrice ? View.VISIBLE : View.GONE;

            // The spec original price goes through formatDecimalFloor2 and gets the currency sign.
            // It is computed even when the view will be GONE.
            originalPriceText = "¥" + CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindShowImage(this.imageView, goodsInfoImage);
            // The root carries the item as its tag, so a listener that receives the root view can
            // read the item from it.
            this.rootLayout.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.priceView, stringPrice);
            this.originalPriceView.setVisibility(originalPriceVisibility);
            CommonUtils.setTextWithStrikethrough(this.originalPriceView, originalPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied under 0x6, so changing only the item (0x1) leaves the listener in place.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
