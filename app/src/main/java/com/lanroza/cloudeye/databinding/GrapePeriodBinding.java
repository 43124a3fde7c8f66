/*
 * Holds the view references and the bindable activity for a layout bound to a GrapePeriodActivity:
 * three RecyclerViews, a RadioGroup, a bottom LinearLayout, a toolbar, a back icon and five
 * TextViews. Every view field is final and assigned once by the constructor, and a concrete
 * subclass supplies the views and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.category.GrapePeriodActivity;

public abstract class GrapePeriodBinding extends ViewDataBinding {
    @Bindable
    protected GrapePeriodActivity activity;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView periodRecyclerView;
    @NonNull
    public final RecyclerView monthRecyclerView;
    @NonNull
    public final RecyclerView dayRecyclerView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RadioGroup periodRadioGroup;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;

    /**
     * Assigns each view in parameter order without checks, so a subclass must pass the views in
     * exactly this order; localFieldCount goes to ViewDataBinding to size its observer slots.
     */
    protected GrapePeriodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backIcon,
                                 RecyclerView periodRecyclerView, RecyclerView monthRecyclerView, RecyclerView dayRecyclerView, LinearLayout bottomLayout,
                                 RadioGroup periodRadioGroup, TextView startDateText, TextView endDateText, TextView resetText, Toolbar toolbar,
                                 TextView submitText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.periodRecyclerView = periodRecyclerView;
        this.monthRecyclerView = monthRecyclerView;
        this.dayRecyclerView = dayRecyclerView;
        this.bottomLayout = bottomLayout;
        this.periodRadioGroup = periodRadioGroup;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.resetText = resetText;
        this.toolbar = toolbar;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete binding; callers can supply the activity through this abstract
     * type.
     */
    public abstract void setActivity(@Nullable GrapePeriodActivity activity);

}
