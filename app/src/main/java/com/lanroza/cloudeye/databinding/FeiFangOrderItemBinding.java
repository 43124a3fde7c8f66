/*
 * Binds one FeiFangOrder and one click listener onto a row of ShadowLayouts and TextViews. Each
 * setter stores a variable, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits. It recomputes text and visibility from the order
 * when bit 0x1 or 0x4 is set, and reattaches the listener when bit 0x2 or 0x4 is set. The order is
 * also put on each clickable layout's tag, so one listener serves all five layouts.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

/**
 * The four button layouts live in the base class; the address layout and the seven text views are
 * private here because only this bind pass touches them.
 */
public class FeiFangOrderItemBinding extends FeiFangOrderBindingBase {

    /**
     * With no included layouts and no id-only views, mapBindings fills its array only with the
     * views that carry binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout addressLayout;
    @NonNull
    private final android.widget.TextView areaText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView priceTypeText;
    @NonNull
    private final android.widget.TextView planNumberText;

    /**
     * Asks mapBindings for a 12-slot array, one slot per bound view, which the private constructor
     * then casts by index.
     */
    public FeiFangOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    private FeiFangOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 11, 8 and 9 go to the cancel, complete, evaluate and fly-record layouts, in
        // the base constructor's parameter order. Passing 0 observed fields fits onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[11]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[9]
            );
        // Each tag is cleared once its view is found; the bind pass later stores the order in
        // these tags.
        this.cancelOrderLayout.setTag(null);
        this.completeOrderLayout.setTag(null);
        this.evaluateLayout.setTag(null);
        this.flyRecordLayout.setTag(null);
        // Slot 0 is the address layout and slots 1 to 7 are the seven text views; a cast throws
        // ClassCastException if the layout puts another view type in a slot.
        this.addressLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.addressLayout.setTag(null);
        this.areaText = (android.widget.TextView) bindings[1];
        this.areaText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[4];
        this.endTimeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.priceTypeText = (android.widget.TextView) bindings[6];
        this.priceTypeText.setTag(null);
        this.planNumberText = (android.widget.TextView) bindings[7];
        this.planNumberText.setTag(null);
        // setRootTag marks the root with this binding, and invalidateAll schedules the first full
        // bind, so the views are filled even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in. 0x4 is the bit that both masks 0x5
     * and 0x6 in executeBindings contain, so the next pass redoes the order views and the
     * listeners. The field starts as all ones, so hasPendingBindings is true even before this
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, from invalidateAll or from
     * the all-ones start value; executeBindings clears it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item maps to the order and BR.onClickListener to the listener; any other id returns
     * false, so the caller knows this layout has no such variable. A value of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrder((com.lanroza.cloudeye.fly.models.FeiFangOrder) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the order, sets bit 0x1 and requests a rebind; the field is written first so the bind
     * pass reads the new value. A null order is accepted and binds as empty.
     */
    public void setOrder(@Nullable com.lanroza.cloudeye.fly.models.FeiFangOrder Order) {
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x2 alone triggers only the listener block of executeBindings, so changing the listener
     * does not re-read the order.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every field change returns false and never forces a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter running during the pass sets bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the order is null: false booleans become View.GONE, null
        // strings go to the text views, and zero numbers feed the formatter and the colour helper.
        int orderShowCompleteBtnViewVISIBLEViewGONE = 0;
        java.lang.String orderCounty = null;
        java.lang.String CommonUtilsFormatDecimalFloor2OrderTotalPrice = null;
        java.lang.String orderFFEndTime = null;
        boolean orderShowCompleteBtn = false;
        java.lang.String orderOrderStatusText = null;
        java.lang.String orderCity = null;
        int orderPriceType = 0;
        boolean orderPriceType1 = false;
        int orderShowEvaluateBtnViewVISIBLEViewGONE = 0;
        boolean orderIsShowEvaluateBtn1 = false;
        java.lang.String orderCityOrderCountyOrderCityJavaLangStringAndOrderCounty = null;
        double orderTotalPrice = 0;
        int orderShowFlyRecordBtnViewVISIBLEViewGONE = 0;
        java.lang.String orderCityJavaLangStringOrderCounty = null;
        boolean orderPriceType2 = false;
        int orderPriceType2ViewVISIBLEViewGONE = 0;
        int orderPriceType1ViewVISIBLEViewGONE = 0;
        int orderShowCancelOrderBtnViewVISIBLEViewGONE = 0;
        int orderOrderStatus = 0;
        com.lanroza.cloudeye.fly.models.FeiFangOrder order = this.order;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String orderFFStartTime = null;
        boolean orderShowCancelOrderBtn = false;
        boolean orderShowFlyRecordBtn = false;
        java.lang.String orderPlanNumber = null;

        // Mask 0x5 is the order bit or the invalidate bit; only then is the order read and every
        // derived value computed.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null order every read is skipped. All four buttons and both price views
            // become GONE, and the area text becomes the string "null null" from the concatenation
            // below.
            if (order != null) {
                // read order.showCompleteBtn
                orderShowCompleteBtn = order.isShowCompleteBtn();
                // read order.orderStatusText
                orderOrderStatusText = order.getOrderStatusText();
                // read order.county
                orderCounty = order.getCounty();
                // read order.priceType
                orderPriceType = order.getPriceType();
                // read order.city
                orderCity = order.getCity();
                // read order.orderStatus
                orderOrderStatus = order.getOrderStatus();
                // read order.planNumber
                orderPlanNumber = order.getPlanNumber();
                // read order.totalPrice
                orderTotalPrice = order.getTotalPrice();
                // read order.isShowEvaluateBtn()
                orderIsShowEvaluateBtn1 = order.isShowEvaluateBtn();
                // read order.showFlyRecordBtn
                orderShowFlyRecordBtn = order.isShowFlyRecordBtn();
                // read order.showCancelOrderBtn
                orderShowCancelOrderBtn = order.isShowCancelOrderBtn();
                // read order.getFFEndTime()
                orderFFEndTime = order.getFFEndTime();
                // read order.getFFStartTime()
                orderFFStartTime = order.getFFStartTime();
            }


            // read order.showCompleteBtn ? View.VISIBLE : View.GONE
            orderShowCompleteBtnViewVISIBLEViewGONE = ((orderShowCompleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // These blocks record in the local flag copy which side of each condition was taken,
            // using bits 0x8 to 0x4000 from the flag mapping.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderShowCompleteBtn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderIsShowEvaluateBtn1) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderShowFlyRecordBtn) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderShowCancelOrderBtn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read (order.priceType) == (1)
            orderPriceType1 = (orderPriceType) == (1);
            // read (order.priceType) == (2)
            orderPriceType2 = (orderPriceType) == (2);
            // read (order.city) + (" ")
            orderCityJavaLangStringOrderCounty = (orderCity) + (" ");
            // read com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(order.totalPrice)
            CommonUtilsFormatDecimalFloor2OrderTotalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(orderTotalPrice);
            // read order.isShowEvaluateBtn() ? View.VISIBLE : View.GONE
            orderShowEvaluateBtnViewVISIBLEViewGONE = ((orderIsShowEvaluateBtn1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order.showFlyRecordBtn ? View.VISIBLE : View.GONE
            orderShowFlyRecordBtnViewVISIBLEViewGONE = ((orderShowFlyRecordBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read order.showCancelOrderBtn ? View.VISIBLE : View.GONE
            orderShowCancelOrderBtnViewVISIBLEViewGONE = ((orderShowCancelOrderBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Price type 1 shows priceText and price type 2 shows priceTypeText. Any other value,
            // such as 0 from a null order or 3, hides both, and the two can never be visible at
            // once.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderPriceType2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderPriceType1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read ((order.priceType) == (2)) ? View.VISIBLE : View.GONE
            orderPriceType2ViewVISIBLEViewGONE = ((orderPriceType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((order.priceType) == (1)) ? View.VISIBLE : View.GONE
            orderPriceType1ViewVISIBLEViewGONE = ((orderPriceType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((order.city) + (" ")) + (order.county)
            orderCityOrderCountyOrderCityJavaLangStringAndOrderCounty = (orderCityJavaLangStringOrderCounty) + (orderCounty);
        }
        // Mask 0x6 is the listener bit or the invalidate bit. The same listener goes on all five
        // layouts, so it must tell them apart by the View it receives; passing null removes the
        // listener from each.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancelOrderLayout.setOnClickListener(clickListener);
            this.completeOrderLayout.setOnClickListener(clickListener);
            this.evaluateLayout.setOnClickListener(clickListener);
            this.flyRecordLayout.setOnClickListener(clickListener);
            this.addressLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The order goes on the tag of each clickable layout, so the shared listener can reach
            // the row's order through the clicked view; a null order clears the tags.
            this.cancelOrderLayout.setTag(order);
            this.cancelOrderLayout.setVisibility(orderShowCancelOrderBtnViewVISIBLEViewGONE);
            this.completeOrderLayout.setTag(order);
            this.completeOrderLayout.setVisibility(orderShowCompleteBtnViewVISIBLEViewGONE);
            this.evaluateLayout.setTag(order);
            this.evaluateLayout.setVisibility(orderShowEvaluateBtnViewVISIBLEViewGONE);
            this.flyRecordLayout.setTag(order);
            this.flyRecordLayout.setVisibility(orderShowFlyRecordBtnViewVISIBLEViewGONE);
            this.addressLayout.setTag(order);
            // Area text is the city, a space and the county; for example, city "A" and county "B"
            // give "A B".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, orderCityOrderCountyOrderCityJavaLangStringAndOrderCounty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderOrderStatusText);
            // Runs after the status text is set. The static helper on FeiFangOrder gets the view
            // and the raw status number, which is 0 when the order is null.
            com.lanroza.cloudeye.fly.models.FeiFangOrder.setFlyOrderStatusBgColor(this.statusText, orderOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, orderFFStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, orderFFEndTime);
            // The total price is shown as the string from CommonUtils.formatDecimalFloor2, and the
            // view itself is visible only when the price type is 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, CommonUtilsFormatDecimalFloor2OrderTotalPrice);
            this.priceText.setVisibility(orderPriceType1ViewVISIBLEViewGONE);
            this.priceTypeText.setVisibility(orderPriceType2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNumberText, orderPlanNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): order.showFlyRecordBtn is false
        flag 4 (0x10L): order.showFlyRecordBtn is true
        flag 5 (0x20L): order.showCancelOrderBtn is false
        flag 6 (0x40L): order.showCancelOrderBtn is true
        flag 7 (0x80L): (order.priceType) == (1) is false
        flag 8 (0x100L): (order.priceType) == (1) is true
        flag 9 (0x200L): order.showCompleteBtn is false
        flag 10 (0x400L): order.showCompleteBtn is true
        flag 11 (0x800L): (order.priceType) == (2) is false
        flag 12 (0x1000L): (order.priceType) == (2) is true
        flag 13 (0x2000L): order.isShowEvaluateBtn() is false
        flag 14 (0x4000L): order.isShowEvaluateBtn() is true
    flag mapping end*/
}
