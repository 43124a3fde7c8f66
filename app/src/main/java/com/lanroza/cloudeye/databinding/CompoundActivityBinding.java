/*
 * Holds the views of the compound screen's layout as final fields, together with the activity and
 * pesticide category that binding expressions read. A concrete subclass supplies every view
 * through the constructor. The constructor first hands the component, the root and the
 * observed-field count to ViewDataBinding, then stores each view reference. How setActivity stores
 * its argument and when views rebind is left to that subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.PesticideCategory;

/**
 * View holder for the compound screen: sixteen views from the layout plus two bindable variables.
 * pesticideType has no setter declared in this class.
 */
public abstract class CompoundActivityBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so an instance stays tied to
     * the single view tree it was built from.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View statusBar;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout cropTabLayout;
    @NonNull
    public final RecyclerView ingredientList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This field is protected and bindable, so a subclass's setActivity can store it and that
     * subclass's expressions can read it.
     */
    @Bindable
    protected CompoundActivity activity;
    /**
     * Nothing in this class writes this field, so it stays null unless a subclass assigns it.
     */
    @Bindable
    protected PesticideCategory pesticideType;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * a count of 0 means nothing is observed. The super call has to come before the view fields
     * are set, as Java requires.
     */
    protected CompoundActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView backButton, View statusBar, View divider, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout cropTabLayout, RecyclerView ingredientList, NestedScrollView scrollView, RadioGroup tabGroup, RecyclerView memberList, TextView titleText, TextView subtitleText, TextView summaryText, TextView actionText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.statusBar = statusBar;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.cropTabLayout = cropTabLayout;
        this.ingredientList = ingredientList;
        this.scrollView = scrollView;
        this.tabGroup = tabGroup;
        this.memberList = memberList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    /**
     * Each concrete binding decides how the activity is stored and when views rebind; the argument
     * may be null.
     */
    public abstract void setActivity(@Nullable CompoundActivity activity);
}
