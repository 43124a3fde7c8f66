/*
 * Holds final references to a RecyclerView, a Toolbar, a count TextView and a ViewPager supplied
 * by a subclass, and a bindable PhotoGalleryActivity that subclasses fill in through setActivity.
 * The super call first passes the binding component, root and observable-slot count to
 * ViewDataBinding. The four views are then stored under the parameters with the same names.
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
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.utils.PhotoGalleryActivity;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
    @Bindable
    protected PhotoGalleryActivity activity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textViewCount;
    @NonNull
    public final ViewPager viewPager;

    protected PhotoGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, Toolbar toolbar, TextView textViewCount,
                                  ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textViewCount = textViewCount;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the activity in the protected field above.
     */
    public abstract void setActivity(@Nullable PhotoGalleryActivity activity);
}
