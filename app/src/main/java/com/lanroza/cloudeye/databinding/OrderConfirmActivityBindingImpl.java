/*
 * Drives the order confirmation layout from one OrderConfirmActivity. The constructor maps the
 * layout's views, passes those with ids to the base class and keeps five views without ids itself.
 * `setActivity` marks the activity dirty. `executeBindings` then subscribes to the activity's
 * `addressMissing` observable, so later changes reach `onFieldChange` and switch which address
 * view shows. It also retargets four reusable click listeners that forward to activity methods.
 * All dirty bits are read and cleared together under the instance lock.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the order confirmation screen (activity_order_confirm): the add-address text shows while
 * the address is missing, the address block otherwise; address, exchange and pay clicks go to the
 * activity.
 */
public class OrderConfirmActivityBindingImpl extends ActivityOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array `mapBindings` fills. Slots 5 to 39 come from
        // this table and are passed in that order to the base constructor, so adding a view means
        // keeping this table, the array size and the argument list in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_receiver, 6);
        sViewsWithIds.put(R.id.tv_receiver_phone, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.list_goods, 9);
        sViewsWithIds.put(R.id.list_exchange_goods, 10);
        sViewsWithIds.put(R.id.layout_swap_rule, 11);
        sViewsWithIds.put(R.id.tv_swap_rule, 12);
        sViewsWithIds.put(R.id.tv_order_total_price, 13);
        sViewsWithIds.put(R.id.tv_postage, 14);
        sViewsWithIds.put(R.id.layout_act_full_reduce, 15);
        sViewsWithIds.put(R.id.tv_act_full_reduce, 16);
        sViewsWithIds.put(R.id.layout_act_discount_reduce, 17);
        sViewsWithIds.put(R.id.tv_act_discount_reduce, 18);
        sViewsWithIds.put(R.id.layout_new_user_reduce, 19);
        sViewsWithIds.put(R.id.tv_new_user_reduce, 20);
        sViewsWithIds.put(R.id.layout_vip_reduce, 21);
        sViewsWithIds.put(R.id.tv_vip_reduce, 22);
        sViewsWithIds.put(R.id.layout_swap_reduce, 23);
        sViewsWithIds.put(R.id.tv_swap_reduce, 24);
        sViewsWithIds.put(R.id.layout_use_change_reduce, 25);
        sViewsWithIds.put(R.id.tv_use_change_reduce, 26);
        sViewsWithIds.put(R.id.layout_voucher, 27);
        sViewsWithIds.put(R.id.tv_voucher, 28);
        sViewsWithIds.put(R.id.layout_score, 29);
        sViewsWithIds.put(R.id.tv_score, 30);
        sViewsWithIds.put(R.id.layout_score_switch, 31);
        sViewsWithIds.put(R.id.cb_use_score, 32);
        sViewsWithIds.put(R.id.layout_wallet, 33);
        sViewsWithIds.put(R.id.tv_wallet_amount, 34);
        sViewsWithIds.put(R.id.layout_change_switch, 35);
        sViewsWithIds.put(R.id.cb_use_change, 36);
        sViewsWithIds.put(R.id.et_user_comments, 37);
        sViewsWithIds.put(R.id.tv_order_total_pay, 38);
        sViewsWithIds.put(R.id.tv_pay_amount, 39);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addAddressText;
    @NonNull
    private final android.widget.LinearLayout layoutAddress;
    @NonNull
    private final android.widget.TextView gotoExchangeText;
    @NonNull
    private final android.widget.TextView payText;
    /**
     * Created on the first bind that needs it and then kept, so later rebinds only retarget the
     * same four objects.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OrderConfirmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array: slots 0 to 4 hold the views this class binds
        // itself, and slots 5 to 39 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private OrderConfirmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, index 0, which `executeBindings`
        // uses for `addressMissing`.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.CheckBox) bindings[32]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.CheckBox) bindings[36]
                , (android.widget.EditText) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on each of these views is only used while `mapBindings` locates it;
        // clearing it leaves the tag free.
        this.rootLayout.setTag(null);
        this.addAddressText = (android.widget.TextView) bindings[1];
        this.addAddressText.setTag(null);
        this.layoutAddress = (android.widget.LinearLayout) bindings[2];
        this.layoutAddress.setTag(null);
        this.gotoExchangeText = (android.widget.TextView) bindings[3];
        this.gotoExchangeText.setTag(null);
        this.payText = (android.widget.TextView) bindings[4];
        this.payText.setTag(null);
        // `setRootTag` marks the root with this binding so DataBindingUtil can find it from the
        // view. `invalidateAll` then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit, so any pending single-variable bits are
            // folded into one full pass.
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
        // Only BR.activity is accepted. Other ids return false, and a value that is not an
        // OrderConfirmActivity throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.shop.OrderConfirmActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.shop.OrderConfirmActivity activity) {
        // The activity itself is not registered as an observable; only its `addressMissing` field
        // is, and that happens in `executeBindings`.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a new value. The shift maps local slot 0 to bit 0x2, next to the activity bit 0x1. For
        // example, `addressMissing.set(true)` leaves flags at 0x2, which redraws visibility but
        // not the listeners.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit re-reads `addressMissing`, including its own 0x2. Registering again on each
        // pass follows whatever field the current activity holds, so a new activity moves the
        // subscription to its field.
        if (dirtyFlags != 0) {
            com.lanroza.cloudeye.shop.OrderConfirmActivity value = this.activity;
            androidx.databinding.ObservableBoolean addressMissing = value != null ? value.addressMissing : null;
            updateRegistration(0, addressMissing);
            // A null activity or a null field counts as not missing: the add-address text hides
            // and the address block shows. The two visibilities are always opposites.
            this.addAddressText.setVisibility(addressMissing != null && addressMissing.get() ? View.VISIBLE : View.GONE);
            this.layoutAddress.setVisibility(addressMissing != null && addressMissing.get() ? View.GONE : View.VISIBLE);
        }
        // Mask 0x5 is the activity bit or full rebind; an `addressMissing` change (0x2) on its own
        // keeps the current listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.shop.OrderConfirmActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[4];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            if (clickListeners[2] == null) {
                clickListeners[2] = new ClickListener(2);
            }
            if (clickListeners[3] == null) {
                clickListeners[3] = new ClickListener(3);
            }
            // `setValue` returns null for a null activity, so with no activity bound all four
            // views lose their listeners.
            this.addAddressText.setOnClickListener(clickListeners[0].setValue(value));
            this.layoutAddress.setOnClickListener(clickListeners[1].setValue(value));
            this.gotoExchangeText.setOnClickListener(clickListeners[2].setValue(value));
            this.payText.setOnClickListener(clickListeners[3].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Selects the action: 0 add address, 1 edit address, 2 go to exchange, 3 pay. It must
         * match the view the listener is set on in `executeBindings`.
         */
        private final int which;
        /**
         * Replaced on every rebind through `setValue`, so one instance always forwards to the
         * activity bound most recently.
         */
        private com.lanroza.cloudeye.shop.OrderConfirmActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.shop.OrderConfirmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // A listener is attached only after `setValue` received a non-null activity, so
            // `value` is set whenever a click arrives here; any other `which` does nothing.
            switch (which) {
                case 0:
                    value.setOnClickByAddAddress(view);
                    break;
                case 1:
                    value.setOnClickByEditAddress(view);
                    break;
                case 2:
                    value.setOnClickByGotoExchange(view);
                    break;
                case 3:
                    value.setOnClickByPay(view);
                    break;
                default:
                    break;
            }
        }
    }
}
