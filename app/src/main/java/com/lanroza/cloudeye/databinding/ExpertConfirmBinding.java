/*
 * Exposes every view of the expert confirmation screen as a public final field and declares the
 * activity as its one bindable input. A concrete subclass passes the views in constructor order
 * and implements setActivity. The activity then fills the image, texts, progress bars and both
 * lists through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.hlb.HlbExpertConfirmActivity;
import com.lanroza.cloudeye.view.CBProgressBar;

/**
 * Binding for the expert confirmation of a huanglongbing (HLB) recognition
 * (activity_hlb_expert_confirm): the record, the experts' votes and the advice form.
 */
public abstract class ExpertConfirmBinding extends ViewDataBinding {
    /**
     * Each view is non-null and fixed for the binding's life, so references can be kept without
     * re-checking.
     */
    @NonNull
    public final EditText etAdvice;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout layoutConclusion;
    @NonNull
    public final RecyclerView recyclerConfirm;
    @NonNull
    public final RecyclerView recyclerConclusion;
    /**
     * The three CBProgressBar fields are separate objects, and each can be set on its own.
     */
    @NonNull
    public final CBProgressBar progressYes;
    @NonNull
    public final CBProgressBar progressNotSure;
    @NonNull
    public final CBProgressBar progressNo;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNotSure;
    /**
     * Despite its name, layoutSubmit is typed as a TextView, so text methods work on it without a
     * cast.
     */
    @NonNull
    public final TextView layoutSubmit;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView tvYes;
    /**
     * Declared only as a View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View tvConclusionTitle;
    @Bindable
    protected HlbExpertConfirmActivity activity;

    /**
     * Views bind to fields by position. Two RecyclerViews, three progress bars and many TextViews
     * share types, so reordering them compiles but wires the wrong views.
     */
    protected ExpertConfirmBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etAdvice,
            ImageView ivImage,
            LinearLayout layoutConclusion,
            RecyclerView recyclerConfirm,
            RecyclerView recyclerConclusion,
            CBProgressBar progressYes,
            CBProgressBar progressNotSure,
            CBProgressBar progressNo,
            TextView tvLocation,
            TextView tvDate,
            Toolbar toolbar,
            TextView tvResult,
            TextView tvNo,
            TextView tvNotSure,
            TextView layoutSubmit,
            TextView tvYear,
            TextView tvYes,
            View tvConclusionTitle) {
        // The watched-field count comes from the concrete subclass unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAdvice = etAdvice;
        this.ivImage = ivImage;
        this.layoutConclusion = layoutConclusion;
        this.recyclerConfirm = recyclerConfirm;
        this.recyclerConclusion = recyclerConclusion;
        this.progressYes = progressYes;
        this.progressNotSure = progressNotSure;
        this.progressNo = progressNo;
        this.tvLocation = tvLocation;
        this.tvDate = tvDate;
        this.toolbar = toolbar;
        this.tvResult = tvResult;
        this.tvNo = tvNo;
        this.tvNotSure = tvNotSure;
        this.layoutSubmit = layoutSubmit;
        this.tvYear = tvYear;
        this.tvYes = tvYes;
        this.tvConclusionTitle = tvConclusionTitle;
    }

    /**
     * The public setter for the bindable activity. Each concrete binding supplies its body.
     */
    public abstract void setActivity(@Nullable HlbExpertConfirmActivity activity);
}
