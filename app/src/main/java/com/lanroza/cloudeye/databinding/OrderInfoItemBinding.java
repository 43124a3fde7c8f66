/*
 * Binds one OrderInfo and one shared click listener onto an order row. The row holds fourteen
 * clickable views, status, group and price texts, a RecyclerView filled through
 * OrderBindingAdapters, and twelve views looked up here. setOrderInfo and setClickListener store
 * their value, set dirty bit 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and reads the model's getters once. It
 * derives visibility from booleans, reduction amounts and the order status code, then writes
 * texts, visibilities, tags and listeners, with model writes under mask 0x5 and listener writes
 * under mask 0x6.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.OrderBindingAdapters;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * The parent binding holds the order and listener fields and most of the action views; the twelve
 * final view fields below exist only in this class.
 */
public class OrderInfoItemBinding extends OrderInfoBindingBase {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots of the bindings array, so those two views are located by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are array indexes, so mapBindings places these views at slots 28 and 29,
        // which the private constructor hands to the parent.
        sViewsWithIds.put(R.id.linearLayout3, 28);
        sViewsWithIds.put(R.id.cv_grouping_time, 29);
    }

    @NonNull
    private final android.widget.LinearLayout layoutSubtotal;
    @NonNull
    private final android.widget.LinearLayout layoutGroupFailure;
    @NonNull
    private final android.widget.TextView tvSubtotalOrder;
    @NonNull
    private final android.widget.TextView tvTotalReduce;
    @NonNull
    private final android.widget.TextView tvRedBagDeduction;
    @NonNull
    private final android.widget.TextView tvTotalPay;
    @NonNull
    private final android.widget.TextView tvOrderStatus;
    @NonNull
    private final android.widget.LinearLayout layoutGroupState;
    @NonNull
    private final android.widget.TextView tvGroupState;
    @NonNull
    private final android.widget.LinearLayout layoutGroupCondition;
    @NonNull
    private final android.widget.TextView tvGroupCondition;
    @NonNull
    private final android.widget.TextView tvGroupAmount;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4;
     * guarded by this object's monitor wherever it is read or written.
     */
    private long mDirtyFlags = -1L;

    public OrderInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size; the private constructor reads every index from 0 to 29, the last
        // two being the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private OrderInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the remaining slots fill the parent's view fields
        // in the order its constructor declares them, starting with the 0 count of observed
        // fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (cn.iwgang.countdownview.CountdownView) bindings[29]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (View) bindings[2]
        );
        // Clearing the mapping tags leaves setTag free for the model reference that
        // executeBindings stores on these views.
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.tvGroupAmount = (android.widget.TextView) bindings[10];
        this.tvGroupAmount.setTag(null);
        this.layoutSubtotal = (android.widget.LinearLayout) bindings[11];
        this.layoutSubtotal.setTag(null);
        this.layoutGroupFailure = (android.widget.LinearLayout) bindings[13];
        this.layoutGroupFailure.setTag(null);
        this.tvSubtotalOrder = (android.widget.TextView) bindings[14];
        this.tvSubtotalOrder.setTag(null);
        this.tvTotalReduce = (android.widget.TextView) bindings[15];
        this.tvTotalReduce.setTag(null);
        this.tvRedBagDeduction = (android.widget.TextView) bindings[16];
        this.tvRedBagDeduction.setTag(null);
        this.tvTotalPay = (android.widget.TextView) bindings[17];
        this.tvTotalPay.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[19];
        this.tvOrderStatus.setTag(null);
        this.layoutGroupState = (android.widget.LinearLayout) bindings[3];
        this.layoutGroupState.setTag(null);
        this.tvGroupState = (android.widget.TextView) bindings[4];
        this.tvGroupState.setTag(null);
        this.layoutGroupCondition = (android.widget.LinearLayout) bindings[8];
        this.layoutGroupCondition.setTag(null);
        this.tvGroupCondition = (android.widget.TextView) bindings[9];
        this.tvGroupCondition.setTag(null);
        this.recyclerView.setTag(null);
        this.buyAgainButton.setTag(null);
        this.cancelOrderText.setTag(null);
        this.confirmReceiptButton.setTag(null);
        this.deleteOrderButton.setTag(null);
        this.expressButton.setTag(null);
        this.groupDetailsButton.setTag(null);
        this.orderActionButton.setTag(null);
        this.groupFailureButton.setTag(null);
        this.groupingLayout.setTag(null);
        this.payButton.setTag(null);
        this.moneyActionButton.setTag(null);
        this.notPayedButton.setTag(null);
        this.detailButton.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, and 0x4 lies in both masks of executeBindings, so the
     * next pass rewrites every model-driven view and every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while a requested rebind has not yet consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Uses the same two variable ids as OrderDetailItemBinding. Any other id returns false so the
     * caller knows it was not consumed, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the order variable, 33 the click listener
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; setting bit 0x1 even for the same object forces all model getters to be
     * read again on the next pass.
     */
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2 only, so swapping listeners alone never re-reads the order.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so changes made inside an OrderInfo after it is set appear
     * only after setOrderInfo or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires and merges every setter call made since the last pass
     * into one update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets a
        // fresh bit and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals pin the model and listener for the whole pass even if a setter replaces them
        // meanwhile.
        OrderInfo orderInfo = mOrderInfo;
        View.OnClickListener clickListener = mClickListener;
        int orderInfoIsShowMoneyButtonViewGONEViewVISIBLE = 0;
        String orderInfoGroupConditionTextMemberAmountLast = null;
        int orderInfoVoucherReduceDouble00ViewGONEViewVISIBLE = 0;
        double orderInfoTotalPay = 0.0;
        String orderInfoTotalReduceText = null;
        int orderInfoIsGroupFailureViewGONEViewVISIBLE = 0;
        int orderInfoIsShowCancelOrderButtonViewGONEViewVISIBLE = 0;
        int orderInfoIsGroupFailureInverseVisibility = 0;
        double orderInfoVoucherReduce = 0.0;
        String orderInfoRedBagDeductionPrice = null;
        boolean orderInfoIsShowGroupDetailsButton = false;
        String orderInfoSubtotalOrderList = null;
        boolean orderInfoCanBuyAgain = false;
        int orderInfoOrderStatus = 0;
        int orderInfoIsShowDeleteOrderButtonViewGONEViewVISIBLE = 0;
        boolean orderInfoIsGroupFailure = false;
        boolean orderInfoIsShowDeleteOrderButton = false;
        double orderInfoTotalReduce = 0.0;
        int orderInfoIsShowGroupDetailsButtonViewGONEViewVISIBLE = 0;
        String orderInfoGroupStateText = null;
        String orderInfoRefundCancelOrder = null;
        boolean orderInfoVoucherReduceDouble00 = false;
        int orderInfoTotalReduceDouble00ViewGONEViewVISIBLE = 0;
        int orderInfoOrderStatusNotPayedViewGONEViewVISIBLE = 0;
        boolean orderInfoIsGrouping = false;
        int orderInfoIsGroupingViewGONEViewVISIBLE = 0;
        boolean orderInfoIsShowMoneyButton = false;
        int orderInfoCanBuyAgainViewGONEViewVISIBLE = 0;
        int orderInfoIsShowExpressButtonViewGONEViewVISIBLE = 0;
        int orderInfoIsShowOrderGroupLayoutViewGONEViewVISIBLE = 0;
        String orderInfoGroupConditionTextMemberAmount = null;
        boolean orderInfoIsShowOrderGroupLayout = false;
        boolean orderInfoIsShowCancelOrderButton = false;
        String orderInfoOrderStatusName = null;
        String orderInfoTotalPayCommonUtilsFormatPrice = null;
        boolean orderInfoIsShowExpressButton = false;
        boolean orderInfoOrderStatusNotPayed = false;
        boolean orderInfoOrderStatusExpress = false;
        int orderInfoOrderStatusExpressViewGONEViewVISIBLE = 0;
        boolean orderInfoTotalReduceZero = false;

        // Model work needs bit 0x1 or 0x4; with flags 0x2 from setClickListener alone, 0x2 & 0x5
        // is 0 and no getter runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model every flag stays false, amounts 0.0, texts null and orderStatus 0.
            // All flag-driven buttons turn GONE, groupFailureButton is GONE while dividerView and
            // layoutGroupFailure stay VISIBLE, and both reduction lines are hidden. The two status
            // buttons show only if the matching OrderPayStatus code is 0.
            if (orderInfo != null) {
                // read orderInfo.showMoneyButton
                orderInfoIsShowMoneyButton = orderInfo.isShowMoneyButton();
                // read orderInfo.getGroupConditionTextMemberAmountLast
                orderInfoGroupConditionTextMemberAmountLast = orderInfo.getGroupConditionTextMemberAmountLast();
                // read orderInfo.totalPay
                orderInfoTotalPay = orderInfo.getTotalPay();
                // read orderInfo.showGroupDetailsButton
                orderInfoIsShowGroupDetailsButton = orderInfo.isShowGroupDetailsButton();
                // read orderInfo.showCancelOrderButton
                orderInfoIsShowCancelOrderButton = orderInfo.isShowCancelOrderButton();
                // read orderInfo.voucherReduce
                orderInfoVoucherReduce = orderInfo.getVoucherReduce();
                // read orderInfo.isGroupFailure()
                orderInfoIsGroupFailure = orderInfo.isGroupFailure();
                // read orderInfo.getTotalReduceText
                orderInfoTotalReduceText = orderInfo.getTotalReduceText();
                // read orderInfo.showDeleteOrderButton
                orderInfoIsShowDeleteOrderButton = orderInfo.isShowDeleteOrderButton();
                // read orderInfo.getSubtotalOrderList
                orderInfoSubtotalOrderList = orderInfo.getSubtotalOrderList();
                // read orderInfo.orderStatus
                orderInfoOrderStatus = orderInfo.getOrderStatus();
                // read orderInfo.getRefundCancelOrder
                orderInfoRefundCancelOrder = orderInfo.getRefundCancelOrder();
                // read orderInfo.totalReduce
                orderInfoTotalReduce = orderInfo.getTotalReduce();
                // read orderInfo.isGrouping()
                orderInfoIsGrouping = orderInfo.isGrouping();
                // read orderInfo.showExpressButton
                orderInfoIsShowExpressButton = orderInfo.isShowExpressButton();
                // read orderInfo.getGroupStateText
                orderInfoGroupStateText = orderInfo.getGroupStateText();
                // read orderInfo.getOrderStatusName
                orderInfoOrderStatusName = orderInfo.getOrderStatusName();
                // read orderInfo.getGroupConditionTextMemberAmount
                orderInfoGroupConditionTextMemberAmount = orderInfo.getGroupConditionTextMemberAmount();
                // read orderInfo.showOrderGroupLayout
                orderInfoIsShowOrderGroupLayout = orderInfo.isShowOrderGroupLayout();
                // read orderInfo.getRedBagDeductionPrice
                orderInfoRedBagDeductionPrice = orderInfo.getRedBagDeductionPrice();
                // read orderInfo.canBuyAgain
                orderInfoCanBuyAgain = orderInfo.canBuyAgain();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderInfoIsShowMoneyButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsShowGroupDetailsButton) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsShowCancelOrderButton) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsGroupFailure) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsShowDeleteOrderButton) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsGrouping) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsShowExpressButton) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoIsShowOrderGroupLayout) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoCanBuyAgain) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read orderInfo.showMoneyButton ? View.VISIBLE : View.GONE
                orderInfoIsShowMoneyButtonViewGONEViewVISIBLE = orderInfoIsShowMoneyButton ? View.VISIBLE : View.GONE;
                // read CommonUtils.formatPrice(orderInfo.totalPay)
                orderInfoTotalPayCommonUtilsFormatPrice = CommonUtils.formatPrice(orderInfoTotalPay);
                // read orderInfo.showGroupDetailsButton ? View.VISIBLE : View.GONE
                orderInfoIsShowGroupDetailsButtonViewGONEViewVISIBLE = orderInfoIsShowGroupDetailsButton ? View.VISIBLE : View.GONE;
                // read orderInfo.showCancelOrderButton ? View.VISIBLE : View.GONE
                orderInfoIsShowCancelOrderButtonViewGONEViewVISIBLE = orderInfoIsShowCancelOrderButton ? View.VISIBLE : View.GONE;
                // read orderInfo.voucherReduce == 0.00
                orderInfoVoucherReduceDouble00 = (orderInfoVoucherReduce) == (0.00);
                // read orderInfo.isGroupFailure() ? View.VISIBLE : View.GONE
                orderInfoIsGroupFailureViewGONEViewVISIBLE = orderInfoIsGroupFailure ? View.VISIBLE : View.GONE;
                // read orderInfo.isGroupFailure() ? View.GONE : View.VISIBLE
                orderInfoIsGroupFailureInverseVisibility = orderInfoIsGroupFailure ? View.GONE : View.VISIBLE;
                // read orderInfo.showDeleteOrderButton ? View.VISIBLE : View.GONE
                orderInfoIsShowDeleteOrderButtonViewGONEViewVISIBLE = orderInfoIsShowDeleteOrderButton ? View.VISIBLE : View.GONE;
                // read orderInfo.orderStatus == OrderPayStatus.NotPayed.Code
                orderInfoOrderStatusNotPayed = (orderInfoOrderStatus) == (OrderPayStatus.NotPayed.getCode());
                // read orderInfo.orderStatus == OrderPayStatus.Express.Code
                orderInfoOrderStatusExpress = (orderInfoOrderStatus) == (OrderPayStatus.Express.getCode());
                // read orderInfo.totalReduce == 0.00
                orderInfoTotalReduceZero = (orderInfoTotalReduce) == (0.00);
                // read orderInfo.isGrouping() ? View.VISIBLE : View.GONE
                orderInfoIsGroupingViewGONEViewVISIBLE = orderInfoIsGrouping ? View.VISIBLE : View.GONE;
                // read orderInfo.showExpressButton ? View.VISIBLE : View.GONE
                orderInfoIsShowExpressButtonViewGONEViewVISIBLE = orderInfoIsShowExpressButton ? View.VISIBLE : View.GONE;
                // read orderInfo.showOrderGroupLayout ? View.VISIBLE : View.GONE
                orderInfoIsShowOrderGroupLayoutViewGONEViewVISIBLE = orderInfoIsShowOrderGroupLayout ? View.VISIBLE : View.GONE;
                // read orderInfo.canBuyAgain ? View.VISIBLE : View.GONE
                orderInfoCanBuyAgainViewGONEViewVISIBLE = orderInfoCanBuyAgain ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoVoucherReduceDouble00) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoOrderStatusNotPayed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoOrderStatusExpress) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInfoTotalReduceZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read orderInfo.totalReduce == 0.00 ? View.GONE : View.VISIBLE
                orderInfoTotalReduceDouble00ViewGONEViewVISIBLE = orderInfoTotalReduceZero ? View.GONE : View.VISIBLE;
                // read orderInfo.orderStatus == OrderPayStatus.NotPayed.Code ? View.VISIBLE : View.GONE
                orderInfoOrderStatusNotPayedViewGONEViewVISIBLE = orderInfoOrderStatusNotPayed ? View.VISIBLE : View.GONE;
                // read orderInfo.orderStatus == OrderPayStatus.Express.Code ? View.VISIBLE : View.GONE
                orderInfoOrderStatusExpressViewGONEViewVISIBLE = orderInfoOrderStatusExpress ? View.VISIBLE : View.GONE;
                // read orderInfo.voucherReduce == 0.00 ? View.GONE : View.VISIBLE
                orderInfoVoucherReduceDouble00ViewGONEViewVISIBLE = orderInfoVoucherReduceDouble00 ? View.GONE : View.VISIBLE;
        }
        // Listener work needs bit 0x2 or 0x4, so setOrderInfo alone leaves the attached listeners
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // Every view that gets this listener also gets the order as its tag below, so one
            // listener can branch on the clicked view and read the order from its tag.
            this.buyAgainButton.setOnClickListener(clickListener);
            this.cancelOrderText.setOnClickListener(clickListener);
            this.confirmReceiptButton.setOnClickListener(clickListener);
            this.deleteOrderButton.setOnClickListener(clickListener);
            this.expressButton.setOnClickListener(clickListener);
            this.groupDetailsButton.setOnClickListener(clickListener);
            this.orderActionButton.setOnClickListener(clickListener);
            this.groupFailureButton.setOnClickListener(clickListener);
            this.groupingLayout.setOnClickListener(clickListener);
            this.payButton.setOnClickListener(clickListener);
            this.moneyActionButton.setOnClickListener(clickListener);
            this.notPayedButton.setOnClickListener(clickListener);
            this.detailButton.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Tags and visibilities are rewritten on each model pass, so a reused row never keeps the
        // previous order's state.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buyAgainButton.setTag(orderInfo);
            this.buyAgainButton.setVisibility(orderInfoCanBuyAgainViewGONEViewVISIBLE);
            this.cancelOrderText.setTag(orderInfo);
            // The label is whatever getRefundCancelOrder returns, and null clears it; its
            // visibility follows isShowCancelOrderButton separately.
            TextViewBindingAdapter.setText(this.cancelOrderText, orderInfoRefundCancelOrder);
            this.cancelOrderText.setVisibility(orderInfoIsShowCancelOrderButtonViewGONEViewVISIBLE);
            this.confirmReceiptButton.setTag(orderInfo);
            // confirmReceiptButton shows only when orderStatus equals the Express code, and
            // notPayedButton only when it equals the NotPayed code. A status matching neither code
            // hides both.
            this.confirmReceiptButton.setVisibility(orderInfoOrderStatusExpressViewGONEViewVISIBLE);
            this.deleteOrderButton.setTag(orderInfo);
            this.deleteOrderButton.setVisibility(orderInfoIsShowDeleteOrderButtonViewGONEViewVISIBLE);
            this.expressButton.setTag(orderInfo);
            this.expressButton.setVisibility(orderInfoIsShowExpressButtonViewGONEViewVISIBLE);
            this.groupDetailsButton.setTag(orderInfo);
            this.groupDetailsButton.setVisibility(orderInfoIsShowGroupDetailsButtonViewGONEViewVISIBLE);
            // orderActionButton and detailButton get a tag and listener but no visibility here, so
            // they keep whatever visibility the layout gives them.
            this.orderActionButton.setTag(orderInfo);
            this.groupFailureButton.setTag(orderInfo);
            this.groupFailureButton.setVisibility(orderInfoIsGroupFailureViewGONEViewVISIBLE);
            this.groupingLayout.setTag(orderInfo);
            this.groupingLayout.setVisibility(orderInfoIsGroupingViewGONEViewVISIBLE);
            this.payButton.setTag(orderInfo);
            // payButton and moneyActionButton share the one value derived from isShowMoneyButton,
            // so they always appear or disappear together.
            this.payButton.setVisibility(orderInfoIsShowMoneyButtonViewGONEViewVISIBLE);
            this.moneyActionButton.setTag(orderInfo);
            this.moneyActionButton.setVisibility(orderInfoIsShowMoneyButtonViewGONEViewVISIBLE);
            this.notPayedButton.setTag(orderInfo);
            this.notPayedButton.setVisibility(orderInfoOrderStatusNotPayedViewGONEViewVISIBLE);
            this.detailButton.setTag(orderInfo);
            this.rootLayout.setTag(orderInfo);
            this.recyclerView.setTag(orderInfo);
            // The RecyclerView gets the order both as its tag and through
            // OrderBindingAdapters.bindShowGroupImage, which receives null when no order is set.
            OrderBindingAdapters.bindShowGroupImage(this.recyclerView, orderInfo);
            // isGroupFailure drives three views in opposite directions. True shows
            // groupFailureButton and hides dividerView and layoutGroupFailure, and false does the
            // reverse.
            this.dividerView.setVisibility(orderInfoIsGroupFailureInverseVisibility);
            // tvGroupAmount uses getGroupConditionTextMemberAmountLast, while tvGroupCondition
            // uses getGroupConditionTextMemberAmount; the two texts come from separate getters.
            TextViewBindingAdapter.setText(this.tvGroupAmount, orderInfoGroupConditionTextMemberAmountLast);
            // isGrouping drives groupingLayout, layoutSubtotal and layoutGroupCondition with one
            // value, so all three are visible only while isGrouping() is true.
            this.layoutSubtotal.setVisibility(orderInfoIsGroupingViewGONEViewVISIBLE);
            this.layoutGroupFailure.setVisibility(orderInfoIsGroupFailureInverseVisibility);
            TextViewBindingAdapter.setText(this.tvSubtotalOrder, orderInfoSubtotalOrderList);
            TextViewBindingAdapter.setText(this.tvTotalReduce, orderInfoTotalReduceText);
            // Exact double comparison: totalReduce 0.0 hides tvTotalReduce and any nonzero amount,
            // such as 0.01, shows it. voucherReduce plays the same role for tvRedBagDeduction,
            // whose text comes from getRedBagDeductionPrice.
            this.tvTotalReduce.setVisibility(orderInfoTotalReduceDouble00ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRedBagDeduction, orderInfoRedBagDeductionPrice);
            this.tvRedBagDeduction.setVisibility(orderInfoVoucherReduceDouble00ViewGONEViewVISIBLE);
            // totalPay passes through CommonUtils.formatPrice, and a null model formats 0.0.
            TextViewBindingAdapter.setText(this.tvTotalPay, orderInfoTotalPayCommonUtilsFormatPrice);
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderInfoOrderStatusName);
            // layoutGroupState's visibility and tvGroupState's text are set independently, so the
            // text is updated even while the layout is GONE.
            this.layoutGroupState.setVisibility(orderInfoIsShowOrderGroupLayoutViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvGroupState, orderInfoGroupStateText);
            this.layoutGroupCondition.setVisibility(orderInfoIsGroupingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvGroupCondition, orderInfoGroupConditionTextMemberAmount);
        }
    }
}
