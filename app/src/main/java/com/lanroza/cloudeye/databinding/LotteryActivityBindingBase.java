/*
 * Declares the abstract data-binding base for the lottery screen: public final fields for its
 * views and a protected bindable LotteryActivity reference. A concrete subclass casts the slots of
 * its bindings array and hands them to the single constructor. That constructor forwards the
 * component, root and observed-field count to ViewDataBinding and stores each view. After
 * construction the view fields never change; only lotteryActivity does, through the abstract
 * setLotteryActivity that the subclass implements.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.activity.lottery.LotteryActivity;
import com.lanroza.cloudeye.view.AutoPollRecyclerView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Holds every view of the lottery layout that has an id, plus the bound LotteryActivity. This
 * class contains no binding logic; the concrete subclass maps the views and applies the bindings.
 */
public abstract class LotteryActivityBindingBase extends ViewDataBinding {

    // 控件
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * This is the first of eight prize images. prizeImage1 to prizeImage8 arrive as eight
     * consecutive ImageView parameters, so their order in the subclass call decides which view
     * each field holds.
     */
    @NonNull
    public final android.widget.ImageView prizeImage1;
    @NonNull
    public final android.widget.ImageView prizeImage2;
    @NonNull
    public final android.widget.ImageView prizeImage3;
    @NonNull
    public final android.widget.ImageView prizeImage4;
    @NonNull
    public final android.widget.ImageView prizeImage5;
    @NonNull
    public final android.widget.ImageView prizeImage6;
    @NonNull
    public final android.widget.ImageView prizeImage7;
    @NonNull
    public final android.widget.ImageView prizeImage8;
    @NonNull
    public final android.widget.TextView tvLuckyTimesTip;
    @NonNull
    public final android.widget.TextView tvStartDraw;
    /**
     * This field is typed LinearLayout, not TextView, so the subclass must cast its bindings slot
     * to LinearLayout to match the constructor parameter.
     */
    @NonNull
    public final android.widget.LinearLayout tvMoreTodayPrize;
    @NonNull
    public final android.widget.LinearLayout tvMoreTomorrowPrize;
    @NonNull
    public final android.widget.LinearLayout tvMoreUserLuckyPrize;
    /**
     * countdownView is the first view parameter of the constructor, even though it is declared
     * later.
     */
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout luckyUserCard;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout noChanceHint;
    // 组件
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This plain LinearLayout sits between rootLayout and the four ShadowLayout containers, both
     * among the fields and in the parameter list.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout todayLuckyLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout tomorrowLuckyLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout turntableLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout turntableCard;
    @NonNull
    public final android.widget.FrameLayout luckyLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout myLuckyLayout;
    /**
     * lightCell1 to lightCell8 and cellOverlay1 to cellOverlay8 form two runs of eight
     * LinearLayout parameters of the same type, so a swapped argument still compiles and stores
     * the wrong view.
     */
    @NonNull
    public final android.widget.LinearLayout lightCell1;
    @NonNull
    public final android.widget.LinearLayout lightCell2;
    @NonNull
    public final android.widget.LinearLayout lightCell3;
    @NonNull
    public final android.widget.LinearLayout lightCell4;
    @NonNull
    public final android.widget.LinearLayout lightCell5;
    @NonNull
    public final android.widget.LinearLayout lightCell6;
    @NonNull
    public final android.widget.LinearLayout lightCell7;
    @NonNull
    public final android.widget.LinearLayout lightCell8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBottomAd;
    /**
     * This is the only field of the AutoPollRecyclerView type; the other four lists are declared
     * as plain RecyclerView.
     */
    @NonNull
    public final com.lanroza.cloudeye.view.AutoPollRecyclerView rvPrizeUser;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTodayPrize;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTomorrowPrize;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserLuckyPrize;
    @NonNull
    public final android.widget.LinearLayout cellOverlay1;
    @NonNull
    public final android.widget.LinearLayout cellOverlay2;
    @NonNull
    public final android.widget.LinearLayout cellOverlay3;
    @NonNull
    public final android.widget.LinearLayout cellOverlay4;
    @NonNull
    public final android.widget.LinearLayout cellOverlay5;
    @NonNull
    public final android.widget.LinearLayout cellOverlay6;
    @NonNull
    public final android.widget.LinearLayout cellOverlay7;
    @NonNull
    public final android.widget.LinearLayout cellOverlay8;

    /**
     * Set only through the subclass's setLotteryActivity.
     */
    @Bindable
    protected LotteryActivity lotteryActivity;

