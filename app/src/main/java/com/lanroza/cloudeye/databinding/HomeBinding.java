/*
 * Holds typed references to the views of a home screen layout plus a bindable HomeFragment
 * reference, as the abstract base a concrete ViewDataBinding subclass extends. The subclass
 * resolves each view and passes them all to the protected constructor. That constructor forwards
 * the component, root and count to ViewDataBinding, then stores every view in a public final
 * field. Callers read those fields directly to reach widgets such as the Banner, the three
 * RecyclerViews and the NestedScrollView. They supply the fragment through setViewModel, which
 * each subclass must implement.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.home.HomeFragment;
import com.lanroza.cloudeye.view.MarqueeTextView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Abstract because ViewDataBinding's rebind methods and setViewModel are left to the subclass;
 * this class only fixes the field set and the constructor signature.
 */
public abstract class HomeBinding extends ViewDataBinding {

    @Bindable
    protected HomeFragment viewModel;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ShadowLayout searchShadow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final ImageView bellImage;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView weatherImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ShadowLayout expertImage;
    @NonNull
    public final ShadowLayout newsLayout;
    @NonNull
    public final LinearLayout firstLinear;
    @NonNull
    public final LinearLayout secondLinear;
    @NonNull
    public final LinearLayout thirdLinear;
    @NonNull
    public final ShadowLayout thirdShadow;
    @NonNull
    public final RecyclerView firstRecycler;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final RecyclerView thirdRecycler;
    @NonNull
    public final ShadowLayout fourthShadow;
    @NonNull
    public final ShadowLayout fifthShadow;
    @NonNull
    public final LinearLayout fourthLinear;
    @NonNull
    public final ShadowLayout sixthShadow;
    @NonNull
    public final LinearLayout fifthLinear;
    @NonNull
    public final LinearLayout sixthLinear;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final LinearLayout seventhLinear;

    /**
     * The parameter order must match the subclass call exactly, since many parameters share a type
     * (eleven ImageViews and seven LinearLayouts, for example), so a swapped argument would still
     * compile but wire the wrong view to a field.
     */
    protected HomeBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
                          Banner banner, ConstraintLayout headerLayout, ShadowLayout searchShadow, TextView titleText,
                          ImageView logoImage, ImageView arrowImage, ImageView searchImage, ImageView bellImage,
                          ImageView scanImage,ImageView menuImage, ImageView iconImage,ImageView closeImage,ImageView weatherImage,
                          ImageView moreImage,ShadowLayout expertImage,ShadowLayout newsLayout, LinearLayout firstLinear,LinearLayout secondLinear,
                          LinearLayout thirdLinear, ShadowLayout thirdShadow, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler,
                          ShadowLayout fourthShadow,ShadowLayout fifthShadow, LinearLayout fourthLinear,
                          ShadowLayout sixthShadow,LinearLayout fifthLinear, LinearLayout sixthLinear, NestedScrollView scrollView,
                          TextView firstText,TextView secondText, ImageView actionImage, MarqueeTextView marqueeText,
                          TextView thirdText,TextView fourthText, LinearLayout seventhLinear) {
        // Must run before the field assignments; localFieldId is passed as ViewDataBinding's third
        // argument, the number of observable local fields it tracks.
        super(bindingComponent, root, localFieldId);
        this.banner=banner;
        this.headerLayout=headerLayout;
        this.searchShadow=searchShadow;
        this.titleText=titleText;
        this.logoImage=logoImage;
        this.arrowImage=arrowImage;
        this.searchImage=searchImage;
        this.bellImage=bellImage;
        this.scanImage=scanImage;
        this.menuImage=menuImage;
        this.iconImage=iconImage;
        this.closeImage=closeImage;
        this.weatherImage=weatherImage;
        this.moreImage=moreImage;
        this.expertImage=expertImage;
        this.newsLayout=newsLayout;
        this.firstLinear=firstLinear;
        this.secondLinear=secondLinear;
        this.thirdLinear=thirdLinear;
        this.thirdShadow=thirdShadow;
        this.firstRecycler=firstRecycler;
        this.secondRecycler=secondRecycler;
        this.thirdRecycler=thirdRecycler;
        this.fourthShadow=fourthShadow;
        this.fifthShadow=fifthShadow;
        this.fourthLinear=fourthLinear;
        this.sixthShadow=sixthShadow;
        this.fifthLinear=fifthLinear;
        this.sixthLinear=sixthLinear;
        this.scrollView=scrollView;
        this.firstText=firstText;
        this.secondText=secondText;
        this.actionImage=actionImage;
        this.marqueeText=marqueeText;
        this.thirdText=thirdText;
        this.fourthText=fourthText;
        this.seventhLinear=seventhLinear;
    }


    /**
     * Nullable, so clearing the fragment reference with null is part of the contract; each
     * concrete subclass decides how the new value is stored and when bindings rerun.
     */
    public abstract void setViewModel(@Nullable HomeFragment viewModel);
}
