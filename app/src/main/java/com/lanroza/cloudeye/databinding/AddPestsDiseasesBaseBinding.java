/*
 * Abstract base for the binding that shows a DiseasesList header above a RecyclerView of its
 * children. It holds the RecyclerView supplied by the concrete binding and the bound list, which
 * subclasses set and read during rebinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.models.DiseasesList;

public abstract class AddPestsDiseasesBaseBinding extends ViewDataBinding {
    @NonNull

    public final RecyclerView recyclerView;
    /**
     * Set only through the subclass setter, which also registers it for change callbacks and marks
     * it dirty. Null is allowed and leaves the header text empty.
     */
    @Bindable
    protected DiseasesList diseasesList;

    protected AddPestsDiseasesBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
