/*
 * Binds one FlyerOrderPlanBean and a click listener into a card with two shadow containers and
 * five text views. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes the bits and applies only the groups that changed: the plan fields when
 * bit 0x1 or the full bit 0x4 is set, and the listener when 0x2 or 0x4 is set. The same listener
 * goes on both shadows, and both carry the plan as their tag.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class FlyerOrderBindingImpl extends FlyerOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cardShadow;
    @NonNull
    private final android.widget.TextView planeBrandText;
    @NonNull
    private final android.widget.TextView planeNumText;
    @NonNull
    private final android.widget.TextView serviceTime;
    @NonNull
    private final android.widget.TextView serviceTimeRange;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout itemShadow;
    @NonNull
    private final android.widget.TextView statusText;

    public FlyerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views by tag index: 0 is the card shadow, 1 serviceTime, 2 the status, 3 the time
        // range, 4 the brand, 5 the plane number and 6 the item shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlyerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The abstract class has no view fields, so nothing beyond the local field count 0 is
        // passed up.
        super(bindingComponent, root, 0
            );
        this.cardShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.cardShadow.setTag(null);
        this.planeBrandText = (android.widget.TextView) bindings[4];
        this.planeBrandText.setTag(null);
        this.planeNumText = (android.widget.TextView) bindings[5];
        this.planeNumText.setTag(null);
        this.serviceTime = (android.widget.TextView) bindings[1];
        this.serviceTime.setTag(null);
        this.serviceTimeRange = (android.widget.TextView) bindings[3];
        this.serviceTimeRange.setTag(null);
        this.itemShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.itemShadow.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with only the full
                // bit 0x4, which both the plan mask 0x5 and the listener mask 0x6 cover.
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
        // BR.item maps to the plan and BR.onClickListener to the listener; other ids return false.
        if (BR.item == variableId) {
            setFlyerOrderPlan((com.lanroza.cloudeye.fly.models.FeiFangOrder.FlyerOrderPlanBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlyerOrderPlan(@Nullable com.lanroza.cloudeye.fly.models.FeiFangOrder.FlyerOrderPlanBean FlyerOrderPlan) {
        this.flyerOrderPlan = FlyerOrderPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // A listener change sets only 0x2, so a new listener rebinds the clicks without
            // re-reading the plan.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a setter that runs during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fly.models.FeiFangOrder.FlyerOrderPlanBean flyerOrderPlan = this.flyerOrderPlan;
        java.lang.String flyerOrderPlanServiceTime = null;
        int flyerOrderPlanFlyerOrderStatus = 0;
        java.lang.String serviceTimeDateformatPlusInterval = null;
        java.lang.String flyerOrderPlanServiceTimeStringPlusFlyerOrderPlanServiceTimeInterval = null;
        java.lang.String flyerOrderPlanFlyerNameEvaluateValue = null;
        java.lang.String flyerOrderPlanPlaneBrand = null;
        java.lang.String flyerOrderPlanFlyerOrderStatusText = null;
        java.lang.String flyerOrderPlanPlaneNum = null;
        java.lang.String flyerOrderPlanServiceTimeInterval = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                if (flyerOrderPlan != null) {
                    // read flyerOrderPlan.serviceTime
                    flyerOrderPlanServiceTime = flyerOrderPlan.getServiceTime();
                    // read flyerOrderPlan.planeBrand
                    flyerOrderPlanPlaneBrand = flyerOrderPlan.getPlaneBrand();
                    // read flyerOrderPlan.flyerOrderStatusText
                    flyerOrderPlanFlyerOrderStatusText = flyerOrderPlan.getFlyerOrderStatusText();
                    // read flyerOrderPlan.planeNum
                    flyerOrderPlanPlaneNum = flyerOrderPlan.getPlaneNum();
                    // read flyerOrderPlan.flyerNameEvaluateValue
                    flyerOrderPlanFlyerNameEvaluateValue = flyerOrderPlan.getFlyerNameEvaluateValue();
                    // read flyerOrderPlan.flyerOrderStatus
                    flyerOrderPlanFlyerOrderStatus = flyerOrderPlan.getFlyerOrderStatus();
                    // read flyerOrderPlan.serviceTimeInterval
                    flyerOrderPlanServiceTimeInterval = flyerOrderPlan.getServiceTimeInterval();
                }


                // read (flyerOrderPlan.serviceTime) + (' ')
                flyerOrderPlanServiceTimeStringPlusFlyerOrderPlanServiceTimeInterval = flyerOrderPlanServiceTime + java.lang.Character.toString(' ');

                // read ((flyerOrderPlan.serviceTime) + (' ')) + (flyerOrderPlan.serviceTimeInterval)
                serviceTimeDateformatPlusInterval = flyerOrderPlanServiceTimeStringPlusFlyerOrderPlanServiceTimeInterval + flyerOrderPlanServiceTimeInterval;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener is set on both shadows; a null listener removes click handling
            // from both.
            this.cardShadow.setOnClickListener(clickListener);
            this.itemShadow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The plan is stored as the tag of both clickable shadows, so a shared listener can
            // get the plan from whichever view it receives.
            this.cardShadow.setTag(flyerOrderPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planeBrandText, flyerOrderPlanPlaneBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planeNumText, flyerOrderPlanPlaneNum);
            // The view field named serviceTime shows flyerNameEvaluateValue; the joined time
            // string goes to serviceTimeRange.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTime, flyerOrderPlanFlyerNameEvaluateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeRange, serviceTimeDateformatPlusInterval);
            this.itemShadow.setTag(flyerOrderPlan);
            // The background colour is chosen from the numeric status by the bean's static helper,
            // then the status text is set; with a null plan the status passed is 0.
            com.lanroza.cloudeye.fly.models.FeiFangOrder.FlyerOrderPlanBean.setFlyOrderProgramStatusBgColor(this.statusText, flyerOrderPlanFlyerOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, flyerOrderPlanFlyerOrderStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flyerOrderPlan
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
