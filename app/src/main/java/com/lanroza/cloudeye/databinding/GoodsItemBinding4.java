/*
 * Fills a goods card from a GoodsInfo: two images, the name, a sold-count label, selling-point
 * labels, the activity price and a struck-through original price. It also attaches one shared
 * click listener to two containers. setGoodsInfo, setClickListener and invalidateAll set bits in
 * mDirtyFlags and request a rebind. Because the GoodsInfo is registered as observable field 0, a
 * whole-object change on it also sets the goods bit through onFieldChange. executeBindings takes
 * and clears the flags, works out display values only when goods data or a full rebind is pending,
 * and then writes the views and the listeners in separately guarded blocks.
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
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsItemBinding4 extends GoodsItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView imageView10;
    @NonNull
    private final LabelsView sellingPointsView;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final ShadowLayout goodsShadowLayout;
    @NonNull
    private final TextView activityPriceView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView soldAmountView;
    // bit 0x1: goodsInfo changed, bit 0x2: clickListener changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public GoodsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the GoodsInfo passed to
        // setGoodsInfo.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            );
        // The superclass constructor assigns this image view, so only its binding tag is cleared
        // here.
        this.imageView.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.imageView10 = (ImageView) bindings[2];
        this.imageView10.setTag(null);
        this.soldAmountView = (TextView) bindings[3];
        this.soldAmountView.setTag(null);
        this.goodsShadowLayout = (ShadowLayout) bindings[4];
        this.goodsShadowLayout.setTag(null);
        this.nameView = (TextView) bindings[6];
        this.nameView.setTag(null);
        this.sellingPointsView = (LabelsView) bindings[7];
        this.sellingPointsView.setTag(null);
        this.activityPriceView = (TextView) bindings[8];
        this.activityPriceView.setTag(null);
        this.priceView = (TextView) bindings[9];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public void setGoodsInfo(@Nullable GoodsInfo goodsInfo) {
        // Registers goodsInfo in observable slot 0 and replaces any earlier registration, so its
        // later changes reach onFieldChange. Passing null drops the previous registration.
        updateRegistration(0, goodsInfo);
        this.goodsInfo = goodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored and reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGoodsInfo((GoodsInfo) object, fieldId);
    }

    private boolean onChangeGoodsInfo(GoodsInfo goodsInfo, int fieldId) {
        // Field id 0 is the whole-object change id, and only it sets the goods bit. A change to a
        // single bindable property returns false and does not schedule a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goodsInfo = this.goodsInfo;
        View.OnClickListener clickListener = this.clickListener;
        String sellingPoint = null;
        String image = null;
        // Mask 0x5 covers the goods bit and the full-rebind bit. For example, after only
        // setClickListener the flags are 0x2, 0x2 & 0x5 = 0, and no goods values are read or
        // written.
        long goodsInfoDirty = dirtyFlags & 0x5L;
        int sellingPointVisibility;
        int originalPriceVisibility;
        String originalPriceText;
        String activityPrice;
        String goodsName;
        String soldAmountLabel;
        String iconUrl;
        if (goodsInfoDirty != 0) {
            boolean showOriginalPrice;
            double specOriginalPrice;
            String soldAmountText;
            if (goodsInfo != null) {
                activityPrice = goodsInfo.getActivityPrice();
                image = goodsInfo.getImage();
                showOriginalPrice = goodsInfo.isShowOriginalPrice();
                specOriginalPrice = goodsInfo.getSpecOriginalPrice();
                sellingPoint = goodsInfo.getSellingPoint();
                soldAmountText = goodsInfo.getSoldAmountText();
                goodsName = goodsInfo.getGoodsName();
                iconUrl = goodsInfo.getIconUrl();
            }
            else {
                // A null item gives neutral values: an original price of 0.0, no texts and a
                // hidden original price. sellingPoint keeps its initial null.
                specOriginalPrice = 0.0;
                soldAmountText = null;
                activityPrice = null;
                image = null;
                goodsName = null;
                iconUrl = null;
                showOriginalPrice = false;
            }
            if (goodsInfoDirty != 0) {
                if (showOriginalPrice) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // GONE removes the original price from the layout rather than just hiding it. With a
            // null item the price is always GONE.
            originalPriceVisibility = showOriginalPrice ? View.VISIBLE : View.GONE;
            // Formats the price with CommonUtils before the prefix is added; a null item formats
            // 0.0.
            String formattedOriginalPrice = CommonUtils.formatDecimalFloor2(specOriginalPrice);
            // TextUtils.isEmpty treats null and zero-length strings alike, so either one hides the
            // labels view.
            boolean sellingPointEmpty = TextUtils.isEmpty(sellingPoint);
            // String concatenation writes a null soldAmountText as the four letters null rather
            // than failing.
            String soldAmountPrefix = "\u5df2\u552e: " + soldAmountText;
            if ((dirtyFlags & 0x5L) != 0) {
                if (sellingPointEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The formatted price gets a fixed one-character prefix, and the sold label gets a
            // fixed suffix.
            originalPriceText = "\u00a5" + formattedOriginalPrice;
            sellingPointVisibility = sellingPointEmpty ? View.GONE : View.VISIBLE;
            soldAmountLabel = soldAmountPrefix + " \u4ef6";
        }
        else {
            // These values are only placeholders, because the view block below is skipped under
            // the same 0x5 mask.
            iconUrl = null;
            soldAmountLabel = null;
            goodsName = null;
            activityPrice = null;
            originalPriceText = null;
            sellingPointVisibility = 0;
            originalPriceVisibility = 0;
        }
        // Mask 0x6 covers the listener bit and the full-rebind bit, so a full rebind reattaches
        // the listener too.
        long clickListenerDirty = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.imageView, image);
            // Stores the item as the container's tag, so the shared listener can read the
            // GoodsInfo back from the view it receives.
            this.linearLayout.setTag(goodsInfo);
            ImageBindings.bindLoadImgNormal(this.imageView10, iconUrl);
            TextViewBindingAdapter.setText(this.soldAmountView, soldAmountLabel);
            this.goodsShadowLayout.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.nameView, goodsName);
            // Visibility is set before the labels are filled. When the selling point is empty the
            // view is GONE, and setGoodsSellingPoint still receives that empty or null text.
            this.sellingPointsView.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.sellingPointsView, sellingPoint);
            TextViewBindingAdapter.setText(this.activityPriceView, activityPrice);
            this.priceView.setVisibility(originalPriceVisibility);
            // The text is written whether or not the view is hidden, which keeps it in step with
            // the current item.
            CommonUtils.setTextWithStrikethrough(this.priceView, originalPriceText);
        }
        if (clickListenerDirty != 0) {
            // The same listener goes to both containers, and each carries the GoodsInfo as its
            // tag; null removes any earlier listener.
            this.linearLayout.setOnClickListener(clickListener);
            this.goodsShadowLayout.setOnClickListener(clickListener);
        }
    }
}
