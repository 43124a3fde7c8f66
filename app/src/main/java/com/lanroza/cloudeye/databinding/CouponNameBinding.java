/*
 * Binds a GoodsCoupon's name into a single TextView; the five other mapped views are handed to the
 * base class and not bound. setCoupon or a coupon change notification sets dirtyFlags bit 0 and
 * invalidateAll sets bit 1. executeBindings reads and clears the flags under the lock and rewrites
 * the name when either bit is set.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;

public class CouponNameBinding extends CouponNameBaseBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 2 to 6 come from these ids; slot 0, the root, and slot 1, the name text, are found
     * through their binding tags.
     */
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view1, 2);
        viewIds.put(R.id.view2, 3);
        viewIds.put(R.id.view3, 4);
        viewIds.put(R.id.view4, 5);
        viewIds.put(R.id.view5, 6);
    }

    public CouponNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private CouponNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count used by the coupon at field slot 0; slots 2 to 6
        // become the base class's five View references in order.
        super(bindingComponent, root, 1, (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set so the first pass writes the name, which is null until a coupon is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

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
        if (BR.item == variableId) {
            setCoupon((GoodsCoupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable GoodsCoupon coupon) {
        // Moves the change listener to the new coupon so its notifications reach onFieldChange
        // through field slot 0.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponFieldChanged((GoodsCoupon) object, fieldId);
        }
        return false;
    }

    private boolean onCouponFieldChanged(GoodsCoupon coupon, int fieldId) {
        switch (fieldId) {
            // Only field id 0 triggers a rebind; any other field id returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change made during binding set a bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoodsCoupon coupon = this.coupon;

        String couponName = null;
        long dataBinching = dirtyFlags & 3;
        if (dataBinching != 0) {
            // A null coupon leaves couponName null, and that null is written to the view.
            if (coupon != null) {
                couponName = coupon.getCouponName();
            }
        }

        if (dataBinching != 0) {
            TextViewBindingAdapter.setText(this.nameText, couponName);
        }
    }
}
