/*
 * Binds a list layout to an InvalidCouponFragment. The view tree is split into a slot array once,
 * and later passes fill a fixed empty-state text into the included empty layout and send the
 * shadow layout's clicks to the fragment's onLoginClick. Setters and invalidateAll only mark dirty
 * bits and request a rebind, and the view writes happen later in executeBindings.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.InvalidCouponFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class CouponListBinding2 extends CouponListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    private CouponClickListener clickListener;
    // bit 0: coupon changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Nullable
    private final com.lanroza.cloudeye.databinding.EmptyLayoutBinding emptyLayoutBinding;

    @NonNull
    private final ShadowLayout shadowLayout;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 1, the FrameLayout, is bound into slot 3 as an
        // EmptyLayoutBinding, which is why the constructor casts bindings[3] to that type.
        includedLayouts.setIncludes(1, new String[] {"empty_layout"}, new int[] {3}, new int[] {R.layout.empty_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.refresh, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.layout_login, 6);
    }
    public CouponListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private CouponListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.layoutEmpty.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayoutBinding = (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[3];
        setContainedBinding(this.emptyLayoutBinding);
        this.shadowLayout = (ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x2 is the full-rebind bit, and it also
                // passes the listener mask, since 0x2 & 0x3 is nonzero.
                dirtyFlags = 0x2L;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((InvalidCouponFragment) variable);
        }
        else {
            // Any id other than BR.fragment returns false; a BR.fragment value of the wrong type
            // fails on the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable InvalidCouponFragment Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Only bit 0 is set, so the next pass rebinds the click listener but skips the empty
            // text: 0x1 & 0x3 is nonzero while 0x1 & 0x2 is zero.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs mid-pass sets bits for a fresh pass
        // instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.InvalidCouponFragment couponClass = coupon;
        CouponClickListener couponClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment the local listener stays null, so the shadow layout's click
                // handler is removed rather than left pointing at an old fragment.
                if (couponClass != null) {
                if (clickListener == null) {
                    clickListener = new CouponClickListener();
                }
                couponClickListener = clickListener.bind(couponClass);
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyLayoutBinding.setEmptyText("暂无优惠券或红包");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.shadowLayout.setOnClickListener(couponClickListener);
        }

        // Runs the included binding's pending work now, so the empty text set above reaches its
        // views in this same pass.
        executeBindingsOn(emptyLayoutBinding);
    }
    // Listener Stub Implementations
    public static class CouponClickListener implements android.view.View.OnClickListener{
        private InvalidCouponFragment coupon;

        public CouponClickListener bind(InvalidCouponFragment coupon) {
            this.coupon = coupon;
            // A null target yields null, so the view ends up with no click listener instead of one
            // that points at nothing.
            return coupon == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            coupon.onLoginClick(arg0);
        }
    }
}
