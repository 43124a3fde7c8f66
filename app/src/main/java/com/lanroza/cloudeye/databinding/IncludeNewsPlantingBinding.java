/*
 * Declares the view handles and the bindable fragment field that a binding for the
 * include_news_planting layout exposes, plus static inflate helpers that build one. A concrete
 * subclass fills the final view fields through the protected constructor and implements setNews.
 * Callers inflate first, then hand over the fragment with setNews before the views can show
 * fragment-driven state or forward clicks.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.news.NewsHomeFragment;

public abstract class IncludeNewsPlantingBinding extends ViewDataBinding {

    /**
     * Holds the fragment whose state and click handlers a subclass binds into the views; it stays
     * null until setNews is called.
     */
    @Bindable
    protected NewsHomeFragment news;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RecyclerView plantingList;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView plantingLabel;
    @NonNull
    public final TextView expandLabel;
    @NonNull
    public final TextView titleLabel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must already be resolved from the inflated layout, because they are stored as given without
     * checks.
     */
    protected IncludeNewsPlantingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         ConstraintLayout rootLayout, ImageView moreIcon, RecyclerView plantingList,
                                         RecyclerView typeList, LinearLayout headerLayout, TextView plantingLabel,
                                         TextView expandLabel, TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.moreIcon = moreIcon;
        this.plantingList = plantingList;
        this.typeList = typeList;
        this.headerLayout = headerLayout;
        this.plantingLabel = plantingLabel;
        this.expandLabel = expandLabel;
        this.titleLabel = titleLabel;
    }


    public abstract void setNews(@Nullable NewsHomeFragment news);


    /**
     * Uses the default DataBindingComponent, so binding adapters installed app-wide through
     * DataBindingUtil also apply here.
     */
    @NonNull
    public static IncludeNewsPlantingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static IncludeNewsPlantingBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<IncludeNewsPlantingBinding>inflate(inflater, R.layout.include_news_planting, root, attachToRoot, component);
    }

}
