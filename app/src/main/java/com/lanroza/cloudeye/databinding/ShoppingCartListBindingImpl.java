/*
 * Renders one ShoppingCartList group: its goods list into a RecyclerView, its coupon value and
 * coupon row visibility, and its total price text. setShoppingCart, setClickListener and
 * observable changes on the cart set bits in mDirtyFlags and request a rebind, and executeBindings
 * snapshots the bits and updates only the dependent views. Bit 0x1 is a new or wholly changed
 * cart, 0x2 a new listener, 0x4 a change to the cart's field id 4 and 0x8 a full invalidation;
 * only the total price depends on 0x4.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.ShoppingCartList;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class ShoppingCartListBindingImpl extends ShoppingCartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ShadowLayout shadowLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final TextView groupTotalPriceView;
    private long mDirtyFlags = -1L;

    public ShoppingCartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the ShadowLayout root, 1 the RecyclerView, 2 the coupon row, 3 the coupon
        // value text and 4 the total price text; the private constructor relies on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShoppingCartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
        );
        this.shadowLayout = (ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.couponLayout = (LinearLayout) bindings[2];
        this.couponLayout.setTag(null);
        this.groupTotalPriceView = (TextView) bindings[4];
        this.groupTotalPriceView.setTag(null);
        this.couponValueView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass fills every view, including the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setShoppingCart((ShoppingCartList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShoppingCart(@Nullable ShoppingCartList shoppingCart) {
        // Registers the cart as local field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, shoppingCart);
        this.shoppingCart = shoppingCart;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // A listener change sets only 0x2, which only the listener assignment checks, so swapping
        // listeners does not reread the cart.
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
                return onShoppingCartFieldChange((com.lanroza.cloudeye.shop.models.ShoppingCartList) object, fieldId);
        }
        return false;
    }

    private boolean onShoppingCartFieldChange(com.lanroza.cloudeye.shop.models.ShoppingCartList shoppingCart, int fieldId) {
        // fieldId 0 is a whole-object change handled like a new cart; fieldId 4 sets 0x4, which
        // only the total price depends on; others are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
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
        // Flags are copied and cleared under the lock, so changes during the update set new bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponValueStringShoppingCartCouponValueString = null;
        java.lang.String groupTotalPriceStringShoppingCartGroupTotalPriceString = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int couponLayoutVisibility = 0;
        com.lanroza.cloudeye.models.MainListObj<com.lanroza.cloudeye.shop.models.ShoppingCartListData> shoppingCartGoodsList = null;
        boolean shoppingCartIsShowCouponLayout = false;
        com.lanroza.cloudeye.shop.models.ShoppingCartList shoppingCart = this.shoppingCart;

        if ((dirtyFlags & 0xdL) != 0) {

            // The coupon value, coupon row visibility and goods list are read only for a new cart
            // or full invalidation.
            if ((dirtyFlags & 0x9L) != 0) {

                if (shoppingCart != null) {
                    // read shoppingCart.couponValueString
                    couponValueStringShoppingCartCouponValueString = shoppingCart.getCouponValueString();
                    // read shoppingCart.isShowCouponLayout()
                    shoppingCartIsShowCouponLayout = shoppingCart.isShowCouponLayout();
                    // read shoppingCart.goodsList
                    shoppingCartGoodsList = shoppingCart.getGoodsList();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // isShowCouponLayout true makes the coupon row VISIBLE; false, including the
                    // case of a null cart, makes it GONE.
                    if (shoppingCartIsShowCouponLayout) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read shoppingCart.isShowCouponLayout() ? View.VISIBLE : View.GONE
                couponLayoutVisibility = ((shoppingCartIsShowCouponLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: a field 4 change alone gives a snapshot of 0x4; 0x4 & 0xd is nonzero, so
            // getGroupTotalPriceString is reread, while 0x4 & 0x9 is zero, so the list and coupon
            // views are left as they were.
            if (shoppingCart != null) {
                // read shoppingCart.groupTotalPriceString
                groupTotalPriceStringShoppingCartGroupTotalPriceString = shoppingCart.getGroupTotalPriceString();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The goods list, null when no cart is bound, is handed with the RecyclerView to
            // OrderConfirmActivity.bindOrderGroupList.
            com.lanroza.cloudeye.shop.OrderConfirmActivity.bindOrderGroupList(this.recyclerView, shoppingCartGoodsList);
            this.couponLayout.setVisibility(couponLayoutVisibility);
            // Storing the cart on the coupon value view lets code that only receives that view
            // read back its cart group via getTag.
            this.couponValueView.setTag(shoppingCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValueView, couponValueStringShoppingCartCouponValueString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTotalPriceView, groupTotalPriceStringShoppingCartGroupTotalPriceString);
        }
        // 0xa covers a listener change or full invalidation, so a cart change alone keeps the
        // current listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.couponValueView.setOnClickListener(clickListener);
        }
    }
}
