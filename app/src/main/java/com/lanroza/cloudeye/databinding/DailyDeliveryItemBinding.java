/*
 * Binds one DailyDeliveryInfo to a card. Variety name, delivery date, license plate, weight, unit
 * and cost go into six TextViews, and one listener plus the info object as tag go onto the card
 * root and its header, detail and footer sections. Setters store a value, set a dirty bit (0x1
 * info, 0x2 listener) and request a rebind, while invalidateAll sets 0x4 to redraw everything.
 * executeBindings takes and clears the bits under lock, formats the date and numbers only when the
 * info or a full redraw is pending, and then writes the views.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

/**
 *
 * 每日出货 item
 *
 */
public class DailyDeliveryItemBinding extends DailyDeliveryBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DailyDeliveryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten views are collected: 0 is the ShadowLayout root, 1 to 6 are the TextViews and 7 to 9
        // are the three section layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DailyDeliveryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Array index 8 becomes headerLayout, 9 becomes detailLayout and 7 becomes footerLayout,
        // following the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.detailLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The full-redraw bit makes the first pass run before any setter, so with no info the cost
        // view already shows the formatted 0 followed by the suffix.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Two ids are accepted; anything else returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setDeliveryInfo((com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeliveryInfo(@Nullable com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo deliveryInfo) {
        this.mDeliveryInfo = deliveryInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock means a setter called during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo deliveryInfo = mDeliveryInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String deliveryInfoUnit = null;
        // Numeric defaults of 0 mean a null info still yields formatted weight and cost strings,
        // while the plain text fields stay null.
        double deliveryInfoTotalWeight = 0;
        java.lang.String deliveryInfoVarietyName = null;
        double deliveryInfoTotalCost = 0;
        // Holds the formatted delivery time, which is written to mboundView2.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoVarietyName = null;
        java.lang.String stringValueOfDeliveryInfoTotalWeight = null;
        java.lang.String deliveryInfoLicensePlateNumber = null;
        java.lang.String deliveryInfoTotalCost2 = null;
        java.lang.String deliveryInfoDeliveryTime = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (deliveryInfo != null) {
                // read deliveryInfo.unit
                deliveryInfoUnit = deliveryInfo.getUnit();
                // read deliveryInfo.totalWeight
                deliveryInfoTotalWeight = deliveryInfo.getTotalWeight();
                // read deliveryInfo.varietyName
                deliveryInfoVarietyName = deliveryInfo.getVarietyName();
                // read deliveryInfo.totalCost
                deliveryInfoTotalCost = deliveryInfo.getTotalCost();
                // read deliveryInfo.licensePlateNumber
                deliveryInfoLicensePlateNumber = deliveryInfo.getLicensePlateNumber();
                // read deliveryInfo.deliveryTime
                deliveryInfoDeliveryTime = deliveryInfo.getDeliveryTime();
            }


            // delivery date as yyyy-MM-dd
            androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoVarietyName = com.lanroza.cloudeye.utils.MsDateFormat.parseAndFormat(deliveryInfoDeliveryTime, "yyyy-MM-dd");
            // Weight goes through formatDecimalFloor2 into mboundView4, and the unit is shown
            // separately in mboundView5.
            stringValueOfDeliveryInfoTotalWeight = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(deliveryInfoTotalWeight);
            // total cost with currency suffix
            deliveryInfoTotalCost2 = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(deliveryInfoTotalCost) + ("元");
        }
        // Example: setClickListener alone gives flags 0x2, and 0x2 & 0x6 = 0x2, so all four
        // listeners are replaced, while 0x2 & 0x5 = 0 skips tags and texts.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves all four views, and each of them also gets the same info object
            // as its tag below for that listener to read.
            this.detailLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tags are set only when the info changed or a full redraw is pending, so a listener
            // change alone keeps the previous tags.
            this.detailLayout.setTag(deliveryInfo);
            this.footerLayout.setTag(deliveryInfo);
            this.headerLayout.setTag(deliveryInfo);
            this.mboundView0.setTag(deliveryInfo);
            // mboundView1 gets the raw variety name, mboundView3 the plate and mboundView6 the
            // cost with its suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deliveryInfoVarietyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDeliveryInfoVarietyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deliveryInfoLicensePlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDeliveryInfoTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deliveryInfoUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deliveryInfoTotalCost2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
