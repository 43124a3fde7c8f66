/*
 * Binds a goods spec card to a GoodsInfo and a click listener: the image, name, current price,
 * struck-through original price, a sold-out seal, and two shadow layouts that both report taps.
 * Each setter stores its value, sets a dirty bit (0x1 goods, 0x2 listener) and schedules a rebind,
 * and invalidateAll sets 0x4. executeBindings takes the bits, derives all goods values in one
 * block, then applies only the groups whose masks match. The goods object is observed through slot
 * 0, so a whole-object change notice reruns the goods group without the setter being called again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * image, mGoodsInfo and mClickListener are inherited from GoodsSpecBindingBase. This class owns
 * the remaining views and all of the binding logic.
 */
public class GoodsSpecBindingImpl extends GoodsSpecBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Null because the layout includes no other layouts.
        includedLayouts = null;
        // Slots 7 to 10 are id-only views, following the root in slot 0 and the six tagged views
        // in 1 to 6; that is why mapBindings gets 11.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layout_1, 7);
        viewIdMap.put(R.id.layout_general, 8);
        viewIdMap.put(R.id.layout_fullReduction, 9);
        viewIdMap.put(R.id.layout_discount, 10);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    /**
     * Slot 0, the root view of the card.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutOneShadow;

    /**
     * Slot 1; it gets the same tag and listener as layoutOneShadow.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutTwoShadow;

    /**
     * Slot 3; its visibility follows canBuy and its image is loaded only on a full rebind.
     */
    @NonNull
    private final ImageView soldOutImage;

    @NonNull
    private final TextView goodsNameText;

    /**
     * Slot 5; shows the formatted current spec price.
     */
    @NonNull
    private final TextView specPriceText;

    /**
     * Slot 6; shows the original price with a currency symbol.
     */
    @NonNull
    private final TextView priceText;

    public GoodsSpecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns the views by slot, and the private constructor casts each one to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * Slot 2 goes to image and slots 7 to 10 to the views found by id. The base constructor takes
     * them in this order, so changing which slot goes to which parameter swaps views.
     */
    private GoodsSpecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One local field slot, filled by updateRegistration(0, goodsInfo) so changes to the goods
        // object are observed.
        super(bindingComponent, root, 1,

                (ImageView) bindings[2],

                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[7],

                (android.widget.LinearLayout) bindings[10],

                (android.widget.LinearLayout) bindings[9],

                (android.widget.LinearLayout) bindings[8]);
        // Clearing the tags of the bound views removes the markers mapBindings used to find them.
        // Later the two shadow layouts get the goods object as their tag.
        this.image.setTag(null);
        this.layoutOneShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.layoutOneShadow.setTag(null);

        this.layoutTwoShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.layoutTwoShadow.setTag(null);

        this.soldOutImage = (ImageView) bindings[3];
        this.soldOutImage.setTag(null);

        this.goodsNameText = (TextView) bindings[4];
        this.goodsNameText.setTag(null);

        this.specPriceText = (TextView) bindings[5];
        this.specPriceText.setTag(null);

        this.priceText = (TextView) bindings[6];
        this.priceText.setTag(null);

        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);

        // Requests the first pass, which binds every group, including the seal image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only invalidateAll sets 0x4. Besides passing both masks, it is the only trigger for
            // loading the sold-out seal image.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    /**
     * There are no included bindings, so the flags alone tell whether work is pending.
     */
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

        // BR.item and BR.onClickListener are the layout's two variables; any other id returns
        // false.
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
        // Registration comes before the assignment and moves the observer off any earlier goods
        // object; passing null only unregisters.
        updateRegistration(0, goodsInfo);

        this.mGoodsInfo = goodsInfo;
        synchronized (this) {
            // Bit 0x1 is matched by the 0x5 mask in executeBindings, so only the goods group
            // reruns.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        // No registration here, because a listener is not observable; only this setter marks it
        // dirty.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the goods object, is the only observed slot; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(com.lanroza.cloudeye.shop.models.GoodsInfo gongHuoInfo, int fieldId) {
        // Only whole-object notices with field id 0 mark the goods dirty; single-property notices
        // are ignored.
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
            // Clearing under the lock lets a change during this pass set fresh bits and schedule
            // another pass.
            this.dirtyFlags = 0;
        }

        // These defaults remain when the goods object is null or the goods group is skipped.
        boolean goodsInfoSpecCanBuy = false;

        int soldOutImageViewVisibility = 0;

        double goodsInfoSpecOriginalPrice = 0;

        String goodsInfoImage = null;

        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;

        String priceFormatPrice = null;

        String priceText2 = null;

        android.view.View.OnClickListener clickListener = mClickListener;

        double goodsInfoSpecPrice = 0;

        String goodsInfoGoodsName = null;
        // A working copy, so the branch bits set below do not alter the masks tested later.
        long dirtyFlags1 = dirtyFlags;
        String originalPriceWithSymbol = null;

        // 0x5 means goods or full rebind. Example: setGoodsInfo alone gives 0x1, and 0x1 & 0x5 =
        // 1, so this block runs. setClickListener alone gives 0x2, and 0x2 & 0x5 = 0, so the texts
        // keep their values.
        long dirtyFlags2 = dirtyFlags & 0x5L;
        if (dirtyFlags2 != 0) {

            // A null goods object leaves canBuy false, so the sold-out seal is shown and both
            // prices are formatted from 0.
            if (goodsInfo != null) {
                // read goodsInfo.getSpecOriginalPrice()
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.canBuy()
                goodsInfoSpecCanBuy = goodsInfo.canBuy();
                // read goodsInfo.goodsName
                goodsInfoGoodsName = goodsInfo.getGoodsName();
                // read goodsInfo.getSpecPrice()
                goodsInfoSpecPrice = goodsInfo.getSpecPrice();
            }
            // The 0x8 and 0x10 bits only record the canBuy branch. Later tests use 0x4, 0x5 and
            // 0x6 on the unmodified flags and never read them.
            if (dirtyFlags2 != 0) {
                if (goodsInfoSpecCanBuy) {
                    dirtyFlags1 |= 0x10L;
                } else {
                    dirtyFlags1 |= 0x8L;
                }
            }

            // read CommonUtils.formatPrice(goodsInfo.getSpecOriginalPrice())
            priceFormatPrice = CommonUtils.formatPrice(goodsInfoSpecOriginalPrice);
            // the sold-out seal is hidden while the goods can be bought
            soldOutImageViewVisibility = goodsInfoSpecCanBuy ? android.view.View.GONE : android.view.View.VISIBLE;
            // read CommonUtils.formatPrice(goodsInfo.getSpecPrice())
            priceText2 = CommonUtils.formatPrice(goodsInfoSpecPrice);

            // Example: if formatPrice returns "12.50", the struck-through text becomes "¥12.50".
            originalPriceWithSymbol = "¥" + (priceFormatPrice);
        }
        // 0x6 means listener or full rebind, so a new goods object alone does not reassign the
        // listeners.
        long dirtyFlags3 = dirtyFlags & 0x6L;
        if (dirtyFlags3 != 0) {
            // Both shadow layouts share one listener and both carry the goods object as their tag,
            // so either tap hands the listener the same item.
            this.layoutOneShadow.setOnClickListener(clickListener);
            this.layoutTwoShadow.setOnClickListener(clickListener);
        }
        // This uses the same mask as the block that computes the values, so every value read here
        // was set in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // Called with a null path when the goods object is null.
            ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);

            this.layoutOneShadow.setTag(goodsInfo);
            this.layoutTwoShadow.setTag(goodsInfo);
            this.soldOutImage.setVisibility(soldOutImageViewVisibility);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            // specPriceText gets the formatted current price, while priceText below gets the
            // original price with its symbol.
            TextViewBindingAdapter.setText(this.specPriceText, priceText2);

            CommonUtils.setTextWithStrikethrough(this.priceText, originalPriceWithSymbol);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The seal image path is constant, so it is bound only on a full rebind and later
            // setters never reload it.
            ImageBindings.bindShowImageEmpty(this.soldOutImage, "/Images/app/img_seal_soldout.png");
        }
    }

}
