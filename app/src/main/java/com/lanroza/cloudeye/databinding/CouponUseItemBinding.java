/*
 * Binds one GoodsCoupon and one click listener onto a coupon row that also shows a button text,
 * using the same flag bits as the countdown row. Setters and observed coupon changes set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits, derives values from
 * the coupon and writes only the view groups whose mask overlaps them. Bit 0x1 stands for the
 * coupon, 0x2 for the listener, 0x4 for the expansion flag and 0x8 for a full rebind. The fields
 * imageView, priceView, descriptionView, the dividers and goodsCoupon are inherited from
 * GoodsCouponBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.graphics.drawable.Drawable;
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

public class CouponUseItemBinding extends GoodsCouponBinding {

    /**
     * With both null, mapBindings gets neither included layouts nor an id-to-slot table.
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
     * Pending-change bits, which the constructor's invalidateAll resets to 0x8. Every access
     * happens under synchronized (this).
     */
    private long dirtyFlags = -1L;

    /**
     * These are filled from the mapBindings array in the private constructor, with the root layout
     * in slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View divider;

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

    @NonNull
    private final TextView instructionsText;

    /**
     * Maps 16 views, in slots 0 to 15. The private constructor depends on this exact slot order.
     */
    public CouponUseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    /**
     * Eight views go to GoodsCouponBinding, together with one observable slot for the coupon at
     * local field id 0. invalidateAll comes last, after every field is set, so the first pass
     * binds all views.
     */
    private CouponUseItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[12]
        );
        // Clears the tags that view lookup used. imageView, priceView and descriptionView later
        // get the coupon as their tag.
        this.imageView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.unitText = (TextView) bindings[3];
        this.unitText.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.instructionsText = (TextView) bindings[9];
        this.instructionsText.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 overlaps the masks 0xd, 0x9 and 0xa, so every view group is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings to clear it.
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
     * Returns false for an unknown BR id. A value of the wrong type throws ClassCastException at
     * the cast.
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
     * Re-registers observation at local field 0 before storing the coupon, so change events from
     * the previous coupon stop and those from the new one arrive. Null just ends observation.
     */
    public void setCoupon(@Nullable com.lanroza.cloudeye.shop.models.GoodsCoupon Coupon) {
        updateRegistration(0, Coupon);
        this.goodsCoupon = Coupon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The value goes into the inherited clickListener field. Its bit 0x2 only triggers the 0xa
     * block that reattaches listeners.
     */
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Only local field 0, the coupon, is observed. Returning false for anything else means no
     * rebind.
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
     * Unknown field ids return false. Id 79 sets 0x4, which refreshes only the arrow and the max
     * lines of priceView.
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
     * When the coupon is null, every text is null, the value is 0 and the rule and instruction
     * parts are hidden. The type label falls to its second choice because publicStatus stays 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together keeps any change made while this pass runs for a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These starting values are what the views receive when the coupon is null.
        int instructionsVisibility = 0;
        String instructionsStr = null;
        boolean isRedPackage = false;
        double couponValue = 0;
        Drawable rightDrawable = null;
        android.graphics.drawable.Drawable instructionsVisibility_leftLayout = null;
        String ruleInstructionsStr = null;
        java.lang.String btnUseTextStr = null;
        String CouponValue = null;
        String couponName = null;
        int ruleInstructionsVisibility = 0;
        com.lanroza.cloudeye.shop.models.GoodsCoupon Coupon = this.goodsCoupon;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String timeIntervalTextStr = null;
        int publicStatus = 0;
        boolean expandRuleInstructions = false;
        java.lang.String unit = null;

        int ruleInstructionsLines = 1;
        // Skipped when only the listener changed, meaning only bit 0x2 is set.
        if ((dirtyFlags & 0xdL) != 0) {

            // Coupon properties, including btnUseText, are reread only for a new coupon or a full
            // rebind.
            if ((dirtyFlags & 0x9L) != 0) {

                if (Coupon != null) {
                    // read Coupon.btnUseText
                    btnUseTextStr = Coupon.getBtnUseText();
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
                // The branch bits go into the local copy only; the field was zeroed above.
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
                instructionsVisibility_leftLayout = isInstructionsEmpty ? getDrawableFromResource(leftLayout, R.drawable.shape_white_bg_8dp) : getDrawableFromResource(leftLayout, R.drawable.shape_white_top_radius_8dp_bg);
                // read TextUtils.isEmpty(Coupon.instructions) ? View.GONE : View.VISIBLE
                instructionsVisibility = isInstructionsEmpty ? View.GONE : View.VISIBLE;
                // Example: empty rule instructions give GONE, which later hides both priceView and
                // imageView. Empty instructions swap the leftLayout background to
                // shape_white_bg_8dp and hide rightLayout and the dividers.
                ruleInstructionsVisibility = isRuleInstructionsEmpty ? View.GONE : View.VISIBLE;
            }
            // Still read when only 0x4 is set, so expansion changes update without the rest of the
            // coupon being reread.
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
            rightDrawable = expandRuleInstructions ? getDrawableFromResource(imageView, R.drawable.ic_arrow_up) : getDrawableFromResource(imageView, R.drawable.ic_arrow_down);
            // read expandRuleInstructions ? 100 : 1
            ruleInstructionsLines = expandRuleInstructions ? 100 : 1;
        }
        // The same listener goes on imageView, priceView and descriptionView.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.priceView.setOnClickListener(clickListener);
            this.descriptionView.setOnClickListener(clickListener);
        }
        // Example: expansion true gives ic_arrow_up and a max of 100 lines on priceView; false
        // gives ic_arrow_down and 1 line.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, rightDrawable);
            this.priceView.setMaxLines(ruleInstructionsLines);
        }
        // Tagging the three clickable views with the coupon lets a handler that receives the view
        // get the coupon through getTag().
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageView.setTag(Coupon);
            // imageView follows the visibility of the rule text, not that of the instructions.
            this.imageView.setVisibility(ruleInstructionsVisibility);
            ViewBindingAdapter.setBackground(this.leftLayout, instructionsVisibility_leftLayout);
            this.rightLayout.setVisibility(instructionsVisibility);
            this.divider.setVisibility(instructionsVisibility);
            TextViewBindingAdapter.setText(this.valueText, CouponValue);
            TextViewBindingAdapter.setText(this.unitText, unit);
            // The first fixed label is shown only when publicStatus equals 20.
            TextViewBindingAdapter.setText(this.typeText, isRedPackage ? "红包" : "优惠券");
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setText(this.timeText, timeIntervalTextStr);
            TextViewBindingAdapter.setText(this.instructionsText, instructionsStr);
            this.priceView.setTag(Coupon);
            this.priceView.setVisibility(ruleInstructionsVisibility);
            // priceView carries the rule text and receives it through
            // CommonUtils.setTextViewFromHtml, not plain setText.
            CommonUtils.setTextViewFromHtml(this.priceView, ruleInstructionsStr);
            this.descriptionView.setTag(Coupon);
            // descriptionView shows the coupon's btnUseText, which is null when the coupon is
            // null.
            TextViewBindingAdapter.setText(this.descriptionView, btnUseTextStr);
            this.topDivider.setVisibility(instructionsVisibility);
            this.middleDivider.setVisibility(instructionsVisibility);
            this.bottomDivider.setVisibility(instructionsVisibility);
        }
    }
}
