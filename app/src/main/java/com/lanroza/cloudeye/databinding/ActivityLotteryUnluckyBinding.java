/*
 * Keeps the views of the lottery page shown after a draw that won nothing, along with the bound
 * screen object. Today and tomorrow each have a prize list, an expand arrow, a more row and a
 * shadowed no-luck box. The page also holds the draw count, share limit and subtitle texts, plus
 * back and share controls. All views are fixed at construction, the screen is set later through an
 * abstract setter, and any expand or collapse behaviour belongs to the caller.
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

import com.lanroza.cloudeye.activity.lottery.LotteryUnluckyActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binding for the lottery page shown when a draw won nothing (activity_lottery_unlucky): today's
 * and tomorrow's prizes with their expand arrows, draw counts, and the back and share buttons.
 */
public abstract class ActivityLotteryUnluckyBinding extends ViewDataBinding {
    /**
     * ivMoreTodayPrize and ivMoreTomorrowPrize are the arrow images. The matching todayMoreLayout
     * and tomorrowMoreLayout rows are separate fields near the end.
     */
    @NonNull
    public final ImageView ivMoreTodayPrize;
    @NonNull
    public final ImageView ivMoreTomorrowPrize;
    /**
     * startLuckyLayout and backToAppLayout are LinearLayouts, so clicks can be attached to whole
     * rows.
     */
    @NonNull
    public final LinearLayout startLuckyLayout;
    @NonNull
    public final LinearLayout backToAppLayout;
    /**
     * The two no-luck boxes are ShadowLayouts from the app's view package.
     */
    @NonNull
    public final ShadowLayout noLuckyForTodayLayout;
    @NonNull
    public final ShadowLayout noLuckyForTomorrowLayout;
    /**
     * Two independent RecyclerViews. Each one needs its own adapter and layout manager from the
     * caller.
     */
    @NonNull
    public final RecyclerView rvTodayPrize;
    @NonNull
    public final RecyclerView rvTomorrowPrize;
    @NonNull
    public final Toolbar toolbar;
    /**
     * backButton and shareButton are TextViews rather than Buttons.
     */
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView tvCanLuckyTimes;
    @NonNull
    public final TextView tvFromShareLimit;
    @NonNull
    public final TextView tvNoLuckSubTitle;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final LinearLayout todayMoreLayout;
    @NonNull
    public final LinearLayout tomorrowMoreLayout;
    @Bindable
    protected LotteryUnluckyActivity activity;

    /**
     * Sixteen views arrive by position. Several of them share a type (LinearLayout, RecyclerView,
     * ShadowLayout, TextView), so swapped arguments still compile. Keep the order matching the
     * fields.
     */
    protected ActivityLotteryUnluckyBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivMoreTodayPrize,
            ImageView ivMoreTomorrowPrize,
            LinearLayout startLuckyLayout,
            LinearLayout backToAppLayout,
            ShadowLayout noLuckyForTodayLayout,
            ShadowLayout noLuckyForTomorrowLayout,
            RecyclerView rvTodayPrize,
            RecyclerView rvTomorrowPrize,
            Toolbar toolbar,
            TextView backButton,
            TextView tvCanLuckyTimes,
            TextView tvFromShareLimit,
            TextView tvNoLuckSubTitle,
            TextView shareButton,
            LinearLayout todayMoreLayout,
            LinearLayout tomorrowMoreLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoreTodayPrize = ivMoreTodayPrize;
        this.ivMoreTomorrowPrize = ivMoreTomorrowPrize;
        this.startLuckyLayout = startLuckyLayout;
        this.backToAppLayout = backToAppLayout;
        this.noLuckyForTodayLayout = noLuckyForTodayLayout;
        this.noLuckyForTomorrowLayout = noLuckyForTomorrowLayout;
        this.rvTodayPrize = rvTodayPrize;
        this.rvTomorrowPrize = rvTomorrowPrize;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.tvCanLuckyTimes = tvCanLuckyTimes;
        this.tvFromShareLimit = tvFromShareLimit;
        this.tvNoLuckSubTitle = tvNoLuckSubTitle;
        this.shareButton = shareButton;
        this.todayMoreLayout = todayMoreLayout;
        this.tomorrowMoreLayout = tomorrowMoreLayout;
    }

    public abstract void setActivity(@Nullable LotteryUnluckyActivity activity);
}
