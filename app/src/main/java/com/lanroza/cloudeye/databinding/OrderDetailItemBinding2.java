/*
 * Binds one OrderDetailList to an order line showing an image, the goods name, the spec name and a
 * quantity, with a click listener on the item layout. Five of its six views are inherited fields
 * filled by the superclass constructor; only the outer layout is kept here. Setters mark bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits. Nothing is registered
 * for change events, so edits made inside an OrderDetailList appear only after setOrderDetail is
 * called again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;

@SuppressWarnings("unchecked")
public class OrderDetailItemBinding2 extends OrderDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public OrderDetailItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates six views under root. Index 0 is the outer layout, and indices 1 to 5 are passed
        // up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private OrderDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find the views. The item layout's tag is set again later to
        // carry the order detail.
        this.itemLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specNameView.setTag(null);
        this.goodsNameView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so a full refresh rebinds the image,
                // the texts, the tag and the listener.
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
            setOrderDetail((com.lanroza.cloudeye.shop.models.OrderDetailList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable com.lanroza.cloudeye.shop.models.OrderDetailList orderDetail) {
        this.orderDetail = orderDetail;
        // Bit 0x1 matches only mask 0x5, so a new order detail redraws the content but leaves the
        // listener in place.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock keeps any bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.OrderDetailList orderDetail = this.orderDetail;
        java.lang.String packageAmountText = null;
        int orderDetailPackageAmount = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String orderDetailSpecName = null;
        java.lang.String orderDetailImage = null;
        java.lang.String orderDetailGoodsName = null;

        // The quantity text is the multiplication sign followed by packageAmount, so an amount of
        // 3 gives "×3". With a null order detail the amount stays 0 and the text reads "×0", while
        // the name, spec and image are null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderDetail != null) {
                    // read orderDetail.image
                    orderDetailImage = orderDetail.getImage();
                    // read orderDetail.specName
                    orderDetailSpecName = orderDetail.getSpecName();
                    // read orderDetail.packageAmount
                    orderDetailPackageAmount = orderDetail.getPackageAmount();
                    // read orderDetail.goodsName
                    orderDetailGoodsName = orderDetail.getGoodsName();
                }


                // read (("\u00d7") + (orderDetail.packageAmount))
                packageAmountText = ("\u00d7") + (orderDetailPackageAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.itemLayout.setOnClickListener(clickListener);
        }
        // Puts the order detail in the item layout's tag, so the click listener can read the
        // clicked line back from the view. It then hands the image to ImageBindings and sets the
        // three texts.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.itemLayout.setTag(orderDetail);
            ImageBindings.bindShowImage(this.goodsImage, orderDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specNameView, orderDetailSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, orderDetailGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, packageAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
