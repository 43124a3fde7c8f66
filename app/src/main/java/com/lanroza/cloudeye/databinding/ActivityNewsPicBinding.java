/*
 * Holds typed references to the picture news screen's toolbar, four text views and ViewPager, so
 * code holding the binding reaches them without view lookups. A subclass passes in every view
 * already resolved, and each is kept in a final field; there are no bindable variables or setters.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for the picture news screen (activity_news_pic): pictures in a pager with title, time,
 * source and page index.
 */
public abstract class ActivityNewsPicBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvPageIndex;
    @NonNull
    public final TextView tvReleaseTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views are matched by position only. Four TextView parameters sit side by side, so swapping
     * tvTitle and tvSource still compiles but puts the text in the wrong place. _localFieldCount
     * passes straight to ViewDataBinding.
     */
    protected ActivityNewsPicBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView tvPageIndex,
            TextView tvReleaseTime,
            TextView tvTitle,
            TextView tvSource,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvPageIndex = tvPageIndex;
        this.tvReleaseTime = tvReleaseTime;
        this.tvTitle = tvTitle;
        this.tvSource = tvSource;
        this.viewPager = viewPager;
    }
}
