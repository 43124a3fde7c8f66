/*
 * Binds one order line item from an OrderDetailList: product image, name, spec, a "×" count,
 * price, an optional group-score row with left and right texts, and a swap label shown only when
 * isSwap is 1. setOrderDetailList stores the item and marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings reads every getter once and pushes all values to the views when either bit is
 * set. No observables are registered, so later changes inside the item need a new set call or
 * invalidateAll to show.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.utils.ImageBindings;

public class OrderDetailBinding extends OrderDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With neither includes nor id-mapped views, all ten views are located through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView groupScoreLeftText;
    @NonNull
    private final TextView groupScoreRightText;
    private long mDirtyFlags;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the ten slots, eight go to the superclass fields, while slots 4 and 5, the two
        // group-score texts, stay private to this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.groupScoreLayout.setTag(null);
        this.groupScoreLeftText = (android.widget.TextView) bindings[4];
        this.groupScoreLeftText.setTag(null);
        this.groupScoreRightText = (android.widget.TextView) bindings[5];
        this.groupScoreRightText.setTag(null);
        this.specText.setTag(null);
        this.swapText.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderPrice.setTag(null);
        setRootTag(root);
        // The -1 is replaced by 0x2, inside the 0x3 mask, so the first pass binds every view even
        // with no item: the amount then reads "×0", and the group-score row and swap label are
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Accepts only BR.item; other ids return false and change nothing.
        if (BR.item == variableId) {
            setOrderDetailList((OrderDetailList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetailList(@Nullable OrderDetailList OrderDetailList) {
        this.orderDetailList = OrderDetailList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every call reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderDetailList OrderDetailList = this.orderDetailList;

        java.lang.String orderDetailListImageBindingAdapterShowImageOrderDetailListImage = null;
        boolean orderDetailListIsShowGroupScoreView = false;
        int orderDetailListIsShowGroupScoreViewGroupScoreLayoutViewVISIBLEViewGONE = 0;
        java.lang.String orderAmountInt = null;
        int orderDetailListOrderAmount = 0;
        java.lang.String orderDetailListGroupScoreViewTextViewLeft = null;
        java.lang.String orderDetailListSpecName = null;
        java.lang.String orderDetailListGoodsName2 = null;
        java.lang.String orderDetailListGroupScoreViewTextViewRight = null;
        int orderDetailListIsSwap = 0;
        boolean swapTextViewOrderDetailListSwap1 = false;
        int swapTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every local keeps its default: amount 0, both flags off, strings
            // null.
            if (OrderDetailList != null) {
                // read orderDetailList.orderAmount
                orderDetailListOrderAmount = OrderDetailList.getOrderAmount();
                // read orderDetailList.image
                orderDetailListImageBindingAdapterShowImageOrderDetailListImage = OrderDetailList.getImage();
                // read orderDetailList.showGroupScoreView
                orderDetailListIsShowGroupScoreView = OrderDetailList.isShowGroupScoreView();
                // read orderDetailList.groupScoreViewTextViewLeft
                orderDetailListGroupScoreViewTextViewLeft = OrderDetailList.getGroupScoreViewTextViewLeft();
                // read orderDetailList.specName
                orderDetailListSpecName = OrderDetailList.getSpecName();
                // read orderDetailList.goodsName2
                orderDetailListGoodsName2 = OrderDetailList.getGoodsName2();
                // read orderDetailList.groupScoreViewTextViewRight
                orderDetailListGroupScoreViewTextViewRight = OrderDetailList.getGroupScoreViewTextViewRight();
                // read orderDetailList.isSwap
                orderDetailListIsSwap = OrderDetailList.getIsSwap();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (orderDetailListIsShowGroupScoreView) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read "×"   +   java.lang.String.valueOf(orderDetailList.orderAmount)
            orderAmountInt = "×" + java.lang.String.valueOf(orderDetailListOrderAmount);

            // showGroupScoreView true shows the whole group-score layout; false uses GONE, so the
            // row takes no space.
            orderDetailListIsShowGroupScoreViewGroupScoreLayoutViewVISIBLEViewGONE = orderDetailListIsShowGroupScoreView ? View.VISIBLE : View.GONE;
            // read orderDetailList.isSwap == 1
            swapTextViewOrderDetailListSwap1 = (orderDetailListIsSwap) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (swapTextViewOrderDetailListSwap1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            swapTextVisibility = swapTextViewOrderDetailListSwap1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to ImageBindings.bindShowImage with the raw image string,
            // which is null when there is no item.
            ImageBindings.bindShowImage(this.productImage, orderDetailListImageBindingAdapterShowImageOrderDetailListImage);
            this.groupScoreLayout.setVisibility(orderDetailListIsShowGroupScoreViewGroupScoreLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupScoreLeftText, orderDetailListGroupScoreViewTextViewLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupScoreRightText, orderDetailListGroupScoreViewTextViewRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, orderDetailListSpecName);
            this.swapText.setVisibility(swapTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, orderAmountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, orderDetailListGoodsName2);
            // The price is not a plain getter: the static OrderDetailList.setOrderGoodsPrice
            // receives the text view and the whole item, possibly null, and fills the view itself.
            com.lanroza.cloudeye.shop.models.OrderDetailList.setOrderGoodsPrice(this.tvOrderPrice, OrderDetailList);
        }
    }
}