    /**
     * The parameters follow the declaration order rotated: the fifteen fields declared first,
     * toolbar through tvMoreUserLuckyPrize, come last, after cellOverlay8. Many neighbouring
     * parameters share a type, such as imageView and imageView2, so a subclass that casts its
     * bindings slots in the wrong order still compiles but binds the wrong view. localizedFields
     * goes to ViewDataBinding as the number of observable fields the subclass tracks, for example
     * 1 when one observable is watched.
     */
    protected LotteryActivityBindingBase(DataBindingComponent component, View root_, int localizedFields
            , CountdownView countdownView
            , ImageView imageView
            , ImageView imageView2
            , ShadowLayout luckyUserCard
            , ShadowLayout noChanceHint
            , ConstraintLayout rootLayout
            , LinearLayout linearLayout
            , ShadowLayout todayLuckyLayout
            , ShadowLayout tomorrowLuckyLayout
            , ShadowLayout turntableLayout
            , ShadowLayout turntableCard
            , FrameLayout luckyLayout
            , ShadowLayout myLuckyLayout
            , LinearLayout lightCell1
            , LinearLayout lightCell2
            , LinearLayout lightCell3
            , LinearLayout lightCell4
            , LinearLayout lightCell5
            , LinearLayout lightCell6
            , LinearLayout lightCell7
            , LinearLayout lightCell8
            , RecyclerView rvBottomAd
            , AutoPollRecyclerView rvPrizeUser
            , RecyclerView rvTodayPrize
            , RecyclerView rvTomorrowPrize
            , RecyclerView rvUserLuckyPrize
            , LinearLayout cellOverlay1
            , LinearLayout cellOverlay2
            , LinearLayout cellOverlay3
            , LinearLayout cellOverlay4
            , LinearLayout cellOverlay5
            , LinearLayout cellOverlay6
            , LinearLayout cellOverlay7
            , LinearLayout cellOverlay8
            , Toolbar toolbar
            , Banner banner
            , ImageView prizeImage1
            , ImageView prizeImage2
            , ImageView prizeImage3
            , ImageView prizeImage4
            , ImageView prizeImage5
            , ImageView prizeImage6
            , ImageView prizeImage7
            , ImageView prizeImage8
            , TextView tvLuckyTimesTip
            , TextView tvStartDraw
            , LinearLayout tvMoreTodayPrize
            , LinearLayout tvMoreTomorrowPrize
            , LinearLayout tvMoreUserLuckyPrize) {
        // Every view field is final and is assigned exactly once below.
        super(component, root_, localizedFields);
        // The fields are stored in parameter order, not declaration order. No view is modified
        // here, so clearing tags and attaching listeners is left to the subclass.
        this.countdownView = countdownView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.luckyUserCard = luckyUserCard;
        this.noChanceHint = noChanceHint;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.todayLuckyLayout = todayLuckyLayout;
        this.tomorrowLuckyLayout = tomorrowLuckyLayout;
        this.turntableLayout = turntableLayout;
        this.turntableCard = turntableCard;
        this.luckyLayout = luckyLayout;
        this.myLuckyLayout = myLuckyLayout;
        this.lightCell1 = lightCell1;
        this.lightCell2 = lightCell2;
        this.lightCell3 = lightCell3;
        this.lightCell4 = lightCell4;
        this.lightCell5 = lightCell5;
        this.lightCell6 = lightCell6;
        this.lightCell7 = lightCell7;
        this.lightCell8 = lightCell8;
        this.rvBottomAd = rvBottomAd;
        this.rvPrizeUser = rvPrizeUser;
        this.rvTodayPrize = rvTodayPrize;
        this.rvTomorrowPrize = rvTomorrowPrize;
        this.rvUserLuckyPrize = rvUserLuckyPrize;
        this.cellOverlay1 = cellOverlay1;
        this.cellOverlay2 = cellOverlay2;
        this.cellOverlay3 = cellOverlay3;
        this.cellOverlay4 = cellOverlay4;
        this.cellOverlay5 = cellOverlay5;
        this.cellOverlay6 = cellOverlay6;
        this.cellOverlay7 = cellOverlay7;
        this.cellOverlay8 = cellOverlay8;
        // From here on, the assignments cover the fields declared at the top of the class,
        // matching the trailing parameters one for one.
        this.toolbar = toolbar;
        this.banner = banner;
        this.prizeImage1 = prizeImage1;
        this.prizeImage2 = prizeImage2;
        this.prizeImage3 = prizeImage3;
        this.prizeImage4 = prizeImage4;
        this.prizeImage5 = prizeImage5;
        this.prizeImage6 = prizeImage6;
        this.prizeImage7 = prizeImage7;
        this.prizeImage8 = prizeImage8;
        this.tvLuckyTimesTip = tvLuckyTimesTip;
        this.tvStartDraw = tvStartDraw;
        this.tvMoreTodayPrize = tvMoreTodayPrize;
        this.tvMoreTomorrowPrize = tvMoreTomorrowPrize;
        // After this assignment every final view field is set. lotteryActivity stays null until
        // setLotteryActivity is called.
        this.tvMoreUserLuckyPrize = tvMoreUserLuckyPrize;
    }

    /**
     * The concrete binding decides how a new or null activity is applied to the views.
     */
    public abstract void setLotteryActivity(@Nullable LotteryActivity lotteryActivity);

}
