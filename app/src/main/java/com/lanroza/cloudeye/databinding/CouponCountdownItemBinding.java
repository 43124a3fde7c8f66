/*
 * Binds one GoodsCoupon and one click listener onto the views of a coupon row that shows a
 * countdown. The setters store their variable, set a bit in dirtyFlags and request a rebind.
 * Changes the coupon reports as an observed object arrive through onFieldChange and set bits in
 * the same way. executeBindings later takes and clears the bits under the lock, derives texts,
 * visibilities, drawables and a max-line count from the coupon, and writes only the view groups
 * whose mask overlaps the bits it took. Bit 0x1 stands for the coupon, 0x2 for the listener, 0x4
 * for the expansion flag and 0x8 for a full rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

public class CouponCountdownItemBinding extends CouponCountdownItemBindingBase {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Set of pending-change bits. It starts as all ones, and the constructor's call to
     * invalidateAll replaces that with 0x8. Every read and write happens inside synchronized
     * (this).
     */
    private long dirtyFlags = -1L;

    /**
     * These private views come from fixed slots of the mapBindings array in the private
     * constructor, and slot 0 is the root layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView instructionsText;

    @NonNull
    private final View divider;

    @NonNull
    private final TextView countdownText;

    @NonNull
    private final TextView valueText;

    @NonNull
    private final TextView unitText;

    @NonNull
    private final TextView typeText;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView timeText;

    /**
     * Maps 17 views, in slots 0 to 16, from root. The slot order must match the indices that the
     * private constructor casts.
     */
    public CouponCountdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    /**
     * Eight views go to the base class, and 1 is passed as localFieldCount for the single observed
     * field, the coupon at id 0. The remaining views go into private fields. invalidateAll runs
     * last, so the first full bind is only scheduled once every view field is assigned.
     */
    private CouponCountdownItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[13]
        );
        // Clears the tags that view lookup relied on. Three of these views get the coupon as their
        // tag later, in executeBindings.
        this.couponIcon.setTag(null);
        this.backgroundContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionsText = (TextView) bindings[10];
        this.instructionsText.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.countdownText = (TextView) bindings[2];
        this.countdownText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.ruleText.setTag(null);
        this.actionButton.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 overlaps every mask used in executeBindings (0xd, 0x9 and 0xa), so the next pass
     * rewrites all views. Assigning the value instead of OR-ing it drops earlier bits that 0x8
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still due. With includedLayouts null, there are no child
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter, and returns false for any other id so
     * the caller knows the value was not taken. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24: coupon variable, 33: click handler variable
        if (BR.item == variableId) {
            setCoupon((com.lanroza.cloudeye.shop.models.GoodsCoupon) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration runs first so that observation at local field 0 moves from the old coupon
     * to the new one; a null coupon simply stops being observed. Bit 0x1 then makes the next pass
     * reread every coupon property.
     */
    public void setCoupon(@Nullable com.lanroza.cloudeye.shop.models.GoodsCoupon Coupon) {
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the 0xa block. A new handler is therefore attached to the three
     * clickable views without the coupon being read again.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Local field 0 is the coupon registered in setCoupon. Any other id returns false, and false
     * means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCouponFieldChanged((com.lanroza.cloudeye.shop.models.GoodsCoupon) object, fieldId);
        }
        return false;
    }

    /**
     * Any other field id returns false. Bit 0x4 reaches only the 0xd blocks, so the arrow icon and
     * the max lines update while texts and visibilities keep their values.
     */
    private boolean onCouponFieldChanged(com.lanroza.cloudeye.shop.models.GoodsCoupon Coupon, int fieldId) {
        // 0: all properties changed, 79: only the rule expansion state changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: it computes values for the set bits, then writes each view group whose
     * mask matches. With a null coupon, every string stays null, the value is 0, expansion is
     * false and publicStatus is 0. So the instruction parts and rule parts are hidden and the
     * second type label shows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when the coupon is null or a block is skipped. The value 1 for
        // ruleInstructionsLines is the collapsed line count.
        String CouponValue = null;
        int instructionsVisibility = 0;
        String countdownTimeStr = null;
        int ruleInstructionsVisibility = 0;
        int publicStatus = 0;
        String ruleInstructionsStr = null;
        double couponValue = 0;
        com.lanroza.cloudeye.shop.models.GoodsCoupon Coupon = this.coupon;
        android.view.View.OnClickListener clickListener = this.clickHandler;
        android.graphics.drawable.Drawable instructionsVisibility_backgroundContainer = null;
        String couponName = null;
        String instructionsStr = null;
        java.lang.String timeIntervalTextStr = null;
        java.lang.String unit = null;
        boolean isRedPackage = false;
        boolean expandRuleInstructions = false;
        android.graphics.drawable.Drawable rightDrawable = null;
        int ruleInstructionsLines = 1;
        // 0xd covers the coupon, the expansion flag and a full rebind. The listener bit 0x2 on its
        // own skips this whole computation.
        if ((dirtyFlags & 0xdL) != 0) {

            // Only a new coupon or a full rebind rereads the coupon's properties. A change to
            // expansion alone skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Coupon != null) {
                    // read Coupon.unit
                    unit = Coupon.getUnit();
                    // read Coupon.instructions
                    instructionsStr = Coupon.getInstructions();
                    // read Coupon.couponValue
                    couponValue = Coupon.getCouponValue();
                    // read Coupon.couponName
                    couponName = Coupon.getCouponName();
                    // read Coupon.timeIntervalText
                    timeIntervalTextStr = Coupon.getTimeIntervalText();
                    // read Coupon.ruleInstructions
                    ruleInstructionsStr = Coupon.getRuleInstructions();
                    // read Coupon.countdownTime
                    countdownTimeStr = Coupon.getCountdownTime();
                    // read Coupon.publicStatus
                    publicStatus = Coupon.getPublicStatus();
                }


                // read TextUtils.isEmpty(Coupon.instructions)
                boolean isInstructionsEmpty = TextUtils.isEmpty(instructionsStr);
                // read CommonUtils.formatPrice(Coupon.couponValue)
                CouponValue = CommonUtils.formatPrice(couponValue);
                // read TextUtils.isEmpty(Coupon.ruleInstructions)
                boolean isRuleInstructionsEmpty = TextUtils.isEmpty(ruleInstructionsStr);
                // read Coupon.publicStatus == 20
                isRedPackage = (publicStatus) == (20);
                // These branches record the chosen case only in the local copy of the flags, since
                // the field itself was already cleared above.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isInstructionsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isRuleInstructionsEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (isRedPackage) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(Coupon.instructions) ? @drawable/shape_white_bg_8dp : @drawable/shape_white_top_radius_8dp_bg
                instructionsVisibility_backgroundContainer = isInstructionsEmpty ? getDrawableFromResource(backgroundContainer, R.drawable.shape_white_bg_8dp) : getDrawableFromResource(backgroundContainer, R.drawable.shape_white_top_radius_8dp_bg);
                // read TextUtils.isEmpty(Coupon.instructions) ? View.GONE : View.VISIBLE
                instructionsVisibility = isInstructionsEmpty ? View.GONE : View.VISIBLE;
                // The rule text's emptiness sets its own visibility, which the write stage also
                // applies to the arrow icon. The emptiness of the instructions drives the
                // containers and dividers.
                ruleInstructionsVisibility = isRuleInstructionsEmpty ? View.GONE : View.VISIBLE;
            }
            // The expansion flag is read on every pass through the 0xd block. That includes the
            // 0x4-only case, which skipped the property reads above.
            if (Coupon != null) {
                // read Coupon.expandRuleInstructions
                expandRuleInstructions = Coupon.isExpandRuleInstructions();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (expandRuleInstructions) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }


            // read expandRuleInstructions ? '@drawable/ic_arrow_up' : '@drawable/ic_arrow_down'
            rightDrawable = expandRuleInstructions ? getDrawableFromResource(couponIcon, R.drawable.ic_arrow_up) : getDrawableFromResource(couponIcon, R.drawable.ic_arrow_down);
            // read expandRuleInstructions ? 100 : 1
            ruleInstructionsLines = expandRuleInstructions ? 100 : 1;
        }
        // Runs for a new listener or a full rebind. The same listener goes on the icon, the rule
        // text and the action button.
        if ((dirtyFlags & 0xaL) != 0) {

            this.couponIcon.setOnClickListener(clickListener);
            this.ruleText.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        // Example: when expansion is true, the icon is ic_arrow_up and the rule text gets 100 max
        // lines. When it is false, the icon is ic_arrow_down and the rule text collapses to 1
        // line.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.couponIcon, rightDrawable);
            this.ruleText.setMaxLines(ruleInstructionsLines);
        }
        // For a coupon change or a full rebind, the three clickable views carry the coupon as
        // their tag, so a click handler can reach it through getTag().
        if ((dirtyFlags & 0x9L) != 0) {

            this.couponIcon.setTag(Coupon);
            // The icon's visibility follows the rule text, not the instructions. The arrow is gone
            // whenever the rule text is empty.
            this.couponIcon.setVisibility(ruleInstructionsVisibility);
            ViewBindingAdapter.setBackground(this.backgroundContainer, instructionsVisibility_backgroundContainer);
            this.contentContainer.setVisibility(instructionsVisibility);
            TextViewBindingAdapter.setText(this.instructionsText, instructionsStr);
            this.divider.setVisibility(instructionsVisibility);
            TextViewBindingAdapter.setText(this.countdownText, countdownTimeStr);
            TextViewBindingAdapter.setText(this.valueText, CouponValue);
            TextViewBindingAdapter.setText(this.unitText, unit);
            // When isRedPackage is true (publicStatus 20), the first fixed label is used; any
            // other status gets the second.
            TextViewBindingAdapter.setText(this.typeText, isRedPackage ? "红包" : "优惠券");
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setText(this.timeText, timeIntervalTextStr);
            this.ruleText.setTag(Coupon);
            this.ruleText.setVisibility(ruleInstructionsVisibility);
            // The rule text is set through CommonUtils.setTextViewFromHtml, unlike the plain
            // setText used for the other texts.
            CommonUtils.setTextViewFromHtml(this.ruleText, ruleInstructionsStr);
            this.actionButton.setTag(Coupon);
            this.dividerTop.setVisibility(instructionsVisibility);
            this.dividerMiddle.setVisibility(instructionsVisibility);
            this.dividerBottom.setVisibility(instructionsVisibility);
        }
    }
}
