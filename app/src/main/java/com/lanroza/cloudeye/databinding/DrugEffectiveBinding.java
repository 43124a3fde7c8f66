/*
 * Abstract binding holding the list, toolbar and component-name view of a constituent screen, each
 * assigned once in the constructor. It also holds a bindable DrugEffectiveConstituentActivity,
 * which the concrete subclass sets through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DrugEffectiveConstituentActivity;

/**
 * Binding for the effective constituent screen (activity_drug_effective_constituent): the component
 * name and the list of drugs containing it.
 */
public abstract class DrugEffectiveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvComponentName;
    @Bindable
    protected DrugEffectiveConstituentActivity activity;

    protected DrugEffectiveBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView recyclerView,
            Toolbar toolbar,
            TextView tvComponentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvComponentName = tvComponentName;
    }

    /**
     * DrugEffectiveBindingImpl implements this by storing the value and flagging a rebind.
     */
    public abstract void setActivity(@Nullable DrugEffectiveConstituentActivity activity);
}
