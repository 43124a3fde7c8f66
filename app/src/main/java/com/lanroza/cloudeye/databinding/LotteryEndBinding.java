/*
 * Declares the views and the bindable LotteryEndActivity that a binding for the lottery result
 * screen exposes. The constructor stores each view a concrete subclass passes in.
 * setLotteryEndActivity is implemented by the subclass, as LotteryEndBindingImpl does by storing
 * the activity and requesting a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.activity.lottery.LotteryEndActivity;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * DataBinding参照类
 */
public abstract class LotteryEndBinding extends ViewDataBinding {
    /**
     * Each view is final and assigned once in the constructor from the views the subclass located
     * in the layout.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomAdList;
    @androidx.annotation.NonNull
    public final ImageView lotteryImage;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final com.youth.banner.Banner topBanner;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView userLuckyRecordList;
    @androidx.annotation.NonNull
    public final ShadowLayout userLuckyRecordLayout;

    @Bindable
    protected LotteryEndActivity activity;

    /**
     * Constructor
     *
     * @param bindingComponent DataBindingComponent
     * @param rootView         View
     * @param localFieldCount  int
     * @param lotteryImage     ImageView
     * @param userLuckyRecordLayout   ShadowLayout
     * @param bottomAdList     RecyclerView
     * @param userLuckyRecordList     RecyclerView
     * @param toolbar          Toolbar
     * @param topBanner        Banner
     * @param rootLayout       LinearLayout
     */
    protected LotteryEndBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount,
                                ImageView lotteryImage, ShadowLayout userLuckyRecordLayout,
                                RecyclerView bottomAdList, RecyclerView userLuckyRecordList,
                                Toolbar toolbar, Banner topBanner, LinearLayout rootLayout) {
        // localFieldCount tells ViewDataBinding how many observables the subclass may register;
        // LotteryEndBindingImpl passes 1.
        super(bindingComponent, rootView, localFieldCount);
        this.lotteryImage = lotteryImage;
        this.userLuckyRecordLayout = userLuckyRecordLayout;
        this.bottomAdList = bottomAdList;
        this.userLuckyRecordList = userLuckyRecordList;
        this.toolbar = toolbar;
        this.topBanner = topBanner;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the activity and schedule a rebind, and null is allowed.
     */
    public abstract void setLotteryEndActivity(@Nullable LotteryEndActivity activity);

}
