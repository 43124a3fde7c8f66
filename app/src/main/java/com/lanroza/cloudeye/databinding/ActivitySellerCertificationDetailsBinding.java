/*
 * Gives the seller certification details screen typed handles to a status image, four licence and
 * ID card image views, a title and the toolbar. It also holds two bindable slots, the activity and
 * the SellerIdentity being shown. Views are fixed at construction. The two values enter through
 * abstract setters, and only the identity can be read back.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.SellerIdentity;
import com.lanroza.cloudeye.fruit_trade.seller.SellerCertificationDetailsActivity;

/**
 * Binding for the seller certification details (activity_seller_certification_details):
 * certification status and the licence and ID card pictures.
 */
public abstract class ActivitySellerCertificationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final ImageView imgCompanyLicense;
    /**
     * Company and cooperative licences get separate ImageViews. Nothing in this class decides
     * which one a given identity uses.
     */
    @NonNull
    public final ImageView imgCooperativeLicense;
    @NonNull
    public final ImageView imgIdCardBack;
    @NonNull
    public final ImageView imgIdCardFront;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SellerCertificationDetailsActivity activity;
    @Bindable
    protected SellerIdentity identity;

    /**
     * Seven views in positional order. The four consecutive licence and ID card ImageViews are the
     * easiest to swap by mistake; that compiles but shows a picture in the wrong slot.
     */
    protected ActivitySellerCertificationDetailsBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView imgStatus,
            ImageView imgCompanyLicense,
            ImageView imgCooperativeLicense,
            ImageView imgIdCardBack,
            ImageView imgIdCardFront,
            TextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStatus = imgStatus;
        this.imgCompanyLicense = imgCompanyLicense;
        this.imgCooperativeLicense = imgCooperativeLicense;
        this.imgIdCardBack = imgIdCardBack;
        this.imgIdCardFront = imgIdCardFront;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable SellerCertificationDetailsActivity activity);

    public abstract void setIdentity(@Nullable SellerIdentity identity);

    /**
     * Returns the stored identity as is. It is null until a value has been assigned, because the
     * field has no initializer.
     */
    @Nullable
    public SellerIdentity getIdentity() {
        return identity;
    }
}
