/*
 * Binds the self-employed certification form layout to a SellerCertificationSelfEmployedActivity.
 * It wires four ShadowLayout controls to three activity handlers and loads two placeholder images.
 * setActivity sets dirty bit 0x1 and invalidateAll resets the bits to 0x2; both request a rebind.
 * executeBindings snapshots and clears the bits under the lock, rebuilds the listeners for either
 * bit and loads the placeholders only for 0x2. The two ID-card tiles share one image handler and
 * keep distinct tags "1" and "2".
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class SellerCertificationSelfEmployedBindingImpl extends SellerCertificationSelfEmployedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding expression the slots 7–12. The constructor hands
     * them to the parent as the toolbar, title, the two text fields and the two ID-card layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.et_RealName, 9);
        sViewsWithIds.put(R.id.layout_IDCardFront, 10);
        sViewsWithIds.put(R.id.layout_IDCardBack, 11);
        sViewsWithIds.put(R.id.et_PrivatePhone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * First of the two tiles wired to the image listener; its tag stays "1" after construction.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView2;
    /**
     * Second tile wired to the image listener; its tag stays "2".
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView4;
    /**
     * Receives the cancel listener, or null without an activity.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView5;
    /**
     * Receives the submit listener, or null without an activity.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView6;
    // variables
    private SubmitClickListener mActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener;
    /**
     * Listener stubs are cached across rebinds and repointed at the current activity rather than
     * recreated.
     */
    private ImgClickListener mActivityOnClickByImgKotlinAndroidViewViewOnClickListener;
    private CancelClickListener mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a 13-slot array, with indices 0–6 from the layout's binding tags and 7–12
     * from sViewsWithIds.
     */
    public SellerCertificationSelfEmployedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * ivImgBack comes from slot 3 and ivImgFront from slot 1, while layoutIdCardBack and
     * layoutIdCardFront are the id slots 11 and 10.
     */
    private SellerCertificationSelfEmployedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[11]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.ivImgBack.setTag(null);
        this.ivImgFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        // Unlike the other bound views, the two image tiles get string tags instead of null. One
        // ImgClickListener serves both, so the view passed to setOnClickByImg carries "1" or "2",
        // the only per-tile value set here.
        this.mboundView2.setTag("1");
        this.mboundView4 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the placeholders and listeners are applied.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2. That bit lies inside the 0x3 mask, so a full pass also
     * rebuilds the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false and leaves the binding untouched. A
     * non-matching type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x1, so the next pass repoints all three listeners. It
     * then notifies BR.activity observers and schedules the rebind.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * No observed fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity activity = this.activity;
        android.view.View.OnClickListener boundMActivityOnClickByImgKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener boundMActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener = null;

        // Runs when the activity changed or after a full invalidate. With a null activity all
        // three locals stay null, and the calls below detach every handler.
        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {

                // read activity::onClickByImg
                boundMActivityOnClickByImgKotlinAndroidViewViewOnClickListener = (((mActivityOnClickByImgKotlinAndroidViewViewOnClickListener == null) ? (mActivityOnClickByImgKotlinAndroidViewViewOnClickListener = new ImgClickListener()) : mActivityOnClickByImgKotlinAndroidViewViewOnClickListener).setValue(activity));


                // read activity::onClickByCancel
                boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = (((mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener == null) ? (mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = new CancelClickListener()) : mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener).setValue(activity));


                // read activity::onClickBySubmit
                boundMActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener = (((mActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener == null) ? (mActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener = new SubmitClickListener()) : mActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Constant placeholder paths, bound only on a full invalidate because no variable feeds
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivImgBack, "/Images/app/FruitTrade/img_e202_002.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivImgFront, "/Images/app/FruitTrade/img_e202_003.png");
        }
        // Both ID-card tiles get the same image listener; cancel goes to mboundView5 and submit to
        // mboundView6.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(boundMActivityOnClickByImgKotlinAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(boundMActivityOnClickByImgKotlinAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(boundMActivityOnClickBySubmitKotlinAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ImgClickListener implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; it is written only through setValue.
         */
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value;
        /**
         * Returns null for a null activity, so no stub is attached without a target. onClick
         * relies on this, because it does not null-check value.
         */
        public ImgClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByImg(arg0);
        }
    }
    /**
     * Same pattern as ImgClickListener, forwarding to setOnClickByCancel.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value;
        public CancelClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCancel(arg0);
        }
    }
    /**
     * Same pattern as ImgClickListener, forwarding to setOnClickBySubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value;
        public SubmitClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationSelfEmployedActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
