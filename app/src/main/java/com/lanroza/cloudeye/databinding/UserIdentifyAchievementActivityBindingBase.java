/*
 * Declares the achievement screen's id-bearing views as public final fields, so they can be
 * reached from outside the binding, together with the bindable activity that subclasses wire
 * clicks to. The subclass maps the layout, casts each slot and passes the views here in the order
 * of this constructor's parameters, which is also the field order. setActivity is left abstract so
 * the concrete binding can record its own dirty bit and rebind.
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

import cn.lanroza.multistatelayout.MultiStateLayout;
import com.lanroza.cloudeye.user.UserIdentifyAchievementActivity;

/**
 * Binding for the user's recognition achievements (activity_user_identify_achievement): usage days,
 * recognition counts and rate, per-crop counts, the cities and the footprint list, inside a
 * multi-state layout.
 */
public abstract class UserIdentifyAchievementActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MultiStateLayout multiStateLayout;
    @NonNull
    public final TextView tvUseDays;
    @NonNull
    public final TextView tvDetectTimes;
    @NonNull
    public final TextView tvDetectRate;
    @NonNull
    public final TextView tvCityCount;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final TextView tvRiceTimes;
    @NonNull
    public final TextView tvRiceClassNum;
    @NonNull
    public final TextView tvWheatTimes;
    @NonNull
    public final TextView tvWheatClassNum;
    @NonNull
    public final TextView tvCornTimes;
    @NonNull
    public final TextView tvCornClassNum;
    @NonNull
    public final TextView tvCottonTimes;
    @NonNull
    public final TextView tvCottonClassNum;
    /**
     * Filled from the list_footprint view, slot 17 of the subclass's array, under a different
     * field name.
     */
    @NonNull
    public final RecyclerView footprintList;
    /**
     * Filled from the tv_empty view, slot 18 of the subclass's array.
     */
    @NonNull
    public final TextView emptyView;
    /**
     * Protected so the subclass's setActivity and executeBindings can store and read it; null
     * until setActivity is called.
     */
    @Bindable
    protected UserIdentifyAchievementActivity activity;

    /**
     * _localFieldCount is the number of observable slots the binding may register; the shown
     * subclass passes 0.
     */
    protected UserIdentifyAchievementActivityBindingBase(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            MultiStateLayout multiStateLayout,
            TextView tvUseDays,
            TextView tvDetectTimes,
            TextView tvDetectRate,
            TextView tvCityCount,
            LinearLayout cityLayout,
            TextView tvRiceTimes,
            TextView tvRiceClassNum,
            TextView tvWheatTimes,
            TextView tvWheatClassNum,
            TextView tvCornTimes,
            TextView tvCornClassNum,
            TextView tvCottonTimes,
            TextView tvCottonClassNum,
            RecyclerView footprintList,
            TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.multiStateLayout = multiStateLayout;
        this.tvUseDays = tvUseDays;
        this.tvDetectTimes = tvDetectTimes;
        this.tvDetectRate = tvDetectRate;
        this.tvCityCount = tvCityCount;
        this.cityLayout = cityLayout;
        this.tvRiceTimes = tvRiceTimes;
        this.tvRiceClassNum = tvRiceClassNum;
        this.tvWheatTimes = tvWheatTimes;
        this.tvWheatClassNum = tvWheatClassNum;
        this.tvCornTimes = tvCornTimes;
        this.tvCornClassNum = tvCornClassNum;
        this.tvCottonTimes = tvCottonTimes;
        this.tvCottonClassNum = tvCottonClassNum;
        this.footprintList = footprintList;
        this.emptyView = emptyView;
    }

    /**
     * Implementations must store the activity, set their dirty bit and request a rebind so the
     * click wiring follows.
     */
    public abstract void setActivity(@Nullable UserIdentifyAchievementActivity activity);
}
