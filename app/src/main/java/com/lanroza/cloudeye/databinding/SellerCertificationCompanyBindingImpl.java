/*
 * Binds the company certification form: it resolves eleven view slots, loads a fixed image path
 * into the license image view, and sends clicks on the license area, cancel and submit to
 * setOnClickByImg, setOnClickByCancel and setOnClickBySubmit on the bound activity. Bit 0x2 of
 * dirtyFlags marks the image for loading and bit 0x1 a new activity. The constructor's
 * invalidateAll sets 0x2, and setCompany adds 0x1. executeBindings takes and clears the bits under
 * the lock and applies only what they mark.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.ImageBindings;

public class SellerCertificationCompanyBindingImpl extends SellerCertificationCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the id-carrying views at slots 5 to 10 of the bindings array; slots 0 to 4 are the
     * root, the license image, its layout, cancel and submit.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.et_company_name, 7);
        viewsWithIds.put(R.id.layout_CompanyLicenseUrl, 8);
        viewsWithIds.put(R.id.et_DirectorName, 9);
        viewsWithIds.put(R.id.et_DirectorPhone, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout layoutLicenseImg;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout btnCancel;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout btnSubmit;
    /**
     * Each of the three listeners is created on the first pass with a non-null company and rebound
     * on later passes, never recreated.
     */
    private CancelClickListener cancelListener;
    private ImgClickListener imgListener;
    private SubmitClickListener submitListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public SellerCertificationCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 11, must exceed the highest slot index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private SellerCertificationCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the license image view, goes to the base class along with the id-mapped slots 5
        // to 10.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // 初始化
        this.imgCompanyLicense.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLicenseImg = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.layoutLicenseImg.setTag(null);
        this.btnCancel = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.btnCancel.setTag(null);
        this.btnSubmit = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.btnSubmit.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1 bit, but the listener block still runs, because
            // its mask 0x3 includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the id of the bound activity variable
        if (BR.activity == variableId) {
            setCompany((com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity Company) {
        this.company = Company;
        synchronized (this) {
            // OR keeps a pending image bit: after construction the flags are 0x2, this makes 0x3,
            // and the next pass does both the image and the listeners.
            dirtyFlags |= 0x1L;
        }
        // Fires the BR.activity id, the same id setVariable accepts for this variable, before
        // scheduling the pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret = false;
        return ret;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under one lock means a change made mid-pass sets fresh bits for
            // a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity company = this.company;
        SubmitClickListener submitClickListener = null;
        ImgClickListener imgClickListener = null;
        CancelClickListener cancelClickListener = null;

        // Runs on either bit, so when company is null all three listeners stay null and the
        // buttons are detached below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (company != null) {
                if (submitListener == null) {
                    submitListener = new SubmitClickListener();
                }
                submitClickListener = submitListener.bind(company);

                if (imgListener == null) {
                    imgListener = new ImgClickListener();
                }
                imgClickListener = imgListener.bind(company);

                if (cancelListener == null) {
                    cancelListener = new CancelClickListener();
                }
                cancelClickListener = cancelListener.bind(company);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2, so this image loads once per invalidation, not on each
            // company change.
            ImageBindings.bindShowImageEmpty(this.imgCompanyLicense, "/Images/app/FruitTrade/img_e202_01.png");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets its own listener; passing null removes any listener set by an earlier
            // pass.
            this.layoutLicenseImg.setOnClickListener(imgClickListener);
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnSubmit.setOnClickListener(submitClickListener);
        }
    }

    /**
     * Each listener class holds the activity that bind gave it and forwards the clicked view to
     * one method on it.
     */
    public static class ImgClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity;

        public ImgClickListener bind(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity) {
            this.activity = activity;
            // Returning null for a null activity makes setOnClickListener clear the listener
            // instead of attaching one with no target.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByImg(view);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity;

        public CancelClickListener bind(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByCancel(view);
        }
    }

    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity;

        public SubmitClickListener bind(com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationCompanyActivity activity) {
            this.activity = activity;
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickBySubmit(view);
        }
    }
}
