/*
 * Keeps the views of the fly demand release form along with the bound screen object. It holds a
 * banner, an agreement price check box, six edit fields for address, area, other goal, contacts,
 * phone and unit price, a goal label view, the crop, date and history texts, and a total price
 * text. Every view is fixed at construction, and the screen is set later through an abstract
 * setter. Nothing here computes the total price or reads the edit fields, so the caller has to do
 * both.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fly.FlyDemandReleaseActivity;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Binding for the fly demand release form (activity_fly_demand_release): crop, dates, area, goals,
 * price and contact fields.
 */
public abstract class ActivityFlyDemandReleaseBinding extends ViewDataBinding {
    /**
     * A Banner from com.youth.banner, placed inside layoutBanner. Its images and adapter are not
     * set here.
     */
    @NonNull
    public final Banner banner;
    /**
     * cbAgreementPrice and tvAgreementPrice are separate views, so any link between checking the
     * box and the text comes from elsewhere.
     */
    @NonNull
    public final CheckBox cbAgreementPrice;
    /**
     * The EditTexts are stored as they are. Reading, checking and parsing their text are left to
     * the caller.
     */
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etOtherGoal;
    @NonNull
    public final EditText etContacts;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSinglePrice;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LabelsView labelsGoal;
    /**
     * A ShadowLayout from the app's view package, which wraps the banner area.
     */
    @NonNull
    public final ShadowLayout layoutBanner;
    /**
     * A ConstraintLayout for the other goal section. It is a separate field from etOtherGoal, so
     * it can be shown or hidden as a whole.
     */
    @NonNull
    public final ConstraintLayout layoutOtherGoal;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvInitData;
    @NonNull
    public final TextView tvCrop;
    @NonNull
    public final TextView tvHistoryAddress;
    @NonNull
    public final TextView tvHistoryPhone;
    @NonNull
    public final TextView tvAgreementPrice;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTotalPrice;
    @Bindable
    protected FlyDemandReleaseActivity mActivity;

    /**
     * There are twenty-two views passed by position. The six EditTexts and eleven TextViews are
     * easy to swap by mistake, so keep the order in line with the fields.
     */
    protected ActivityFlyDemandReleaseBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Banner banner,
            CheckBox cbAgreementPrice,
            EditText etAddress,
            EditText etArea,
            EditText etOtherGoal,
            EditText etContacts,
            EditText etPhone,
            EditText etSinglePrice,
            ImageView imageView1,
            LabelsView labelsGoal,
            ShadowLayout layoutBanner,
            ConstraintLayout layoutOtherGoal,
            TextView title,
            Toolbar toolbar,
            TextView tvInitData,
            TextView tvCrop,
            TextView tvHistoryAddress,
            TextView tvHistoryPhone,
            TextView tvAgreementPrice,
            TextView tvEndTime,
            TextView tvStartTime,
            TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cbAgreementPrice = cbAgreementPrice;
        this.etAddress = etAddress;
        this.etArea = etArea;
        this.etOtherGoal = etOtherGoal;
        this.etContacts = etContacts;
        this.etPhone = etPhone;
        this.etSinglePrice = etSinglePrice;
        this.imageView1 = imageView1;
        this.labelsGoal = labelsGoal;
        this.layoutBanner = layoutBanner;
        this.layoutOtherGoal = layoutOtherGoal;
        this.title = title;
        this.toolbar = toolbar;
        this.tvInitData = tvInitData;
        this.tvCrop = tvCrop;
        this.tvHistoryAddress = tvHistoryAddress;
        this.tvHistoryPhone = tvHistoryPhone;
        this.tvAgreementPrice = tvAgreementPrice;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    public abstract void setActivity(@Nullable FlyDemandReleaseActivity activity);
}
