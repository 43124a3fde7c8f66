/*
 * Declares the views and the single bindable activity variable of a data binding for a screen with
 * a record list, tab controls, a refresh layout and a pager. The protected constructor receives
 * every view already resolved and cast by a concrete subclass, and keeps each one in a public
 * final field. Screen code therefore reaches these views through the binding instead of looking
 * them up by id. The activity is changed only through setIntegralActivity, which a subclass
 * implements so that it can schedule its own rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanroza.cloudeye.integral.IntegralActivity;
import com.lanroza.cloudeye.view.AutofitHeightViewPager;

public abstract class AbstractIntegralBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final RadioButton leftTabButton;
    @NonNull
    public final RadioButton rightTabButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabItem firstTabItem;
    @NonNull
    public final TabItem secondTabItem;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TabItem thirdTabItem;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final AutofitHeightViewPager pager;
    // variables
    @Bindable
    protected IntegralActivity integralActivity;

    /**
     * Callers must pass the views in this exact parameter order. Several parameters share a type,
     * such as the four dividers, the three tab items and the three TextViews, so a swapped
     * argument still compiles but ends up in the wrong field. The base constructor runs first with
     * localFieldCount, the number of observable fields the subclass can register.
     */
    protected AbstractIntegralBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final RecyclerView recordList, final RadioGroup tabRadioGroup, final RadioButton leftTabButton, final RadioButton rightTabButton, final SmartRefreshLayout refreshLayout, final TabItem firstTabItem, final TabItem secondTabItem, final TabLayout tabLayout, final TabItem thirdTabItem, final TextView emptyText, final Toolbar toolbar, final TextView titleText, final TextView countText, final View dividerOne, final View dividerTwo, final View dividerThree, final View dividerFour, final AutofitHeightViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recordList = recordList;
        this.tabRadioGroup = tabRadioGroup;
        this.leftTabButton = leftTabButton;
        this.rightTabButton = rightTabButton;
        this.refreshLayout = refreshLayout;
        this.firstTabItem = firstTabItem;
        this.secondTabItem = secondTabItem;
        this.tabLayout = tabLayout;
        this.thirdTabItem = thirdTabItem;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.countText = countText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        // Every field is final and assigned only here, so the set of views is fixed for the life
        // of the binding.
        this.pager = pager;
    }

    /**
     * Accepts null. An implementation stores the activity so that the next binding pass reads it.
     */
    public abstract void setIntegralActivity(@Nullable IntegralActivity IntegralActivity);
}
