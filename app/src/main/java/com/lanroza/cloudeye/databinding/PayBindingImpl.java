/*
 * Binds the payment layout to its activity and order. The constructor fills an eighteen-slot view
 * array, which includes an empty-state layout nested under the info container, and schedules a
 * first bind. Each setter raises its own dirty bit, and executeBindings reads and clears the bits
 * under a lock. An activity change attaches the submit and retry listeners; an order change
 * formats the total and shows the unpaid section only for the not-paid status. The included empty
 * layout is invalidated, checked, given the lifecycle owner and executed together with this
 * binding.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * 商品支付
 */
public class PayBindingImpl extends PayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 4, the info container, includes empty_layout, and that layout's binding is placed
        // in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, new String[]{"empty_layout"}, new int[]{6}, new int[]{com.lanroza.cloudeye.R.layout.empty_layout});
        // Slots 7 to 17 are views looked up by id. Slots 0 to 5 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 7);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cv_countdownView, 9);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.radioGroup, 10);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.rb_wx, 11);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.rb_ali, 12);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.rb_ali_hb, 13);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view_ali_hb_fq, 14);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.rb_ali_hb_fq, 15);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_installment, 16);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_trade_off, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutUnpaid;
    @NonNull
    private final TextView tvTotalPrice;
    /**
     * Filled from slot 6 by the include. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call it directly.
     */
    @Nullable
    private final EmptyLayoutBinding emptyLayout;
    @NonNull
    private final ShadowLayout shadowAgain;

    /**
     * Bit 0x1 marks the activity, 0x2 the order and 0x4 a full invalidation. Starting at -1 sets
     * every bit.
     */
    private long dirtyFlags = -1L;

    public PayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match PayBinding's constructor. The indices come from the id
        // table and the tag scan.
        super(bindingComponent, root, 0, (ShadowLayout) bindings[3]
                , (CountdownView) bindings[9]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[16]
                , (NestedScrollView) bindings[8]
                , (RadioGroup) bindings[10]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[11]
                , (Toolbar) bindings[7]
                , (TextView) bindings[17]
                , (View) bindings[14]
        );
        this.shadowSubmit.setTag(null);
        this.layoutInfo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutUnpaid = (LinearLayout) bindings[1];
        this.layoutUnpaid.setTag(null);
        this.tvTotalPrice = (TextView) bindings[2];
        this.tvTotalPrice.setTag(null);
        // Must be assigned before invalidateAll below, because invalidateAll calls into it.
        this.emptyLayout = (EmptyLayoutBinding) bindings[6];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.emptyLayout);
        this.shadowAgain = (ShadowLayout) bindings[5];
        this.shadowAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside all three masks tested in executeBindings (0x5, 0x6 and 0x4). A
            // full invalidation therefore re-runs every block, including the one that sets the
            // empty-state text.
            dirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so it rebinds together with this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the activity and order ids. Any other id returns false.
        if (BR.activity == variableId) {
            setPayActivity((PayActivity) variable);
        } else if (BR.order == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayActivity(@Nullable PayActivity payActivity) {
        this.payActivity = payActivity;
        synchronized (this) {
            // 0x1 matches only the 0x5 mask, so only the listeners are rebuilt.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized (this) {
            // Example: after the first bind, setOrderInfo leaves the flags at 0x2. Since 0x2 & 0x6
            // is nonzero but 0x2 & 0x5 is zero, the price and visibility refresh while the
            // listeners keep their current values.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares this screen's lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step. All work below uses only the local
        // copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayActivity payActivity = this.payActivity;
        // Defaults used when orderInfo is null: a total of 0.0 and a status of 0.
        double orderInfoTotalPay = 0.0;
        OrderInfo orderInfo = this.orderInfo;
        String orderInfoTotalPricegetTotalPrice = null;
        int orderInfoOrderStatus = 0;
        AgainClickListener androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener = null;
        boolean orderStatusEqOrderPayStatusGetCodeOrderPayStatusNotPayedOrderInfoOrderStatus = false;
        SubmitClickListener androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null activity leaves both listeners null, which removes the click handlers from
            // submit and retry.
            if (payActivity != null) {
                // read activity::setOnClickByAgainGetData
                androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener = (((mPayActivitySetOnClickByAgainGetDataAndroidViewViewOnClickListener == null) ? (mPayActivitySetOnClickByAgainGetDataAndroidViewViewOnClickListener = new AgainClickListener()) : mPayActivitySetOnClickByAgainGetDataAndroidViewViewOnClickListener).setActivity(payActivity));
                // read activity::setOnClickBySubmit
                androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1 = (((mPayActivitySetOnClickBySubmitAndroidViewViewOnClickListener == null) ? (mPayActivitySetOnClickBySubmitAndroidViewViewOnClickListener = new SubmitClickListener()) : mPayActivitySetOnClickBySubmitAndroidViewViewOnClickListener).setActivity(payActivity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with a null order, formatPrice receives 0.0 and the status check compares 0
            // with the not-paid code. The text and visibility are still updated.
            if (orderInfo != null) {
                // read orderInfo.totalPay
                orderInfoTotalPay = orderInfo.getTotalPay();
                // read orderInfo.orderStatus
                orderInfoOrderStatus = orderInfo.getOrderStatus();
            }

            // format orderInfo.totalPay
            orderInfoTotalPricegetTotalPrice = CommonUtils.formatPrice(orderInfoTotalPay);
            // read orderInfo.orderStatus == OrderPayStatus.NotPayed.getCode()
            orderStatusEqOrderPayStatusGetCodeOrderPayStatusNotPayedOrderInfoOrderStatus = (orderInfoOrderStatus) == (OrderPayStatus.NotPayed.getCode());
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderStatusEqOrderPayStatusGetCodeOrderPayStatusNotPayedOrderInfoOrderStatus) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.shadowSubmit.setOnClickListener(androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener1);
            this.shadowAgain.setOnClickListener(androidViewViewOnClickListenerSetActivityAndroidViewViewOnClickListener);
        }
        // layoutUnpaid is shown only when the order status equals the not-paid code. Otherwise it
        // is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutUnpaid.setVisibility(orderStatusEqOrderPayStatusGetCodeOrderPayStatusNotPayedOrderInfoOrderStatus ? android.view.View.VISIBLE : android.view.View.GONE);
            TextViewBindingAdapter.setText(this.tvTotalPrice, orderInfoTotalPricegetTotalPrice);
        }
        // The fixed failure message is set only on the first bind or a later full invalidation,
        // because no setter raises 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyLayout.setEmptyText("获取订单失败");
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(emptyLayout);
    }

    // 无可观察字段
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so this always returns false.
        return false;
    }

    /**
     * Cached and reused, and forwards taps on the retry view to the activity. setActivity returns
     * null for a null activity, so no listener without a target is attached.
     */
    public static class AgainClickListener implements android.view.View.OnClickListener {
        private PayActivity value;

        public AgainClickListener setActivity(PayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is only attached
            // after setActivity returned this.
            this.value.setOnClickByAgainGetData(arg0);
        }
    }

    /**
     * Forwards taps on the submit shadow layout to the activity's submit handler.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private PayActivity value;

        public SubmitClickListener setActivity(PayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySubmit(arg0);
        }
    }

    /**
     * Both listeners are created on the first bind that has a non-null activity and are kept for
     * later binds.
     */
    private SubmitClickListener mPayActivitySetOnClickBySubmitAndroidViewViewOnClickListener;
    private AgainClickListener mPayActivitySetOnClickByAgainGetDataAndroidViewViewOnClickListener;

}
