/*
 * Declares the view handles for a screen with an image, a class name, a description, location and
 * time text, three lists and a news heading layout, plus the bindable activity variable. A
 * concrete subclass finds these views in the inflated layout and passes them to the constructor in
 * the fixed parameter order. It also implements setActivity to connect the activity's click
 * handlers. Callers read the public final view fields directly, and the activity is reached only
 * through setActivity.
 */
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

public abstract class FlorescenceActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView rvChemistrySolution;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final RecyclerView rvSolution;
    @NonNull
    public final LinearLayout layoutNewsTitle;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvDescription;
    @Bindable
    protected FlorescenceActivity activity;

    /**
     * The arguments are positional and must match the casts in the subclass's call. Swapping two
     * neighbouring RecyclerView or TextView arguments would still compile but would put the wrong
     * view in each field.
     */
    protected FlorescenceActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivImage, RecyclerView rvChemistrySolution, RecyclerView rvNews, RecyclerView rvSolution, LinearLayout layoutNewsTitle, TextView tvLocation, TextView tvTime, Toolbar toolbar, TextView tvClassName, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rvChemistrySolution = rvChemistrySolution;
        this.rvNews = rvNews;
        this.rvSolution = rvSolution;
        this.layoutNewsTitle = layoutNewsTitle;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.toolbar = toolbar;
        this.tvClassName = tvClassName;
        this.tvDescription = tvDescription;
    }

    public abstract void setActivity(@Nullable FlorescenceActivity florescenceActivity);
}
