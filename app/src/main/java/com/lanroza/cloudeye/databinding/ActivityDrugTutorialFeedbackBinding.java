/*
 * Declares the views of the tutorial feedback screen (contact and content inputs, two lists, a
 * title and a toolbar) plus the bindable feedbackActivity variable. A subclass maps these views
 * from the inflated layout and passes them in. It also implements setFeedbackActivity to store the
 * activity and request a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DrugTutorialFeedbackActivity;

public abstract class ActivityDrugTutorialFeedbackBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can write it in setFeedbackActivity and read it in
     * executeBindings.
     */
    @Bindable
    protected DrugTutorialFeedbackActivity feedbackActivity;
    @NonNull
    public final EditText etContact;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rvDrugList;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass must pass views in this order: contact, content, drug list, photos, title,
     * toolbar.
     */
    protected ActivityDrugTutorialFeedbackBinding(DataBindingComponent bindingComponent, View root_
            , int localFieldCount, EditText etContact
            , EditText etContent, RecyclerView rvDrugList
            , RecyclerView rvPhotos, TextView tvTitle
            , Toolbar toolbar) {
        // localFieldCount sets how many observable slots the base class reserves for
        // updateRegistration.
        super(bindingComponent, root_, localFieldCount);
        this.etContact = etContact;
        this.etContent = etContent;
        this.rvDrugList = rvDrugList;
        this.rvPhotos = rvPhotos;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }

    public abstract void setFeedbackActivity(@Nullable DrugTutorialFeedbackActivity feedbackActivity);
}
