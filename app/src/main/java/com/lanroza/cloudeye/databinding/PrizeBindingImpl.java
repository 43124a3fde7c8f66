/*
 * Connects the prize screen layout to a WLPrizeActivity so that three ShadowLayout buttons forward
 * their clicks to it. The constructor collects the views into 12 slots and calls invalidateAll.
 * setActivity stores the activity and raises bit 0x1 of mDirtyFlags, and invalidateAll sets bit
 * 0x2. executeBindings later consumes the bits under synchronized(this) to attach the cached
 * listeners. While no activity is set, all three buttons carry a null listener.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class PrizeBindingImpl extends PrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 4 through 11. For example,
     * R.id.iv_prize_pic lands in slot 6, which the private constructor passes as the ImageView.
     * Slots 0 to 3 are found by the tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_prize_pic, 6);
        sViewsWithIds.put(R.id.tv_prize_name, 7);
        sViewsWithIds.put(R.id.layout_prize_money, 8);
        sViewsWithIds.put(R.id.tv_prize_money, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.layout_logistics_address, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickLogisticsListener mActivityOnClickByLogisticsAndroidViewViewOnClickListener;
    /**
     * The listeners are created on the first pass that has a non-null activity and reused
     * afterwards, with only their target replaced.
     */
    private OnClickWalletListener mActivityOnClickByWalletAndroidViewViewOnClickListener;
    private OnClickAddShippingAddressListener mActivityOnClickByAddShippingAddressAndroidViewViewOnClickListener;
    /**
     * Every bit starts set until invalidateAll narrows this to 0x2, so hasPendingBindings is true
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public PrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become btnWallet, btnLogistics and btnAddAddress respectively; the 0
        // means there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the three buttons.
        this.btnAddAddress.setTag(null);
        this.btnLogistics.setTag(null);
        this.btnWallet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Forces a first pass so the buttons get listeners, which stay null until an activity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone passes the 0x3 mask in
                // executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity Activity) {
        // The field is written before the bit is raised, so the scheduled pass reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock. A setter that runs during this pass therefore
        // raises a fresh bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity activity = this.activity;
        OnClickLogisticsListener activityOnClickByLogisticsAndroidViewViewOnClickListener = null;
        OnClickWalletListener activityOnClickByWalletAndroidViewViewOnClickListener = null;
        OnClickAddShippingAddressListener activityOnClickByAddShippingAddressAndroidViewViewOnClickListener = null;

        // Either bit triggers the listener work. Example: the constructor leaves 0x2, setActivity
        // makes it 0x3, and 0x3 & 0x3 is non-zero, so all three listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the locals stay null, so the buttons lose any earlier
                // listener.
                if (activity != null) {
                    // read activity::setOnClickByLogistics
                    activityOnClickByLogisticsAndroidViewViewOnClickListener = (((mActivityOnClickByLogisticsAndroidViewViewOnClickListener == null) ? (mActivityOnClickByLogisticsAndroidViewViewOnClickListener = new OnClickLogisticsListener()) : mActivityOnClickByLogisticsAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByWallet
                    activityOnClickByWalletAndroidViewViewOnClickListener = (((mActivityOnClickByWalletAndroidViewViewOnClickListener == null) ? (mActivityOnClickByWalletAndroidViewViewOnClickListener = new OnClickWalletListener()) : mActivityOnClickByWalletAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByAddShippingAddress
                    activityOnClickByAddShippingAddressAndroidViewViewOnClickListener = (((mActivityOnClickByAddShippingAddressAndroidViewViewOnClickListener == null) ? (mActivityOnClickByAddShippingAddressAndroidViewViewOnClickListener = new OnClickAddShippingAddressListener()) : mActivityOnClickByAddShippingAddressAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each button gets its listener, or null when no activity is set.
            this.btnAddAddress.setOnClickListener(activityOnClickByAddShippingAddressAndroidViewViewOnClickListener);
            this.btnLogistics.setOnClickListener(activityOnClickByLogisticsAndroidViewViewOnClickListener);
            this.btnWallet.setOnClickListener(activityOnClickByWalletAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever reported.
        return false;
    }
    /**
     * setValue returns null for a null activity, so no listener without a target is attached.
     * onClick forwards the clicked view to setOnClickByAddShippingAddress, and this listener is
     * attached to btnAddAddress.
     */
    public static class OnClickAddShippingAddressListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value;
        public OnClickAddShippingAddressListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAddShippingAddress(arg0); 
        }
    }    public static class OnClickWalletListener implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern, forwarding clicks from btnWallet to setOnClickByWallet.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value;
        public OnClickWalletListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByWallet(arg0); 
        }
    }    public static class OnClickLogisticsListener implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern, forwarding clicks from btnLogistics to setOnClickByLogistics.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value;
        public OnClickLogisticsListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLogistics(arg0); 
        }
    }    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
