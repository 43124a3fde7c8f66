/*
 * Binds a VipDetailActivity to a coupon layout. Three images load the activity's redPackBgUrl, and
 * a text view forwards clicks to its setOnClickByCoupon. Views in slots 5 to 16 go to the base
 * class constructor, while slots 0 to 4 are kept here as private fields. setVipDetail and
 * invalidateAll set dirty bits and request a rebind, and executeBindings consumes them under the
 * lock and refreshes all four views together.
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

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public class VipCouponBinding extends VipCouponBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 5 to 16; slots 0 to 4 are tagged views that mapBindings finds without
     * an id entry.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.linearLayout1, 5);
        viewIdMap.put(R.id.textView1, 6);
        viewIdMap.put(R.id.textView2, 7);
        viewIdMap.put(R.id.textView3, 8);
        viewIdMap.put(R.id.linearLayout2, 9);
        viewIdMap.put(R.id.textView4, 10);
        viewIdMap.put(R.id.textView5, 11);
        viewIdMap.put(R.id.textView6, 12);
        viewIdMap.put(R.id.linearLayout3, 13);
        viewIdMap.put(R.id.textView7, 14);
        viewIdMap.put(R.id.textView8, 15);
        viewIdMap.put(R.id.textView9, 16);
    }

    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final ImageView badgeImage;
    @NonNull
    private final TextView couponButton;
    /**
     * Created once and retargeted to the current activity on each rebind.
     */
    private CouponClickListener clickListener;
    /**
     * Bit 0 marks a new activity and bit 1 a full invalidation. -1 keeps hasPendingBindings true
     * until the constructor sets 2.
     */
    private long mDirtyFlags = -1L;

    public VipCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private VipCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[13],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16]);
        // Each view stored here has its tag cleared after lookup, so no binding metadata stays on
        // it.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.bannerImage = (ImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.couponButton = (TextView) bindings[4];
        this.couponButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setVipDetail((VipDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipDetail(@Nullable VipDetailActivity variable) {
        this.vipDetail = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDetailActivity vipDetail = this.vipDetail;
        String vipDetailRedPackBgUrl = null;
        CouponClickListener vipDetailSetOnClickByCou2 = null;

        // The URL and the listener are read only when a bit of 0x3 is set and an activity is
        // present; otherwise both stay null.
        if (((dirtyFlags & 0x3L) != 0) && (vipDetail != null)) {

            vipDetailRedPackBgUrl = vipDetail.redPackBgUrl;

            if (this.clickListener == null) {
                this.clickListener = new CouponClickListener();
            }
            vipDetailSetOnClickByCou2 = this.clickListener.bind(vipDetail);
        }
        // All three images receive the same URL. With no activity they are passed null, and the
        // button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.bindShowImageEmpty(this.logoImage, vipDetailRedPackBgUrl);

            ImageBindings.bindShowImageEmpty(this.bannerImage, vipDetailRedPackBgUrl);

            ImageBindings.bindShowImageEmpty(this.badgeImage, vipDetailRedPackBgUrl);

            this.couponButton.setOnClickListener(vipDetailSetOnClickByCou2);
        }
    }

    public static class CouponClickListener implements View.OnClickListener {
        private VipDetailActivity vipDetail;

        /**
         * Returns null for a null activity, so the button gets no listener.
         */
        public CouponClickListener bind(VipDetailActivity vipDetail) {
            this.vipDetail = vipDetail;
            return vipDetail == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            vipDetail.setOnClickByCoupon(v);
        }
    }
}
