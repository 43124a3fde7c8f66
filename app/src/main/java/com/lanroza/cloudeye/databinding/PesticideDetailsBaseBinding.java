/*
 * Holds the view handles and three bindable variables for the pesticide details screen, with the
 * binding logic supplied by a concrete subclass. That subclass passes every view to the protected
 * constructor and implements setActivity, setDrugInfo and setIdentifyInfo. Screen code reads the
 * public lists and layouts directly and hands the activity and two DrugInfo objects to the
 * setters. No getters are offered, so values only go in. All view fields are final and fixed at
 * construction.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.PesticideDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;

/**
 * Binding for the pesticide details screen (activity_pesticide_details): the registration and label
 * data of a drug, its components and usages.
 */
public abstract class PesticideDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Both lists are plain RecyclerViews. This class gives them no adapter, so the screen code
     * must configure them.
     */
    @NonNull
    public final RecyclerView usagesList;
    @NonNull
    public final RecyclerView componentsList;
    /**
     * Held separately from usagesList, so the wrapper and the list inside it can be shown or
     * hidden independently.
     */
    @NonNull
    public final LinearLayout usagesLayout;
    @NonNull
    public final TextView tvRegCertNo;
    /**
     * backButton is a TextView rather than a Button or ImageView. This class attaches no click
     * handling to it.
     */
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView tvZlbzq;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvBz;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvManufacturer;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView70;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView80;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View view10;
    @NonNull
    public final View view2;
    @NonNull
    public final View view20;
    @NonNull
    public final View view3;
    @NonNull
    public final View view30;
    @NonNull
    public final View view4;
    @NonNull
    public final View view40;
    @NonNull
    public final View view41;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    /**
     * These bindable fields lack the m prefix used in PayFinishedDetailsBinding. They are
     * protected so the subclass can reach them, and no getter exposes them.
     */
    @Bindable
    protected PesticideDetailsActivity activity;
    /**
     * drugInfo and drugRegistration share the DrugInfo type. Mixing up setDrugInfo and
     * setIdentifyInfo therefore compiles without error and only shows the wrong data.
     */
    @Bindable
    protected DrugInfo drugInfo;
    @Bindable
    protected DrugInfo drugRegistration;

    /**
     * Takes the views in a fixed order that must match the subclass's call. With nineteen
     * TextViews and twelve plain Views in a row, a swapped argument still compiles.
     */
    protected PesticideDetailsBaseBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout constraintLayout,
            RecyclerView usagesList,
            RecyclerView componentsList,
            LinearLayout usagesLayout,
            TextView tvRegCertNo,
            TextView backButton,
            TextView textView10,
            TextView tvZlbzq,
            TextView textView11,
            TextView tvBz,
            TextView textView12,
            TextView textView14,
            TextView textView15,
            TextView tvProductName,
            TextView tvManufacturer,
            TextView textView41,
            TextView textView7,
            TextView textView70,
            TextView textView8,
            TextView textView80,
            TextView textView9,
            TextView textView90,
            TextView title,
            Toolbar toolbar,
            View view10,
            View view2,
            View view20,
            View view3,
            View view30,
            View view4,
            View view40,
            View view41,
            View view5,
            View view6,
            View view7,
            View view8) {
        // The super call must come first. ViewDataBinding records the component, the root and the
        // observed local field count before the handles are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.usagesList = usagesList;
        this.componentsList = componentsList;
        this.usagesLayout = usagesLayout;
        this.tvRegCertNo = tvRegCertNo;
        this.backButton = backButton;
        this.textView10 = textView10;
        this.tvZlbzq = tvZlbzq;
        this.textView11 = textView11;
        this.tvBz = tvBz;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.tvProductName = tvProductName;
        this.tvManufacturer = tvManufacturer;
        this.textView41 = textView41;
        this.textView7 = textView7;
        this.textView70 = textView70;
        this.textView8 = textView8;
        this.textView80 = textView80;
        this.textView9 = textView9;
        this.textView90 = textView90;
        this.title = title;
        this.toolbar = toolbar;
        this.view10 = view10;
        this.view2 = view2;
        this.view20 = view20;
        this.view3 = view3;
        this.view30 = view30;
        this.view4 = view4;
        this.view40 = view40;
        this.view41 = view41;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    /**
     * Abstract and nullable; the concrete subclass supplies the body.
     */
    public abstract void setActivity(@Nullable PesticideDetailsActivity activity);

    /**
     * Abstract and nullable. It takes the same DrugInfo type as setIdentifyInfo.
     */
    public abstract void setDrugInfo(@Nullable DrugInfo drugInfo);

    /**
     * Its parameter is named drugRegistration, matching that field rather than the setter's name.
     * Search for both names when tracing where this value goes.
     */
    public abstract void setIdentifyInfo(@Nullable DrugInfo drugRegistration);
}
