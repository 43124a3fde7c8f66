/*
 * Binds one goods item to a clickable row with an image, a name and two price texts. setGoodsInfo
 * observes the item as local field 0 and sets bit 0x1, which a BR._all change on the item also
 * sets; setClickListener sets 0x2, and invalidateAll sets 0x4. executeBindings reads the image,
 * the name and both spec prices, formats the prices with CommonUtils.formatPrice and writes them
 * out. The listener is applied in its own block, so a new listener does not reload the image.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

@SuppressWarnings("unchecked")
public class GoodsInfoBinding6 extends com.lanroza.cloudeye.databinding.GoodsInfoBaseBinding3 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView specText;

    public GoodsInfoBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots found by binding tags: 0 is the root container, 1 the image, 2 the name, 3
        // the spec text and 4 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsInfoBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable local field, slot 0, which setGoodsInfo registers.
        super(bindingComponent, root, 1);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.specText = (android.widget.TextView) bindings[3];
        this.specText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x5 and 0x6 masks, so every block in
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Registers the new item as observable so its change events reach onChangeGoodsInfo, and
        // drops the registration of the previous item.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
                return onChangeGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsInfo(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        // Only a BR._all event leads to a rebind. Events for single properties return false and
        // leave the row as it is.
        if (fieldId == com.lanroza.cloudeye.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double goodsInfoGetSpecOriginalPrice = 0;
        java.lang.String originalPriceText = null;
        java.lang.String goodsInfoImage = null;
        java.lang.String goodsInfoGoodsName = null;
        double goodsInfoGetSpecPrice = 0;
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String goodsInfoSpecPrice = null;

        // 0x5 means a new item or a full rebind. With a null item both prices stay 0 and are still
        // formatted, so the texts show whatever formatPrice returns for 0 rather than being left
        // empty.
        if ((dirtyFlags & 0x5L) != 0) {
            if(goodsInfo != null) {
                goodsInfoGetSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                goodsInfoImage = goodsInfo.getImage();
                goodsInfoGoodsName = goodsInfo.getGoodsName();
                // read goodsInfo.getSpecPrice()
                goodsInfoGetSpecPrice = goodsInfo.getSpecPrice();
            }
            // The original price is formatted and then prefixed with the currency sign; for 99.0
            // the text is the sign followed by formatPrice(99.0). The spec price gets no prefix.
            java.lang.String formattedOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsInfoGetSpecOriginalPrice);
            goodsInfoSpecPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsInfoGetSpecPrice);
            originalPriceText = "￥" + formattedOriginalPrice;
        }
        // 0x6 means the listener changed or a full rebind is running. Only the container receives
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item becomes the container's tag, so it can be read back from the view passed to
            // the listener.
            this.container.setTag(goodsInfo);
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
            // specText shows the current spec price, and priceText shows the original price with
            // the sign, struck through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, goodsInfoSpecPrice);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(priceText, originalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
