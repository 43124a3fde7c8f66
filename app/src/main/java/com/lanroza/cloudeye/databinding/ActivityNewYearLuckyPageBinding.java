/*
 * Keeps the views of the new-year lottery page shown after a win, along with the bound screen
 * object. An in-kind section and a coupon section are both held, as two ConstraintLayouts. The
 * page also has get, use and back texts, a prize list, four reminder texts, a rule summary and
 * several plain Views. All views are fixed at construction, the screen is set later through an
 * abstract setter, and nothing here chooses which section to show.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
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

import com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity;

/**
 * Binding for the new-year lottery page shown after a win (activity_new_year_lucky_page_activity):
 * the prize won, its get, use and back buttons, today's prizes and the rules.
 */
public abstract class ActivityNewYearLuckyPageBinding extends ViewDataBinding {
    /**
     * inKindLayout and couponLayout are independent fields, so a caller that shows one has to hide
     * the other itself.
     */
    @NonNull
    public final ConstraintLayout inKindLayout;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final LinearLayout prizeLayout;
    @NonNull
    public final RecyclerView recyclerPrize;
    @NonNull
    public final Toolbar toolbar;
    /**
     * backLayout, getLayout and useLayout are TextViews despite their names, so they can carry
     * text as well as handle clicks.
     */
    @NonNull
    public final TextView backLayout;
    @NonNull
    public final TextView couponValue;
    @NonNull
    public final TextView getLayout;
    @NonNull
    public final TextView inKindName;
    @NonNull
    public final TextView tvLuckNameCoupon;
    /**
     * Four separate reminder TextViews, numbered in words.
     */
    @NonNull
    public final TextView reminderOne;
    @NonNull
    public final TextView reminderTwo;
    @NonNull
    public final TextView reminderThree;
    @NonNull
    public final TextView reminderFour;
    @NonNull
    public final TextView useLayout;
    @NonNull
    public final TextView ruleSummary;
    /**
     * A plain View rather than an ImageView, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View inKindIcon;
    /**
     * view111, view111111, view2, view222 and view222222 are plain Views known only by these
     * names.
     */
    @NonNull
    public final View view111;
    @NonNull
    public final View view111111;
    @NonNull
    public final View view2;
    @NonNull
    public final View view222;
    @NonNull
    public final View view222222;
    @Bindable
    protected NewYearLuckyPageActivity activity;

    /**
     * Twenty-two views arrive by position, including eleven TextViews and six plain Views. These
     * are easy to swap without a compile error, so keep the order in line with the fields.
     */
    protected ActivityNewYearLuckyPageBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout inKindLayout,
            ConstraintLayout couponLayout,
            LinearLayout prizeLayout,
            RecyclerView recyclerPrize,
            Toolbar toolbar,
            TextView backLayout,
            TextView couponValue,
            TextView getLayout,
            TextView inKindName,
            TextView tvLuckNameCoupon,
            TextView reminderOne,
            TextView reminderTwo,
            TextView reminderThree,
            TextView reminderFour,
            TextView useLayout,
            TextView ruleSummary,
            View inKindIcon,
            View view111,
            View view111111,
            View view2,
            View view222,
            View view222222) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inKindLayout = inKindLayout;
        this.couponLayout = couponLayout;
        this.prizeLayout = prizeLayout;
        this.recyclerPrize = recyclerPrize;
        this.toolbar = toolbar;
        this.backLayout = backLayout;
        this.couponValue = couponValue;
        this.getLayout = getLayout;
        this.inKindName = inKindName;
        this.tvLuckNameCoupon = tvLuckNameCoupon;
        this.reminderOne = reminderOne;
        this.reminderTwo = reminderTwo;
        this.reminderThree = reminderThree;
        this.reminderFour = reminderFour;
        this.useLayout = useLayout;
        this.ruleSummary = ruleSummary;
        this.inKindIcon = inKindIcon;
        this.view111 = view111;
        this.view111111 = view111111;
        this.view2 = view2;
        this.view222 = view222;
        this.view222222 = view222222;
    }

    public abstract void setActivity(@Nullable NewYearLuckyPageActivity activity);
}
