/*
 * Binds one coupon bean to a LinearLayout row, showing the coupon value passed through
 * CommonUtils.formatPrice and the coupon name, and setting a fixed background image on the row.
 * Setters and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover, with
 * 0x1 for a new bean and 0x2 for a full bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyCouponBindingImpl extends LuckyCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView valueView;
    @NonNull
    private final android.widget.TextView nameView;

    public LuckyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LuckyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each setTag(null) clears the tag mapBindings used to find the view. setRootTag then
        // stores this binding on the root view, and invalidateAll queues the first full bind.
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value becomes just 0x2, which
                // executeBindings reads as a full bind covering both texts and the background.
                mDirtyFlags = 0x2L;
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
            setLuckyCouponBean((com.lanroza.cloudeye.activity.models.LuckyDetail.LuckyCouponListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLuckyCouponBean(@Nullable com.lanroza.cloudeye.activity.models.LuckyDetail.LuckyCouponListBean LuckyCouponBean) {
        // The bean is never registered for change notifications (zero local fields, and
        // onFieldChange returns false), so edits inside the bean show only after this setter runs
        // again.
        this.mLuckyCouponBean = LuckyCouponBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a setter running meanwhile sets its
            // bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.models.LuckyDetail.LuckyCouponListBean luckyCouponBean = mLuckyCouponBean;
        java.lang.String luckyCouponBeanCouponName = null;
        double luckyCouponBeanCouponValue = 0;
        java.lang.String luckyCouponBeanCouponValueToString = null;

        // Example: after setLuckyCouponBean alone the flags are 0x1. Then 0x1 & 0x3 refreshes both
        // texts, while 0x1 & 0x2 is zero, so the background is not set again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean the name stays null, and 0 is still formatted for the value
                // text.
                if (luckyCouponBean != null) {
                    // read luckyCouponBean.couponName
                    luckyCouponBeanCouponName = luckyCouponBean.getCouponName();
                    // read luckyCouponBean.couponValue
                    luckyCouponBeanCouponValue = luckyCouponBean.getCouponValue();
                }


                // format luckyCouponBean.couponValue for display
                luckyCouponBeanCouponValueToString = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(luckyCouponBeanCouponValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.rootLayout, "/Images/miniInsight/activity/CitrusConference4/bg_coupon_03@2x.png");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, luckyCouponBeanCouponValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, luckyCouponBeanCouponName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
