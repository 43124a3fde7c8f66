/*
 * Maps a toolbar, tab layout and view pager by resource id and exposes them as public fields. It
 * also holds a CouponActivity reference set through setVariable with BR.activity or through
 * setCoupon. Setting the reference marks bit 0x1 and requests a rebind, but executeBindings writes
 * nothing to any view; it only clears the flags.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binding for the coupon screen (activity_coupon): tabs over a pager of coupon lists.
 */
public class CouponActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.lanroza.cloudeye.shop.CouponActivity coupon;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id entry picks the slot mapBindings fills for that view: toolbar 1, tab_layout 2,
        // view_pager 3, with the root LinearLayout at 0, for four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CouponActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CouponActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root has a binding tag to clear; the three id-mapped views are found by id and
        // left untouched.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // The layout's variable is called activity, so BR.activity, not a coupon id, routes to
        // setCoupon; other ids return false.
        if (BR.activity == variableId) {
            setCoupon((com.lanroza.cloudeye.shop.CouponActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable com.lanroza.cloudeye.shop.CouponActivity coupon) {
        this.coupon = coupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told the activity variable changed even though no
        // expression in this class reads it.
        notifyPropertyChanged(BR.activity);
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
            // Nothing uses the copied flags; reading and zeroing them under the lock just marks
            // the pending bindings as done.
            mDirtyFlags = 0;
        }
    }
}
