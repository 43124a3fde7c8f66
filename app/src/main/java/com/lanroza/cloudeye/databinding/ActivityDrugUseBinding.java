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
    @NonNull
    public final View viewTop;
    @NonNull
    public final View viewBottom;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final RecyclerView rvDrugs;
    @NonNull
    public final RadioGroup rgUseType;
    @NonNull
    public final RecyclerView rvPlots;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected PesticideCategory viewModel;

    protected ActivityDrugUseBinding(DataBindingComponent bindingComponent
            , View root_, int localFieldCount
            , ConstraintLayout clRoot, View viewTop
            , View viewBottom, LinearLayout llName
            , LinearLayout llType, LinearLayout llDate
            , LinearLayout llPerson, RecyclerView rvDrugs
            , RadioGroup rgUseType, RecyclerView rvPlots
            , TextView tvName, TextView tvType
            , TextView tvDate, TextView tvPerson
            , Toolbar toolbar) {
        // ViewDataBinding sizes its observable-registration slots by localFieldCount, so the count
        // must cover every slot the subclass registers.
        super(bindingComponent, root_, localFieldCount);
        this.clRoot = clRoot;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.llName = llName;
        this.llType = llType;
        this.llDate = llDate;
        this.llPerson = llPerson;
        this.rvDrugs = rvDrugs;
        this.rgUseType = rgUseType;
        this.rvPlots = rvPlots;
        this.tvName = tvName;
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
