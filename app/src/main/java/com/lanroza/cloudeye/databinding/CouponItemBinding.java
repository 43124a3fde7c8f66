/*
 * Binds one GoodsCoupon and a click listener to a coupon list item: status, name and time text,
 * the formatted value and the unit. Its colours switch from the yellow theme to grey when the
 * received count equals the per-user limit. dirtyFlags bit 0 tracks the coupon, bit 1 the listener
 * and bit 2 a full rebind. executeBindings tests mask 5 for the coupon-driven views and mask 6 for
 * the listener, so swapping only the listener leaves text and colours untouched. The clickable
 * container also carries the coupon as its tag.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.utils.CommonUtils;

public class CouponItemBinding extends CouponItemBindingBase {
    private static final IncludedLayouts includes = null;
    /**
     * Slots 8 and 9 come from these ids; every other of the ten slots is found through its binding
     * tag.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearLayout1, 8);
        viewIds.put(R.id.view1, 9);
    }

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; the coupon uses field slot 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[9], (View) bindings[7]);

        this.leftContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.ruleText.setTag(null);
        this.dividerBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies both masks 5 and 6, so a full invalidation reapplies text,
            // colours and the listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCoupon((GoodsCoupon) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable GoodsCoupon coupon) {
        // Moves the change listener to the new coupon at field slot 0, so its notifications arrive
        // in onFieldChange.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickHandler = clickListener;

        synchronized (this) {
            // Only bit 1 is raised, so the next pass re-attaches the listener without recomputing
            // colours or text.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponFieldChanged((GoodsCoupon) object, fieldId);
        }
        return false;
    }

    private boolean onCouponFieldChanged(GoodsCoupon coupon, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the coupon dirty; any other field id returns false and causes
            // no rebind.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change made during binding set a bit for the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoodsCoupon coupon = this.coupon;
        int couponEaseCount = 0;
        String couponValueString = null;
        String couponUnit = null;
        String couponName = null;
        String couponTime = null;
        int couponRuleCount = 0;
        double couponValue = 0.0;
        String couponStatus = null;
        final View.OnClickListener clickHandler = this.clickHandler;
        int textEditEase = 0;
        int leftColor = 0;
        int dividerBottomColor = 0;
        int statusTextColor = 0;
        int titleTextColor = 0;
        int rightColor = 0;
        long colorRes = dirtyFlags & 5;
        if (colorRes != 0) {
            // With a null coupon both counts stay 0, so convert is true and the item is drawn grey
            // with null texts, a value formatted from 0.0 and setEms given 0.
            if (coupon != null) {
                couponEaseCount = coupon.getHadCouponNum();
                couponValue = coupon.getCouponValue();
                couponUnit = coupon.getUnit();
                couponName = coupon.getCouponName();
                couponTime = coupon.getTime();
                couponRuleCount = coupon.getSingelLimitNum();
                couponStatus = coupon.getStatusStr();
                textEditEase = coupon.getTextViewEms();
            }

            // the coupon is shown greyed out once the per-user limit has been reached
            int couponEaseCountCompare = couponEaseCount - couponRuleCount;
            // Only exact equality greys the item: 2 received against a limit of 2 gives grey,
            // while 1 against 2, or 3 against 2, keeps the yellow theme.
            boolean convert = couponEaseCountCompare == 0;
            couponValueString = CommonUtils.formatPrice(couponValue);

            if (colorRes != 0) {
                if (convert) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }

            // Each colour is resolved from the resources of the view it is later applied to.
            titleTextColor = convert ? getColorFromResource(this.titleText, R.color.text_grey_50) : getColorFromResource(this.titleText, R.color.text_yellow);
            statusTextColor = convert ? getColorFromResource(this.statusText, R.color.text_grey) : getColorFromResource(this.statusText, R.color.text_white);
            dividerBottomColor = convert ? getColorFromResource(this.dividerBottom, R.color.grey_e0) : getColorFromResource(this.dividerBottom, R.color.themeColorYellow);
            rightColor = convert ? getColorFromResource(this.ruleText, R.color.text_grey_50) : getColorFromResource(this.ruleText, R.color.text_yellow);
            leftColor = convert ? getColorFromResource(this.leftContainer, R.color.grey_e0) : getColorFromResource(this.leftContainer, R.color.themeColorYellow);
        }

        if ((dirtyFlags & 5) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices the two backgrounds
            // keep their layout colours and only the text colours change.
            if (getBuildSdkInt() >= 21) {
                this.leftContainer.setBackgroundTintList(Converters.convertColorToColorStateList(leftColor));
                this.dividerBottom.setBackgroundTintList(Converters.convertColorToColorStateList(dividerBottomColor));
            }
            // A listener shared by many items can read the bound coupon back from the view it
            // receives in onClick.
            this.leftContainer.setTag(coupon);
            this.statusText.setEms(textEditEase);
            TextViewBindingAdapter.setText(this.statusText, couponStatus);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setText(this.timeText, couponTime);
            TextViewBindingAdapter.setText(this.titleText, couponValueString);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.ruleText, couponUnit);
            this.ruleText.setTextColor(rightColor);
        }
        // Kept apart from the coupon block so a new coupon never re-attaches the listener and a
        // new listener never touches the texts.
        if ((dirtyFlags & 6) != 0) {
            this.leftContainer.setOnClickListener(clickHandler);
        }
    }
}
