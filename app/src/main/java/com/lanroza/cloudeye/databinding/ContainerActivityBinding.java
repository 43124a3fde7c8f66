/*
 * Abstract base that holds the container screen's three views and the bindable ContainerActivity
 * reference for a concrete binding to fill in. Subclasses pass in the views they mapped and must
 * implement setActivity to supply the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.container.ContainerActivity;

/**
 * Binding for the fragment container screen (activity_container): the optional toolbar, its close
 * icon, and frameLayout, which takes the fragment.
 */
public abstract class ContainerActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ContainerActivity activity;

    protected ContainerActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout frameLayout,
            ImageView logoImage,
            Toolbar toolbar) {
        // _localFieldCount is the number of observable fields the subclass will watch, and it is
        // passed straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable ContainerActivity activity);
}
