/*
 * Binds one goods entry and a click listener to a card built from a container, a shadow layout, an
 * image and four text views. The setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes those bits, reads the item once and pushes the image, name, cash
 * price, score text and price visibility to the views. Bit 0x1 stands for the item, 0x2 for the
 * listener and 0x4 for a full refresh. The item is also observed in slot 0, so a whole-object
 * change notification from it re-runs the item branch.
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
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsItemBinding6 extends AbstractGoodsInfoBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so all seven views must carry binding tags in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final ImageView goodsImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView priceUnitText;
    @NonNull
    private final TextView scoreText;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public GoodsItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views into an array indexed 0 to 6, which the
        // private constructor casts into the fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setGoodsInfo uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the layout's binding marker; the item is put into the tags of
        // the two clickable views later, in executeBindings.
        this.containerLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.goodsImage = (ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[3];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.priceUnitText = (TextView) bindings[5];
        this.priceUnitText.setTag(null);
        this.scoreText = (TextView) bindings[6];
        this.scoreText.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Makes the first pass bind every view even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already matches both masks used in
            // executeBindings (0x5 and 0x6).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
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
            setGoodsInfo((GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moves observation in slot 0 to the new item and drops the old one, so the previous
        // item's changes no longer reach this binding.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChange((GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChange(GoodsInfo GoodsInfo, int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole object; a notification for a
        // single property returns false and schedules no rebind.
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
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsInfoImage = null;
        GoodsInfo goodsInfo = mGoodsInfo;
        String goodsInfoGoodsScorePrice = null;
        String goodsInfoGoodsName = null;
        double goodsInfoMixCashPrice = 0.0;
        int goodsInfoScoreTradeType = 0;
        View.OnClickListener clickListener = mClickListener;
        String goodsInfoScorePriceText = null;
        String goodsInfoMixCashPriceText = null;
        int priceVisibility = 0;

        // Mask 0x5 is true when the item changed or a full refresh is due.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every local keeps its default: no image, a null name, price 0.0 and
            // trade type 0, so the price views end up hidden.
            if (goodsInfo != null) {
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.mixCashPrice
                goodsInfoMixCashPrice = goodsInfo.getMixCashPrice();
                // read goodsInfo.goodsScorePrice
                goodsInfoGoodsScorePrice = goodsInfo.getGoodsScorePrice();
                // read goodsInfo.goodsName
                goodsInfoGoodsName = goodsInfo.getGoodsName();
                // read goodsInfo.scoreTradeType
                goodsInfoScoreTradeType = goodsInfo.getScoreTradeType();
            }


            // The formatted cash price comes from CommonUtils.formatDecimalFloor2 and is prefixed
            // with ¥ further down.
            String goodsInfoMixCashPriceFormat = CommonUtils.formatDecimalFloor2(goodsInfoMixCashPrice);
            // Plain string concatenation, so a score price of "120" gives "120积分" and a null score
            // price gives "null积分".
            goodsInfoScorePriceText = (goodsInfoGoodsScorePrice) + ("积分");
            // Only trade type 2 shows the cash price and its unit. Any other value, including 0
            // for a null item, hides both with GONE, so they take no space.
            boolean goodsInfoScoreTradeTypeIs2 = (goodsInfoScoreTradeType) == (2);
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoScoreTradeTypeIs2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            goodsInfoMixCashPriceText = ("¥") + (goodsInfoMixCashPriceFormat);

            // the cash price is only shown for trade type 2
            priceVisibility = ((goodsInfoScoreTradeTypeIs2) ? (View.VISIBLE) : (View.GONE));
        }

        // Mask 0x6 is true when the listener changed or a full refresh is due. Both clickable
        // views get the same listener, and a null one is set as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.containerLayout.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tagging both clickable views with the item lets the shared listener read the item
            // from whichever view was clicked.
            this.containerLayout.setTag(goodsInfo);
            this.shadowLayout.setTag(goodsInfo);
            ImageBindings.bindLoadImgNormal(this.goodsImage, goodsInfoImage);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            TextViewBindingAdapter.setText(this.priceText, goodsInfoMixCashPriceText);
            // The price text and its unit share one visibility value, so they always appear and
            // disappear together.
            this.priceText.setVisibility(priceVisibility);
            this.priceUnitText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.scoreText, goodsInfoScorePriceText);
        }
    }
}
