/*
 * Keeps the end page's located views as public final fields plus a protected, bindable activity
 * reference. NewYearEndPageBindingImpl finds the views with mapBindings and passes them to this
 * constructor by position. It then writes activity in setActivity and reads it back in
 * executeBindings to apply theme images and the withdraw click handler.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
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

import com.lanroza.cloudeye.activity.newyear.NewYearEndPageActivity;

/**
 * Holds the end page's views and the bound activity. Each view field is set once by the
 * constructor and never reassigned.
 */
public abstract class NewYearEndPageBinding extends ViewDataBinding {
    /**
     * Gets bindings[8] from NewYearEndPageBindingImpl. On each full pass it shows the image named
     * by NewYearLotteryImages.redPackBg.
     */
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView luckyListThree;
    @NonNull
    public final TextView tvRedBag;
    @NonNull
    public final RecyclerView luckyListOne;
    @NonNull
    public final TextView ruleFive;
    @NonNull
    public final TextView ruleFour;
    @NonNull
    public final TextView ruleOne;
    @NonNull
    public final TextView ruleSeven;
    @NonNull
    public final TextView ruleSix;
    @NonNull
    public final TextView ruleThree;
    /**
     * Stays null until setActivity runs. When executeBindings reads it as null, the withdraw
     * handler is removed rather than left pointing at an earlier activity.
     */
    @Bindable
    protected NewYearEndPageActivity activity;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvEmpty;
    /**
     * The only view given a click handler in this binding. It is also styled with
     * lotteryButtonOneBg, not the titleBg used by the other labels.
     */
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final LinearLayout withdrawLayout;

    /**
     * Views are passed by position. The subclass call must follow this exact order, and because
     * most parameters are TextView or View, a mix-up still compiles but binds the wrong view.
     */
    protected NewYearEndPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ConstraintLayout rootLayout, LinearLayout withdrawLayout, RecyclerView luckyListOne, RecyclerView luckyListThree, TextView headerText, TextView textTwo, Toolbar toolbar, TextView tvCode, TextView tvEmpty, TextView tvRedBag, TextView ruleOne, TextView ruleThree, TextView ruleFour, TextView ruleFive, TextView ruleSix, TextView ruleSeven, TextView tvWithdraw, View viewOne, View viewTwo, View viewThree, View viewFour) {
        // NewYearEndPageBindingImpl passes 0 here and its onFieldChange always returns false, so
        // no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so the constructor must assign each one exactly once or the class
        // will not compile. The assignments follow the parameter order, not the order in which the
        // fields are declared.
        this.backImage = backImage;
        this.rootLayout = rootLayout;
        this.withdrawLayout = withdrawLayout;
        this.luckyListOne = luckyListOne;
        this.luckyListThree = luckyListThree;
        this.headerText = headerText;
        this.textTwo = textTwo;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvEmpty = tvEmpty;
        this.tvRedBag = tvRedBag;
        this.ruleOne = ruleOne;
        this.ruleThree = ruleThree;
        this.ruleFour = ruleFour;
        this.ruleFive = ruleFive;
        this.ruleSix = ruleSix;
        this.ruleSeven = ruleSeven;
        this.tvWithdraw = tvWithdraw;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
    }

    /**
     * NewYearEndPageBindingImpl stores the activity here, sets dirty bit 0 and requests a rebind.
     */
    public abstract void setActivity(@Nullable NewYearEndPageActivity Activity);
}
