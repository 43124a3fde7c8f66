/*
 * Declares the abstract base for the drug-use details binding. The constructor captures ten views
 * into public final fields, and the bindable details field holds the DrugUseDetailsActivity the
 * layout reads. A subclass pulls the views from its bindings array, passes them up in parameter
 * order, and implements setActivity to store details and schedule a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity;
import com.youth.banner.Banner;

/**
 * Base binding for the drug-use details layout. It holds the id-bearing views and the bindable
 * details variable; subclasses implement setDetails and the rebinding.
 */
public abstract class DrugUseDetailsBaseBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots;
     * DrugUseDetailsBinding passes 2. Argument order must match the subclass casts, or views land
     * in the wrong fields.
     */
    protected DrugUseDetailsBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Banner banner1, Banner banner2, Banner banner3, RecyclerView listDiseases, RecyclerView listPests, LinearLayout layoutFailure, Toolbar toolbar, TextView textDate, TextView textLocation, TextView textWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.listDiseases = listDiseases;
        this.listPests = listPests;
        this.layoutFailure = layoutFailure;
        this.toolbar = toolbar;
        this.textDate = textDate;
        this.textLocation = textLocation;
        this.textWarning = textWarning;
    }

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final Banner banner1;
    @NonNull
    public final Banner banner2;
    @NonNull
    public final Banner banner3;
    @NonNull
    public final RecyclerView listDiseases;
    @NonNull
    public final RecyclerView listPests;
    @NonNull
    public final LinearLayout layoutFailure;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textLocation;
    @NonNull
    public final TextView textWarning;
    /**
     * The activity whose observables and click handler the layout reads. It stays null until
     * setDetails is called.
     */
    @Bindable
    protected DrugUseDetailsActivity details;

    /**
     * DrugUseDetailsBinding implements this by storing details, setting dirty flag 0x4 and
     * requesting a rebind; setVariable reaches it through BR.activity.
     */
    public abstract void setActivity(@Nullable DrugUseDetailsActivity details);
}
