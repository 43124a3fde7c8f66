/*
 * Binds one GoodsInfo and a click listener onto a nine-view goods card: product image, two
 * ShadowLayout layers, sold-out seal, name, selling-point labels, activity name, activity price
 * and spec price. Each setter stores its value in the parent's mGoods or mClickListener, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views each bit feeds. A change reported by the observed GoodsInfo takes the
 * same route through onFieldChange, and the constructor's invalidateAll marks everything for the
 * first pass.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsActivityCardBinding extends GoodsCardBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LabelsView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public GoodsActivityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 9 slots, enough for
        // indices 0 to 8 read below. No included layouts or id lookups are supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsActivityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which setGoods and onFieldChange use
        // for the goods. Slot 2 is the product image handed to the parent.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        // Each bound view's tag is cleared so it stops carrying the layout's binding marker. The
        // two ShadowLayouts later reuse their tag to hold the current goods.
        this.image.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LabelsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Without this, the first executeBindings would find no dirty bits and leave every view
        // unfilled when no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, so a setter on another thread
        // cannot interleave with executeBindings taking its snapshot.
        synchronized(this) {
                // The value is assigned, not ORed. 0x4 alone passes all three masks in
                // executeBindings (0x5, 0x6 and 0x4), so every view, listener and the seal image
                // are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it came from a setter, an
            // observed change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoods((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable GoodsInfo Goods) {
        // Registers this binding as listener on the new goods in slot 0, in place of the previous
        // one, so later changes on it reach onFieldChange.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This only schedules a pass. Bit 0x1 passes the 0x5 mask but not 0x6 or 0x4, so the goods
        // views are redrawn while the listeners and seal image are left alone.
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, so just the two ShadowLayouts receive the new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the goods, is the only observed slot. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodsInfo Goods, int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole object. A notification naming
        // a single property returns false and is ignored here.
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
        // Reading and clearing happen together under the lock, so a bit set after this point
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goods = mGoods;
        View.OnClickListener clickListener = mClickListener;
        String goodsImage = null;
        String goodsSellingPoint = null;
        String goodsName = null;
        String goodsActivityPrice = null;
        String goodsActivityNameText = null;
        String specPriceText = null;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;

        // 0x5 means a new goods (0x1) or invalidateAll (0x4). With null goods, every value below
        // keeps its null, 0.0 or false default.
        if ((dirtyFlags & 0x5L) != 0) {
            double goodsSpecPrice = 0.0;
            boolean goodsCanBuyBoolean = false;

                if (goods != null) {
                    goodsActivityPrice = goods.getActivityPrice();
                    goodsImage = goods.getImage();
                    goodsSpecPrice = goods.getSpecPrice();
                    goodsCanBuyBoolean = goods.canBuy();
                    goodsName = goods.getGoodsName();
                    goodsSellingPoint = goods.getSellingPoint();
                    goodsActivityNameText = goods.goodsActivityNameText();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsCanBuyBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // With null goods the price formatted here is 0.0, and canBuy counts as false, so the
            // seal shows.
            specPriceText = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsSpecPrice);
            // the sold-out seal is shown only when the goods cannot be bought
            soldOutVisibility = goodsCanBuyBoolean ? View.GONE : View.VISIBLE;
            // TextUtils.isEmpty treats null and "" alike. A missing selling point hides the
            // labels; otherwise the visibility keeps its initial 0, which is View.VISIBLE.
            boolean goodsSellingPointEmpty = TextUtils.isEmpty(goodsSellingPoint);

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsSellingPointEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            if (goodsSellingPointEmpty) {
                sellingPointVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.image, goodsImage);
            // Both card layers carry the current goods as their tag, null included.
            this.mboundView0.setTag(goods);
            this.mboundView1.setTag(goods);
            this.mboundView3.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, goodsName);
            this.mboundView5.setVisibility(sellingPointVisibility);
            // Receives the raw selling point, possibly null, after its visibility has already been
            // decided.
            GoodsInfo.setGoodsSellingPoint(this.mboundView5, goodsSellingPoint);
            TextViewBindingAdapter.setText(this.mboundView6, goodsActivityNameText);
            TextViewBindingAdapter.setText(this.mboundView7, goodsActivityPrice);
            TextViewBindingAdapter.setText(this.mboundView8, specPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed through as well, which removes any earlier listener from
            // these views.
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        // The seal's image path is constant, so it loads only on invalidateAll (0x4), never on a
        // plain goods change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView3, "/Images/app/img_seal_soldout.png");
        }
    }
    // dirty flags: 0x1 goods, 0x2 clickListener, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
