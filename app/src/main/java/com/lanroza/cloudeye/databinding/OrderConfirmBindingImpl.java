/*
 * Binds an OrderConfirm to the order-total breakdown. setOrderConfirm stores the object, sets bit
 * 0x1 and requests a rebind. executeBindings then reads every amount once, formats each with
 * CommonUtils.formatDecimalFloor2, and pushes text and visibility to twenty views. Each of the
 * seven reduction rows shows only when its amount is above zero, and its text is the formatted
 * amount with a "-" in front. The pay-score label, value and icon share one test. Changes inside
 * the object are not observed, so new amounts appear only after setOrderConfirm is called again or
 * the binding is invalidated.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.OrderConfirm;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * The orderConfirm field and the close image passed to the super constructor belong to
 * OrderTotalDetailBinding. Every other view is kept private here because only executeBindings
 * touches it.
 */
public class OrderConfirmBindingImpl extends OrderTotalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 21);
    }

    /**
     * layoutOrderTotal is the root (slot 0); it only has its tag cleared and is never updated.
     * Each layout field named for a reduction is the row whose visibility follows that amount, and
     * the matching text field receives the "-" text.
     */
    @NonNull
    private final LinearLayout layoutOrderTotal;
    @NonNull
    private final TextView textOrderTotal;
    @NonNull
    private final LinearLayout layoutSwapReduce;
    @NonNull
    private final TextView textSwapReduce;
    @NonNull
    private final LinearLayout layoutVipReduce;
    @NonNull
    private final TextView textVipReduce;
    @NonNull
    private final LinearLayout layoutNewUserReduce;
    @NonNull
    private final TextView textNewUserReduce;
    @NonNull
    private final TextView textTotalReduce;
    @NonNull
    private final TextView textTotalPay;
    @NonNull
    private final TextView textPayScoreLabel;
    @NonNull
    private final TextView textPayScore;
    @NonNull
    private final LinearLayout layoutCouponReduce;
    @NonNull
    private final TextView textPayScoreIcon;
    @NonNull
    private final TextView textCouponReduce;
    @NonNull
    private final LinearLayout layoutVoucherReduce;
    @NonNull
    private final TextView textVoucherReduce;
    @NonNull
    private final LinearLayout layoutActDiscountReduce;
    @NonNull
    private final TextView textActDiscountReduce;
    @NonNull
    private final LinearLayout layoutActFullReduce;
    @NonNull
    private final TextView textActFullReduce;
    /**
     * Bit 0x1 means a new OrderConfirm was set and bit 0x2 means a full invalidation. Both fall in
     * the 0x3 mask, so either one recomputes every view. The initial -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public OrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21: twenty-one tagged views plus the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable object is registered, which is why onFieldChange can
        // only return false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[21]
        );
        // Each view is read from its slot and its tag is cleared after lookup. Slot order does not
        // follow field order (for example, the coupon row is slot 2 while the swap row is slot
        // 10), so each cast must match the view type at its slot.
        this.layoutOrderTotal = (LinearLayout) bindings[0];
        this.layoutOrderTotal.setTag(null);
        this.textOrderTotal = (TextView) bindings[1];
        this.textOrderTotal.setTag(null);
        this.layoutSwapReduce = (LinearLayout) bindings[10];
        this.layoutSwapReduce.setTag(null);
        this.textSwapReduce = (TextView) bindings[11];
        this.textSwapReduce.setTag(null);
        this.layoutVipReduce = (LinearLayout) bindings[12];
        this.layoutVipReduce.setTag(null);
        this.textVipReduce = (TextView) bindings[13];
        this.textVipReduce.setTag(null);
        this.layoutNewUserReduce = (LinearLayout) bindings[14];
        this.layoutNewUserReduce.setTag(null);
        this.textNewUserReduce = (TextView) bindings[15];
        this.textNewUserReduce.setTag(null);
        this.textTotalReduce = (TextView) bindings[16];
        this.textTotalReduce.setTag(null);
        this.textTotalPay = (TextView) bindings[17];
        this.textTotalPay.setTag(null);
        this.textPayScoreLabel = (TextView) bindings[18];
        this.textPayScoreLabel.setTag(null);
        this.textPayScore = (TextView) bindings[19];
        this.textPayScore.setTag(null);
        this.layoutCouponReduce = (LinearLayout) bindings[2];
        this.layoutCouponReduce.setTag(null);
        this.textPayScoreIcon = (TextView) bindings[20];
        this.textPayScoreIcon.setTag(null);
        this.textCouponReduce = (TextView) bindings[3];
        this.textCouponReduce.setTag(null);
        this.layoutVoucherReduce = (LinearLayout) bindings[4];
        this.layoutVoucherReduce.setTag(null);
        this.textVoucherReduce = (TextView) bindings[5];
        this.textVoucherReduce.setTag(null);
        this.layoutActDiscountReduce = (LinearLayout) bindings[6];
        this.layoutActDiscountReduce.setTag(null);
        this.textActDiscountReduce = (TextView) bindings[7];
        this.textActDiscountReduce.setTag(null);
        this.layoutActFullReduce = (LinearLayout) bindings[8];
        this.layoutActFullReduce.setTag(null);
        this.textActFullReduce = (TextView) bindings[9];
        this.textActFullReduce.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets only the invalidation bit, and the shared 0x3 mask treats it
            // exactly like a new OrderConfirm.
            mDirtyFlags = 2;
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
        // Only BR.order is accepted; any other id returns false. A value that is not an
        // OrderConfirm fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrderConfirm((OrderConfirm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderConfirm(@Nullable OrderConfirm orderConfirm) {
        // Assigning the same object again still marks it dirty. This is how amounts changed inside
        // an already bound object reach the views.
        this.orderConfirm = orderConfirm;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no property change on the object can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setOrderConfirm call during binding leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults also serve the null case. With no OrderConfirm every amount stays 0,
        // every reduction row and the three pay-score views become GONE, and the texts show the
        // formatted zeros.
        double orderConfirmSwapReduce = 0.0;
        double orderConfirmVoucherReduce = 0.0;
        double orderConfirmOrderTotalPrice = 0.0;
        double orderConfirmCouponReduce = 0.0;
        int orderConfirmOrderTotalPayScore = 0;
        double orderConfirmOrderTotalPay = 0.0;
        double orderConfirmNewUserReduce = 0.0;
        double orderConfirmTotalReduce = 0.0;
        double orderConfirmActFullReduce = 0.0;
        double orderConfirmActDiscountReduce = 0.0;
        double orderConfirmVipReduce = 0.0;
        java.lang.String orderTotalAddcurrencySymbol = null;
        java.lang.String orderConfirmSwapReduceDecimal = null;
        java.lang.String orderConfirmVoucherReduceDecimal = null;
        java.lang.String orderConfirmCouponReduceDecimal = null;
        java.lang.String orderConfirmOrderTotalPayScoreDecimal = null;
        java.lang.String orderConfirmOrderTotalPayAddcurrencySymbol = null;
        java.lang.String orderConfirmNewUserReduceDecimal = null;
        java.lang.String orderConfirmTotalReduceDecimal = null;
        java.lang.String orderConfirmActFullReduceDecimal = null;
        java.lang.String orderConfirmActDiscountReduceDecimal = null;
        java.lang.String orderConfirmVipReduceDecimal = null;
        java.lang.String orderConfirmSwapReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmVoucherReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmCouponReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmNewUserReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmTotalReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmActFullReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmActDiscountReduceGt0AddcurrencySymbol = null;
        java.lang.String orderConfirmVipReduceGt0AddcurrencySymbol = null;
        boolean orderConfirmOrderTotalPayScoreGt0 = false;
        boolean orderConfirmVipReduceGt0 = false;
        boolean orderConfirmActFullReduceGt0 = false;
        boolean orderConfirmVoucherReduceGt0 = false;
        boolean orderConfirmCouponReduceGt0 = false;
        boolean orderConfirmNewUserReduceGt0 = false;
        boolean orderConfirmSwapReduceGt0 = false;
        boolean orderConfirmActDiscountReduceGt0 = false;
        int orderConfirmOrderTotalPayScoreGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmVipReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmActFullReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmActDiscountReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmCouponReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmSwapReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmNewUserReduceGt0ViewGONEViewVISIBLE = 0;
        int orderConfirmVoucherReduceGt0ViewGONEViewVISIBLE = 0;

        // Reading the field once into a local means every value in this pass comes from the same
        // object, even if setOrderConfirm runs meanwhile.
        OrderConfirm orderConfirm = this.orderConfirm;

        // Bit 0x2 alone, from invalidateAll, also enters this block and re-reads every getter from
        // the current object.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null orderConfirm skips all getters, but the formatting below still runs on the
            // zero defaults.
            if (orderConfirm != null) {
                // read orderConfirm.swapReduce
                orderConfirmSwapReduce = orderConfirm.getSwapReduce();
                // read orderConfirm.voucherReduce
                orderConfirmVoucherReduce = orderConfirm.getVoucherReduce();
                // read orderConfirm.orderTotalPrice
                orderConfirmOrderTotalPrice = orderConfirm.getOrderTotalPrice();
                // read orderConfirm.couponReduce
                orderConfirmCouponReduce = orderConfirm.getCouponReduce();
                // read orderConfirm.orderTotalPayScore
                orderConfirmOrderTotalPayScore = orderConfirm.getOrderTotalPayScore();
                // read orderConfirm.orderTotalPay
                orderConfirmOrderTotalPay = orderConfirm.getOrderTotalPay();
                // read orderConfirm.newUserReduce
                orderConfirmNewUserReduce = orderConfirm.getNewUserReduce();
                // read orderConfirm.totalReduce
                orderConfirmTotalReduce = orderConfirm.getTotalReduce();
                // read orderConfirm.actFullReduce
                orderConfirmActFullReduce = orderConfirm.getActFullReduce();
                // read orderConfirm.actDiscountReduce
                orderConfirmActDiscountReduce = orderConfirm.getActDiscountReduce();
                // read orderConfirm.vipReduce
                orderConfirmVipReduce = orderConfirm.getVipReduce();
            }


            // read CommonUtils.formatDecimalFloor2(orderConfirm.swapReduce)
            orderConfirmSwapReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmSwapReduce);
            // read (orderConfirm.swapReduce) > (0.0)
            orderConfirmSwapReduceGt0 = (orderConfirmSwapReduce) > (0.0);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.voucherReduce)
            orderConfirmVoucherReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmVoucherReduce);
            // read (orderConfirm.voucherReduce) > (0.0)
            orderConfirmVoucherReduceGt0 = (orderConfirmVoucherReduce) > (0.0);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.orderTotalPrice)
            orderTotalAddcurrencySymbol = CommonUtils.formatDecimalFloor2(orderConfirmOrderTotalPrice);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.couponReduce)
            orderConfirmCouponReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmCouponReduce);
            // read (orderConfirm.couponReduce) > (0.0)
            orderConfirmCouponReduceGt0 = (orderConfirmCouponReduce) > (0.0);
            // read (orderConfirm.orderTotalPayScore) > (0)
            orderConfirmOrderTotalPayScoreGt0 = (orderConfirmOrderTotalPayScore) > (0);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.orderTotalPayScore)
            orderConfirmOrderTotalPayScoreDecimal = CommonUtils.formatDecimalFloor2(orderConfirmOrderTotalPayScore);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.orderTotalPay)
            orderConfirmOrderTotalPayAddcurrencySymbol = CommonUtils.formatDecimalFloor2(orderConfirmOrderTotalPay);
            // read (orderConfirm.newUserReduce) > (0.0)
            orderConfirmNewUserReduceGt0 = (orderConfirmNewUserReduce) > (0.0);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.newUserReduce)
            orderConfirmNewUserReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmNewUserReduce);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.totalReduce)
            orderConfirmTotalReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmTotalReduce);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.actFullReduce)
            orderConfirmActFullReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmActFullReduce);
            // read (orderConfirm.actFullReduce) > (0.0)
            orderConfirmActFullReduceGt0 = (orderConfirmActFullReduce) > (0.0);
            // read (orderConfirm.actDiscountReduce) > (0.0)
            orderConfirmActDiscountReduceGt0 = (orderConfirmActDiscountReduce) > (0.0);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.actDiscountReduce)
            orderConfirmActDiscountReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmActDiscountReduce);
            // read CommonUtils.formatDecimalFloor2(orderConfirm.vipReduce)
            orderConfirmVipReduceDecimal = CommonUtils.formatDecimalFloor2(orderConfirmVipReduce);
            // read (orderConfirm.vipReduce) > (0.0)
            orderConfirmVipReduceGt0 = (orderConfirmVipReduce) > (0.0);
            // These checks record which side of each above-zero test was taken, in the local
            // dirtyFlags copy only. Each amount gets two bits (not above zero / above zero): VIP
            // 0x4/0x8, voucher 0x10/0x20, activity discount 0x40/0x80, new user 0x100/0x200, pay
            // score 0x400/0x800, activity full 0x1000/0x2000, coupon 0x4000/0x8000, swap
            // 0x10000/0x20000.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmSwapReduceGt0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: voucherReduce 3.5 sets 0x20, the voucher row becomes VISIBLE, and its
                // text is "-" followed by formatDecimalFloor2(3.5). voucherReduce 0.0 or -1.0 sets
                // 0x10 and hides the row, although its text is still written.
                if (orderConfirmVoucherReduceGt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmCouponReduceGt0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // orderTotalPayScore is an int compared with 0. A score of 1 shows the label,
                // value and icon; 0 or less hides all three.
                if (orderConfirmOrderTotalPayScoreGt0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmNewUserReduceGt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmActFullReduceGt0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The activity discount and activity full amounts are tested separately, so both rows
            // can be visible at once.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmActDiscountReduceGt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderConfirmVipReduceGt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.swapReduce))
            orderConfirmSwapReduceGt0AddcurrencySymbol = "-" + (orderConfirmSwapReduceDecimal);
            // read (orderConfirm.swapReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmSwapReduceGt0ViewGONEViewVISIBLE = (orderConfirmSwapReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.voucherReduce))
            orderConfirmVoucherReduceGt0AddcurrencySymbol = "-" + (orderConfirmVoucherReduceDecimal);
            // read (orderConfirm.voucherReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmVoucherReduceGt0ViewGONEViewVISIBLE = (orderConfirmVoucherReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.couponReduce))
            orderConfirmCouponReduceGt0AddcurrencySymbol = "-" + (orderConfirmCouponReduceDecimal);
            // read (orderConfirm.couponReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmCouponReduceGt0ViewGONEViewVISIBLE = (orderConfirmCouponReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read (orderConfirm.orderTotalPayScore) > (0) ? View.VISIBLE : View.GONE
            orderConfirmOrderTotalPayScoreGt0ViewGONEViewVISIBLE = (orderConfirmOrderTotalPayScoreGt0) ? (View.VISIBLE) : (View.GONE);
            // read (orderConfirm.newUserReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmNewUserReduceGt0ViewGONEViewVISIBLE = (orderConfirmNewUserReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.newUserReduce))
            orderConfirmNewUserReduceGt0AddcurrencySymbol = "-" + (orderConfirmNewUserReduceDecimal);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.totalReduce))
            orderConfirmTotalReduceGt0AddcurrencySymbol = "-" + (orderConfirmTotalReduceDecimal);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.actFullReduce))
            orderConfirmActFullReduceGt0AddcurrencySymbol = "-" + (orderConfirmActFullReduceDecimal);
            // read (orderConfirm.actFullReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmActFullReduceGt0ViewGONEViewVISIBLE = (orderConfirmActFullReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read (orderConfirm.actDiscountReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmActDiscountReduceGt0ViewGONEViewVISIBLE = (orderConfirmActDiscountReduceGt0) ? (View.VISIBLE) : (View.GONE);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.actDiscountReduce))
            orderConfirmActDiscountReduceGt0AddcurrencySymbol = "-" + (orderConfirmActDiscountReduceDecimal);
            // read "-" + (CommonUtils.formatDecimalFloor2(orderConfirm.vipReduce))
            orderConfirmVipReduceGt0AddcurrencySymbol = "-" + (orderConfirmVipReduceDecimal);
            // read (orderConfirm.vipReduce) > (0.0) ? View.VISIBLE : View.GONE
            orderConfirmVipReduceGt0ViewGONEViewVISIBLE = (orderConfirmVipReduceGt0) ? (View.VISIBLE) : (View.GONE);
        }

        // Every view is written in one block because all values come from the same object.
        // textTotalReduce always gets the "-" prefix and has no visibility test, so a zero total
        // reduction still shows "-" plus the formatted zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // textOrderTotal and textTotalPay receive only the formatted number; the code adds no
            // prefix or symbol to either.
            TextViewBindingAdapter.setText(this.textOrderTotal, orderTotalAddcurrencySymbol);
            this.layoutSwapReduce.setVisibility(orderConfirmSwapReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textSwapReduce, orderConfirmSwapReduceGt0AddcurrencySymbol);
            this.layoutVipReduce.setVisibility(orderConfirmVipReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textVipReduce, orderConfirmVipReduceGt0AddcurrencySymbol);
            this.layoutNewUserReduce.setVisibility(orderConfirmNewUserReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textNewUserReduce, orderConfirmNewUserReduceGt0AddcurrencySymbol);
            TextViewBindingAdapter.setText(this.textTotalReduce, orderConfirmTotalReduceGt0AddcurrencySymbol);
            TextViewBindingAdapter.setText(this.textTotalPay, orderConfirmOrderTotalPayAddcurrencySymbol);
            // The label, the value and the icon all use the same visibility value, so the three
            // appear and disappear together.
            this.textPayScoreLabel.setVisibility(orderConfirmOrderTotalPayScoreGt0ViewGONEViewVISIBLE);
            // The score text is written even when the score is 0, and only its visibility hides
            // it. formatDecimalFloor2 receives the int score widened to a double.
            TextViewBindingAdapter.setText(this.textPayScore, orderConfirmOrderTotalPayScoreDecimal);
            this.textPayScore.setVisibility(orderConfirmOrderTotalPayScoreGt0ViewGONEViewVISIBLE);
            this.layoutCouponReduce.setVisibility(orderConfirmCouponReduceGt0ViewGONEViewVISIBLE);
            this.textPayScoreIcon.setVisibility(orderConfirmOrderTotalPayScoreGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textCouponReduce, orderConfirmCouponReduceGt0AddcurrencySymbol);
            this.layoutVoucherReduce.setVisibility(orderConfirmVoucherReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textVoucherReduce, orderConfirmVoucherReduceGt0AddcurrencySymbol);
            this.layoutActDiscountReduce.setVisibility(orderConfirmActDiscountReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textActDiscountReduce, orderConfirmActDiscountReduceGt0AddcurrencySymbol);
            this.layoutActFullReduce.setVisibility(orderConfirmActFullReduceGt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textActFullReduce, orderConfirmActFullReduceGt0AddcurrencySymbol);
        }
    }
}
