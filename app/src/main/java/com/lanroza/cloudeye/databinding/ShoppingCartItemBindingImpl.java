/*
 * Binds one ShoppingCartListData item to its row and routes row clicks to a supplied listener. The
 * constructor maps eight views, four into ShoppingCartGoodsLabelBinding fields and the root plus
 * three text views here, then schedules a full rebind. The item setter raises bit 0x1, the
 * listener setter bit 0x2, and 0x4 means rebind everything. executeBindings refreshes the picture,
 * texts, price and root tag on 0x1 or 0x4, and the listener on 0x2 or 0x4, so changing one
 * variable leaves the other's views alone.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * Binds one exchange goods of the order confirmation: picture, name, labels, spec and
 * exchange price.
 */
public class ShoppingCartItemBindingImpl extends ShoppingCartGoodsLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, so mapBindings fills all eight slots without an id table.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ShoppingCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShoppingCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsImage.setTag(null);
        this.labels.setTag(null);
        this.layoutPrimary.setTag(null);
        this.layoutSecondary.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above both variable bits, so it passes both the 0x5 and the 0x6 test and
            // rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoods((com.lanroza.cloudeye.shop.models.ShoppingCartListData) variable);
        } else if (BR.onClickListener == variableId) {
            // A value of any other type under BR.onClickListener fails this cast with a
            // ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable com.lanroza.cloudeye.shop.models.ShoppingCartListData goods) {
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.ShoppingCartListData goods = this.goods;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String img1 = null;
        java.lang.String text5 = null;
        java.lang.String text6 = null;

        // 0x5 is the item bit or the full rebind. With a null item the three strings stay null,
        // which empties both texts and passes null to the image loader.
        if ((dirtyFlags & 0x5L) != 0) {
            if (goods != null) {
                img1 = goods.getImage();
                text5 = goods.getGoodsNameByCartExchange();
                text6 = goods.getSpecName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.goodsImage, img1);
            TextViewBindingAdapter.setText(this.mboundView5, text5);
            TextViewBindingAdapter.setText(this.mboundView6, text6);
            // The root's tag is set to the item, so code holding the row view can read back which
            // goods it shows; a null item clears the tag.
            this.mboundView0.setTag(goods);
            // setGoodsPriceExchange is skipped for a null item, so mboundView7 keeps whatever text
            // it had.
            if (goods != null) {
                com.lanroza.cloudeye.shop.models.ShoppingCartListData.setGoodsPriceExchange(this.mboundView7, goods);
            }
        }
        // 0x6 is the listener bit or the full rebind; a null listener removes the row's click
        // handling.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
