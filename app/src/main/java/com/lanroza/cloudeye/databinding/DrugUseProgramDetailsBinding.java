/*
 * Declares the abstract data-binding base for a drug-use program details layout. It holds final
 * references to the layout's banners, lists, texts, rating bar and toolbar, plus two bindable
 * variables. A concrete subclass supplies the views through the constructor and must implement
 * setDetails and setRecommend.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.Banner;

public abstract class DrugUseProgramDetailsBinding extends ViewDataBinding {

    /**
     * Passes the observable slot count to ViewDataBinding and stores each view as given. Arguments
     * are assigned by position, so callers must keep this exact order: swapping two of the same
     * type, such as two banners or two lists, still compiles but binds the wrong view.
     */
    protected DrugUseProgramDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner1, Banner banner2, Banner banner3, TextView textTitle, TextView textName, TextView textSpec, LabelsView labelsView, RecyclerView listPests, RecyclerView listDiseases, RecyclerView listUsage, RecyclerView listNotes, RecyclerView listSteps, AppCompatRatingBar ratingBar, Toolbar toolbar, TextView textDescription, TextView textDosage, TextView textInterval, TextView textHarvest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.textTitle = textTitle;
        this.textName = textName;
        this.textSpec = textSpec;
        this.labelsView = labelsView;
        this.listPests = listPests;
        this.listDiseases = listDiseases;
        this.listUsage = listUsage;
        this.listNotes = listNotes;
        this.listSteps = listSteps;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.textDescription = textDescription;
        this.textDosage = textDosage;
        this.textInterval = textInterval;
        this.textHarvest = textHarvest;
    }

    @NonNull
    public final Banner banner1;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final Banner banner3;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textSpec;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final RecyclerView listPests;
    @NonNull
    public final RecyclerView listDiseases;
    @NonNull
    public final RecyclerView listUsage;
    @NonNull
    public final RecyclerView listNotes;
    @NonNull
    public final RecyclerView listSteps;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textDosage;
    @NonNull
    public final TextView textInterval;
    @NonNull
    public final TextView textHarvest;
    @Bindable
    protected com.lanroza.cloudeye.pesticide.DrugUseProgramDetailsActivity details;
    @Bindable
    protected com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean recommend;

    /**
     * Abstract; the subclass decides how a new activity is stored and bound.
     */
    public abstract void setDetails(@Nullable com.lanroza.cloudeye.pesticide.DrugUseProgramDetailsActivity details);

    /**
     * Abstract; the subclass decides how a new recommendation is stored and bound.
     */
    public abstract void setRecommend(@Nullable com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean recommend);
}
