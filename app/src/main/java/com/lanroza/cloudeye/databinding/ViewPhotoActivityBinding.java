/*
 * Declares the photo viewer's binding: final handles to the toolbar, the page-count text and the
 * photo pager, plus the bindable activity that the implementation uses to route clicks. The views
 * are set once in the constructor. The activity is supplied later through setActivity, which the
 * implementation overrides to store it and schedule a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.webview.ViewPhotoActivity;

/**
 * Binding for the photo viewer (activity_view_photo): photos in a pager with the page count.
 */
public abstract class ViewPhotoActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ViewPhotoActivity activity;

    protected ViewPhotoActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView tvCount,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.viewPager = viewPager;
    }

    /**
     * Passing null detaches the close icon's click handler on the next rebind.
     */
    public abstract void setActivity(@Nullable ViewPhotoActivity activity);
}
