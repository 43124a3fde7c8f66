/*
 * Binds the seller certification details screen to two variables, an activity and a
 * SellerIdentity, and pushes their values into the inflated views. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits under
 * the lock, clears them, and re-applies only the groups whose inputs changed. The identity
 * supplies texts and four remote images, and it picks which of three sections (company,
 * cooperative, self-employed) is visible by comparing its identityType with OperatorType codes.
 * The activity supplies two click handlers through reusable listener stubs that are attached to
 * two ShadowLayout buttons.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.OperatorType;

/**
 * Concrete binding for the details layout. The parent class holds the public view fields and the
 * activity and identity variables that the setters here assign.
 */
public class SellerCertificationDetailsBinding extends ActivitySellerCertificationDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no binding expression the fixed slots 20–22 of the bindings
     * array, so the constructor can still hand them to the parent as the toolbar, title and
     * certificate-status views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.iv_CertStatus, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Company section container; executeBindings makes it VISIBLE only when identityType equals
     * OperatorType.Company.code, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows identity.privatePhone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Cooperative section container; VISIBLE only when identityType equals
     * OperatorType.Cooperative.code.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Receives the cancel listener, or null when no activity is set.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView18;
    /**
     * Receives the edit listener, or null when no activity is set.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Self-employed section container; VISIBLE only when identityType equals
     * OperatorType.SelfEmployed.code.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private EditClickListener mActivityOnClickByEditKotlinAndroidViewViewOnClickListener;
    /**
     * Listener stubs are created on first use and kept for the binding's lifetime; each rebind
     * only repoints them at the current activity through setValue.
     */
    private CancelClickListener mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener;

    /**
     * Inflation path: mapBindings walks the root view and fills a 23-slot array, with indices 0–19
     * from the layout's binding tags and 20–22 from sViewsWithIds.
     */
    public SellerCertificationDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes seven slots to the parent as its view fields, then caches the remaining bound views
     * here. setTag(null) removes the binding tags left on them by inflation. invalidateAll at the
     * end makes the first executeBindings apply every group.
     */
    private SellerCertificationDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        this.imgCompanyLicense.setTag(null);
        this.imgCooperativeLicense.setTag(null);
        this.imgIdCardBack.setTag(null);
        this.imgIdCardFront.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x4 rather than OR-ing it in. 0x4 lies inside both the 0x6
     * and the 0x5 masks, so a full pass still rebinds identity values and listeners. Only this bit
     * triggers the constant placeholder images.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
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
     * Generic entry keyed by variable id: BR.activity goes to setActivity and BR.data goes to
     * setIdentity. Any other id is ignored and returns false. A value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity) variable);
        }
        else if (BR.data == variableId) {
            setIdentity((com.lanroza.cloudeye.fruit_trade.models.SellerIdentity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x1 so the next pass rebuilds the click listeners. It
     * notifies observers of BR.activity before scheduling the rebind.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 for the identity. Observers are notified under BR.data, the same id that
     * setVariable routes here.
     */
    @Override
    public void setIdentity(@Nullable com.lanroza.cloudeye.fruit_trade.models.SellerIdentity Identity) {
        this.identity = Identity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The constructor registers no observed fields (local field count 0), so this never triggers a
     * rebind. Changes inside an identity that is already set show only after setIdentity or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in four groups, each guarded by a mask over the bits captured at the
     * start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass sees one consistent activity
        // and identity.
        com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity activity = this.activity;
        boolean identityIsSelfEmployed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCompanySelected = false;
        java.lang.String identityCooperativePhone = null;
        java.lang.String identityCooperativeLicenseUrl = null;
        java.lang.String identityIDCardBack = null;
        int androidxDatabindingViewDataBindingSafeUnboxIdentityIdentityType = 0;
        java.lang.String identityDirectorName = null;
        java.lang.String identityCooperativeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCooperativeSelected = false;
        java.lang.String identityCompanyName = null;
        java.lang.String identityPrivatePhone = null;
        java.lang.String identityCompanyLicenseUrl = null;
        com.lanroza.cloudeye.fruit_trade.models.SellerIdentity identity = this.identity;
        java.lang.String identityDirectorPhone = null;
        java.lang.String identityRealName = null;
        int androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormSelfEmpSelected = 0;
        int androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormCoopSelected = 0;
        int androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormComSelected = 0;
        java.lang.String identityIDCardFront = null;
        android.view.View.OnClickListener boundMActivityOnClickByEditKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = null;

        // Runs when the identity changed (0x2) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null identity every string stays null and the type stays 0. The texts are
                // then cleared, the images get null URLs, and each section is shown only if its
                // OperatorType code is 0.
                if (identity != null) {
                    // read identity.identityType
                    androidxDatabindingViewDataBindingSafeUnboxIdentityIdentityType = identity.getIdentityType();
                    // read identity.realName
                    identityRealName = identity.getRealName();
                    // read identity.cooperativePhone
                    identityCooperativePhone = identity.getCooperativePhone();
                    // read identity.cooperativeLicenseUrl
                    identityCooperativeLicenseUrl = identity.getCooperativeLicenseUrl();
                    // read identity.IDCardBack
                    identityIDCardBack = identity.getIDCardBack();
                    // read identity.directorName
                    identityDirectorName = identity.getDirectorName();
                    // read identity.cooperativeName
                    identityCooperativeName = identity.getCooperativeName();
                    // read identity.companyName
                    identityCompanyName = identity.getCompanyName();
                    // read identity.privatePhone
                    identityPrivatePhone = identity.getPrivatePhone();
                    // read identity.companyLicenseUrl
                    identityCompanyLicenseUrl = identity.getCompanyLicenseUrl();
                    // read identity.directorPhone
                    identityDirectorPhone = identity.getDirectorPhone();
                    // read identity.IDCardFront
                    identityIDCardFront = identity.getIDCardFront();
                }

                // read identity.identityType == SelfEmployed
                identityIsSelfEmployed = (androidxDatabindingViewDataBindingSafeUnboxIdentityIdentityType) == (OperatorType.SelfEmployed.code);
                // read identity.identityType == Company
                androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCompanySelected = (androidxDatabindingViewDataBindingSafeUnboxIdentityIdentityType) == (OperatorType.Company.code);
                // read identity.identityType == Cooperative
                androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCooperativeSelected = (androidxDatabindingViewDataBindingSafeUnboxIdentityIdentityType) == (OperatorType.Cooperative.code);
                if((dirtyFlags & 0x6L) != 0) {
                    if(identityIsSelfEmployed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCompanySelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCooperativeSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read identity.identityType == SelfEmployed ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormSelfEmpSelected = ((identityIsSelfEmployed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read identity.identityType == Cooperative ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormCoopSelected = ((androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCooperativeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read identity.identityType == Company ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormComSelected = ((androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCompanySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the activity changed (0x1) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // For a null activity both listener locals stay null, so the later
                // setOnClickListener calls detach the buttons. Otherwise each stub is created once
                // and repointed with setValue.
                if (activity != null) {
                    // read activity::onClickByEdit
                    boundMActivityOnClickByEditKotlinAndroidViewViewOnClickListener = (((mActivityOnClickByEditKotlinAndroidViewViewOnClickListener == null) ? (mActivityOnClickByEditKotlinAndroidViewViewOnClickListener = new EditClickListener()) : mActivityOnClickByEditKotlinAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onClickByCancel
                    boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = (((mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener == null) ? (mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener = new CancelClickListener()) : mActivityOnClickByCancelKotlinAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // These placeholder image paths depend on no variable, so only the full-invalidate bit
        // binds them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView14, "/Images/app/FruitTrade/ic_217.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView2, "/Images/app/FruitTrade/ic_c_090.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView8, "/Images/app/FruitTrade/ic_c_112.png");
        }
        // Pushes identity values; the four identity images go through bindShowImage even when
        // their URL is null. Example: if identityType equals OperatorType.Cooperative.code,
        // mboundView13 becomes VISIBLE, and mboundView1 and mboundView7 are GONE unless their
        // codes equal the same value.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imgCompanyLicense, identityCompanyLicenseUrl);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imgCooperativeLicense, identityCooperativeLicenseUrl);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imgIdCardBack, identityIDCardBack);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.imgIdCardFront, identityIDCardFront);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormComSelected);
            TextViewBindingAdapter.setText(this.mboundView12, identityPrivatePhone);
            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormCoopSelected);
            TextViewBindingAdapter.setText(this.mboundView15, identityCooperativeName);
            TextViewBindingAdapter.setText(this.mboundView17, identityCooperativePhone);
            TextViewBindingAdapter.setText(this.mboundView3, identityCompanyName);
            TextViewBindingAdapter.setText(this.mboundView5, identityDirectorName);
            TextViewBindingAdapter.setText(this.mboundView6, identityDirectorPhone);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxActivityGetCertificationFormActivityCertificationFormSelfEmpSelected);
            TextViewBindingAdapter.setText(this.mboundView9, identityRealName);
        }
        // Cancel is attached to mboundView18 and edit to mboundView19; a null listener clears the
        // button's handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView18.setOnClickListener(boundMActivityOnClickByCancelKotlinAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(boundMActivityOnClickByEditKotlinAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class EditClickListener implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; it is written only through setValue.
         */
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity value;
        /**
         * Returns null for a null activity, so executeBindings never attaches a stub without a
         * target. onClick depends on this, because it calls value without a null check.
         */
        public EditClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByEdit(arg0);
        }
    }
    /**
     * Same pattern as EditClickListener, but forwards clicks to setOnClickByCancel.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity value;
        public CancelClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): identity
        flag 2 (0x4L): null
        flag 3 (0x8L): identity is not Cooperative
        flag 4 (0x10L): identity is Cooperative
        flag 5 (0x20L): identity is not Company
        flag 6 (0x40L): identity is Company
        flag 7 (0x80L): identity is not SelfEmployed
        flag 8 (0x100L): identity is SelfEmployed
    flag mapping end*/
}
