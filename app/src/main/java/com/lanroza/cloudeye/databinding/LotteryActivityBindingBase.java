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
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.LinearLayout linearLayout18;
    @NonNull
    public final android.widget.LinearLayout linearLayout19;
    @NonNull
    public final android.widget.LinearLayout linearLayout20;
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
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout2;
    // 组件
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout3;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout4;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout5;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout6;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout7;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    public final android.widget.LinearLayout linearLayout8;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lanroza.cloudeye.view.AutoPollRecyclerView autoPollRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView4;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout11;
    @NonNull
    public final android.widget.LinearLayout linearLayout12;
    @NonNull
    public final android.widget.LinearLayout linearLayout13;
    @NonNull
    public final android.widget.LinearLayout linearLayout14;
    @NonNull
    public final android.widget.LinearLayout linearLayout15;
    @NonNull
    public final android.widget.LinearLayout linearLayout16;
    @NonNull
    public final android.widget.LinearLayout linearLayout17;

    /**
     * Set only through the subclass's setLotteryActivity.
     */
    @Bindable
    protected LotteryActivity lotteryActivity;

    protected LotteryActivityBindingBase(DataBindingComponent component, View root_, int localizedFields
            , CountdownView countdownView
            , ImageView imageView
            , ImageView imageView2
            , ShadowLayout shadowLayout
            , ShadowLayout shadowLayout2
            , ConstraintLayout rootLayout
            , LinearLayout linearLayout
            , ShadowLayout shadowLayout3
            , ShadowLayout shadowLayout4
            , ShadowLayout shadowLayout5
            , ShadowLayout shadowLayout6
            , FrameLayout frameLayout
            , ShadowLayout shadowLayout7
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , LinearLayout linearLayout4
            , LinearLayout linearLayout5
            , LinearLayout linearLayout6
            , LinearLayout linearLayout7
            , LinearLayout linearLayout8
            , LinearLayout linearLayout9
            , RecyclerView recyclerView
            , AutoPollRecyclerView autoPollRecyclerView
            , RecyclerView recyclerView2
            , RecyclerView recyclerView3
            , RecyclerView recyclerView4
            , LinearLayout linearLayout10
            , LinearLayout linearLayout11
            , LinearLayout linearLayout12
            , LinearLayout linearLayout13
            , LinearLayout linearLayout14
            , LinearLayout linearLayout15
            , LinearLayout linearLayout16
            , LinearLayout linearLayout17
            , Toolbar toolbar
            , Banner banner
            , ImageView imageView3
            , ImageView imageView4
            , ImageView imageView5
            , ImageView imageView6
            , ImageView imageView7
            , ImageView imageView8
            , ImageView imageView9
            , ImageView imageView10
            , TextView textView
            , TextView textView2
            , LinearLayout linearLayout18
            , LinearLayout linearLayout19
            , LinearLayout linearLayout20) {
        // Every view field is final and is assigned exactly once below.
        super(component, root_, localizedFields);
        this.countdownView = countdownView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.shadowLayout = shadowLayout;
        this.shadowLayout2 = shadowLayout2;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
        this.shadowLayout3 = shadowLayout3;
        this.shadowLayout4 = shadowLayout4;
        this.shadowLayout5 = shadowLayout5;
        this.shadowLayout6 = shadowLayout6;
        this.frameLayout = frameLayout;
        this.shadowLayout7 = shadowLayout7;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.recyclerView = recyclerView;
        this.autoPollRecyclerView = autoPollRecyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.toolbar = toolbar;
        this.banner = banner;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.textView = textView;
        this.textView2 = textView2;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.linearLayout20 = linearLayout20;
    }

    /**
     * The concrete binding decides how a new or null activity is applied to the views.
     */
    public abstract void setLotteryActivity(@Nullable LotteryActivity lotteryActivity);

}
