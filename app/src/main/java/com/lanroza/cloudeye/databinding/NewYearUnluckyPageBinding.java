/*
 * Declares the abstract binding for the new-year unlucky page. It exposes the root, prize list,
 * toolbar, three text views and two dividers as public final fields, and holds a bindable activity
 * that a concrete binding sets through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NewYearUnluckyPageBinding extends ViewDataBinding {

    @Bindable
    protected com.lanroza.cloudeye.activity.newyear.NewYearUnluckyPageActivity activity;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPrize;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDividerTwo;

    /**
     * Stores the given views unchanged; localFieldCount goes to ViewDataBinding, which uses it as
     * the number of observable local fields to track.
     */
    protected NewYearUnluckyPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView listPrize
            , androidx.appcompat.widget.Toolbar toolbar
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvContent
            , View viewDivider
            , View viewDividerTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.listPrize = listPrize;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;
        this.viewDivider = viewDivider;
        this.viewDividerTwo = viewDividerTwo;
    }

    /**
     * Abstract, so each concrete binding decides how a new activity updates its views.
     */
    public abstract void setActivity(@Nullable com.lanroza.cloudeye.activity.newyear.NewYearUnluckyPageActivity Activity);
}
