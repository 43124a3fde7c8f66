/*
 * Holds one layout's views and two bindable variables, drugUseActivity and viewModel, for a
 * subclass to fill in and bind. The subclass calls the constructor with views it has already
 * found, along with how many observables it registers. The constructor hands the component, root
 * and count to ViewDataBinding and stores each view in a public final field, so callers reach
 * views by field rather than by lookup.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DrugUseActivity;
import com.lanroza.cloudeye.pesticide.PesticideCategory;

/**
 * Base binding for the drug use layout. The subclass supplies every view and the number of
 * observables it registers.
 */
public abstract class ActivityDrugUseBinding extends ViewDataBinding {

    @Bindable
    protected DrugUseActivity drugUseActivity;
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * Typed as plain View, as is viewBottom, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View commonTargetsHeader;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout commonPestsLayout;
    @NonNull
    public final LinearLayout cropTabsLayout;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final RecyclerView recyclerCommonTargets;
    @NonNull
    public final RadioGroup radioGroupCrops;
    @NonNull
    public final RecyclerView recyclerSelectedDiseases;
    @NonNull
    public final TextView addDiseasesHint;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected, so only this class, its subclasses and the package can assign it.
     */
    @Bindable
    protected PesticideCategory viewModel;

    /**
     * The views arrive in a fixed order that must match the parameter list, because the argument
     * list carries neither names nor ids.
     */
    protected ActivityDrugUseBinding(DataBindingComponent bindingComponent
            , View root_, int localFieldCount
            , ConstraintLayout clRoot, View commonTargetsHeader
            , View viewBottom, LinearLayout llName
            , LinearLayout commonPestsLayout, LinearLayout cropTabsLayout
            , LinearLayout llPerson, RecyclerView recyclerCommonTargets
            , RadioGroup radioGroupCrops, RecyclerView recyclerSelectedDiseases
            , TextView addDiseasesHint, TextView tvType
            , TextView tvDate, TextView tvPerson
            , Toolbar toolbar) {
        // ViewDataBinding sizes its observable-registration slots by localFieldCount, so the count
        // must cover every slot the subclass registers.
        super(bindingComponent, root_, localFieldCount);
        // The fields are final, so these assignments are the only ones and each view reference
        // stays the same for the binding's life.
        this.clRoot = clRoot;
        this.commonTargetsHeader = commonTargetsHeader;
        this.viewBottom = viewBottom;
        this.llName = llName;
        this.commonPestsLayout = commonPestsLayout;
        this.cropTabsLayout = cropTabsLayout;
        this.llPerson = llPerson;
        this.recyclerCommonTargets = recyclerCommonTargets;
        this.radioGroupCrops = radioGroupCrops;
        this.recyclerSelectedDiseases = recyclerSelectedDiseases;
        this.addDiseasesHint = addDiseasesHint;
        this.tvType = tvType;
        this.tvDate = tvDate;
        this.tvPerson = tvPerson;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements this setter for the drugUseActivity variable.
     */
    public abstract void setDrugUseActivity(@Nullable DrugUseActivity drugUseActivity);
}
