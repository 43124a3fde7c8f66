/*
 * Binds one available coupon to a row layout. Setters and observable-field callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind, and executeBindings later snapshots those
 * bits and refreshes only the views that depend on them. Bit 0x1 marks a new or wholly changed
 * coupon, 0x2 a new click listener, 0x4 a change to the coupon's field id 17, and 0x8 a full
 * invalidation. The coupon name goes into a text view, while the image view gets the listener, the
 * coupon as its tag and a colour call driven by the selected flag.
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
import com.lanroza.cloudeye.shop.models.ShoppingCartList;
import com.lanroza.cloudeye.utils.CommonUtils;

public class AvailableCouponItemBindingImpl extends AvailableCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView couponName;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x8 through invalidateAll,
     * so a new binding always reports pending work.
     */
    private long mDirtyFlags = -1L;

    public AvailableCouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree into an array: index 0 is the
        // root LinearLayout, 1 the coupon name text and 2 the coupon image, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AvailableCouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
        );
        // Clearing the tags removes the markers mapBindings used to find the views, so the later
        // setTag with the coupon starts from null.
        this.couponImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponName = (TextView) bindings[1];
        this.couponName.setTag(null);
        setRootTag(root);
        // Requests the first full bind; nothing from the coupon or listener reaches the views
        // until executeBindings runs.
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
            setAvailableCoupon((ShoppingCartList.AvailableCouponBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvailableCoupon(@Nullable ShoppingCartList.AvailableCouponBean availableCoupon) {
        // Registers the new coupon as local field 0, replacing any earlier one, so its
        // property-change notifications arrive in onFieldChange.
        updateRegistration(0, availableCoupon);
        this.availableCoupon = availableCoupon;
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
                return onCouponFieldChange((ShoppingCartList.AvailableCouponBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals a whole-object change and is treated like a new coupon (0x1); fieldId 17
     * sets only 0x4; any other property change is ignored.
     */
    private boolean onCouponFieldChange(ShoppingCartList.AvailableCouponBean availableCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponNameJavaLangObjectNullCouponNames = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean availableCouponSelected = false;
        com.lanroza.cloudeye.shop.models.ShoppingCartList.AvailableCouponBean availableCoupon = this.availableCoupon;

        // 0xd covers a new coupon, field 17 and full invalidation. Example: after only a field 17
        // change the snapshot is 0x4, so this block rereads isSelected, but 0x4 & 0x9 is zero, so
        // the name is neither reread nor reset.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (availableCoupon != null) {
                    // read availableCoupon.couponName
                    couponNameJavaLangObjectNullCouponNames = availableCoupon.getCouponName();
                }
            }
            if (availableCoupon != null) {
                // read availableCoupon.selected
                availableCouponSelected = availableCoupon.isSelected();
            }
        }
        // 0xa covers a listener change or full invalidation, so a coupon-only change leaves the
        // listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.couponImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Storing the coupon on the image lets code that only receives the clicked view read
            // back its coupon via getTag.
            this.couponImage.setTag(availableCoupon);
            TextViewBindingAdapter.setText(this.couponName, couponNameJavaLangObjectNullCouponNames);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null coupon the selected flag stays false, and false is what gets passed
            // here.
            CommonUtils.setCheckViewYellowColor(this.couponImage, availableCouponSelected);
        }
    }
}
