/*
 * Binds a GoodsInfo and a click listener onto a goods card: an image, the goods name, a
 * struck-through original price and a formatted price inside a root LinearLayout. Unlike the
 * activity bindings, it registers the GoodsInfo as an observable in local field 0, so a change
 * notification from the object itself also sets dirty bit 0x1 and triggers a rebind. Bit 0x2 marks
 * the listener and 0x4 a full invalidation. executeBindings snapshots and clears the bits under
 * the lock and writes views for masks 0x5 and 0x6.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

public class GoodsCardBinding extends GoodsCardBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Three containers carry no binding expressions, so they are found by ID into slots 5 to
        // 7. Slots 1 to 4 come from binding tags and slot 0 is the root, which gives the length 8
        // passed to mapBindings.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cardView, 5);
        viewIdMap.put(R.id.constraintLayout1, 6);
        viewIdMap.put(R.id.linearLayout1, 7);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public GoodsCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private GoodsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 1 reserves the one observable slot used by updateRegistration(0,
        // ...). The views are passed in the base constructor's parameter order, not slot order:
        // the price container is slot 7 but the fourth view argument.
        super(bindingComponent, root, 1,

                (androidx.cardview.widget.CardView) bindings[5],

                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],

                (ImageView) bindings[1],

                (android.widget.LinearLayout) bindings[7],

                (android.widget.TextView) bindings[2],

                (android.widget.TextView) bindings[3],

                (android.widget.TextView) bindings[4]);
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nameText.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo) {
        // Moves the change listener from the previous GoodsInfo to the new one; a null argument
        // only unregisters.
        updateRegistration(0, goodsInfo);

        this.mGoodsInfo = goodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(com.lanroza.cloudeye.shop.models.GoodsInfo gongHuoInfo, int fieldId) {
        // Field id 0 is the data binding library's id for a change to all properties (BR._all); a
        // notification for a single property id is ignored here and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;
        android.view.View.OnClickListener clickListener = mClickListener;

        String priceFormatDecimalFloor2 = null;

        String goodsInfoVipSpecOriginalPrice = null;

        String goodsInfoImage = null;

        String goodsInfoGoodsName = null;

        double goodsInfoSpecVipPrice2 = 0;


        long dirtyFlags2 = dirtyFlags & 0x5L;
        // When goodsInfo is null the price stays 0, so priceText still shows
        // formatDecimalFloor2(0.0) while the other texts are cleared.
        if (dirtyFlags2 != 0) {
            if (goodsInfo != null) {
                // read goodsInfo.vipSpecOriginalPrice
                goodsInfoVipSpecOriginalPrice = goodsInfo.getVipSpecOriginalPrice();
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.goodsName
                goodsInfoGoodsName = goodsInfo.getGoodsName();
                // read goodsInfo.getSpecVipPrice2()
                goodsInfoSpecVipPrice2 = goodsInfo.getSpecVipPrice2();
            }

            // read CommonUtils.formatDecimalFloor2(goodsInfo.getSpecVipPrice2())
            priceFormatDecimalFloor2 = CommonUtils.formatDecimalFloor2(goodsInfoSpecVipPrice2);
        }
        long dirtyFlags3 = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);

            this.rootLayout.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
            // The original price goes through CommonUtils.setTextWithStrikethrough rather than
            // TextViewBindingAdapter, unlike the other three texts.
            CommonUtils.setTextWithStrikethrough(this.originalPriceText, goodsInfoVipSpecOriginalPrice);
            TextViewBindingAdapter.setText(this.priceText, priceFormatDecimalFloor2);
        }
        // True when the listener changed or on full invalidation; the listener goes on the whole
        // card root, and null removes click handling.
        if (dirtyFlags3 != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

}
