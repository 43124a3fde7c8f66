/*
 * Binds a cart object to a card that holds an icon, a title, a coupon row with a divider, a need
 * text and a nested list. Setters set bit 0 for the cart and bit 1 for the listener, and the cart
 * is observed so that its own notices set bit 0 or bit 2. The binding pass hides the coupon row
 * and the divider when the coupon group id is empty, hands the cart to a static helper that fills
 * the list, and colours the icon from the cart's all-selected value. The listener and the cart go
 * on both the icon and the title.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class ShoppingCartBindingImpl extends ShoppingCartHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout couponLayout;
    @NonNull
    private final android.widget.TextView couponGroupName;
    @NonNull
    private final android.widget.TextView needText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped at slots 0 to 7 and none is looked up by id; slots 2 and 5 go to
        // the base class constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, used for the cart registered in setCart.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.iconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[1];
        this.couponLayout.setTag(null);
        this.couponGroupName = (android.widget.TextView) bindings[3];
        this.couponGroupName.setTag(null);
        this.needText = (android.widget.TextView) bindings[4];
        this.needText.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (0x8) lies inside every mask used below, 0xa, 0x9 and 0xd, so the first pass
            // binds all the views.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            // BR.item takes the cart and BR.onClickListener takes the listener. A non-null value
            // of another type throws ClassCastException, and other ids return false.
            setCart((com.lanroza.cloudeye.shop.models.ShoppingCartList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCart(@Nullable com.lanroza.cloudeye.shop.models.ShoppingCartList Cart) {
        // Slot 0 now follows this cart, so its change notices reach onCartChanged.
        updateRegistration(0, Cart);
        this.shoppingCartList = Cart;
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
        switch (localFieldId) {
            case 0:
                return onCartChanged((com.lanroza.cloudeye.shop.models.ShoppingCartList) object, fieldId);
        }
        return false;
    }

    private boolean onCartChanged(com.lanroza.cloudeye.shop.models.ShoppingCartList Cart, int fieldId) {
        // Field id 0 marks the whole cart (bit 0) and field id 3 sets only bit 2; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 2 is inside mask 0xd but not inside 0x9, so this reads only the all-selected
            // value again and recolours the icon. The texts, the visibility and the list are left
            // alone.
            case 3: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means notices arriving during binding set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartCouponGroupGuid = null;
        com.lanroza.cloudeye.shop.models.ShoppingCartList Cart = shoppingCartList;
        int cartCouponGroupGuidEmptyViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String cartCouponGroupName = null;
        int cartIsAllSelected = 0;
        boolean cartIsAllSelectedEq1 = false;
        java.lang.String cartNeedString = null;
        boolean cartCouponGroupGuidEmpty = false;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // With a null cart all three strings stay null, and the empty id then makes the
                // coupon row and the divider GONE.
                if (Cart != null) {
                    // read Cart.couponGroupGuid
                    cartCouponGroupGuid = Cart.getCouponGroupGuid();
                    // read Cart.couponGroupName
                    cartCouponGroupName = Cart.getCouponGroupName();
                    // read Cart.needString
                    cartNeedString = Cart.getNeedString();
                }


                // read TextUtils.isEmpty(Cart.couponGroupGuid)
                cartCouponGroupGuidEmpty = android.text.TextUtils.isEmpty(cartCouponGroupGuid);
                // Bits 4 and 5 go only into the local copy, where they record which visibility
                // branch was chosen.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (cartCouponGroupGuidEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(Cart.couponGroupGuid) ? View.GONE : View.VISIBLE
                cartCouponGroupGuidEmptyViewGONEViewVISIBLE = ((cartCouponGroupGuidEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // A null cart leaves the value at 0, so the icon gets the not-all-selected
                // colouring.
                if (Cart != null) {
                    // read Cart.isAllSelected
                    cartIsAllSelected = Cart.getIsAllSelected();
                }
                // read (Cart.isAllSelected) == (1)
                cartIsAllSelectedEq1 = (cartIsAllSelected) == (1);
            }
        }
        // The icon and the title share one listener. With mask 0xa a new listener is attached
        // without reading the cart again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setTag(Cart);
            // The coupon row and the divider use the same value: for a null or zero-length id they
            // are GONE, and for any other string they are VISIBLE.
            this.couponLayout.setVisibility(cartCouponGroupGuidEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponGroupName, cartCouponGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needText, cartNeedString);
            this.divider.setVisibility(cartCouponGroupGuidEmptyViewGONEViewVISIBLE);
            // The static helper gets the cart, which may be null, on each pass with bit 0 or bit 3
            // set, but not on passes where only bit 2 is set.
            com.lanroza.cloudeye.shop.ShoppingCartActivity.bindGroupList(this.recyclerView, Cart);
            this.titleText.setTag(Cart);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only an all-selected value of exactly 1 gives true: 1 yields true, while 0 or 2
            // yields false.
            com.lanroza.cloudeye.utils.CommonUtils.setCheckViewYellowColor(this.iconView, cartIsAllSelectedEq1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for Cart */
    /* flag bit 1 for clickListener */
    /* flag bit 2 for Cart.isAllSelected */
    /* flag bit 3 for invalidateAll */
    /* flag bit 4 for TextUtils.isEmpty(Cart.couponGroupGuid) false */
    /* flag bit 5 for TextUtils.isEmpty(Cart.couponGroupGuid) true */
}
