/*
 * Declares the view handles and the bindable activity variable for a screen with one text input, a
 * toolbar, a title and two lists, one named for pests and one for diseases. A concrete subclass of
 * ViewDataBinding passes the views to the constructor and implements setActivity. The view fields
 * are final, so each handle stays fixed for the life of the binding.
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

import com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity;

public abstract class AddPestsDiseasesActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView recyclerViewPests;
    @NonNull
    public final RecyclerView recyclerViewDiseases;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    protected AddPestsDiseasesActivity activity;

    /**
     * The component, root and local field count go to ViewDataBinding unchanged. The five views
     * are stored in the same order as the parameters.
     */
    protected AddPestsDiseasesActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              EditText editText, RecyclerView recyclerViewPests, RecyclerView recyclerViewDiseases, Toolbar toolbar, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerViewPests = recyclerViewPests;
        this.recyclerViewDiseases = recyclerViewDiseases;
        this.toolbar = toolbar;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setActivity(@Nullable AddPestsDiseasesActivity addPestsDiseasesActivity);
}
