/*
 * Binds a GoodsInfo model and one click listener onto a goods card whose root and inner container
 * are ShadowLayouts, filling the image, name, selling-point labels, activity price, struck-through
 * original price and sale reason. Setters mark dirty bits and request a rebind. The model is also
 * registered as an observable at local field 0, so its own change notifications reach the same 0x1
 * bit through onFieldChange. executeBindings snapshots the bits, reads every model value once,
 * derives the visibilities and then writes all model-driven views together, with listener work
 * gated separately.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * imageView, goodsInfo and onClickListener are inherited from the base class; only the remaining
 * views are held here.
 */
public class GoodsInfoBinding5 extends GoodsInfoSecondaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    /**
     * Dirty bits are 0x1 for the model, 0x2 for the listener and 0x4 for a full invalidation; the
     * field starts at all ones, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView1;
    @NonNull
    private final TextView textView1;
    @NonNull
    private final LabelsView labelsView1;
    @NonNull
    private final TextView textView4;
    @NonNull
    private final TextView textView5;
    @NonNull
    private final TextView textView6;

    public GoodsInfoBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped from the root; the private constructor reads indices 0 to 7, with
        // slot 2 being the image view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private GoodsInfoBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the observable GoodsInfo.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView1 = (TextView) bindings[3];
        this.textView1.setTag(null);
        this.labelsView1 = (LabelsView) bindings[4];
        this.labelsView1.setTag(null);
        this.textView4 = (TextView) bindings[5];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[6];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[7];
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and 0x6 masks, so the next pass rewrites every view.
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
        // Returns false for ids other than item and onClickListener; a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setGoodsInfo
                    ((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Registering before storing moves the change subscription from the previous model to this
        // one, so updates from a replaced model no longer mark this binding dirty; passing null
        // drops the registration.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsInfo(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        // Only field id 0 sets the model bit; a notification for any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so setters that run mid-pass
            // re-mark their bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsInfo goodsInfo = this.goodsInfo;
        View.OnClickListener onClickListener = this.onClickListener;
        String goodsInfoSaleReason = null;
        String goodsInfoGoodsName = null;
        String goodsInfoActivityPrice = null;
        String goodsInfoImage = null;
        String goodsInfoSellingPoint = null;
        String originalPriceText = null;
        int originalPriceVisibility = 0;
        int saleReasonVisibility = 0;
        int sellingPointVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean goodsInfoShowOriginalPrice = false;
            double goodsInfoSpecOriginalPrice = 0;
            // With a null model every string stays null and the flag stays false, so the later
            // steps hide the original price, the selling-point labels and the sale reason.
            if (goodsInfo != null) {
                // read goodsInfo.saleReason
                goodsInfoSaleReason = goodsInfo.getSaleReason();
                // read goodsInfo.activityPrice
                goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.isShowOriginalPrice()
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                // read goodsInfo.specOriginalPrice
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                // read goodsInfo.sellingPoint
                goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                // read goodsInfo.goodsName
                goodsInfoGoodsName = goodsInfo.getGoodsName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowOriginalPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so either one hides the
            // sale reason view.
            boolean saleReasonEmpty = TextUtils.isEmpty(goodsInfoSaleReason);
            originalPriceVisibility = goodsInfoShowOriginalPrice ? View.VISIBLE : View.GONE;
            // The price is formatted even when it will be hidden, and a null model formats 0; for
            // example, with isShowOriginalPrice false, textView5 is GONE yet still receives the ¥
            // text.
            String goodsInfoSpecOriginalPrice1 = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);
            boolean sellingPointEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            if ((dirtyFlags & 0x5L) != 0) {
                if (saleReasonEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (sellingPointEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            saleReasonVisibility = saleReasonEmpty ? View.GONE : View.VISIBLE;
            // read "¥" + CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice)
            originalPriceText = "¥" + goodsInfoSpecOriginalPrice1;
            sellingPointVisibility = sellingPointEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // All model-driven writes share the 0x5 gate, so a listener-only change (0x2) skips
            // image loading and text updates.
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            // Both ShadowLayouts carry the model as their tag, and these are the views a click
            // listener receives.
            this.mboundView0.setTag(goodsInfo);
            this.mboundView1.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.textView1, goodsInfoGoodsName);
            // Visibility is set before the selling-point string is passed to the static
            // GoodsInfo.setGoodsSellingPoint for the LabelsView.
            this.labelsView1.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.labelsView1, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.textView4, goodsInfoActivityPrice);
            this.textView5.setVisibility(originalPriceVisibility);
            // The original price goes through CommonUtils.setTextWithStrikethrough instead of
            // plain setText.
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.textView5, originalPriceText);
            TextViewBindingAdapter.setText(this.textView6, goodsInfoSaleReason);
            this.textView6.setVisibility(saleReasonVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root and inner ShadowLayout share one listener, so a tap on either reaches it
            // with that view, whose tag is the model.
            this.mboundView0.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
        }
    }
}
