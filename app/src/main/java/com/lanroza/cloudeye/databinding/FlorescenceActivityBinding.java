package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.category.florescence.FlorescenceActivity;

/**
 * Exposes the views of the florescence layout that code reads directly. The clickable feedback and
 * more-news views stay private to FlorescenceBindingImpl.
 */
public abstract class FlorescenceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewRec;
    @NonNull
    public final RecyclerView listChemistrySolution;
    @NonNull
    public final RecyclerView listNews;
    @NonNull
    public final RecyclerView listSolution;
    @NonNull
    public final LinearLayout llNews;
    @NonNull
    public final TextView textViewAddress;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvDescription;
    /**
     * Bindable, so notifyPropertyChanged on its id reaches observers of this binding.
     */
    @Bindable
    protected FlorescenceActivity activity;

    /**
     * Argument order must match the casts in FlorescenceBindingImpl. Three RecyclerViews and four
     * TextViews sit side by side, so a swapped pair compiles but binds the wrong view.
     */
    protected FlorescenceActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageViewRec, RecyclerView listChemistrySolution, RecyclerView listNews, RecyclerView listSolution, LinearLayout llNews, TextView textViewAddress, TextView textViewDate, Toolbar toolbar, TextView tvClassName, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRec = imageViewRec;
        this.listChemistrySolution = listChemistrySolution;
        this.listNews = listNews;
        this.listSolution = listSolution;
        this.llNews = llNews;
        this.textViewAddress = textViewAddress;
        this.textViewDate = textViewDate;
        this.toolbar = toolbar;
        this.tvClassName = tvClassName;
        this.tvDescription = tvDescription;
    }

    public abstract void setActivity(@Nullable FlorescenceActivity florescenceActivity);
}
