/*
 * Abstract binding for a search screen. The constructor stores seven views once, including an
 * EditText, a clear image, a RecyclerView inside a SmartRefreshLayout, and a toolbar. A bindable
 * DrugSearchActivity is left for the concrete subclass to set.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.DrugSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the drug search screen (activity_drug_search): search box, clear button, result list
 * in its refresh layout.
 */
public abstract class DrugSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected DrugSearchActivity drugSearchActivity;

    protected DrugSearchBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvCancel,
            EditText etSearch,
            ImageView ivClear,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView title,
            Toolbar toolbar) {
        // _localFieldCount passes through to ViewDataBinding and sets the number of observer slots
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Declared here so callers can set the activity without knowing the concrete class.
     */
    public abstract void setDrugSearchActivity(@Nullable DrugSearchActivity drugSearchActivity);
}
