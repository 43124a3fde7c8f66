/*
 * Keeps the views of the HLB topic screen along with the bound screen object. It holds two lists,
 * one for experts and one for news, a TabLayout, a run of numbered TextViews, an unread count
 * text, a no-news text and two plain Views. The views are fixed at construction, and the screen is
 * set later through an abstract setter. Tabs, adapters and counts are all filled in by callers
 * through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.hlb.HlbTopicActivity;

/**
 * Binding for the huanglongbing (HLB) topic screen (activity_hlb_topic): experts, news tabs and
 * list, the unread count and the recognition entry.
 */
public abstract class ActivityHlbTopicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvExpert;
    @NonNull
    public final RecyclerView rvNews;
    /**
     * A Material TabLayout. No tabs or listeners are attached here.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * textView1 to textView7 are numbered TextViews whose only names are these, and insightText
     * sits between textView4 and textView5 in the order.
     */
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView insightText;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as a TextView even though its name says layout, so callers can set its text as well as
     * its visibility.
     */
    @NonNull
    public final TextView layoutNoNews;
    @NonNull
    public final TextView tvUnreadCount;
    /**
     * view1 and view2 are plain Views with no further type.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * Null until set. The field is named hlbTopicActivity, but its setter is setActivity.
     */
    @Bindable
    protected HlbTopicActivity hlbTopicActivity;

    /**
     * Sixteen views arrive by position, eleven of them TextViews. The order has to match the field
     * list.
     */
    protected ActivityHlbTopicBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView rvExpert,
            RecyclerView rvNews,
            TabLayout tabLayout,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView insightText,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            Toolbar toolbar,
            TextView layoutNoNews,
            TextView tvUnreadCount,
            View view1,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvExpert = rvExpert;
        this.rvNews = rvNews;
        this.tabLayout = tabLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.insightText = insightText;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toolbar = toolbar;
        this.layoutNoNews = layoutNoNews;
        this.tvUnreadCount = tvUnreadCount;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setActivity(@Nullable HlbTopicActivity hlbTopicActivity);
}
