/*
 * Binds one GoodsCoupon to a coupon detail layout: name, use time, validity label and time,
 * formatted value, a type label, a type icon and a status mark image. Setting the coupon through
 * setCoupon or setVariable, or a change notification from the observed coupon, sets bit 0 of
 * dirtyFlags, while invalidateAll sets bit 1. Either bit makes executeBindings recompute every
 * view. executeBindings reads and clears the flags under the object lock, derives the label and
 * image paths from recordStatus and publicStatus, then writes all eight bound views in one pass.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

public class CouponDetailBinding extends CouponDetailBindingBase {
    private static final IncludedLayouts includes = null;
    /**
     * Maps untagged view ids to their slots in the bindings array, so slots 9 to 13 come from
     * these ids; slots 0 to 8 are found through their binding tags.
     */
    private static final SparseIntArray viewIds;
    /**
     * Bit 0 means the coupon changed and bit 1 means a full rebind was requested; executeBindings
     * tests both with the mask 3. The initial -1 is replaced by invalidateAll at the end of
     * construction.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView useTimeText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView timeLabelText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final ImageView markImage;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearLayout1, 9);
        viewIds.put(R.id.linearLayout2, 10);
        viewIds.put(R.id.view3, 11);
        viewIds.put(R.id.view1, 12);
        viewIds.put(R.id.view2, 13);
    }

    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: slot 4 becomes iconImage, 9 and 10 the two LinearLayouts, 1
        // valueText, and 12, 13 and 11 divider1, divider2 and divider3. The 1 is the
        // observed-field count, used by the coupon at field slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[1], (View) bindings[12], (View) bindings[13], (View) bindings[11]);

        // Clearing each tag removes the binding marker mapBindings used to find the view, which
        // leaves the tag free.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.useTimeText = (TextView) bindings[3];
        this.useTimeText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.timeLabelText = (TextView) bindings[6];
        this.timeLabelText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.markImage = (ImageView) bindings[8];
        this.markImage.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 0, which does no harm because bit 1
            // alone already selects every view update.
            dirtyFlags = 2L;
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
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable GoodsCoupon coupon) {
        // Moves the change listener from the previous coupon to this one at field slot 0, so later
        // notifications from this coupon arrive in onFieldChange.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Only field id 0 marks the coupon dirty; a notification for any other single field id
            // returns false and causes no rebind.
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
            // Taking and clearing the flags in one locked step means a setCoupon that runs during
            // binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final GoodsCoupon coupon = this.coupon;

        long colorRes = dirtyFlags & 3;
        String ustAndInvalidTime = null;
        int publicStatus = 0;
        String couponName = null;
        String useTime = null;
        String ustAndInvalidTimeLabel = null;
        boolean isCoupon = false;
        String couponValueString = null;
        boolean isUsed = false;
        if (colorRes != 0) {
            int recordStatus = 0;
            double couponValue = 0.0;
            // With a null coupon the strings stay null, both statuses stay 0 and the value is
            // formatted from 0.0. The type label then becomes the empty string, the mark the
            // expired image and the icon the grey coupon image.
            if (coupon != null) {
                ustAndInvalidTime = coupon.getUstAndInvalidTime();
                recordStatus = coupon.getRecordStatus();
                couponValue = coupon.getCouponValue();
                couponName = coupon.getCouponName();
                useTime = coupon.getUseTime();
                ustAndInvalidTimeLabel = coupon.getUstAndInvalidTimeLabel();
                publicStatus = coupon.getPublicStatus();
            }
            isUsed = recordStatus == 1;
            couponValueString = CommonUtils.formatPrice(couponValue);
            isCoupon = publicStatus == 10;

            // the higher flag bits record which branch of each conditional expression is needed
            if (colorRes != 0) {
                if (isUsed) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (isCoupon) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 0x10;
                }
            }

        }

        String expiredMark = null;
        String hongbaoLabel = null;
        String greyIcon = null;
        // Reached only when the coupon is not used (0x100) or is not a coupon (0x10 and 4).
        // Example: publicStatus 20 with recordStatus 0 sets 0x100, 0x10 and 4, giving the expired
        // mark, the hongbao label and the grey hongbao icon. publicStatus 10 with recordStatus 1
        // sets 0x200, 0x20 and 8 and skips this block.
        if ((dirtyFlags & 0x114) != 0) {
            boolean isHongbao = publicStatus == 20;

            if ((dirtyFlags & 0x100) != 0) {
                if (isHongbao) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 0x10) != 0) {
                if (isHongbao) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }

            if ((dirtyFlags & 4) != 0) {
                if (isHongbao) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }

            // Any entry whose recordStatus is not 1 gets the expired mark, whatever its
            // publicStatus.
            expiredMark = (dirtyFlags & 0x100) != 0 ? "/Images/app/ic_mark_expired.png" : null;
            // For a publicStatus other than 10 or 20 the label is the empty string rather than
            // null.
            hongbaoLabel = (dirtyFlags & 0x10) != 0 ? isHongbao ? "红包" : "" : null;
            greyIcon = (dirtyFlags & 4) != 0 ? isHongbao ? "/Images/app/ic_hongbao_grey.png" : "/Images/app/ic_coupon_png_grey.png" : null;
        }

        String typeLabel = null;
        String markPath = null;
        String iconPath = null;
        if ((dirtyFlags & 3) != 0) {
            // Chooses among the values computed above: publicStatus 10 overrides the label and
            // icon, and recordStatus 1 overrides the mark with the used image.
            typeLabel = isCoupon ? "优惠券" : hongbaoLabel;
            markPath = isUsed ? "/Images/app/ic_mark_used.png" : expiredMark;
            iconPath = isCoupon ? "/Images/app/ic_coupon_png_grey.png" : greyIcon;
        }

        if ((dirtyFlags & 3) != 0) {
            ImageBindings.bindShowImageEmpty(this.iconImage, iconPath);
            TextViewBindingAdapter.setText(this.nameText, couponName);
            TextViewBindingAdapter.setText(this.useTimeText, useTime);
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            TextViewBindingAdapter.setText(this.timeLabelText, ustAndInvalidTimeLabel);
            TextViewBindingAdapter.setText(this.timeText, ustAndInvalidTime);
            ImageBindings.bindShowImageEmpty(this.markImage, markPath);
            TextViewBindingAdapter.setText(this.valueText, couponValueString);
        }
    }
}
