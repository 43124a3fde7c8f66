/*
 * Abstract binding for an image cell tied to an ItemListAdapter.ListItem and a click listener; it
 * exposes closeIcon, imageView and the container FrameLayout so ItemImageAltBindingImpl can show
 * the item's image and attach the listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageAltBinding extends ViewDataBinding {

    @Bindable
    protected com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem item;
    @Bindable
    protected View.OnClickListener listener;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout container;

    protected ItemImageAltBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ImageView imageView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.imageView = imageView;
        this.container = container;
    }
}
