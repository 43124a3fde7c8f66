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

import com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Base for the prize screen binding. It exposes the bound views as final fields and holds the
 * WLPrizeActivity variable. PrizeBindingImpl supplies the views from their mapped slots and
 * implements setActivity.
 */
public abstract class PrizeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected WLPrizeActivity activity;

    @NonNull
    public final ImageView ivPrizePic;
    @NonNull
    public final ShadowLayout layoutAddShipping;
    @NonNull
    public final ShadowLayout layoutLogistics;
    @NonNull
    public final LinearLayout layoutLogisticsAddress;
    @NonNull
    public final LinearLayout layoutPrizeMoney;
    @NonNull
    public final ShadowLayout layoutWallet;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPrizeMoney;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvTime;
    protected PrizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPrizePic
        , ShadowLayout layoutAddShipping
        , ShadowLayout layoutLogistics
        , LinearLayout layoutLogisticsAddress
        , LinearLayout layoutPrizeMoney
        , ShadowLayout layoutWallet
        , TextView tvTitle
        , Toolbar toolbar
        , TextView tvPrizeMoney
        , TextView tvPrizeName
        , TextView tvTime
    ) {
        // The superclass is built before the view fields are set. _localFieldCount is the number
        // of observable fields tracked, and PrizeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrizePic = ivPrizePic;
        this.layoutAddShipping = layoutAddShipping;
        this.layoutLogistics = layoutLogistics;
        this.layoutLogisticsAddress = layoutLogisticsAddress;
        this.layoutPrizeMoney = layoutPrizeMoney;
        this.layoutWallet = layoutWallet;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvPrizeMoney = tvPrizeMoney;
        this.tvPrizeName = tvPrizeName;
        this.tvTime = tvTime;
    }
    /**
     * Accepts null. In PrizeBindingImpl a null activity removes the three click listeners on the
     * next bind.
     */
    public abstract void setActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLPrizeActivity Activity);
}
