/*
 * Holds the view references and the bindable activity for the goods search-and-sort layout. The
 * concrete binding passes in the views already cast and implements setActivity, which records the
 * activity and schedules a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.shop.GoodsSearchSortActivity;

public abstract class GoodsSearchSortBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected GoodsSearchSortActivity activity;

    /**
     * Stores each view exactly as given, so the caller's argument order decides which slot ends up
     * in which field; localFieldCount sizes ViewDataBinding's observer slots.
     */
    protected GoodsSearchSortBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText searchEditText,
                                         RecyclerView recyclerView, ImageView searchIcon, TabLayout tabLayout, Toolbar toolbar, TextView amountText,
                                         View divider, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Lets callers set the activity through this base type without knowing the concrete binding.
     */
    public abstract void setActivity(@Nullable GoodsSearchSortActivity activity);

}
